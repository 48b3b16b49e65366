package synodex.toolkit.snmp.util;

/**
 * Holds the opaque guard that the toolkit's loops read.
 */
public class WorkItem {
    /** Stays 0, so the loops run normally. */
    public static int d = 0;
}
