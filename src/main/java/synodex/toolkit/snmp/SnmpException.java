package synodex.toolkit.snmp;

/**
 * Base of the toolkit's checked exceptions.
 */
public class SnmpException extends Exception {
    /** Opaque guard flags of the toolkit's code; they keep their defaults. */
    public static boolean b = false;
    /**
     * Static, so a change is seen by every reader in the JVM.
     */
    public static boolean stateFlag = false;
    public static boolean flowFlag = false;

    public SnmpException(String message) {
        super(message);
    }
}
