package weblogic.utils.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the application server's data input helpers (host utility library).
 */
public final class DataIO {
	private DataIO() {
	}

	/** Fills the buffer from the stream; an early end of stream gives EOFException. */
	public static void readFully(InputStream in, byte[] buffer) throws IOException {
		new DataInputStream(in).readFully(buffer);
	}
}
