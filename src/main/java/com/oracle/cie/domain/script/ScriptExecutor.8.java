package com.oracle.cie.domain.script;

import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.GenerationException;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.operation.TableEditOperation;
import com.oracle.cie.domain.operation.VTableEditOperation;
import com.oracle.cie.domain.operation.WLSOperationBuilder;
import com.oracle.cie.domain.progress.ProgressGenerator;
import com.oracle.cie.domain.xml.security.UserType;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Drives script commands against the current domain template. Looked-up table operations are
 * cached by path, and script objects by id.
 */
public class ScriptExecutor implements ScriptConstants {
    private static Logger s_logger = Logger.getLogger(ScriptExecutor.class.getName());

    /**
     * One script object's location: the table operation that holds it and its row there. Only the
     * row can change after construction. The real type name stays null when the four-argument
     * constructor is used.
     */
    private class ObjectsCachedInfo {
        TableEditOperation _operation;
        int _row;
        String _type;
        String _name;
        String _realTypeName;

        private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name) {
            _operation = operation;
            _type = type;
            _row = row;
            _name = name;
        }

        private ObjectsCachedInfo(TableEditOperation operation, int row, String type, String name, String realTypeName) {
            this(operation, row, type, name);
            _realTypeName = realTypeName;
        }

        public TableEditOperation getOperation() {
            return _operation;
        }

        public String getType() {
            return _type;
        }

        public int getRow() {
            return _row;
        }

        public String getName() {
            return _name;
        }

        public String getRealTypeName() {
            return _realTypeName;
        }

        public void setRow(int row) {
            _row = row;
        }
    }

    /**
     * Checked together with _objects when deciding whether an id exists.
     */
    private Map<String, Object> _templates = new HashMap<String, Object>();
    private Map<String, TableEditOperation> _operations = new HashMap<String, TableEditOperation>();
    private HashMap<String, ObjectsCachedInfo> _objects = new HashMap<>();
    private PrintWriter _writer = new PrintWriter(System.out, true);
    private boolean _isEmbeddedScript;
    private String _proxyServerName;
    /**
     * Stays null until the first addException call.
     */
    private ArrayList<Exception> _exceptions;
    private String _domainFormat;

    /**
     * With name "all", returns one entry keyed by the type's text after its last '.'. Its value is
     * every element name joined by ", ", and an unnamed element shows as NO_NAME_<index>. For
     * elements named A, none and C that gives "A, NO_NAME_1, C". Otherwise, returns one entry per
     * non-null child type, holding its children's names.
     */
    public Map<String, Object> lsc(String type, String name) throws ScriptException {
        try {
            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[]) objs[0];
            int index = (Integer) objs[1];
            Map<String, Object> attrMap = new HashMap<String, Object>();
            // -2 is the "all" marker set by findElementForLs and findNestedElement. -1 never
            // reaches here because those methods throw instead.
            if (index == -2) {    // -2 indicates all elements to be selected
                String typeName = type.substring(type.lastIndexOf('.') + 1);
                String eleNames = "";
                if (elements.length > 0) {
                    String eleName = elements[0].getString(WLSAspectTypeMap.NAME);
                    if (null == eleName) eleName = "NO_NAME_0";
                    eleNames = eleName;
                }
                for (int m = 1; m < elements.length; m++) {
                    String eleName = elements[m].getString(WLSAspectTypeMap.NAME);
                    if (null == eleName) eleName = "NO_NAME_" + m;
                    eleNames = eleNames + ", " + eleName;
                }
                attrMap.put(typeName, eleNames);
                return attrMap;
            }
            ConfigAspect element = elements[index];
            String[] elementNames = element.getElementNames();
            for (String typeName : elementNames) {
                if (!element.isNull(typeName)) {
                    // A Machine child is read through the ANYMACHINE bean array, not under its own
                    // name.
                    ConfigAspect[] aspects = element.getBeanValueArray(WLSAspectTypeMap.MACHINE.equals(typeName) ? WLSAspectTypeMap.ANYMACHINE : typeName);
                    if (aspects.length > 0) {
                        String names = aspects[0].getString(WLSAspectTypeMap.NAME);
                        for (int j = 1; j < aspects.length; j++) {
                            names = names + ", " + aspects[j].getString(WLSAspectTypeMap.NAME);
                        }
                        attrMap.put(typeName, names);
                    }
                }
            }
            return attrMap;
        } catch (Exception e) {
            // Rethrown as is, so script errors are not wrapped twice. Any other exception,
            // including runtime ones, is wrapped.
            if (e instanceof ScriptException) throw (ScriptException) e;
            ScriptException sex = new ScriptException(e);
            throw sex;
        }
    }

    public Map<String, Object> lsc4SecurityType(String type, String name) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Only a null name lists anything. A non-null name yields an empty map.
        if (name == null) {
            HTableEditOperation operation = null;
            try {
                operation = (HTableEditOperation) getOperation(type, name);
            } catch (ScriptException se) {
                //ignore
            }
            if (operation == null) {
                s_logger.severe("Unable to locate operation type=" + type + " name=" + name);
                return map;
            }
            // Only the first aspect of each row carries the user name. When there are no rows, the
            // map stays empty.
            ArrayList list = operation.getConfigAspects();
            String userNames = "";
            for (int i = 0; i < list.size(); i++) {
                ConfigAspect[] aspects = (ConfigAspect[]) list.get(i);
                if (i == 0) {
                    userNames = aspects[0].getString(WLSAspectTypeMap.NAME, false);
                } else {
                    userNames += ", " + aspects[0].getString(WLSAspectTypeMap.NAME, false);
                }
            }
            if (!userNames.equals("")) {
                map.put(type, userNames);
            }
        }
        return map;
    }

    /**
     * The name must be non-null. Only the first row whose name matches is used, and no match
     * returns an empty map.
     */
    public Map<String, Object> lsa4SecurityType(String type, String name) {
        Map<String, Object> map = new HashMap<String, Object>();
        HTableEditOperation operation = null;
        try {
            operation = (HTableEditOperation) getOperation(type, name);
        } catch (ScriptException se) {
            // ignore
        }
        if (operation == null) {
            s_logger.severe("Unable to locate operation type=" + type + " name=" + name);
            return map;
        }
        ArrayList<ConfigAspect[]> list = operation.getConfigAspects();
        for (ConfigAspect[] aspects : list) {
            if (!name.equals(aspects[0].getString(WLSAspectTypeMap.NAME, false))) continue;
            String[] names = aspects[0].getSimpleNames();
            if (names != null) {
                for (String nm : names) {
                    map.put(nm, aspects[0].getValue(nm, false));
                }
            }
            Object anObj = aspects[0].getObject();
            // User rows also get the admin flag and group membership, which are not plain simple
            // attributes.
            if (anObj instanceof UserType) {
                UserType aUser = (UserType) aspects[0].getObject();
                map.put("IsDefaultAdmin", aUser.getIsAdmin());
                map.put("GroupMemberOf", getGroupMemberOf(aUser));
            }
            break;
        }
        return map;
    }

    /**
     * Resolution order: child elements first, then an exact attribute name, then a
     * case-insensitive attribute match. If none of these finds it, a ScriptException is thrown.
     */
    public Object getAttr(String type, String name, String attrName) throws ScriptException {
        Object value = null;
        try {
            // The cluster's proxy server is held here, not in the domain config, so it is answered
            // without any lookup.
            if ("Cluster".equals(type) && "ProxyServer".equals(attrName)) {
                return _proxyServerName;
            }
            Object[] objs = findForLs(type, name);
            ConfigAspect[] elements = (ConfigAspect[]) objs[0];
            int index = (Integer) objs[1];
            if (index == -2)
                throw new ScriptException("Child elements can only be shown for an element");

            ConfigAspect element = elements[index];
            List subelements = Arrays.asList(element.getElementNames());
            if (subelements.contains(attrName)) {
                if (element.isBeanValueArrayType(attrName)) {
                    value = element.getBeanValueArray(WLSAspectTypeMap.MACHINE.equals(attrName) ? WLSAspectTypeMap.ANYMACHINE : attrName);
                } else {
                    value = element.getBeanValue(attrName);
                }
            } else {
                if (element.contains(attrName)) {
                    value = element.getValue(attrName);
                } else {
                    boolean found = false;
                    String[] availableAttrNames = element.getAttributeNames();
                    if (availableAttrNames != null) {
                        for (String existringAtrName : availableAttrNames) {
                            if (existringAtrName.equalsIgnoreCase(attrName)) {
                                value = element.getValue(existringAtrName);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        throw new ScriptException("Property " + attrName + " not found");
                    }
                }
            }
            return value;
        } catch (Exception e) {
            if (e instanceof ScriptException) throw (ScriptException) e;
            ScriptException sex = new ScriptException(e);
            throw sex;
        }
    }

    /**
     * The id must have been cached in _objects. An unknown id fails inside the try block, so it is
     * logged and wrapped as a ScriptException.
     */
    public Object getSecurityAttr(String id, String attrName) throws ScriptException {
        String msg = "get " + id + " attribute " + attrName;
        ObjectsCachedInfo key = _objects.get(id);
        try {
            TableEditOperation operation = key.getOperation();
            int row = key.getRow();
            return getSecurityAttrValue(operation, row, attrName);
        } catch (Exception e) {
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            if (e instanceof ScriptException) throw (ScriptException) e;
            ScriptException sex = new ScriptException(e);
            throw sex;
        }
    }

    /**
     * Returns "" when there is no current template, and "NO_NAME" when the domain has no name.
     */
    public String getDomainName() {
        String name = "";
        DomainTemplate domTemplate = getCurrentDomainTemplate();
        if (null != domTemplate) {
            name = domTemplate.getDomainConfig().getString(WLSAspectTypeMap.NAME);
            if (null == name) name = "NO_NAME";
        }
        return name;
    }

    public void setDomainAttr(String name, String value) throws ScriptException {
        try {
            setAttr(getCurrentDomainTemplate().getDomainConfig(), name, value);
        } catch (Exception e) {
            // Every failure is wrapped, including a ScriptException from setAttr.
            ScriptException sex = new ScriptException(e);
            throw sex;
        }
    }

    public void setDomainFormat(String domainFormat) {
        _domainFormat = domainFormat;
    }

    /**
     * The exception is logged and collected rather than thrown, so the script can go on.
     */
    public void addException(Exception e) {
        s_logger.log(Level.SEVERE, "Ignored exception", e);
        if (_exceptions == null) {
            _exceptions = new ArrayList<Exception>();
        }
        _exceptions.add(e);
    }

    /**
     * Returns null if no exception has been added yet.
     */
    public ArrayList<Exception> getExceptions() {
        return _exceptions;
    }

    protected ProgressGenerator createProgressGenerator(DomainTemplate template, ConfigSession target) throws GenerationException {
        return WLSGeneratorHelper.getInstance().createProgressGenerator(template, target);
    }

    /**
     * Replace the cluster's HTTP proxy applications with one that proxies to the given server.
     */
    protected void createHttpProxyApp(DomainTemplate domainTemplate, String server, String cluster) throws Exception {
        // Existing proxy apps for the cluster are removed first, so only the new one proxies it
        // afterwards.
        HTTPProxyApplicationHelper.removeHTTPProxyApplications(domainTemplate, cluster);
        NVPair pair = new NVPair(cluster, server);
        ApplicationTemplate proxyAppTemplate = HTTPProxyApplicationHelper.createProxyApplicationTemplate(domainTemplate, new NVPair[]{pair});
        domainTemplate.addChildTemplate(proxyAppTemplate, false);
    }

    protected static String getFrameworkHome() {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        return objstr.getString("BEAHOME");
    }

    protected static String getInstallDir() {
        IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
        return objstr.getString("CONFIGWIZ_HOME");
    }

    protected String getUserInstallDirForDB() throws Exception {
        return getInstallDir();
    }

    /**
     * Get option value from wizard ObjectStore with name provided.
     *
     * @param name option name
     * @return option value
     */
    protected String getWizardParamString(String name) {
        return ObjectStoreManager.getObjectStore("wizard-options").getString(name);
    }

    /**
     * Always logged. It is echoed to the console only for non-embedded scripts, with "<< " before
     * an action and ">>  " after it.
     */
    protected void output(String s, boolean isBefore) {
        s_logger.info(s);
        if (!_isEmbeddedScript && _writer != null) {
            _writer.println((isBefore ? "<< " : ">>  ") + s);
            _writer.flush();
        }
    }

    /**
     * Returns the first row whose name matches the simple name of the given name, or null if no
     * row matches. JMS child types are first rewritten to the type and name that getOperation
     * expects.
     */
    protected ObjectsCachedInfo findAspect(String type, String name) throws ScriptException {
        if (ScriptTranslater.getParentType(type) != null) {
            String[] newTypeAndName = translateJMSTypeAndName(type, name);
            type = newTypeAndName[0];
            name = newTypeAndName[1];
        }

        TableEditOperation operation = getOperation(type, name);
        ArrayList<ConfigAspect[]> list;
        if (operation instanceof HTableEditOperation) {
            list = ((HTableEditOperation) operation).getConfigAspects();
        } else {
            // A vertical table has one set of aspects, so it is wrapped as a single row and that
            // row's index is always 0.
            list = new ArrayList<ConfigAspect[]>();
            list.add(((VTableEditOperation) operation).getSimpleConfigAspects());
        }
        for (int i = 0; i < list.size(); i++) {
            ConfigAspect[] aspects = list.get(i);
            // strip the 4-character class name suffix, then a trailing "Type"
            String realTypeName = aspects[0].getObject().getClass().getName();
            realTypeName = realTypeName.substring(0, realTypeName.length() - 4);
            // For example, a class named FooTypeImpl becomes FooType and then Foo.
            if (realTypeName.endsWith("Type"))
                realTypeName = realTypeName.substring(0, realTypeName.length() - 4);
            String aspectName = null;
            if ((!type.toLowerCase().endsWith("ssl")) && (!type.endsWith("NodeManager"))) {
                aspectName = aspects[0].getString(WLSAspectTypeMap.NAME, false);
            } else {
                aspectName = aspects[0].getString(WLSAspectTypeMap.NAME);
            }
            // An unnamed row matches "NO_NAME_<i>" by position, otherwise plain "NO_NAME". For
            // Security, it matches whatever name was asked for.
            if (null == aspectName) {
                aspectName = "NO_NAME";
                String noNameWithIndex = "NO_NAME_" + i;
                if (name.endsWith(noNameWithIndex)) aspectName = noNameWithIndex;
                else if (type.equals("Security")) aspectName = name;
            } else {
                String simpleName = ScriptHelper.getSimpleName(type, name);
                // A positional NO_NAME_<i> request also selects row i when that row does have a
                // name.
                if (simpleName.equals("NO_NAME_" + i)) aspectName = simpleName;
            }
            if (ScriptHelper.getSimpleName(type, name).equals(aspectName)) {
                return new ObjectsCachedInfo(operation, i, type, name, realTypeName);
            }
        }
        return null;
    }

    /**
     * A type containing '!' is a nested path, and only its first segment is translated. A plain
     * type is translated to its schema path. JMS queues and topics are placed under the JMS
     * server, and WLDF notifications under the watch notification path.
     */
    private TableEditOperation getOperation(String type, String name) throws ScriptException {
        s_logger.fine("getOperation type=" + type + " name=" + name);
        int firstDot = type.indexOf("!");
        String path;
        if (firstDot == -1) {
            type = ScriptHelper.translateTypeName(type);
            type = TypeNameTranslator.translateTypeName(type);
            if (WLSAspectTypeMap.JMS_QUEUE.equals(type) || WLSAspectTypeMap.JMS_TOPIC.equals(type)) {
                type = WLSAspectTypeMap.JMS_SERVER + "/" + type;
            } else {
                if (isWLDFNotificationType(type))
                    type = WLSAspectTypeMap.WLDF_SYSTEM_RESOURCE + "/" + WLSAspectTypeMap.WLDF_RESOURCE + "/" + WLSAspectTypeMap.WLDF_WATCH_NOTIFICATION + "/" + type;
            }
            path = OperationType.getSchema(type) + "/" + type;
        } else {
            String firstType = ScriptHelper.translateTypeName(type.substring(0, firstDot));
            type = firstType + type.substring(firstDot);
            path = ScriptHelper.buildPath(type, name);
        }
        return createOperation(path, type, name);
    }

    private boolean isWLDFNotificationType(String type) {
        for (String notification : WLDF_SUPPORTED_NOTIFICATIONS) {
            if (notification.equals(type)) return true;
        }
        return false;
    }

    /**
     * Each path caches at most one operation. The previous one's listeners are disposed before it
     * is replaced, so the old and new operations do not both react to model changes.
     */
    private TableEditOperation createOperation(String path, String type, String name) throws ScriptException {
        s_logger.fine("createOperation path=" + path + " type=" + type + " name=" + name);
        DomainTemplate domTemplate = getCurrentDomainTemplate();
        if (_operations.containsKey(path)) {
            _operations.get(path).disposeListeners();
        }
        TableEditOperation operation = null;
        if (path.endsWith(WLSAspectTypeMap.JMS_QUEUE) || path.endsWith(WLSAspectTypeMap.JMS_TOPIC)) {
            ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>(WLSOperationBuilder.getInstance().createOperations(domTemplate, new String[]{path}));
            operation = operations.get(0);
        } else {
            ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>(WLSOperationBuilder.getInstance().createOperations(domTemplate, new String[]{path}));
            // When the path yields several operations, the one whose title prefixes the name is
            // picked. If none matches, the exception below is thrown.
            if (operations.size() != 1) {
                for (TableEditOperation oper : operations) {
                    if (name.startsWith(WLSOperationBuilder.getInstance().getOperationTitle(oper))) {
                        operation = oper;
                        break;
                    }
                }
            } else {
                operation = operations.get(0);
            }
        }

        if (operation != null) {
            // The simple table model is initialised before caching, because row lookups such as
            // findAspect read from it.
            operation.initSimpleTableModel();
            _operations.put(path, operation);
            return operation;
        } else {
            throw new ScriptException("Operation for " + type + " is unavailable. This may be because it requires configuration or " + "resources that are unavailable.");
        }
    }

    /**
     * Used before creating an object, so an id already in use fails instead of overwriting the
     * cached entry.
     */
    private void checkExistedID(String id, String msg) throws ScriptException {
        if (_objects.containsKey(id)) {
            output("fail: " + msg, false);
            ExistedObjectException e = new ExistedObjectException(id);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw e;
        }
    }

    /**
     * An id counts as existing if it is either a cached object or a template.
     */
    private void checkNonExistedID(String id, String msg) throws ScriptException {
        if (!_objects.containsKey(id) && !_templates.containsKey(id)) {
            output("fail: " + msg, false);
            NonExistedObjectException e = new NonExistedObjectException(id);
            s_logger.log(Level.SEVERE, "fail: " + msg, e);
            throw e;
        }
    }

    /**
     * The result is {subElements, index, types, names}, the layout setNestedAttr reads back. The
     * index is -2 for "all"; when nothing matches, a ScriptException is thrown.
     */
    private Object[] findNestedElement(String type, String name) throws Exception {
        String[] types = type.split("!");
        String[] names = ScriptHelper.splitName(name, types);
        ConfigAspect config = getCurrentDomainTemplate().getDomainConfig();
        ConfigAspect[] subElements = ScriptHelper.findNestedElements(config, types, names);
        int subElementIndex = -1;
        if (!names[names.length - 1].equals("all")) {
            for (int j = 0; j < subElements.length; j++) {
                String nameLast = names[names.length - 1];
                // A lone unnamed sub-element matches any requested name that does not start with
                // NO_NAME.
                if (!subElements[j].contains(WLSAspectTypeMap.NAME) && (!nameLast.startsWith("NO_NAME") && (subElements.length == 1))) {
                    subElementIndex = 0;
                    break;
                }
                // "NO_NAME" takes the first element reached, while "NO_NAME_<j>" selects element j
                // by position.
                if (nameLast.equals(subElements[j].getString(WLSAspectTypeMap.NAME)) || nameLast.equals("NO_NAME") || nameLast.equals("NO_NAME_" + j)) {
                    subElementIndex = j;
                    break;
                }
            }
        } else {
            subElementIndex = -2;
        }
        if (subElementIndex == -1) throw new ScriptException("no such nested element " + types[types.length - 1] + " named " + names[names.length - 1]);
        return new Object[]{subElements, subElementIndex, types, names};
    }

    private Object[] findElementForLs(String type, String name) throws Exception {
        type = TypeNameTranslator.translateTypeName(type);
        ConfigAspect config = getCurrentDomainTemplate().getDomainConfig();
        int elementIndex = -1;
        ConfigAspect[] elements = config.getBeanValueArray(type);
        // Both a null array and an empty array mean the type is absent.
        if (null == elements || elements.length == 0) {
            throw new ScriptException("No element " + type + " is found");
        }
        if (!name.equals("all")) {
            for (int i = 0; i < elements.length; i++) {
                if (name.equals(elements[i].getString(WLSAspectTypeMap.NAME))) {
                    elementIndex = i;
                    break;
                }
            }
        } else {
            elementIndex = -2;
        }
        // With no name match, a single unnamed element is still taken as the target. Anything else
        // is an error.
        if (elementIndex == -1) {
            if (elements.length != 1 || elements[0].getString(WLSAspectTypeMap.NAME) != null) {
                throw new ScriptException("No match found for element " + type);
            }
            elementIndex = 0;
        }
        return new Object[]{elements, elementIndex, type, name};
    }

    private Object[] findForLs(String type, String name) throws Exception {
        int typeIndex = type.indexOf("!");
        int nameIndex = name.indexOf("!");
        Object[] objs;
        // DomainConfig is the root element itself, so it is returned as a one-element array at
        // index 0.
        if (type.equals("DomainConfig")) {
            ConfigAspect[] domain = new ConfigAspect[1];
            domain[0] = getCurrentDomainTemplate().getDomainConfig();
            objs = new Object[]{domain, 0, type, name};
        } else if (typeIndex == -1 && nameIndex == -1) {
            objs = findElementForLs(type, name);
        } else {
            objs = findNestedElement(type, name);
        }
        return objs;
    }

    /**
     * The key is the array returned by findNestedElement. SSL and NodeManager children are edited
     * through their parent's table operation, not directly on the sub-element.
     */
    private void setNestedAttr(Object[] key, String attrName, String value) throws Exception {
        ConfigAspect[] subElements = (ConfigAspect[]) key[0];
        int row = (Integer) key[1];
        String[] types = (String[]) key[2];
        if ("SSL".equalsIgnoreCase(types[1]) || "NodeManager".equalsIgnoreCase(types[1])) {
            String[] names = (String[]) key[3];
            ObjectsCachedInfo aspectValue = findAspect(types[0], names[0]);
            TableEditOperation operation = aspectValue.getOperation();
            int aspectRow = aspectValue.getRow();
            setAttrValue(operation, aspectRow, types[1], attrName, value);
        } else {
            // Name uniqueness is checked before any element is changed, so a clash leaves every
            // element untouched.
            if ("Name".equals(attrName)) {
                checkNameUniqueness(subElements, row, value);
            }
            // -2 applies the value to every sub-element.
            if (row == -2) {
                for (ConfigAspect subElement : subElements) {
                    setAttrForANestedElement(subElement, attrName, value);
                }
            } else {
                setAttrForANestedElement(subElements[row], attrName, value);
            }
        }
    }

    private void setAttrForANestedElement(ConfigAspect subElement, String attrName, String value) throws ScriptException {
        try {
            setAttr(subElement, attrName, value);
        } catch (Exception e) {
            throw new ScriptException(e);
        }
    }

}
