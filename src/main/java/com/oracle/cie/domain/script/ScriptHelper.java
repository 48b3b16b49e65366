package com.oracle.cie.domain.script;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.view.DomainView;
import java.io.File;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationType;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import java.lang.reflect.Method;
import java.util.Properties;
import com.oracle.cie.domain.WLSConfigSession;
import com.oracle.cie.domain.script.jython.WLSTPathHelper;
import java.io.IOException;

/**
 * Helpers of the offline configuration shell.
 */
public class ScriptHelper {
    private static final String NYI = "not part of this build yet: [shell] shell helpers";

    public static boolean isManagedTemplate(File template) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void setDefaultJVMEntry(WLSConfigSession session) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void updateObjectStoreWithDomainProperties(File domainProperties) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Properties geProperties(File file) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void setJVMEntryForTarget(WLSConfigSession session, String target) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void handleManagedUnpack(DomainTemplate template, WLSConfigSession session) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void handleManagedUnpackOnLocalAdminHost(DomainTemplate template, WLSConfigSession session) {
        throw new UnsupportedOperationException(NYI);
    }

    public static File extractTemplate(File template) throws IOException {
        throw new UnsupportedOperationException(NYI);
    }

    public static void delete(File file) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String getSimpleName(String type, String name) {
        // a name of a nested object is the names of its parents and its own, joined with "!"
        return name == null ? null : name.substring(name.lastIndexOf('!') + 1);
    }

    public static int locateAspectRowInHTableEditOperation(String name, HTableEditOperation operation) {
        for (int row = 0; row < operation.size(); row++) {
            if (name.equals(operation.getConfigAspects(row)[0].getString(WLSAspectTypeMap.NAME))) {
                return row;
            }
        }
        return -1;
    }

    public static String translateTypeName(String type) {
        return TypeNameTranslator.translateTypeName(type);
    }

    public static String buildPath(String parent, String type) {
        // parent: the types of a nested object and its parents ("Server!SSL"), type: their names
        // ("ms1!ms1"); the path names each parent ("config/Server[ms1]/SSL")
        String[] types = parent.split("!");
        String[] names = splitName(type, types);
        StringBuilder path = new StringBuilder(OperationType.getSchema(types[0]));
        for (int i = 0; i < types.length - 1; i++) {
            path.append('/').append(types[i]).append('[').append(names[i]).append(']');
        }
        return path.append('/').append(types[types.length - 1]).toString();
    }

    public static String[] splitName(String name, String[] types) {
        return name.split("!", types.length);
    }

    public static ConfigAspect[] findNestedElements(ConfigAspect parent, String[] types, String[] names) {
        // the objects of the last type held by the parent object named along the way
        ConfigAspect current = parent;
        for (int i = 0; i < types.length - 1; i++) {
            ConfigAspect next = null;
            for (ConfigAspect element : current.getBeanValueArray(types[i])) {
                String name = element.getString(WLSAspectTypeMap.NAME);
                if (names[i].equals(name) || name == null) {
                    next = element;
                    break;
                }
            }
            if (next == null) {
                return new ConfigAspect[0];
            }
            current = next;
        }
        return current.getBeanValueArray(types[types.length - 1]);
    }

    public static File createDomainPropertiesFile(File domainDir) {
        throw new UnsupportedOperationException(NYI);
    }

    public static void removeManagedScriptsFromDomainView(DomainTemplate template, DomainView view) {
        throw new UnsupportedOperationException(NYI);
    }

    public static File createTemplatePropertiesFile(File dir, String name) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String findAspectAttrName(String name, ConfigAspect aspect) {
        // the aspect's simple attribute of the name, ignoring case; null when it has none
        for (String attr : aspect.getAttributeNames()) {
            if (attr.equalsIgnoreCase(name)) {
                return attr;
            }
        }
        return null;
    }

    public static String translateToSingular(WLSTPathHelper.ElementInfo info) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isSecProviderTag(String tag) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isGenericProxyType(String[] path) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Method getBestMatchedGetterMethod(Object target, String name, int args) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Method getBestMatchedSetterMethod(Object target, String name, int args) {
        throw new UnsupportedOperationException(NYI);
    }

    public static Object toProperties(String text) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean validateGenericProxyType(ScriptExecutor executor, String[] path) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean validateType(ScriptExecutor executor, String[] path) {
        throw new UnsupportedOperationException(NYI);
    }

    public static boolean isForPasswordAttr(String name) {
        throw new UnsupportedOperationException(NYI);
    }
}
