package com.oracle.cie.domain.operation;

import java.util.ArrayList;
import java.util.List;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSessionFactory;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.assignment.AssignmentServiceException;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An edit operation on objects of one type of a domain configuration (at a path such as
 * "config/Server"): a table of rows, each row the aspects of one object (its own, then those of
 * its single child beans such as its SSL), changed and then accepted into the configuration or
 * disposed. The objects are the values of one property of a parent object (the domain, or a
 * nested object for paths such as "config/Server[ms1]/SSL"). New objects stay out of the
 * configuration until the changes are accepted; removed ones leave it then, with the assignments
 * that name them.
 */
public abstract class TableEditOperation {
    private final String _path;
    private final String _title;
    protected final ConfigAspect _parent;
    protected final SchemaProperty _property;

    protected TableEditOperation(String path, String title, ConfigAspect parent, SchemaProperty property) {
        _path = path;
        _title = title;
        _parent = parent;
        _property = property;
    }

    public String getPath() {
        return _path;
    }

    /** The names of the parent objects, joined with "!" ("" for objects of the domain). */
    String getTitle() {
        return _title;
    }

    /** The name of the edited property of the parent. */
    protected String propertyName() {
        return _property.getJavaPropertyName();
    }

    /** Reads the rows from the configuration; changes not accepted are dropped. */
    public abstract void initSimpleTableModel();

    /** Every attribute is on the simple aspects of a row: this model has no advanced ones. */
    public boolean hasAdvanced() {
        return false;
    }

    /**
     * Applies the changes to the configuration. A new object needs a name no other row has,
     * whether or not the values are validated.
     */
    public abstract void acceptChanges(boolean validate) throws ConfigAspectValidateException;

    /** Marks the object of the operation for removal when the changes are accepted. */
    public abstract void dispose();

    /** The operation keeps no listeners on the configuration: it reads it when initialised. */
    public void disposeListeners() {
    }

    /**
     * The number of rows the operation currently shows, counting new objects and leaving out
     * removed ones.
     */
    public abstract int size();

    /** The aspects of one object: its own, then those of its single child beans present. */
    static ConfigAspect[] rowOf(ConfigAspect object) {
        List<ConfigAspect> row = new ArrayList<ConfigAspect>();
        row.add(object);
        for (String name : object.getElementNames()) {
            // Array-valued children are left out because a row holds only single child beans;
            // arrays of children are edited under paths of their own.
            if (!object.isBeanValueArrayType(name)) {
                ConfigAspect child = object.getBeanValue(name);
                // Absent child beans are skipped, so rows of the same type can differ in length.
                if (child != null) {
                    row.add(child);
                }
            }
        }
        return row.toArray(new ConfigAspect[row.size()]);
    }

    /** A new object, not in the configuration, of the property's type or of the named sub type. */
    protected ConfigAspect newObject(String name, String subType) {
        // A null sub type means the property's own declared type.
        SchemaType type = subType == null ? _property.getType()
            : ConfigAspectManager.getTypeBuilder().getSchemaType(subType);
        // Refuses a sub type the type builder does not know, or one that does not derive from the
        // property's type.
        if (type == null || !_property.getType().isAssignableFrom(type)) {
            throw new IllegalArgumentException(subType + " is no kind of " + propertyName());
        }
        ConfigAspect aspect = ConfigAspectManager.getAspectBuilder().createAspect(
            XmlBeans.getContextTypeLoader().newInstance(type, null));
        // Types without a Name attribute ignore the name given.
        if (name != null && aspect.contains(AspectTypeMap.NAME)) {
            aspect.setValue(AspectTypeMap.NAME, name);
        }
        return aspect;
    }

    /** Refuses a new object without a name or with the name of another row. */
    protected void checkName(ConfigAspect added, List<ConfigAspect[]> rows) throws ConfigAspectValidateException {
        // Types without a Name attribute take part in no name checks at all.
        if (!added.contains(AspectTypeMap.NAME)) {
            return;
        }
        String name = added.getString(AspectTypeMap.NAME);
        if (name == null || name.length() == 0) {
            throw new ConfigAspectValidateException("A " + added.getTypeName() + " needs a name");
        }
        for (ConfigAspect[] row : rows) {
            // Comparing by identity keeps the new object's own row from counting as a duplicate.
            // Names are compared case-sensitively.
            if (row[0] != added && name.equals(row[0].getString(AspectTypeMap.NAME))) {
                throw new ConfigAspectValidateException("A " + row[0].getTypeName() + " named " + name
                    + " already exists");
            }
        }
    }

    /**
     * Unassigns every object assigned to the removed one (its own assignments leave with it),
     * through the assignment service of the session configuring the domain.
     */
    protected void removeAssignments(ConfigAspect removed) throws ConfigAspectValidateException {
        ConfigSessionFactory sessions = ConfigManager.getConfigSessionFactory();
        // With no open session, or no assignment service, nothing is unassigned and the removal
        // still goes ahead.
        if (!sessions.isSessionOpen() || !sessions.getSession().isAssignmentServiceAvailable()) {
            return;
        }
        try {
            sessions.getSession().getAssignmentService().unassignAll(removed);
        } catch (AssignmentServiceException e) {
            // Only the message of the assignment failure is carried over; the cause is not
            // attached.
            throw new ConfigAspectValidateException(e.getMessage());
        }
    }
}
