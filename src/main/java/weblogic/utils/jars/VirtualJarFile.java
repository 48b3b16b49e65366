package weblogic.utils.jars;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.ZipEntry;

/**
 * A jar seen as its entries and their contents; made by VirtualJarFactory.
 */
public interface VirtualJarFile {
  Iterator<ZipEntry> entries() throws IOException;

  InputStream getInputStream(ZipEntry ze) throws IOException;

  /**
   * In the factory's implementation this closes the underlying JarFile.
   */
  void close() throws IOException;
}
