package common;

// Stand-in for the Play services precondition helper (not served here).
public final class Preconditions {
    public static <T> T checkNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
