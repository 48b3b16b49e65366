package synodex.toolkit.snmp.agent;

import synodex.toolkit.snmp.SnmpOid;
import synodex.toolkit.snmp.SnmpValue;
import synodex.toolkit.snmp.SnmpValueException;
import synodex.toolkit.snmp.metadata.SnmpObjectInfo;

/**
 * A scalar object of a MIB, read and written by the agent's GET and SET.
 */
public abstract class SnmpMibLeaf {
    /** The object this leaf stands for; SnmpMib.add binds it from the MIB's metadata. */
    protected SnmpObjectInfo _objectInfo;

    private final SnmpOid oid;

    /**
     * SnmpMib keys the leaf by this OID, so the OID is final.
     */
    public SnmpMibLeaf(SnmpOid oid) {
        this.oid = oid;
    }

    public SnmpOid getOid() {
        return oid;
    }

    /**
     * _objectInfo is null before add, and stays null if the metadata has no object at the OID.
     */
    public abstract SnmpValue getValue();

    public abstract void setValue(SnmpValue value) throws SnmpValueException;
}
