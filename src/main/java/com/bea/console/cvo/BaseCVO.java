package com.bea.console.cvo;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the console's value beans. A property whose value the action has already XSS-encoded is
 * marked so that views write it as it is; every other property is to be encoded when written.
 */
public class BaseCVO implements java.io.Serializable {
	private final Map<String, Boolean> xssEncoded = new HashMap<String, Boolean>();

	/**
	 * Marking a property again replaces its earlier mark.
	 */
	public void setPropertyXSSEncoded(String property, boolean encode) {
		xssEncoded.put(property, encode);
	}

	public boolean isPropertyXSSEncoded(String property) {
		Boolean encode = xssEncoded.get(property);
		// A property never marked reports true; only an explicit false reports false.
		return encode == null || encode;
	}
}
