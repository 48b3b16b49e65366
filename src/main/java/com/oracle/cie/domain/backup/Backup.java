package com.oracle.cie.domain.backup;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import com.oracle.cie.common.util.FileCopy;

/**
 * Records the files a configuration change adds, deletes or modifies, so that it can be undone:
 * a file (or directory) deleted or modified is copied, as it was before, into the backup
 * directory under its path in the domain (once: the first copy is the original); the paths of
 * files added are listed in the backup directory's file ADDED_FILES.
 */
public class Backup {
    /** The list of the files added, one path (in the domain) a line. */
    public static final String ADDED_FILES = "added-files.txt";

    private final File _domain;
    private final File _dir;

    /** The backup of the files of the domain directory, into the backup directory. */
    public Backup(File domain, File dir) {
        _domain = domain.getAbsoluteFile();
        _dir = dir.getAbsoluteFile();
    }

    public File getDirectory() {
        return _dir;
    }

    public void registerFileAdd(File file) throws BackupException {
        try {
            // The backup directory may not exist yet. If mkdirs fails, the write below fails and
            // reports it.
            _dir.mkdirs();
            // CREATE with APPEND starts the list on the first add and keeps earlier lines. A file
            // added twice is listed twice.
            Files.write(new File(_dir, ADDED_FILES).toPath(), (path(file) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new BackupException("Cannot record the file " + file + " as added: " + e.getMessage());
        }
    }

    public void registerFileDelete(File file) throws BackupException {
        copy(file);
    }

    public void registerFileModify(File file) throws BackupException {
        copy(file);
    }

    private void copy(File file) throws BackupException {
        File copy = new File(_dir, path(file));
        // Nothing is saved for a file that does not exist. An existing copy holds the state before
        // the first change, so a later modify or delete must not overwrite it.
        if (!file.exists() || copy.exists()) {
            return;
        }
        try {
            FileCopy.copy(file, copy);
        } catch (IOException e) {
            throw new BackupException("Cannot back up " + file + ": " + e.getMessage());
        }
    }

    /** The file's path in the domain (relative, with "/"); a file outside the domain is refused. */
    private String path(File file) throws BackupException {
        // Normalizing folds ".." steps, so a path that climbs out shows up as starting with "..";
        // e.g. domain /d and file /d/x/../../e give "../e".
        String path = _domain.toPath().relativize(file.getAbsoluteFile().toPath().normalize()).toString();
        if (path.startsWith("..")) {
            throw new BackupException("The file " + file + " is not in the domain " + _domain);
        }
        // The same path names the copy under the backup directory and the line in the list.
        return path.replace(File.separatorChar, '/');
    }
}
