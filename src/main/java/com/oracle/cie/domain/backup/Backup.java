package com.oracle.cie.domain.backup;

import java.io.File;

/**
 * Records the files a configuration change adds, deletes or modifies, so that it can be undone.
 */
public class Backup {
    private static final String NYI = "not part of this build yet: [mapping] backup";

    public void registerFileAdd(File file) throws BackupException {
        throw new UnsupportedOperationException(NYI);
    }

    public void registerFileDelete(File file) throws BackupException {
        throw new UnsupportedOperationException(NYI);
    }

    public void registerFileModify(File file) throws BackupException {
        throw new UnsupportedOperationException(NYI);
    }
}
