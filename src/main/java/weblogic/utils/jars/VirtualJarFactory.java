/*
 * Wraps a JarFile as a VirtualJarFile whose methods delegate to it. The File overload opens the
 * jar itself, and closing the returned object closes that JarFile.
 */
package weblogic.utils.jars;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

/**
 * Creates VirtualJarFiles over jar files; closing one closes its JarFile.
 */
public final class VirtualJarFactory
{
  private VirtualJarFactory() {
  }

  public static VirtualJarFile createVirtualJar(File f) throws IOException {
    return createVirtualJar(new JarFile(f));
  }

  public static VirtualJarFile createVirtualJar(final JarFile jar) {
    return new VirtualJarFile() {
      public Iterator<ZipEntry> entries() {
        // The identity map only widens each JarEntry to ZipEntry, so the iterator has the element
        // type the interface declares.
        return jar.stream().<ZipEntry>map(e -> e).iterator();
      }

      public InputStream getInputStream(ZipEntry ze) throws IOException {
        return jar.getInputStream(ze);
      }

      public void close() throws IOException {
        jar.close();
      }
    };
  }
}
