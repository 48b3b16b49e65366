package weblogic.utils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Stand-in for the application server's HTTP parsing helpers (host utility library).
 */
public final class HttpParsing {
	private HttpParsing() {
	}

	/** URL-unescapes %XX sequences (and '+') in the given encoding. */
	public static String unescape(String s, String enc) {
		try {
			return URLDecoder.decode(s, enc);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
