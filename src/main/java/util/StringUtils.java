package util;

/** String helpers. */
public final class StringUtils {
    /** A new builder holding the given text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
