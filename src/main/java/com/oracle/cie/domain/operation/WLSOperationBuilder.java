package com.oracle.cie.domain.operation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.XmlObject;

/**
 * Builds the edit operations of a server domain for configuration paths. A path is the schema
 * ("config" or "security", see {@link OperationType#getSchema}), the types of the parent objects,
 * each optionally with the name of one of them in brackets, and the edited type:
 * "config/Server", "config/Server[ms1]/SSL", "config/JmsServer/Queue". There is one operation for
 * each parent object that can hold the edited type; a type the model does not know gives none.
 */
public class WLSOperationBuilder {
    /**
     * All callers share one stateless builder.
     */
    private static final WLSOperationBuilder s_instance = new WLSOperationBuilder();

    public static WLSOperationBuilder getInstance() {
        return s_instance;
    }

    public Collection<TableEditOperation> createOperations(DomainTemplate template, String[] paths) {
        List<TableEditOperation> operations = new ArrayList<TableEditOperation>();
        for (String path : paths) {
            // "config/Server[ms1]/SSL" gives ["config", "Server[ms1]", "SSL"]: the schema, then
            // the parent types, then the edited type last.
            String[] segments = path.split("/");
            ConfigAspect root = root(template, segments[0]);
            // A path with an unknown schema, with no security data, or with no type after the
            // schema gives no operation.
            if (root == null || segments.length < 2) {
                continue;
            }
            List<ConfigAspect> parents = new ArrayList<ConfigAspect>();
            List<String> titles = new ArrayList<String>();
            parents.add(root);
            // Objects directly under the root get an empty title.
            titles.add("");
            for (int i = 1; i < segments.length - 1; i++) {
                String type = segments[i];
                String name = null;
                int bracket = type.indexOf('[');
                // A name is taken only when the segment also ends with "]". "Server[ms1" is kept
                // whole and used as a type name.
                if (bracket != -1 && type.endsWith("]")) {
                    name = type.substring(bracket + 1, type.length() - 1);
                    type = type.substring(0, bracket);
                }
                List<ConfigAspect> children = new ArrayList<ConfigAspect>();
                List<String> childTitles = new ArrayList<String>();
                for (int p = 0; p < parents.size(); p++) {
                    // Every current parent is searched. Without a name all children of the type go
                    // on, so "config/JmsServer/Queue" gives one operation per JMS server.
                    for (ConfigAspect child : parents.get(p).getBeanValueArray(type)) {
                        String childName = child.getString(AspectTypeMap.NAME);
                        if (name == null || name.equals(childName)) {
                            children.add(child);
                            String title = titles.get(p);
                            // Titles chain the names of the parents: "ms1", then "ms1!q1" one
                            // level deeper.
                            childTitles.add(title.length() == 0 ? childName : title + "!" + childName);
                        }
                    }
                }
                parents = children;
                titles = childTitles;
            }
            String type = segments[segments.length - 1];
            // "security/Security" edits the root itself; there is no property of the root to look
            // up.
            if (segments.length == 2 && OperationType.SECURITY_SCHEMA.equals(segments[0]) && "Security".equals(type)) {
                // the security data itself ("security/Security"): one object, the root
                operations.add(new VTableEditOperation(path, "", root, null));
                continue;
            }
            for (int p = 0; p < parents.size(); p++) {
                ConfigAspect parent = parents.get(p);
                SchemaProperty property = XBeanConfigAspect.getSchemaProperty(((XmlObject) parent.getObject()).schemaType(), type);
                // A parent whose type has no such property, or holds it as a plain attribute value
                // rather than as objects, gets no operation.
                if (property == null || property.getType().isSimpleType()) {
                    continue;
                }
                // An array property gives a table with one row per object; a single property gives
                // a one-row operation.
                operations.add(property.extendsJavaArray()
                    ? new HTableEditOperation(path, titles.get(p), parent, property)
                    : new VTableEditOperation(path, titles.get(p), parent, property));
            }
        }
        return operations;
    }

    /** The names of the objects holding the operation's objects, joined with "!". */
    public String getOperationTitle(TableEditOperation operation) {
        return operation.getTitle();
    }

    private static ConfigAspect root(DomainTemplate template, String schema) {
        if (OperationType.CONFIG_SCHEMA.equals(schema)) {
            return template.getDomainConfig();
        }
        if (OperationType.SECURITY_SCHEMA.equals(schema) && template.getSecurityInfo() != null) {
            // Each call wraps the template's security info in a new aspect.
            return ConfigAspectManager.getAspectBuilder().createAspect(template.getSecurityInfo());
        }
        return null;
    }
}
