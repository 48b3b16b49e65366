/*
 * Checks JarFileUtils in a per-test temporary directory: a jar built from a directory tree is
 * recognized as a jar and extracts intact from a stream, and an entry whose name climbs out of the
 * target makes extraction throw.
 */
package weblogic.utils.jars;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JarFileUtilsTest {
  @TempDir Path tmp;

  @Test
  void createThenExtractFromStream() throws IOException {
    Path src = Files.createDirectories(tmp.resolve("src/a"));
    Files.writeString(src.resolve("b.txt"), "hello");
    File jar = tmp.resolve("x.jar").toFile();
    // Entries are named relative to src, so the file is stored as a/b.txt.
    JarFileUtils.createJarFileFromDirectory(jar, tmp.resolve("src").toFile());
    assertTrue(JarFileUtils.isJar(jar));
    assertFalse(JarFileUtils.isJar(src.resolve("b.txt").toFile()));

    File out = tmp.resolve("out").toFile();
    try (InputStream in = new FileInputStream(jar)) {
      JarFileUtils.extract(in, out);
    }
    assertEquals("hello", Files.readString(out.toPath().resolve("a/b.txt")));
    assertTrue(new File(out, "META-INF/MANIFEST.MF").isFile());
    assertEquals(Set.of("META-INF", "a"), Set.of(out.list()), "no temporary jar left");
  }

  @Test
  void extractRefusesEntryOutsideTarget() throws IOException {
    File jar = tmp.resolve("evil.jar").toFile();
    try (JarOutputStream jos = new JarOutputStream(new FileOutputStream(jar))) {
      // Resolved against the out directory, this name points at tmp/escape.txt, one level above
      // the target.
      jos.putNextEntry(new ZipEntry("../escape.txt"));
      jos.write(1);
    }
    assertThrows(IOException.class, () -> JarFileUtils.extract(jar, tmp.resolve("out").toFile()));
    // Nothing may be written there, so the entry has to be refused before its file is created.
    assertFalse(Files.exists(tmp.resolve("escape.txt")));
  }
}
