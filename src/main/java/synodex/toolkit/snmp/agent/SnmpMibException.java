package synodex.toolkit.snmp.agent;

import synodex.toolkit.snmp.SnmpException;

/**
 * A MIB that cannot be changed as asked.
 */
public class SnmpMibException extends SnmpException {
    /**
     * Thrown for a duplicate OID on add and an unknown OID on get.
     */
    public SnmpMibException(String message) {
        super(message);
    }
}
