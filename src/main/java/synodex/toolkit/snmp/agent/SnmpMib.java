package synodex.toolkit.snmp.agent;

import java.util.HashMap;
import java.util.Map;

import synodex.toolkit.snmp.SnmpOid;
import synodex.toolkit.snmp.SnmpValue;
import synodex.toolkit.snmp.metadata.SnmpMetadata;

/**
 * The leaves an agent serves, by OID, over the metadata that names them.
 */
public class SnmpMib {
    private final SnmpMetadata metadata;
    /**
     * Guarded by this. get reads it under the lock but calls the leaf outside it.
     */
    private final Map<SnmpOid, SnmpMibLeaf> leaves = new HashMap<>();

    public SnmpMib(SnmpMetadata metadata) {
        this.metadata = metadata;
    }

    public SnmpMetadata getMetadata() {
        return metadata;
    }

    /** Serves the leaf at its OID, bound to the object the metadata defines there. */
    public synchronized void add(SnmpMibLeaf leaf) throws SnmpMibException {
        if (leaves.containsKey(leaf.getOid())) {
            throw new SnmpMibException("OID already served: " + leaf.getOid());
        }
        // Bound before the put. An OID the metadata does not define leaves _objectInfo null.
        leaf._objectInfo = metadata.getObject(leaf.getOid());
        leaves.put(leaf.getOid(), leaf);
    }

    public synchronized void remove(SnmpMibLeaf leaf) {
        // Removes only if this same leaf is mapped at its OID, so a leaf added there since stays.
        leaves.remove(leaf.getOid(), leaf);
    }

    /** GET: the value of the leaf at this OID. */
    public SnmpValue get(SnmpOid oid) throws SnmpMibException {
        SnmpMibLeaf leaf;
        synchronized (this) {
            leaf = leaves.get(oid);
        }
        if (leaf == null) {
            throw new SnmpMibException("No such object: " + oid);
        }
        // Called outside the lock, so a slow leaf does not block add, remove or other GETs.
        return leaf.getValue();
    }
}
