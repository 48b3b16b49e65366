// Stand-in for the server's string utilities, with the members the console pages and handles call.
package weblogic.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** The string itself (the pages pass boolean attribute texts through it). */
    public static String valueOf(String s) {
        return s;
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.isEmpty();
    }
}
