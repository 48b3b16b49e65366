package com.bea.console.utils;

/**
 * String helpers of the console.
 */
public class StringUtils {

	public static boolean isEmptyString(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Lets a long path wrap in a page: puts a zero-width space after each path separator (a
	 * character, not markup, so the string can still be encoded afterwards).
	 */
	public static String getWrappableString(String s) {
		// Backslash paths wrap the same way as slash paths, and null stays null rather than
		// turning into text.
		return s == null ? null : s.replace("/", "/\u200B").replace("\\", "\\\u200B");
	}
}
