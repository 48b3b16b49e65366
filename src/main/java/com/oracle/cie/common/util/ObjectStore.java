/*
 * Keeps one namespace's values in a concurrent map and expands $KEY$ tokens in text from those
 * values.
 */
package com.oracle.cie.common.util;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The object store of one namespace: a map of values.
 */
class ObjectStore implements IObjectStore {
    /**
     * A token is $, then one or more characters that are neither $ nor whitespace, then $; "$a b$"
     * is not a token.
     */
    private static final Pattern TOKEN = Pattern.compile("\\$([^$\\s]+)\\$");
    private final Map<String, Object> _values = new ConcurrentHashMap<String, Object>();

    public Object retrieveObject(String key) {
        // ConcurrentHashMap.get throws on a null key, so a null key is answered as absent.
        return key == null ? null : _values.get(key);
    }

    public String getString(String key) {
        Object value = retrieveObject(key);
        return value == null ? null : value.toString();
    }

    public void storeObject(String key, Object value) {
        // The map rejects null values, so storing null removes the key instead.
        if (value == null) {
            _values.remove(key);
        } else {
            _values.put(key, value);
        }
    }

    public void removeObject(String key) {
        _values.remove(key);
    }

    public String substitute(String text) {
        if (text == null || text.indexOf('$') < 0) {
            return text;
        }
        StringBuffer sb = new StringBuffer();
        Matcher m = TOKEN.matcher(text);
        while (m.find()) {
            String key = m.group(1);
            // The key "/" maps to the platform separator, so "$HOME$$/$bin" with HOME=/opt gives
            // /opt/bin on Unix.
            String value = "/".equals(key) ? File.separator : getString(key);
            // quoteReplacement keeps $ and \ in values literal; an unknown key writes its token
            // back unchanged.
            m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
