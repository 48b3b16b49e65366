/*
 * Turns calls on the shell objects that ScriptProxyFactory makes into reads and writes on a
 * ScriptExecutor. The handler keeps the object's executor id, its composite type and its composite
 * name. It registers the id with the executor only on first use (getId). A getter returns values
 * as they are, except that configuration objects come back as new proxies from the factory, named
 * one '!' level deeper. A "Name" setter changes the handler's own composite name, then tells the
 * executor and the factory, which drops its cached proxies and moves the shell's pwd.
 */
package com.oracle.cie.domain.script.jython;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptHelper;

/**
 * Routes the calls on a shell object (cmo) to the shell's executor: a getter reads the attribute
 * (child objects come back as shell objects), a setter sets it as text (list items joined by the
 * executor's separator). The attribute of a method is the one the shell names for it
 * ({@link #setMethodAttributeNameMapping}), else the method name without get/is/set and a
 * trailing "Array".
 */
public class ScriptInvocationHandler implements InvocationHandler {
    /**
     * Goes between the items of an array value in toText, so {"a","b"} becomes "a", then this
     * separator, then "b".
     */
    private static final String LIST_SEPARATOR = "!@@@:@!";
    private final ScriptProxyFactory _factory;
    private final ScriptExecutor _executor;
    private final String _id;
    private final String _type;
    private final String _compositeType;
    /**
     * Not final: renamed replaces the part after the last '!' when the object's Name is set.
     */
    private String _compositeName;
    /**
     * True for users, groups and the security folder: their getters go through getSecurityAttr by
     * id, the others by composite type and name.
     */
    private final boolean _security;
    /**
     * False while the executor does not yet know _id; getId then calls find once and sets it.
     */
    private boolean _registered;
    private final Map<String, String> _attributeNames = new HashMap<String, String>();

    ScriptInvocationHandler(ScriptProxyFactory factory, ScriptExecutor executor, String id, String type,
        String compositeType, String compositeName, boolean security, boolean registered) {
        _factory = factory;
        _executor = executor;
        _id = id;
        _type = type;
        _compositeType = compositeType;
        _compositeName = compositeName;
        _security = security;
        _registered = registered;
    }

    /** The executor's id of the object; it is found under that id on first use. */
    public String getId() {
        if (!_registered) {
            try {
                // getId declares no checked exception, so a failed lookup is rethrown unchecked
                // with the same message.
                _executor.find(_compositeType, _compositeName, _id);
            } catch (ScriptException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            _registered = true;
        }
        return _id;
    }

    public String getName() {
        return _compositeName;
    }

    public String getType() {
        return _compositeType;
    }

    public void setMethodAttributeNameMapping(String method, String attribute) {
        _attributeNames.put(method, attribute);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        // equals compares proxies by identity and hashCode is the identity hash; any other Object
        // method (toString) gives the handler's text.
        if (method.getDeclaringClass() == Object.class) {
            if (name.equals("equals")) {
                return proxy == args[0];
            }
            return name.equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy)) : toString();
        }
        // For example, getListenPort reads "ListenPort" and getTargetsArray reads "Targets",
        // unless a mapping was set for the method.
        if (count == 0 && (name.startsWith("get") || name.startsWith("is"))) {
            String attr = attributeOf(name, name.startsWith("is") ? 2 : 3);
            Object value = _security ? _executor.getSecurityAttr(getId(), attr) : _executor.getAttr(_compositeType, _compositeName, attr);
            return toShell(attr, value, method.getReturnType());
        }
        if (count == 1 && name.startsWith("set")) {
            String attr = attributeOf(name, 3);
            // Setters always address the object by id, so getId may first register it with the
            // executor.
            _executor.setValue(getId(), attr, toText(args[0]));
            // The rename bookkeeping runs only after the executor accepted the new value.
            if ("Name".equals(attr)) {
                renamed(toText(args[0]));
            }
            return null;
        }
        throw new UnsupportedOperationException(name + " is not an attribute accessor of " + this);
    }

    /**
     * The object goes on under its new name, and the shell's pwd with it (a user's or group's path
     * is under its domain); what names it names the new name.
     */
    private void renamed(String newName) throws ScriptException {
        String old = _compositeName;
        // Keeps the parent path: "ms1!ms1" set to "x" becomes "ms1!x"; a name without '!' becomes
        // just the new name, since lastIndexOf gives -1.
        _compositeName = old.substring(0, old.lastIndexOf('!') + 1) + newName;
        _executor.trackObjectNameChanged(getId(), old.substring(old.lastIndexOf('!') + 1), newName);
        // For a user or group, the old composite name gets the domain name and '!' in front, so
        // the factory's pwd update sees the path under the domain.
        _factory.renamed(_security && !"Security".equals(_compositeType) ? _executor.getDomainName() + "!" + old : old, newName);
    }

    private String attributeOf(String method, int prefix) {
        String attr = _attributeNames.get(method);
        if (attr == null) {
            attr = method.substring(prefix);
            if (attr.endsWith("Array")) {
                // Drops the five characters of "Array".
                attr = attr.substring(0, attr.length() - 5);
            }
        }
        return attr;
    }

    /** Child configuration objects as shell objects of the getter's type. */
    private Object toShell(String attr, Object value, Class returnType) throws ScriptException {
        if (value instanceof ConfigAspect) {
            return childProxy(attr, (ConfigAspect) value, 0);
        }
        if (value instanceof ConfigAspect[]) {
            ConfigAspect[] children = (ConfigAspect[]) value;
            // The array's element type is the getter's component type, so the result fits a typed
            // array return; otherwise Object[].
            Object proxies = Array.newInstance(returnType.isArray() ? returnType.getComponentType() : Object.class, children.length);
            for (int i = 0; i < children.length; i++) {
                Array.set(proxies, i, childProxy(attr, children[i], i));
            }
            return proxies;
        }
        if (value instanceof String && (returnType == boolean.class || returnType == Boolean.class)) {
            // the security folder's flags (IsAdmin, IsDefaultAdmin) come as text
            return Boolean.valueOf((String) value);
        }
        return value;
    }

    private Object childProxy(String attr, ConfigAspect child, int index) throws ScriptException {
        String childName = child.getString(WLSAspectTypeMap.NAME);
        if (childName == null) {
            // An unnamed child is named NO_NAME_ followed by its position in the array, so that
            // name stays stable for later lookups.
            childName = "NO_NAME_" + index;
        }
        // Children of the domain are top-level: their composite name and type are just the child's
        // name and the attribute. Deeper children extend the parent's, e.g. the type "Server" with
        // the attribute "SSL" gives "Server!SSL".
        boolean top = "DomainConfig".equals(_compositeType);
        return _factory.getProxy(child.getTypeName(), _executor, top ? childName : _compositeName + "!" + childName,
            top ? attr : _compositeType + "!" + attr);
    }

    private static String toText(Object value) {
        if (value == null) {
            return null;
        }
        if (value.getClass().isArray()) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < Array.getLength(value); i++) {
                text.append(i == 0 ? "" : LIST_SEPARATOR).append(toText(Array.get(value, i)));
            }
            return text.toString();
        }
        // A shell object passed as a value is written as its simple name, not as its proxy's text.
        if (Proxy.isProxyClass(value.getClass()) && Proxy.getInvocationHandler(value) instanceof ScriptInvocationHandler) {
            ScriptInvocationHandler handler = (ScriptInvocationHandler) Proxy.getInvocationHandler(value);
            return ScriptHelper.getSimpleName(handler.getType(), handler.getName());
        }
        return value.toString();
    }

    public String toString() {
        return _type + " " + ScriptHelper.getSimpleName(_compositeType, _compositeName);
    }
}
