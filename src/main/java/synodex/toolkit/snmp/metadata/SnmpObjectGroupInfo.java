package synodex.toolkit.snmp.metadata;

/**
 * A named group of MIB objects.
 */
public class SnmpObjectGroupInfo {
    private final SnmpObjectInfo[] objects;

    public SnmpObjectGroupInfo(SnmpObjectInfo[] objects) {
        this.objects = objects;
    }

    /** The member objects: the same instances the metadata returns by name. */
    public SnmpObjectInfo[] getObjects() {
        // Clones the array, not its objects, so callers cannot reorder the group.
        return objects.clone();
    }
}
