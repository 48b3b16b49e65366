package com.oracle.cie.domain.script;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.view.DomainView;
import java.io.File;
import com.oracle.cie.domain.operation.HTableEditOperation;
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
        throw new UnsupportedOperationException(NYI);
    }

    public static int locateAspectRowInHTableEditOperation(String name, HTableEditOperation operation) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String translateTypeName(String type) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String buildPath(String parent, String type) {
        throw new UnsupportedOperationException(NYI);
    }

    public static String[] splitName(String name, String[] types) {
        throw new UnsupportedOperationException(NYI);
    }

    public static ConfigAspect[] findNestedElements(ConfigAspect parent, String[] types, String[] names) {
        throw new UnsupportedOperationException(NYI);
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
        throw new UnsupportedOperationException(NYI);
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
