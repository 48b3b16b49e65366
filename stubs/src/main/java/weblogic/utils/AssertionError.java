package weblogic.utils;

/**
 * Stand-in for the application server's assertion error (host utility library). Unchecked.
 */
public class AssertionError extends java.lang.AssertionError {
	public AssertionError(String message) {
		super(message);
	}
}
