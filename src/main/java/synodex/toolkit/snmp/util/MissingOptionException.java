package synodex.toolkit.snmp.util;

/**
 * Required flags or options missing from a command line; the message lists them.
 */
public class MissingOptionException extends CommandlineException {
    /**
     * Catching CommandlineException also catches this.
     */
    public MissingOptionException(String message) {
        super(message);
    }
}
