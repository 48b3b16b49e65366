package synodex.toolkit.snmp.metadata;

import java.util.HashMap;
import java.util.Map;

import synodex.toolkit.snmp.SnmpOid;
import synodex.toolkit.snmp.SnmpValueException;

/**
 * The MIB objects and object groups an agent knows, by name and by OID.
 */
public class SnmpMetadata {
    private final Map<String, SnmpObjectInfo> objects = new HashMap<>();
    private final Map<SnmpOid, SnmpObjectInfo> objectsByOid = new HashMap<>();
    private final Map<String, SnmpObjectGroupInfo> groups = new HashMap<>();

    /** Defines an object; oid is dotted numbers or a known name followed by numbers. */
    public synchronized SnmpObjectInfo addObject(String name, String oid, String syntax) throws SnmpValueException {
        // A name-based oid needs its base object added first, or getObject throws. That nested
        // call takes the same lock again, which Java monitors allow.
        SnmpObjectInfo info = new SnmpObjectInfo(name, new SnmpOid(this, oid), syntax);
        // Each map replaces only its own entry: re-adding a name at a new OID leaves the old OID
        // mapped to the old object.
        objects.put(name, info);
        objectsByOid.put(info.getOid(), info);
        return info;
    }

    public synchronized SnmpObjectGroupInfo addObjectGroup(String name, SnmpObjectInfo... members) {
        SnmpObjectGroupInfo group = new SnmpObjectGroupInfo(members);
        // The same name replaces the group. The member array is stored as passed.
        groups.put(name, group);
        return group;
    }

    public synchronized SnmpObjectInfo getObject(String name) throws SnmpValueException {
        SnmpObjectInfo info = objects.get(name);
        if (info == null) {
            throw new SnmpValueException("Unknown object: " + name);
        }
        return info;
    }

    /** The object defined at this OID, or null. */
    public synchronized SnmpObjectInfo getObject(SnmpOid oid) {
        return objectsByOid.get(oid);
    }

    public synchronized SnmpObjectGroupInfo getObjectGroup(String name) throws SnmpValueException {
        SnmpObjectGroupInfo group = groups.get(name);
        if (group == null) {
            throw new SnmpValueException("Unknown object group: " + name);
        }
        return group;
    }
}
