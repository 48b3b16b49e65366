package weblogic.utils;

/**
 * Stand-in for the application server's string helpers (host utility library).
 */
public final class StringUtils {
	private StringUtils() {
	}

	public static boolean isEmptyString(String s) {
		return s == null || s.length() == 0;
	}
}
