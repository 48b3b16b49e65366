package com.oracle.cie.domain.backup;

/**
 * A file cannot be backed up.
 */
public class BackupException extends Exception {

    /**
     * Only the message is kept; no cause is attached.
     */
    public BackupException(String message) {
        super(message);
    }
}
