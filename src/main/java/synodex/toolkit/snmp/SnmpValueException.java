package synodex.toolkit.snmp;

/**
 * A value, OID or name that cannot be used.
 */
public class SnmpValueException extends SnmpException {
    /**
     * Checked, as an SnmpException, so callers must catch or declare it.
     */
    public SnmpValueException(String message) {
        super(message);
    }
}
