package com.oracle.cie.domain.jdbc;

/**
 * Which database connection settings a configuration starts from: the defaults, the sample
 * (local Java DB) database, or settings given by hand.
 */
public class ConnectionConfigurationDefaultsState {
    public static final int CHOICE_DEFAULT = 0;
    public static final int CHOICE_SAMPLE = 1;
    public static final int CHOICE_MANUAL = 2;
    /**
     * Starts at CHOICE_DEFAULT. setChoice stores any int as given, without checking it against the
     * three choices.
     */
    private int _choice = CHOICE_DEFAULT;

    public int getChoice() {
        return _choice;
    }

    public void setChoice(int choice) {
        _choice = choice;
    }
}
