package com.oracle.cie.domain;

/**
 * Holds the process's one current configuration session.
 */
public class ConfigSessionFactory {
    private WLSConfigSession _session;

    /** Opens a new session of the type; it replaces the current one. */
    public synchronized ConfigSession openSession(ConfigSession.ConfigurationSessionType type) {
        // The previous session is dropped without any cleanup; a factory holds at most one
        // session.
        _session = new WLSConfigSession(type);
        return _session;
    }

    public synchronized boolean isSessionOpen() {
        return _session != null;
    }

    /** The current session; null when none is open. */
    public synchronized ConfigSession<DomainTemplate> getSession() {
        return _session;
    }

    public synchronized void closeSession() {
        _session = null;
    }
}
