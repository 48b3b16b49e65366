package com.bea.console.utils;

/**
 * Encodes values for writing into HTML, so that they cannot add markup or script.
 */
public class XSSUtils {

	/** The value's string form with &amp; &lt; &gt; &quot; and ' escaped; null for null. */
	public static String encode(Object value) {
		if (value == null) {
			return null;
		}
		String s = value.toString();
		StringBuilder out = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
}
