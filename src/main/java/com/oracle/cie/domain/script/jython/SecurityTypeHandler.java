package com.oracle.cie.domain.script.jython;

import java.util.HashMap;
import java.util.Map;
import com.oracle.cie.domain.script.ScriptExecutor;

/**
 * Lists the security folder of the shell (Security/&lt;domain&gt;/User|Group/&lt;name&gt;): the
 * users and groups of the template's security data, through the executor.
 */
public class SecurityTypeHandler {
    private static final String[] SECURITY_TYPES = {"User", "Group"};
    private final ScriptExecutor _executor;

    public SecurityTypeHandler(ScriptExecutor executor) {
        _executor = executor;
    }

    /** The children at the path: the domain, the user and group types, the names of a type; a user or group has none. */
    public Map<String, Object> lsc(String[] path) {
        Map<String, Object> map = new HashMap<String, Object>();
        // One step (the Security folder) has one child, the domain name, under the key "Security".
        // Any depth not handled here gives an empty map.
        if (path.length == 1) {
            map.put("Security", _executor.getDomainName());
        } else if (path.length == 2) {
            for (String type : SECURITY_TYPES) {
                map.put(type, type);
            }
        } else if (path.length == 3) {
            // Three steps (Security/<domain>/<type>): path[2] is the type, and the executor lists
            // its names.
            map.putAll(_executor.lsc4SecurityType(path[2], null));
        }
        return map;
    }

    /** The attributes of the user or group at the path; none above them. */
    public Map<String, Object> lsa(String[] path) {
        // path[2] is the type and path[3] the name. Deeper steps are ignored.
        return path.length >= 4 ? _executor.lsa4SecurityType(path[2], path[3]) : new HashMap<String, Object>();
    }
}
