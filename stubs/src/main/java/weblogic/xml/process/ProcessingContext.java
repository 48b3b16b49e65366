/*
 * Stand-in for the application server's XML processing framework (host program, not in this
 * fragment): the SAX driver that generated descriptor loaders run on.
 */
package weblogic.xml.process;

import java.util.HashMap;
import java.util.Map;

/** One open element: its path, its text and the objects bound to it. */
public class ProcessingContext {
	private final ProcessingContext parent;
	private final String path;
	private final StringBuilder text = new StringBuilder();
	private final Map<String, Object> bound = new HashMap<>();

	ProcessingContext(ProcessingContext parent, String name) {
		this.parent = parent;
		this.path = (parent == null ? "." : parent.path) + name + ".";
	}

	ProcessingContext getParent() {
		return parent;
	}

	/** The element names from the root, each followed by a dot, e.g. ".application.module.". */
	public String getPath() {
		return path;
	}

	String getText() {
		return text.toString();
	}

	void appendText(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	public void addBoundObject(Object obj, String key) {
		bound.put(key, obj);
	}

	/** The object bound under key to this element or the nearest enclosing one that has it. */
	public Object getBoundObject(String key) {
		for (ProcessingContext c = this; c != null; c = c.parent) {
			if (c.bound.containsKey(key)) {
				return c.bound.get(key);
			}
		}
		return null;
	}
}
