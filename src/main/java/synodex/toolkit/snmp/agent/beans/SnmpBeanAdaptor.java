package synodex.toolkit.snmp.agent.beans;

import java.beans.PropertyDescriptor;
import java.util.Map;

import synodex.toolkit.snmp.SnmpValueException;
import synodex.toolkit.snmp.agent.SnmpMib;
import synodex.toolkit.snmp.agent.SnmpMibException;
import synodex.toolkit.snmp.metadata.SnmpObjectInfo;

/**
 * Base of the adaptors that bind an object's properties to MIB objects. The name map
 * (property name to object name) and the base name shape the object names looked up.
 */
public abstract class SnmpBeanAdaptor {
    private final SnmpMib mib;
    /**
     * Both are null until set, and the map is kept as given, not copied.
     */
    private Map nameMap;
    private String baseName;

    protected SnmpBeanAdaptor(SnmpMib mib) {
        this.mib = mib;
    }

    public SnmpMib getMib() {
        return mib;
    }

    public Map getNameMap() {
        return nameMap;
    }

    public void setNameMap(Map nameMap) {
        this.nameMap = nameMap;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    /** A managed property needs a public getter, through which the agent reads it. */
    protected void validateProperty(PropertyDescriptor desc, SnmpObjectInfo info)
        throws SnmpMibException, SnmpValueException {
        // A setter alone is not enough. info must not be null, since its name goes into the
        // message.
        if (desc.getReadMethod() == null) {
            throw new SnmpMibException("Property " + desc.getName() + " for " + info.getName() + " has no getter");
        }
    }
}
