package weblogic.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.utils.io.StreamUtils;

/**
 * Stand-in for the application server's file helpers (host utility library).
 */
public final class FileUtils {
	private FileUtils() {
	}

	/**
	 * Copies the stream into the file, creating its parent directories; a file that cannot be
	 * opened gives FileNotFoundException.
	 */
	public static void writeToFile(InputStream in, File file) throws IOException {
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file)) {
			StreamUtils.writeTo(in, out);
		}
	}
}
