package com.oracle.cie.domain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

/** The test domain (src/test/resources/domain/base_domain) and a template jar made from it. */
final class TemplateFixture {
    static final File DOMAIN = new File("src/test/resources/domain/base_domain");

    /** template-info.xml (unless left out), config/** and database.xml of the test domain, in a jar. */
    static File jar(File dir, boolean withTemplateInfo) throws IOException {
        File jar = new File(dir, "base_cluster.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
             Stream<Path> config = Files.walk(DOMAIN.toPath().resolve("config"))) {
            if (withTemplateInfo) {
                add(out, "template-info.xml", new File(DOMAIN.getParentFile(), "template-info.xml").toPath());
            }
            add(out, "database.xml", DOMAIN.toPath().resolve("init-info/database.xml"));
            for (Path p : (Iterable<Path>) config.filter(Files::isRegularFile)::iterator) {
                add(out, DOMAIN.toPath().relativize(p).toString().replace(File.separatorChar, '/'), p);
            }
        }
        return jar;
    }

    private static void add(JarOutputStream out, String name, Path file) throws IOException {
        out.putNextEntry(new JarEntry(name));
        Files.copy(file, out);
        out.closeEntry();
    }
}
