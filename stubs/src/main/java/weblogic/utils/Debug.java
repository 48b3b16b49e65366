package weblogic.utils;

/**
 * Stand-in for the application server's debug helpers (host utility library): assertions only.
 */
public final class Debug {
	private Debug() {
	}

	public static void assertion(boolean condition) {
		if (!condition) {
			throw new AssertionError("Assertion violated");
		}
	}
}
