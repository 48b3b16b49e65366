package com.oracle.cie.common.util;

/**
 * Named values shared by the parts of the configuration tools (homes, options, selections).
 */
public interface IObjectStore {

    /**
     * The stored object as it is; getString gives its text form.
     */
    Object retrieveObject(String key);

    /** The value as text; null when there is none. */
    String getString(String key);

    void storeObject(String key, Object value);

    void removeObject(String key);

    /**
     * The text with each "$KEY$" token replaced by the stored value of KEY and each "$/$" by the
     * file separator; tokens without a stored value stay as they are. Null gives null.
     */
    String substitute(String text);
}
