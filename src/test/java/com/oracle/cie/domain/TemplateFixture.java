/*
 * Builds template jars for the tests, either from the base_domain test folder or from directories
 * plus entries given as strings. The first form always writes base_cluster.jar into the given
 * folder, so calling it twice in one folder overwrites the earlier jar. The second form merges the
 * files of several directories and lets the explicit entries take the place of files with the same
 * name.
 */
package com.oracle.cie.domain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

/** The test domain (src/test/resources/domain/base_domain) and template jars made from it or from given entries. */
final class TemplateFixture {
    /**
     * A relative path, resolved against the working directory.
     */
    static final File DOMAIN = new File("src/test/resources/domain/base_domain");

    /** template-info.xml (unless left out), config/** and database.xml of the test domain, in a jar. */
    static File jar(File dir, boolean withTemplateInfo) throws IOException {
        File jar = new File(dir, "base_cluster.jar");
        // The walk stream and the jar are both closed when the block ends, even if copying fails.
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
             Stream<Path> config = Files.walk(DOMAIN.toPath().resolve("config"))) {
            if (withTemplateInfo) {
                // template-info.xml is taken from the parent folder of the domain, not from the
                // domain itself, and leaving it out makes a jar that loading refuses.
                add(out, "template-info.xml", new File(DOMAIN.getParentFile(), "template-info.xml").toPath());
            }
            // The jar stores it at its root under the name database.xml, not under init-info.
            add(out, "database.xml", DOMAIN.toPath().resolve("init-info/database.xml"));
            // The cast lets the stream be used in a for-each loop. Names are made relative to
            // DOMAIN, so every entry starts with config/, and File.separatorChar is turned into
            // '/', because jar entry names always use '/'.
            for (Path p : (Iterable<Path>) config.filter(Files::isRegularFile)::iterator) {
                add(out, DOMAIN.toPath().relativize(p).toString().replace(File.separatorChar, '/'), p);
            }
        }
        return jar;
    }

    /** The files of the directories (later ones replacing earlier ones' entries) and the extra entries, as a jar. */
    static File jar(File jar, Map<String, String> entries, File... dirs) throws IOException {
        // Keyed by entry name, so a file from a later directory replaces one with the same name
        // from an earlier directory; the order of the entries in the jar is not fixed.
        Map<String, Path> files = new HashMap<String, Path>();
        for (File dir : dirs) {
            try (Stream<Path> walk = Files.walk(dir.toPath())) {
                walk.filter(Files::isRegularFile).forEach(p -> files.put(dir.toPath().relativize(p).toString().replace(File.separatorChar, '/'), p));
            }
        }
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (Map.Entry<String, Path> f : files.entrySet()) {
                // Files overridden by an explicit entry are skipped, because JarOutputStream
                // refuses a second entry with the same name.
                if (!entries.containsKey(f.getKey())) {
                    out.putNextEntry(new JarEntry(f.getKey()));
                    Files.copy(f.getValue(), out);
                }
            }
            for (Map.Entry<String, String> e : entries.entrySet()) {
                // putNextEntry closes the previous entry, so no closeEntry call is needed between
                // entries.
                out.putNextEntry(new JarEntry(e.getKey()));
                out.write(e.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
        return jar;
    }

    /**
     * Writes one file into the jar under the given name and closes the entry.
     */
    private static void add(JarOutputStream out, String name, Path file) throws IOException {
        out.putNextEntry(new JarEntry(name));
        Files.copy(file, out);
        out.closeEntry();
    }
}
