/*
 * Maps the config aspect operations onto one XMLBeans object, finding each name through an
 * XBeanProperty lookup against the object's schema type. A write made with commit false is kept in
 * a pending map until commitValue applies it, or until a committed setValue or unSet discards it.
 * The getters consult the pending map before the object, so uncommitted values read back. Child
 * beans are wrapped in new aspects on each read, and these stay tied to the live child objects.
 */
package com.oracle.cie.domain.aspect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * The config aspect of a generated XMLBeans object of the configuration model (package
 * xml.configxb): attributes are its simple properties, child beans its complex ones. Child
 * beans are read in place (their aspects write through to this object); beans that are set or
 * added are copied in. Two aspects are equal when they wrap the same object.
 */
public class XBeanConfigAspect extends AbstractConfigAspect {
    /**
     * Marks a pending unset, because a null value in the map could not be told apart from no
     * entry.
     */
    private static final Object UNSET = new Object();

    private final XmlObject _object;
    /**
     * Keyed by the property's own name rather than the name passed in, so different spellings of
     * one name share an entry.
     */
    private final Map<String, Object> _pending = new HashMap<String, Object>();

    public XBeanConfigAspect(XmlObject object) {
        // Every method reads the object, so a null one is refused here.
        if (object == null) {
            throw new IllegalArgumentException("A config aspect needs an object");
        }
        _object = object;
    }

    /** True when the attribute or child is present in the object (not only defaulted). */
    public static boolean isValueSet(Object object, String name) {
        // The argument is cast to XmlObject, so any other kind of object throws
        // ClassCastException.
        XBeanProperty p = XBeanProperty.find(((XmlObject) object).schemaType(), name);
        return p != null && p.isSet((XmlObject) object);
    }

    public Object getObject() {
        return _object;
    }

    public Class getAspectClass() {
        return _object.schemaType().getJavaClass();
    }

    /**
     * The property (element or attribute) of the type that a config aspect finds by the name (see
     * {@link ConfigAspect}); null when the type has none.
     */
    public static SchemaProperty getSchemaProperty(SchemaType type, String name) {
        XBeanProperty p = XBeanProperty.find(type, name);
        return p == null ? null : p._prop;
    }

    private XBeanProperty property(String name) {
        return XBeanProperty.find(_object.schemaType(), name);
    }

    /**
     * Used by the writes, so an unknown name throws instead of reading as absent.
     */
    private XBeanProperty required(String name) {
        XBeanProperty p = property(name);
        if (p == null) {
            throw new IllegalArgumentException("No attribute or element " + name + " in " + getTypeName());
        }
        return p;
    }

    /**
     * Filters the schema's properties: complex picks child beans or simple attributes, and arrays
     * false leaves out the list-valued ones.
     */
    private String[] names(boolean complex, boolean arrays) {
        List<String> names = new ArrayList<String>();
        for (XBeanProperty p : XBeanProperty.properties(_object.schemaType()).values()) {
            if (p._complex == complex && (arrays || !p._array)) {
                names.add(p._name);
            }
        }
        return names.toArray(new String[names.size()]);
    }

    public String[] getAttributeNames() {
        return names(false, true);
    }

    public String[] getSimpleNames() {
        return names(false, false);
    }

    public String[] getElementNames() {
        return names(true, true);
    }

    public boolean contains(String name) {
        return property(name) != null;
    }

    public boolean isBeanValueArrayType(String name) {
        XBeanProperty p = property(name);
        return p != null && p._complex && p._array;
    }

    public boolean isNull(String name) {
        XBeanProperty p = property(name);
        if (p == null) {
            return true;
        }
        if (p._complex) {
            return p._array ? p.size(_object) == 0 : p.get(_object) == null;
        }
        // A simple attribute is null only when it has neither a value nor a schema default, since
        // getValue is called with the default on.
        return getValue(name) == null;
    }

    public boolean isSet(String name) {
        XBeanProperty p = property(name);
        // A pending entry decides first: a pending value counts as set and a pending unset as not
        // set; only without one is the object asked.
        Object pending = p == null ? null : _pending.get(p._name);
        if (pending != null) {
            return pending != UNSET;
        }
        return p != null && p.isSet(_object);
    }

    public void unSet(String name, boolean validate, boolean commit) {
        XBeanProperty p = required(name);
        // A committed unset also drops any pending value so that a later commit cannot reapply it.
        if (commit) {
            _pending.remove(p._name);
            p.unset(_object);
        } else {
            _pending.put(p._name, UNSET);
        }
    }

    public Object stringToValue(String name, String value) {
        XBeanProperty p = required(name);
        return p._array ? p.toArray(value) : p.fromString(value);
    }

    public Object getValue(String name, boolean useDefault) {
        XBeanProperty p = property(name);
        // Unknown names and child bean arrays read as null here; only a single child bean returns
        // its object.
        if (p == null || p._complex) {
            // a single child bean reads as its object (e.g. the JDBCPropertiesType of a driver's Properties)
            return p == null || p._array ? null : p.get(_object);
        }
        Object pending = _pending.get(p._name);
        if (pending != null) {
            // Pending values are converted on every read, so a pending String such as "7001" reads
            // in the attribute's type.
            return pending == UNSET ? null : p._array ? p.toArray(pending) : p.convert(pending);
        }
        Object value = p.get(_object);
        // An empty list counts as no value, so with useDefault it gives the schema default.
        if (p._array && value != null && ((Object[]) value).length == 0) {
            value = null;
        }
        return value == null && useDefault ? p.getDefault() : value;
    }

    public Object getDefaultValue(String name) {
        XBeanProperty p = property(name);
        return p == null ? null : p.getDefault();
    }

    protected boolean isRequiredBySchema(String name) {
        XBeanProperty p = property(name);
        // Required when the schema's minOccurs is above zero.
        return p != null && p._prop.getMinOccurs().signum() > 0;
    }

    public Object[] getValueArray(String name) {
        // Reads without the default, so an attribute that is only defaulted gives an empty array.
        Object value = getValue(name, false);
        if (value == null) {
            return new Object[0];
        }
        return value instanceof Object[] ? (Object[]) value : new Object[] {value};
    }

    public void setValue(String name, Object value) {
        XBeanProperty p = required(name);
        // A direct write discards any pending value, which would otherwise shadow it in the
        // getters and overwrite it on commit.
        _pending.remove(p._name);
        // An aspect passed as the value is unwrapped to its backing object.
        p.set(_object, value instanceof ConfigAspect ? ((ConfigAspect) value).getObject() : value);
    }

    public void setValue(String name, Object value, boolean validate, boolean commit) {
        XBeanProperty p = required(name);
        // Converts only to provoke the failure: the result is dropped and the raw value is stored
        // or set. A null value skips the check.
        if (validate && value != null) {
            if (p._array) {
                p.toArray(value);
            } else {
                p.convert(value);
            }
        }
        if (commit) {
            setValue(name, value);
        } else {
            // Null is stored as UNSET so that a pending unset differs from having no entry.
            _pending.put(p._name, value == null ? UNSET : value);
        }
    }

    public void commitValue(String name) {
        XBeanProperty p = required(name);
        // Removing first leaves nothing pending afterwards; with no entry the object is left
        // untouched.
        Object pending = _pending.remove(p._name);
        if (pending == UNSET) {
            p.unset(_object);
        } else if (pending != null) {
            p.set(_object, pending);
        }
    }

    public void addValue(String name, String value) {
        XBeanProperty p = required(name);
        p.add(_object, value);
    }

    public ConfigAspect getBeanValue(String name) {
        XBeanProperty p = property(name);
        if (p == null || !p._complex || p._array) {
            return null;
        }
        XmlObject child = (XmlObject) p.get(_object);
        return child == null ? null : new XBeanConfigAspect(child);
    }

    public void setBeanValue(String name, ConfigAspect value) {
        XBeanProperty p = required(name);
        p.set(_object, value == null ? null : value.getObject());
    }

    public ConfigAspect[] getBeanValueArray(String name) {
        if (WLSAspectTypeMap.ANYMACHINE.equals(name)) {
            // machines of every kind: the plain ones, then the unix ones
            List<ConfigAspect> machines = new ArrayList<ConfigAspect>(Arrays.asList(getBeanValueArray(WLSAspectTypeMap.MACHINE)));
            machines.addAll(Arrays.asList(getBeanValueArray(WLSAspectTypeMap.UNIXMACHINE)));
            return machines.toArray(new ConfigAspect[machines.size()]);
        }
        XBeanProperty p = property(name);
        if (p == null || !p._complex) {
            return new ConfigAspect[0];
        }
        if (!p._array) {
            // A single child reads as a one-element array, or an empty one when absent, so callers
            // can loop over either kind.
            ConfigAspect single = getBeanValue(name);
            return single == null ? new ConfigAspect[0] : new ConfigAspect[] {single};
        }
        XmlObject[] children = (XmlObject[]) p.get(_object);
        ConfigAspect[] aspects = new ConfigAspect[children.length];
        for (int i = 0; i < children.length; i++) {
            // Each call wraps the live children anew; the aspects write through but are new
            // instances, equal only by object.
            aspects[i] = new XBeanConfigAspect(children[i]);
        }
        return aspects;
    }

    public int getBeanValueArrayLength(String name) {
        XBeanProperty p = property(name);
        if (p == null || !p._complex) {
            return 0;
        }
        // A single child counts as 0 or 1.
        return p._array ? p.size(_object) : (p.get(_object) == null ? 0 : 1);
    }

    public void setBeanValueArray(String name, ConfigAspect[] values) {
        XBeanProperty p = required(name);
        if (!p._array) {
            // For a single child only the first bean is used, and a null or empty array removes
            // it.
            setBeanValue(name, values == null || values.length == 0 ? null : values[0]);
            return;
        }
        // copies first, so that beans of this very array can be set back in another order
        List<XmlObject> copies = new ArrayList<XmlObject>();
        if (values != null) {
            for (ConfigAspect a : values) {
                copies.add(((XmlObject) a.getObject()).copy());
            }
        }
        // A null array sets an empty list, which removes every child.
        p.set(_object, copies);
    }

    public void addBeanValue(String name, ConfigAspect value) {
        XBeanProperty p = required(name);
        if (p._array) {
            p.add(_object, value.getObject());
        } else {
            // A single child is replaced rather than appended.
            setBeanValue(name, value);
        }
    }

    public void removeBeanValue(String name, ConfigAspect value) {
        XBeanProperty p = required(name);
        if (!p._array) {
            // Equality goes by backing object, so the child is removed only when no bean is given
            // or the bean wraps this very child; a copy does not match.
            if (value == null || value.equals(getBeanValue(name))) {
                p.unset(_object);
            }
            return;
        }
        XmlObject[] children = (XmlObject[]) p.get(_object);
        for (int i = 0; i < children.length; i++) {
            // Matches by object identity first, for aspects read from this object.
            if (children[i] == value.getObject()) {
                p.remove(_object, i);
                return;
            }
        }
        // a copy of a child: the child of the same name
        String childName = value.getString(AspectTypeMap.NAME);
        // A bean without a name skips this search, and when no name matches the call leaves the
        // children unchanged.
        for (int i = 0; childName != null && i < children.length; i++) {
            if (childName.equals(new XBeanConfigAspect(children[i]).getString(AspectTypeMap.NAME))) {
                p.remove(_object, i);
                return;
            }
        }
    }
}
