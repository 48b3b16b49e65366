/*
 * Wraps one property of a generated XMLBeans type and reaches its value only through the generated
 * Java accessors, which it finds by reflection on the owner's interface from the Java property
 * name. properties builds the wrappers for a schema type and caches them, and find resolves a
 * loose name to one of them. get, set, unset, add and remove then call the matching accessor on a
 * target object. Values arriving as strings, numbers, enums, lists or ConfigAspect wrappers are
 * turned into the accessor's Java type by toArray, convert and fromString, so callers may pass
 * text or typed values alike.
 */
package com.oracle.cie.domain.aspect;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.xmlbeans.GDate;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlObject;

/**
 * A property (element or attribute) of a generated XMLBeans type and the generated accessors
 * the config aspects reach it through: get/set/isSet/unset for single values, the Array forms,
 * sizeOf, add/addNew and remove for lists.
 */
class XBeanProperty {
    /**
     * Property maps per schema type, filled lazily by properties and shared by every caller in the
     * process.
     */
    private static final Map<SchemaType, Map<String, XBeanProperty>> s_byType =
        new ConcurrentHashMap<SchemaType, Map<String, XBeanProperty>>();

    final SchemaProperty _prop;
    final String _name;
    /**
     * When true the accessors are the Array, sizeOf, add, addNew and remove forms rather than
     * plain get and set.
     */
    final boolean _array;
    /**
     * True for bean values (element content); a complex type with simple content counts as simple,
     * so its values are converted from text like any simple value.
     */
    final boolean _complex;
    private final Class _owner;
    /** Java type of one value (component type for lists). */
    final Class _valueClass;

    private XBeanProperty(Class owner, SchemaProperty prop) {
        _owner = owner;
        _prop = prop;
        _name = prop.getJavaPropertyName();
        _array = prop.extendsJavaArray();
        SchemaType t = prop.getType();
        _complex = !t.isSimpleType() && t.getContentType() != SchemaType.SIMPLE_CONTENT;
        // The getter's return type decides _valueClass; for lists getXArray is used and its
        // component type is the item type, e.g. int[] gives int.
        Method getter = method(_array ? "get" + _name + "Array" : "get" + _name);
        // Without a getter the value class falls back to Object, and fromString then passes text
        // through unchanged.
        Class c = getter != null ? getter.getReturnType() : Object.class;
        _valueClass = _array && c.isArray() ? c.getComponentType() : c;
    }

    /** The properties of the type, in schema order, by Java property name. */
    static Map<String, XBeanProperty> properties(SchemaType type) {
        Map<String, XBeanProperty> props = s_byType.get(type);
        if (props == null) {
            // LinkedHashMap keeps the order of getProperties, so iteration and the fallback
            // searches in find follow schema order.
            props = new LinkedHashMap<String, XBeanProperty>();
            Class owner = type.getJavaClass();
            // A type without a generated Java class is cached with no properties, so find on it
            // returns null.
            if (owner != null) {
                for (SchemaProperty p : type.getProperties()) {
                    props.put(p.getJavaPropertyName(), new XBeanProperty(owner, p));
                }
            }
            s_byType.put(type, props);
        }
        return props;
    }

    /**
     * The property by Java property name, then ignoring case, then by XML name, then by the type
     * name of its beans; null when the type has none.
     */
    static XBeanProperty find(SchemaType type, String name) {
        if (name == null) {
            return null;
        }
        Map<String, XBeanProperty> props = properties(type);
        XBeanProperty p = props.get(name);
        if (p != null) {
            return p;
        }
        // Second pass, in schema order with the first match winning: case-insensitive Java name or
        // XML local name, e.g. "listenport" finds ListenPort.
        for (XBeanProperty q : props.values()) {
            if (q._name.equalsIgnoreCase(name) || q._prop.getName().getLocalPart().equalsIgnoreCase(name)) {
                return q;
            }
        }
        // Last pass, for beans only: a name equal, ignoring case, to AspectHelper.typeNameOf of
        // the property's value class finds the property whatever it is called.
        for (XBeanProperty q : props.values()) {
            if (q._complex && AspectHelper.typeNameOf(q._valueClass).equalsIgnoreCase(name)) {
                return q;
            }
        }
        return null;
    }

    /**
     * Exact public lookup by name and parameter types; returning null instead of throwing lets
     * callers probe optional accessors such as isSetX and unsetX.
     */
    Method method(String name, Class... params) {
        try {
            return _owner.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private Method setter() {
        for (Method m : _owner.getMethods()) {
            // The single parameter must be exactly _valueClass, so the value handed over must
            // already be converted to that type.
            if (m.getName().equals("set" + _name) && m.getParameterCount() == 1
                && m.getParameterTypes()[0] == _valueClass) {
                return m;
            }
        }
        throw new IllegalArgumentException("No setter for " + _name + " in " + _owner.getName());
    }

    Object invoke(Method m, XmlObject target, Object... args) {
        try {
            // args are passed as the varargs array, so each element becomes one argument of the
            // accessor.
            return m.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            // A RuntimeException thrown by the accessor reaches the caller as itself; checked
            // causes are wrapped in IllegalStateException.
            throw t instanceof RuntimeException ? (RuntimeException) t : new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean isSet(XmlObject target) {
        if (_array) {
            // A list counts as set once it has at least one item.
            return size(target) > 0;
        }
        Method m = method("isSet" + _name);
        if (m != null) {
            return (Boolean) invoke(m, target);
        }
        // Without isSetX the value is set when the getter returns non-null, so a primitive getter,
        // boxed by reflection, always counts as set.
        return invoke(method("get" + _name), target) != null;
    }

    int size(XmlObject target) {
        // The generated sizeOfXArray gives the item count.
        return (Integer) invoke(method("sizeOf" + _name + "Array"), target);
    }

    /** The value: an XmlObject or Java value, an array for lists; null when not set. */
    Object get(XmlObject target) {
        if (_array) {
            Object array = invoke(method("get" + _name + "Array"), target);
            // Object arrays are returned as they are; a primitive array such as int[] {1, 2} is
            // copied into Object[] {1, 2}, so callers always get Object[] for lists.
            if (array instanceof Object[]) {
                return array;
            }
            Object[] boxed = new Object[Array.getLength(array)];
            for (int i = 0; i < boxed.length; i++) {
                boxed[i] = Array.get(array, i);
            }
            return boxed;
        }
        // An unset single value reads as null rather than its Java default, e.g. null rather than
        // 0 for an unset int.
        if (!isSet(target)) {
            return null;
        }
        return invoke(method("get" + _name), target);
    }

    void unset(XmlObject target) {
        // A list is emptied by setting a zero-length array of the item type, which set passes on
        // to setXArray.
        if (_array) {
            set(target, Array.newInstance(_valueClass, 0));
            return;
        }
        Method m = method("unset" + _name);
        if (m != null) {
            if (isSet(target)) {
                invoke(m, target);
            }
        } else if (!_valueClass.isPrimitive()) {
            // Without unsetX a reference-typed value is cleared by setting null; a primitive value
            // cannot be cleared and is left unchanged.
            invoke(setter(), target, (Object) null);
        }
    }

    /** Sets the value given in any form convert accepts (a list for list properties). */
    void set(XmlObject target, Object value) {
        // A null value means unset, so set(target, null) removes the value instead of storing
        // null.
        if (value == null) {
            unset(target);
            return;
        }
        if (_array) {
            // setXArray is looked up by the concrete array class toArray built, e.g. int[] for an
            // int list, which must equal the generated parameter type.
            Object array = toArray(value);
            invoke(method("set" + _name + "Array", array.getClass()), target, array);
        } else {
            invoke(setter(), target, convert(value));
        }
    }

    /** Adds one value to a list property; for beans the copy added is returned. */
    Object add(XmlObject target, Object value) {
        // A bean item is created with addNewX and then filled by XmlObject.set from the given
        // value, so the list holds a copy and that copy is returned; the cast requires an
        // XmlObject.
        if (_complex) {
            XmlObject added = (XmlObject) invoke(method("addNew" + _name), target);
            added.set((XmlObject) value);
            return added;
        }
        // Simple items go through addX with the value converted to the item type.
        return invoke(method("add" + _name, _valueClass), target, convert(value));
    }

    void remove(XmlObject target, int index) {
        // The index is zero-based and passed straight to removeX.
        invoke(method("remove" + _name, int.class), target, index);
    }

    Object toArray(Object value) {
        List<Object> items = new ArrayList<Object>();
        if (value instanceof Object[]) {
            for (Object o : (Object[]) value) {
                items.add(o);
            }
        } else if (value instanceof Collection) {
            items.addAll((Collection) value);
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(Array.get(value, i));
            }
        } else if (value instanceof String && !_complex) {
            // A string given for a simple list is split on commas with blank parts dropped, e.g. "
            // a, ,b " gives {"a", "b"}; for a bean list a string stays a single item.
            for (String s : ((String) value).split(",")) {
                if (s.trim().length() > 0) {
                    items.add(s.trim());
                }
            }
        } else {
            items.add(value);
        }
        // Array.set unboxes into a primitive array, so for an int list the item "8" becomes
        // Integer 8 through convert and is stored as 8.
        Object array = Array.newInstance(_valueClass, items.size());
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            // Bean items given as ConfigAspect are unwrapped to their XmlObject; other bean items
            // are stored as they are.
            Array.set(array, i, _complex ? (o instanceof ConfigAspect ? ((ConfigAspect) o).getObject() : o) : convert(o));
        }
        return array;
    }

    /** The value as an instance of the property's Java type. */
    Object convert(Object value) {
        if (value == null) {
            return null;
        }
        if (_complex) {
            return value instanceof ConfigAspect ? ((ConfigAspect) value).getObject() : value;
        }
        Class c = box(_valueClass);
        // Boxing lets an Integer pass unchanged for an int property.
        if (c.isInstance(value)) {
            return value;
        }
        // Other numbers, booleans, characters and XMLBeans enums go through text and are parsed
        // again, e.g. Long 7 for an int property becomes "7", then Integer 7.
        if (value instanceof StringEnumAbstractBase || value instanceof Number || value instanceof Boolean
            || value instanceof Character) {
            value = value.toString();
        }
        if (value instanceof String) {
            return fromString((String) value);
        }
        // Any other kind of value fails with IllegalArgumentException naming the property.
        throw new IllegalArgumentException("A " + value.getClass().getName() + " is no value of " + _name);
    }

    /** The text as a value of one item of the property. */
    Object fromString(String s) {
        if (s == null) {
            return null;
        }
        Class c = box(_valueClass);
        String t = s.trim();
        try {
            // String and untyped properties keep the text untrimmed; every other type parses the
            // trimmed text.
            if (c == String.class || c == Object.class) {
                return s;
            } else if (c == Integer.class) {
                return Integer.valueOf(t);
            } else if (c == Long.class) {
                return Long.valueOf(t);
            } else if (c == Short.class) {
                return Short.valueOf(t);
            } else if (c == Byte.class) {
                return Byte.valueOf(t);
            } else if (c == Double.class) {
                return Double.valueOf(t);
            } else if (c == Float.class) {
                return Float.valueOf(t);
            } else if (c == BigInteger.class) {
                return new BigInteger(t);
            } else if (c == BigDecimal.class) {
                return new BigDecimal(t);
            } else if (c == Boolean.class) {
                // Booleans accept true and false in any case, and the schema's 1 and 0; other text
                // falls through to the exception below.
                if (t.equalsIgnoreCase("true") || t.equals("1")) {
                    return Boolean.TRUE;
                }
                if (t.equalsIgnoreCase("false") || t.equals("0")) {
                    return Boolean.FALSE;
                }
            } else if (c == Calendar.class) {
                // Date and time text is read in XML schema lexical form through GDate.
                return new GDate(t).getCalendar();
            } else if (StringEnumAbstractBase.class.isAssignableFrom(c)) {
                // Enum types resolve through their generated static forString; a null result means
                // no such value and falls through to the exception below.
                Object e = c.getMethod("forString", String.class).invoke(null, t);
                if (e != null) {
                    return e;
                }
            }
        } catch (Exception e) {
            // Parse failures such as NumberFormatException are wrapped with the text and the
            // property name.
            throw new IllegalArgumentException("\"" + s + "\" is no value of " + _name, e);
        }
        throw new IllegalArgumentException("\"" + s + "\" is no value of " + _name);
    }

    /** The schema default of the property as a value; null when it has none. */
    Object getDefault() {
        // Bean properties give no default; a list default is split on commas by toArray like any
        // string passed to set.
        String text = _prop.getDefaultText();
        if (text == null || _complex) {
            return null;
        }
        return _array ? toArray(text) : fromString(text);
    }

    /**
     * char is the one primitive left after the seven checks below, so it maps to Character.
     */
    static Class box(Class c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == int.class) return Integer.class;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        return Character.class;
    }
}
