package com.bea.console.resource;

/**
 * The response of a console resource: the writer of its body.
 */
public class ResourceResponse {
	private final ResponseBodyWriter bodyWriter;

	public ResourceResponse(ResponseBodyWriter bodyWriter) {
		this.bodyWriter = bodyWriter;
	}

	/**
	 * The writer is already inside the open object: write keys and values, not a new top-level
	 * value.
	 */
	public ResponseBodyWriter getBodyWriter() {
		return bodyWriter;
	}
}
