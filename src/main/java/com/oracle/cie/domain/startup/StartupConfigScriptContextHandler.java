package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import com.oracle.cie.domain.xml.jvmconfig.JVMConfigurationType;
import com.oracle.cie.domain.xml.jvmconfig.ServerGroupJVMType;
import com.oracle.cie.domain.xml.jvmconfig.ServerTopologyType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The startup groups as folders of the offline shell: the server groups the template gives JVM
 * settings to (its jvm-config.xml, in every topology), each a folder with its name and JVM
 * arguments.
 */
public class StartupConfigScriptContextHandler {
    /** The folder's name in the shell. */
    public static final String FOLDER = "StartupGroupConfig";

    public static GenericProxyBase getConfigProxy(String name, DomainTemplate template) {
        // A name found in several topologies resolves to its first match, in topology order.
        for (ServerGroupJVMType group : getGroups(template)) {
            if (name.equals(group.getName())) {
                return new GenericProxyBase(group);
            }
        }
        // An unknown name throws an unchecked exception rather than returning null.
        throw new IllegalArgumentException("No startup group " + name);
    }

    public static boolean isConfigurable(String type) {
        return FOLDER.equals(type);
    }

    /** The folder's listing: the names of the startup groups. */
    public static Map<String, Object> getConfigProxies(DomainTemplate template) {
        List<String> names = new ArrayList<String>();
        for (ServerGroupJVMType group : getGroups(template)) {
            // A name repeated across topologies is listed once, in first-seen order.
            if (!names.contains(group.getName())) {
                names.add(group.getName());
            }
        }
        Map<String, Object> map = new HashMap<String, Object>();
        if (!names.isEmpty()) {
            // All names go in one text under the folder key, e.g. "g1, g2". With no groups the map
            // is empty, so the folder is not shown.
            map.put(FOLDER, String.join(", ", names));
        }
        return map;
    }

    private static List<ServerGroupJVMType> getGroups(DomainTemplate template) {
        List<ServerGroupJVMType> groups = new ArrayList<ServerGroupJVMType>();
        JVMConfigurationType config = template.getJVMConfiguration();
        // A template without JVM configuration has no startup groups.
        if (config != null) {
            for (ServerTopologyType topology : config.getServerTopologyArray()) {
                groups.addAll(Arrays.asList(topology.getServerGroupArray()));
            }
        }
        return groups;
    }
}
