package Na;

/**
 * Stand-in for AdMob's shrunk mediation adapter creator; the stand-in mediates nothing.
 */
public class he {
}
