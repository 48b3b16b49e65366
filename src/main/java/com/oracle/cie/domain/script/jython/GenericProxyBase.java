package com.oracle.cie.domain.script.jython;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import com.oracle.cie.domain.aspect.XBeanConfigAspect;

import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * A folder of the shell that is no configuration object (template settings, keystores, ...): an
 * element of one of the template's XML parts. Its attributes are the simple properties of its
 * schema type, or its XML attributes when the part takes any content; its children are its child
 * elements, of the type of their element name, named by their "name" attribute.
 */
public class GenericProxyBase {
    private static final String NAME = "name";
    private final XmlObject _object;

    public GenericProxyBase(XmlObject object) {
        _object = object;
    }

    /**
     * The folder at the path below the root element: path[1] names a child of the root, then
     * types and names alternate; a path ending with a type gives the folder holding that type.
     */
    public static GenericProxyBase forPath(XmlObject root, String[] path) {
        // path[0] is never read and path needs at least two entries. A null root ends in the
        // IllegalArgumentException below.
        XmlObject object = root == null ? null : findChild(root, null, path[1]);
        // Steps over (type, name) pairs; a lone trailing type is skipped. For example, {r, "a",
        // "T", "b"} gives the child b of type T under the root's child a.
        for (int i = 2; object != null && i + 1 < path.length; i += 2) {
            object = findChild(object, path[i], path[i + 1]);
        }
        if (object == null) {
            throw new IllegalArgumentException("No " + String.join("/", path));
        }
        return new GenericProxyBase(object);
    }

    /** The listing of a folder over the root element: the folder, with the names of the root's children; none without a root. */
    public static Map<String, Object> getFolderListing(String folder, XmlObject root) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        if (root != null) {
            // ls("c") gives one entry per child type, and merge joins them under the one folder
            // key: {T1: "a, b", T2: "c"} becomes {folder: "a, b, c"}.
            for (Object names : new GenericProxyBase(root).ls("c").values()) {
                map.merge(folder, names, (a, b) -> a + ", " + b);
            }
        }
        return map;
    }

    /** The child element of the type (any type when null) and the name (or NO_NAME_i at position i). */
    private static XmlObject findChild(XmlObject parent, String type, String name) {
        // The first match wins when names repeat.
        XmlObject[] children = parent.selectChildren(QNameSet.ALL);
        for (int i = 0; i < children.length; i++) {
            // The i in NO_NAME_i counts all children, not only those of the type, as in ls("c"). A
            // named child also matches NO_NAME_ followed by its own position.
            if ((type == null || type.equals(typeOf(children[i]))) && (name.equals(nameOf(children[i])) || name.equals("NO_NAME_" + i))) {
                return children[i];
            }
        }
        return null;
    }

    private static String typeOf(XmlObject element) {
        // The local name only, so a child's namespace plays no part in matching its type.
        return element.getDomNode().getLocalName();
    }

    private static String nameOf(XmlObject element) {
        // Only the "name" attribute without a namespace counts; a namespaced one gives null.
        XmlObject name = element.selectAttribute("", NAME);
        return name == null ? null : ((SimpleValue) name).getStringValue();
    }

    private boolean isTyped() {
        // An element whose schema type has properties goes through XBeanConfigAspect; one with
        // none is handled as raw XML attributes.
        return _object.schemaType().getProperties().length > 0;
    }

    public Object create(String name, String type) {
        XmlCursor cursor = _object.newCursor();
        try {
            // At the end token, the new element becomes the last child.
            cursor.toEndToken();
            // The child takes the parent's namespace, or the empty one when the parent has none.
            String namespace = _object.getDomNode().getNamespaceURI();
            cursor.beginElement(new QName(namespace == null ? "" : namespace, type));
            cursor.insertAttributeWithValue(NAME, name);
            // beginElement leaves the cursor inside the new element, so the attribute goes on it
            // and toParent lands on the new element rather than on this one.
            cursor.toParent();
            return new GenericProxyBase(cursor.getObject());
        } finally {
            cursor.dispose();
        }
    }

    public Object get(String name) {
        Map<String, Object> attributes = ls("a");
        // The check is by key: a known attribute whose value is null gives null, while an unknown
        // name throws.
        if (!attributes.containsKey(name)) {
            throw new IllegalArgumentException("No attribute " + name);
        }
        return attributes.get(name);
    }

    public boolean isSet(String name) {
        if (isTyped()) {
            return new XBeanConfigAspect(_object).isSet(name);
        }
        return _object.selectAttribute("", name) != null;
    }

    public void unSet(String name) {
        if (isTyped()) {
            new XBeanConfigAspect(_object).unSet(name, true, true);
            return;
        }
        XmlCursor cursor = _object.newCursor();
        // The name without a namespace, matching the selectAttribute("", name) of isSet.
        cursor.removeAttribute(new QName(name));
        cursor.dispose();
    }

    public void set(String name, double value) {
        set(name, (Object) Double.valueOf(value));
    }

    public void set(String name, long value) {
        set(name, (Object) Long.valueOf(value));
    }

    /** Sets the attribute; a value is given as text, null unsets it. */
    public void set(String name, Object value) {
        if (value == null) {
            unSet(name);
        } else if (isTyped()) {
            new XBeanConfigAspect(_object).setValue(name, value.toString());
        } else {
            XmlCursor cursor = _object.newCursor();
            cursor.setAttributeText(new QName(name), value.toString());
            cursor.dispose();
        }
    }

    /** Puts the children of the type in the order of the names given (as strings or folders). */
    public void reorder(String type, Object[] order) {
        XmlCursor end = _object.newCursor();
        try {
            end.toEndToken();
            // Each named child is moved to the end in turn, so children not named stay first. For
            // example, a, b, c with order [c, a] becomes b, c, a.
            for (Object name : order) {
                XmlObject child = findChild(_object, type, name.toString());
                if (child == null) {
                    // Children moved before an unknown name stay moved.
                    throw new IllegalArgumentException("No " + type + " " + name);
                }
                XmlCursor cursor = child.newCursor();
                cursor.moveXml(end);
                cursor.dispose();
            }
        } finally {
            end.dispose();
        }
    }

    public void delete(String name, String type) {
        XmlObject child = findChild(_object, type, name);
        if (child == null) {
            throw new IllegalArgumentException("No " + type + " " + name);
        }
        XmlCursor cursor = child.newCursor();
        cursor.removeXml();
        cursor.dispose();
    }

    /** "a": the attributes and their values; "c": the child types, each with its children's names joined by ", ". */
    public Map<String, Object> ls(String what) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        if ("c".equals(what)) {
            XmlObject[] children = _object.selectChildren(QNameSet.ALL);
            for (int i = 0; i < children.length; i++) {
                String name = nameOf(children[i]);
                String names = (String) map.get(typeOf(children[i]));
                // An unnamed child is listed as NO_NAME_i, where i is its position among all
                // children. That is the name findChild accepts for it.
                name = name == null ? "NO_NAME_" + i : name;
                // Names of one type are joined in document order, e.g. "a, b".
                map.put(typeOf(children[i]), names == null ? name : names + ", " + name);
            }
        } else if (isTyped()) {
            XBeanConfigAspect aspect = new XBeanConfigAspect(_object);
            for (String name : aspect.getAttributeNames()) {
                map.put(name, aspect.getValue(name));
            }
        } else {
            for (XmlObject attribute : _object.selectAttributes(QNameSet.ALL)) {
                // Keyed by local name, so attributes with the same local name in different
                // namespaces overwrite one another.
                map.put(attribute.getDomNode().getLocalName(), ((SimpleValue) attribute).getStringValue());
            }
        }
        return map;
    }

    public String toString() {
        String name = nameOf(_object);
        return typeOf(_object) + (name == null ? "" : " " + name);
    }
}
