package com.oracle.cie.domain.aspect;

import java.util.HashMap;
import java.util.Map;

import com.oracle.cie.domain.xml.configxb.DomainType;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * The types of the configuration model (the generated xml.configxb types): finds a type by its
 * type name ("Server", "JDBCSystemResource") or by the name of a property holding it
 * ("JdbcSystemResource"), ignoring case, and makes new objects and documents of them.
 */
public class XBeanDomainTypeBuilder {
    /** Namespaces of the domain configuration and of the system resource descriptors. */
    public static final String CONFIG_NAMESPACE = DomainType.type.getName().getNamespaceURI();
    /**
     * Descriptor types live in a namespace under the configuration namespace. Types of both
     * namespaces count as configuration types.
     */
    public static final String DESCRIPTOR_NAMESPACE = CONFIG_NAMESPACE + "/weblogic/90";

    /**
     * Keys are lower-cased. Type names go in first; property names are added only where no type
     * already has that key.
     */
    private final Map<String, SchemaType> _types = new HashMap<String, SchemaType>();
    private final Map<String, SchemaType> _documents = new HashMap<String, SchemaType>();
    private final Map<SchemaType, SchemaType> _documentOf = new HashMap<SchemaType, SchemaType>();

    /**
     * The order of the three passes matters, because putIfAbsent in the later passes never
     * replaces a key set by an earlier one.
     */
    protected XBeanDomainTypeBuilder() {
        SchemaTypeSystem system = DomainType.type.getTypeSystem();
        for (SchemaType t : system.globalTypes()) {
            if (isConfigType(t)) {
                _types.put(AspectHelper.typeNameOf(t.getJavaClass()).toLowerCase(), t);
            }
        }
        for (SchemaType t : system.globalTypes()) {
            if (isConfigType(t)) {
                for (SchemaProperty p : t.getProperties()) {
                    // Only properties with element content are added. Attributes and
                    // simple-content elements are values, not types.
                    if (!p.getType().isSimpleType() && p.getType().getContentType() != SchemaType.SIMPLE_CONTENT) {
                        // For example, property JdbcSystemResource lower-cases to
                        // "jdbcsystemresource", the same key as type JDBCSystemResource, so the
                        // type keeps it.
                        _types.putIfAbsent(p.getJavaPropertyName().toLowerCase(), p.getType());
                    }
                }
            }
        }
        for (SchemaType doc : system.documentTypes()) {
            SchemaGlobalElement element = system.findElement(doc.getDocumentElementName());
            if (element != null && isConfigType(element.getType())) {
                // A document type has exactly one property: its root element.
                String name = doc.getProperties()[0].getJavaPropertyName().toLowerCase();
                _documents.put(name, doc);
                _types.putIfAbsent(name, element.getType());
                _documentOf.put(element.getType(), doc);
            }
        }
    }

    private static boolean isConfigType(SchemaType t) {
        // Anonymous types have no name and are never configuration types.
        String ns = t.getName() == null ? null : t.getName().getNamespaceURI();
        return CONFIG_NAMESPACE.equals(ns) || DESCRIPTOR_NAMESPACE.equals(ns);
    }

    public SchemaType getSchemaType(String typeName) {
        return typeName == null ? null : _types.get(typeName.toLowerCase());
    }

    /** The model interface of the type; null for an unknown name. */
    public Class getClassFromTypeName(String typeName) {
        SchemaType t = getSchemaType(typeName);
        return t == null ? null : t.getJavaClass();
    }

    /** True when objects of the class are of the named type (or one derived from it). */
    public boolean isClassOfType(Class clazz, String typeName) {
        Class c = getClassFromTypeName(typeName);
        return c != null && clazz != null && c.isAssignableFrom(clazz);
    }

    /**
     * A new object of the named type; for the type of a document element (the domain) it is that
     * element in a new document.
     */
    public XmlObject newInstance(String typeName) {
        String key = typeName == null ? null : typeName.toLowerCase();
        SchemaType doc = _documents.get(key);
        if (doc != null) {
            XmlObject document = XmlBeans.getContextTypeLoader().newInstance(doc, null);
            // The returned object is the new root element, already placed in its document.
            return invoke(document, "addNew" + doc.getProperties()[0].getJavaPropertyName(), null);
        }
        SchemaType t = getSchemaType(typeName);
        if (t == null) {
            throw new IllegalArgumentException("Unknown configuration type " + typeName);
        }
        return XmlBeans.getContextTypeLoader().newInstance(t, null);
    }

    /** A new document holding a copy of the object as its element (the object is a document element type). */
    public XmlObject getDocumentClass(XmlObject object) {
        // The lookup is by exact schema type, so an object of a derived type finds no document.
        SchemaType doc = _documentOf.get(object.schemaType());
        if (doc == null) {
            throw new IllegalArgumentException("No document element of type " + object.schemaType().getName());
        }
        XmlObject document = XmlBeans.getContextTypeLoader().newInstance(doc, null);
        invoke(document, "set" + doc.getProperties()[0].getJavaPropertyName(), object);
        return document;
    }

    /**
     * Calls the first public method with this name that takes one argument, or no argument when
     * arg is null. A setter returns null here.
     */
    private static XmlObject invoke(XmlObject target, String method, XmlObject arg) {
        try {
            for (java.lang.reflect.Method m : target.schemaType().getJavaClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == (arg == null ? 0 : 1)) {
                    return (XmlObject) (arg == null ? m.invoke(target) : m.invoke(target, arg));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No " + method + " on " + target.schemaType().getName());
    }
}
