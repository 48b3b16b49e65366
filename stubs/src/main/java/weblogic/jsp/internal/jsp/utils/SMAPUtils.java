// Stand-in for the host's JSP runtime: maps stack frames of a page class back to its JSP source.
// No source maps ship with the pages, so frames are kept as they are.
package weblogic.jsp.internal.jsp.utils;

public final class SMAPUtils {
    private static final SMAPUtils NONE = new SMAPUtils();

    private SMAPUtils() {
    }

    public static SMAPUtils loadSMAP(Class<?> pageClass) {
        return NONE;
    }

    public StackTraceElement[] processStackTrace(StackTraceElement[] frames) {
        return frames;
    }
}
