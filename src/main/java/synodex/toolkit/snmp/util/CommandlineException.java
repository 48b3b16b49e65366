package synodex.toolkit.snmp.util;

/**
 * A command line that Commandline cannot parse; the message lists the offending options.
 */
public class CommandlineException extends Exception {
    /**
     * Checked, so code that parses must catch or declare it.
     */
    public CommandlineException(String message) {
        super(message);
    }
}
