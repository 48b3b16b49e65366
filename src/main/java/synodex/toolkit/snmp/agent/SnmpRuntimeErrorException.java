package synodex.toolkit.snmp.agent;

/**
 * An error that a MIB leaf passes on to the agent unchanged.
 */
public class SnmpRuntimeErrorException extends RuntimeException {
    /**
     * Unchecked, so getValue can throw it without declaring it.
     */
    public SnmpRuntimeErrorException(String message) {
        super(message);
    }
}
