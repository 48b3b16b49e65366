package com.oracle.cie.domain.script;

import java.util.Map;

/**
 * Python text for values the shell prints.
 */
public class PythonHelper {

    /**
     * The map as the text of a Python dictionary of strings, {'key': 'value', ...}; an empty
     * map gives empty (the text of an empty dictionary, or what else the caller wants shown).
     */
    public static String createPythonMap(Map<String, String> map, String empty) {
        if (map == null || map.isEmpty()) {
            return empty;
        }
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A length of 1 means only "{" has been written, so the first entry gets no separator.
            text.append(text.length() == 1 ? "" : ", ").append(quote(entry.getKey())).append(": ").append(quote(entry.getValue()));
        }
        return text.append('}').toString();
    }

    private static String quote(String s) {
        // A null string becomes None. Backslashes are doubled before quotes are escaped, so "it's"
        // becomes 'it\'s' and the added backslash is not doubled again.
        return s == null ? "None" : "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
