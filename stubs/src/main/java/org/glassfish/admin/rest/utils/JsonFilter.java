// Stand-in for the REST framework's JSON property filter, built from the fields and excludeFields
// query parameters (comma-separated property names).
package org.glassfish.admin.rest.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.core.MultivaluedMap;

public class JsonFilter {
    private final Scope scope;

    public JsonFilter(MultivaluedMap<String, String> query) {
        scope = new Scope(names(query.getFirst("fields")), names(query.getFirst("excludeFields")));
    }

    private static Set<String> names(String list) {
        return list == null ? null : new HashSet<>(Arrays.asList(list.split(",")));
    }

    public Scope getScope() {
        return scope;
    }

    public static class Scope {
        private final Set<String> fields;
        private final Set<String> excludeFields;

        Scope(Set<String> fields, Set<String> excludeFields) {
            this.fields = fields;
            this.excludeFields = excludeFields;
        }

        /** Included: named in fields when fields is given, else not named in excludeFields. */
        public boolean include(String property) {
            if (fields != null) {
                return fields.contains(property);
            }
            return excludeFields == null || !excludeFields.contains(property);
        }
    }
}
