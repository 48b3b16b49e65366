// Stand-in for the application server's JDBC driver utilities (weblogic.jdbc.utils).
package weblogic.jdbc.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the URL and the connection properties of a driver from its patterns in the driver table
 * and the values set on its info. A pattern names a value as {host}, {port}, {dbname}, {user},
 * {password} or {SomeAttribute} (set with setUknownAttribute). The host, port and database that a
 * driver requires must be set where a pattern names them; properties whose value is not set (such
 * as a user not given yet) are left out.
 */
public class JDBCURLHelper {
    private static final Pattern FIELD = Pattern.compile("\\{([A-Za-z]+)\\}");

    private final JDBCDriverInfo _info;

    JDBCURLHelper(JDBCDriverInfo info) {
        _info = info;
    }

    public String getURL() throws JDBCDriverInfoException {
        return fill(_info.getURLPattern());
    }

    public Map<String, String> getProperties() throws JDBCDriverInfoException {
        Map<String, String> props = new LinkedHashMap<String, String>();
        String pattern = _info.getPropertiesPattern();
        if (pattern != null) {
            for (String entry : pattern.split(";")) {
                int eq = entry.indexOf('=');
                String value = fill(entry.substring(eq + 1));
                if (!value.isEmpty()) {
                    props.put(entry.substring(0, eq), value);
                }
            }
        }
        return props;
    }

    private String fill(String pattern) throws JDBCDriverInfoException {
        Matcher m = FIELD.matcher(pattern);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String value = _info.getField(m.group(1));
            if (value == null || value.trim().isEmpty()) {
                if (!m.group(1).equals("user") && _info.isRequired(m.group(1))) {
                    throw new JDBCDriverInfoException("The " + m.group(1) + " is required by " + _info);
                }
                value = "";
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(value.trim()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
