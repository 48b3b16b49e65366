package weblogic.utils.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the application server's stream helpers (host utility library).
 */
public final class StreamUtils {
	private StreamUtils() {
	}

	/** Copies the rest of the input to the output; neither is closed. */
	public static void writeTo(InputStream in, OutputStream out) throws IOException {
		in.transferTo(out);
	}
}
