package com.oracle.cie.domain.script.jython;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.TypeNameTranslator;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.UserType;

/**
 * Makes the shell's objects (cmo) over the executor's configuration objects: a proxy of the
 * object's model interface (ServerType, ...) whose getters and setters go to the executor
 * ({@link ScriptInvocationHandler}). An object is addressed by its composite type and name, the
 * types and names of its path joined by '!' ("Server!SSL", "ms1!ms1"). Proxies are kept until
 * {@link #clearCmoMap()}.
 */
public class ScriptProxyFactory {
    private final WLScriptContext _context;
    /**
     * Keyed by compositeType + "/" + compositeName, e.g. "Server!SSL/ms1!ms1". A new proxy for the
     * same key replaces the cached one.
     */
    private final Map<String, Object> _cmoMap = new HashMap<String, Object>();
    /**
     * Ids count up from shellObject1 and clearCmoMap does not reset them, so ids stay unique for
     * this factory.
     */
    private int _lastId;

    /**
     * The attributes the executor sets or reads beyond an object's model (ScriptExecutor.setAttrValue,
     * getSecurityAttrValue): a cluster's proxy server, a user's default admin flag and groups. Every
     * shell object has them; the executor refuses them on other objects.
     */
    public interface VirtualAttributes {
        String getProxyServer();

        String getGroupMemberOf();

        void setProxyServer(String server);

        void setIsDefaultAdmin(boolean admin);
    }

    public ScriptProxyFactory(WLScriptContext context) {
        _context = context;
    }

    public void clearCmoMap() {
        _cmoMap.clear();
    }

    /** The object of the composite name was renamed: shell objects are made anew, and the shell's pwd follows it. */
    void renamed(String oldCompositeName, String newName) {
        // The whole cache is dropped because child proxies hold the old name inside their
        // composite names.
        clearCmoMap();
        _context.updatePwdWhenNeeded(oldCompositeName, newName);
    }

    /** A new id for an object of the executor. */
    public String generateObjId() {
        return "shellObject" + (++_lastId);
    }

    /** Clones the server origName as the object compositeName (composite type type!...). */
    public Object deepCloneProxy(String type, ScriptExecutor executor, String compositeType, String compositeName, String origName)
        throws ScriptException {
        String[] idNameType = executor.clone(compositeType, compositeName, origName, generateObjId());
        // Only the returned id is used; the proxy keeps the composite name passed in.
        return newProxy(type, executor, idNameType[0], compositeType, compositeName, true);
    }

    /** The object a generic folder created: it is its own shell object. */
    public Object deepCreateGenericProxyBase(String name, String type, Object created) throws ScriptException {
        // Anything else, null included, means nothing was created.
        if (!(created instanceof GenericProxyBase)) {
            throw new ScriptException("No " + type + " " + name + " was created");
        }
        return created;
    }

    public Object deepCreateProxy4SecurityType(String type, String name, ScriptExecutor executor) throws ScriptException {
        String[] idNameType = executor.create(type, name, generateObjId());
        return newProxy(type, executor, idNameType[0], type, name, true);
    }

    public Object deepCreateProxy(String type, ScriptExecutor executor, String compositeType, String compositeName)
        throws ScriptException {
        String[] idNameType = executor.create(compositeType, compositeName, generateObjId());
        return newProxy(type, executor, idNameType[0], compositeType, compositeName, true);
    }

    /** Creates the objects of the names in one step; the array of their shell objects. */
    public Object deepCreateProxy(String type, ScriptExecutor executor, String compositeType, String[] compositeNames)
        throws ScriptException {
        List<String[]> idNameTypes = new ArrayList<String[]>();
        for (String name : compositeNames) {
            idNameTypes.add(new String[] {generateObjId(), name, compositeType});
        }
        // All objects are created in one executor call before any proxy is made.
        executor.create(idNameTypes);
        return newProxies(type, executor, compositeType, idNameTypes);
    }

    /** Creates an object of the sub-type realType (UnixMachine) in the table of its type. */
    public Object deepCreateProxy4SubTypeObject(String realType, ScriptExecutor executor, String compositeType, String compositeName)
        throws ScriptException {
        String[] idNameType = executor.create4SubTypeObject(realType, compositeType, compositeName, generateObjId());
        return newProxy(realType, executor, idNameType[0], compositeType, compositeName, true);
    }

    public Object deepCreateProxy4SubTypeObject(String realType, ScriptExecutor executor, String compositeType, String[] compositeNames)
        throws ScriptException {
        List<String[]> idNameTypes = new ArrayList<String[]>();
        for (String name : compositeNames) {
            idNameTypes.add(new String[] {generateObjId(), name, compositeType, realType});
        }
        executor.create4SubTypeObject(idNameTypes);
        return newProxies(realType, executor, compositeType, idNameTypes);
    }

    /** The user or group of the name; it must exist. */
    public Object getProxy4SecurityType(String type, String name, ScriptExecutor executor) throws ScriptException {
        // The key type + "/" + name is the one newProxy stores under, since type is also the
        // composite type here.
        Object proxy = _cmoMap.get(type + "/" + name);
        if (proxy == null) {
            String[] found = executor.find(type, name, generateObjId());
            proxy = newProxy(type, executor, found[0], type, name, true);
        }
        return proxy;
    }

    /** The domain: idNameType holds the template's id, the domain name and "DomainConfig". */
    public Object getProxy(String type, ScriptExecutor executor, String[] idNameType) throws ScriptException {
        return newProxy(type, executor, idNameType[0], idNameType[2], idNameType[1], true);
    }

    /** The top-level object of the type and name; it must exist. */
    public Object getProxy(String type, ScriptExecutor executor, String name) throws ScriptException {
        return getProxy(type, executor, name, type);
    }

    /** The object of the composite name and type; it must exist. */
    public Object getProxy(String type, ScriptExecutor executor, String compositeName, String compositeType)
        throws ScriptException {
        String key = compositeType + "/" + compositeName;
        Object proxy = _cmoMap.get(key);
        if (proxy == null) {
            // Security objects are found at once, under a fresh id. Others are listed with lsa and
            // get an unregistered proxy, which the handler finds under its id on first use.
            if (isSecurityType(compositeType)) {
                String[] found = executor.find(compositeType, compositeName, generateObjId());
                proxy = newProxy(type, executor, found[0], compositeType, compositeName, true);
            } else {
                executor.lsa(compositeType, compositeName);
                proxy = newProxy(type, executor, generateObjId(), compositeType, compositeName, false);
            }
        }
        return proxy;
    }

    private static boolean isSecurityType(String type) {
        return "Security".equals(type) || "User".equals(type) || "Group".equals(type);
    }

    private Object newProxies(String type, ScriptExecutor executor, String compositeType, List<String[]> idNameTypes)
        throws ScriptException {
        // The array is typed by the first proxy's class; an empty list gives null rather than an
        // empty array.
        Object proxies = null;
        for (int i = 0; i < idNameTypes.size(); i++) {
            Object proxy = newProxy(type, executor, idNameTypes.get(i)[0], compositeType, idNameTypes.get(i)[1], true);
            if (proxies == null) {
                // Proxies of one type share one proxy class (same loader and interfaces), so every
                // later proxy fits this array.
                proxies = Array.newInstance(proxy.getClass(), idNameTypes.size());
            }
            Array.set(proxies, i, proxy);
        }
        return proxies;
    }

    /**
     * A proxy of the type's model interface; registered says whether the executor already knows
     * the id (else the handler finds the object under it on first use).
     */
    private Object newProxy(String type, ScriptExecutor executor, String id, String compositeType, String compositeName,
        boolean registered) throws ScriptException {
        Class modelClass = getModelClass(type);
        if (modelClass == null) {
            throw new ScriptException("No configuration type " + type);
        }
        ScriptInvocationHandler handler = new ScriptInvocationHandler(this, executor, id, type, compositeType,
            compositeName, isSecurityType(type) || isSecurityType(compositeType), registered);
        // Both interfaces must be visible from the model class's loader, or newProxyInstance
        // throws.
        Object proxy = Proxy.newProxyInstance(modelClass.getClassLoader(), new Class[] {modelClass, VirtualAttributes.class}, handler);
        // Replaces any cached proxy under the same key.
        _cmoMap.put(compositeType + "/" + compositeName, proxy);
        return proxy;
    }

    private static Class getModelClass(String type) {
        if ("Security".equals(type)) {
            return SecurityInfo.class;
        }
        if ("User".equals(type)) {
            return UserType.class;
        }
        if ("Group".equals(type)) {
            return GroupType.class;
        }
        // The shell's name is translated first, e.g. "JdbcSystemResource" to "JDBCSystemResource".
        // A null result makes newProxy throw a ScriptException.
        return ConfigAspectManager.getTypeBuilder().getClassFromTypeName(TypeNameTranslator.translateTypeName(type));
    }
}
