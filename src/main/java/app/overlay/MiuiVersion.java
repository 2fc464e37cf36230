package app.overlay;

/**
 * The MIUI version name from the build properties, such as "V5"; empty when not MIUI.
 */
public class MiuiVersion {
    public static String getName() {
        return SystemProperties.getInstance().properties.getProperty("ro.miui.ui.version.name", "");
    }
}
