package com.oracle.cie.domain.jdbc;

/**
 * Starts the bundled evaluation database for the JDBC screen.
 */
public class StartPointBaseThread extends Thread {
    private static final String NYI = "not part of this build yet: [wizard] evaluation database";

    public StartPointBaseThread(String home, String logFile, Object port) {
        
    }

    public boolean done() {
        throw new UnsupportedOperationException(NYI);
    }

    public String getPort() {
        throw new UnsupportedOperationException(NYI);
    }

    public boolean kill() {
        throw new UnsupportedOperationException(NYI);
    }
}
