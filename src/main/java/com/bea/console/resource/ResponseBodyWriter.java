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

	private static IllegalStateException misplaced(JSONException e) {
		return new IllegalStateException(e.getMessage(), e);
	}

	public ResponseBodyWriter key(String key) {
		try {
			json.key(key);
		} catch (JSONException e) {
			throw misplaced(e);
		}
		return this;
	}

	public ResponseBodyWriter value(Object value) {
		try {
			json.value(value);
		} catch (JSONException e) {
			throw misplaced(e);
		}
		return this;
	}

	public ResponseBodyWriter value(long value) {
		try {
			json.value(value);
		} catch (JSONException e) {
			throw misplaced(e);
		}
		return this;
	}

	public ResponseBodyWriter object() {
		try {
			json.object();
		} catch (JSONException e) {
			throw misplaced(e);
		}
		return this;
	}

	public ResponseBodyWriter endObject() {
		try {
			json.endObject();
		} catch (JSONException e) {
			throw misplaced(e);
		}
		return this;
	}

	public ResponseBodyWriter array() {
		try {
			json.array();
		} catch (JSONException e) {
			throw misplaced(e);
		}
		return this;
	}

	public ResponseBodyWriter endArray() {
		try {
			json.endArray();
		} catch (JSONException e) {
			throw misplaced(e);
		}
		return this;
	}
}
