package com.bea.console.utils;

import weblogic.servlet.security.Utils;

/**
 * Encodes values for writing into HTML, so that they cannot add markup or script.
 */
public class XSSUtils {

	/** The value's string form with &amp; &lt; &gt; &quot; and ' escaped (the server's encoding); null for null. */
	public static String encode(Object value) {
		// Null stays null here, unlike TagUtils.encode, which gives an empty string.
		return value == null ? null : Utils.encodeXSS(value.toString());
	}
}
