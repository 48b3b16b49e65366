package com.bea.console.resource;

import java.io.Writer;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONWriter;

/**
 * Writes a resource's body as JSON: keys, values, objects and arrays, in order.
 */
public class ResponseBodyWriter {
	private final JSONWriter json;

	public ResponseBodyWriter(Writer out) {
		json = new JSONWriter(out);
	}

	private interface Step {
		void write() throws JSONException;
	}

	/** Runs one step of the JSON writer; a step out of place is an IllegalStateException. */
	private ResponseBodyWriter write(Step step) {
		try {
			step.write();
		} catch (JSONException e) {
			// Unchecked, so the chaining methods need no throws clause; the message and cause are
			// kept.
			throw new IllegalStateException(e.getMessage(), e);
		}
		// Returning this lets calls chain, as in key("size").value(3).
		return this;
	}

	public ResponseBodyWriter key(String key) {
		// A key is only valid inside an object; out of place, JSONWriter throws and write turns it
		// into an IllegalStateException.
		return write(() -> json.key(key));
	}

	public ResponseBodyWriter value(Object value) {
		return write(() -> json.value(value));
	}

	/**
	 * A separate overload so a long is written as a JSON number.
	 */
	public ResponseBodyWriter value(long value) {
		return write(() -> json.value(value));
	}

	public ResponseBodyWriter object() {
		return write(json::object);
	}

	public ResponseBodyWriter endObject() {
		return write(json::endObject);
	}

	public ResponseBodyWriter array() {
		return write(json::array);
	}

	public ResponseBodyWriter endArray() {
		return write(json::endArray);
	}
}
