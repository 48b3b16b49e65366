package com.oracle.cie.domain.view;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The files of a domain and where they come from (template files, generated files): each file's
 * path in the domain or template written ("./domain.properties") and its source file. The
 * generator copies them into what it writes.
 */
public class DomainView {
    /**
     * Insertion order is kept; replacing the source of an existing path keeps the path in its
     * first place.
     */
    private final Map<String, String> _files = new LinkedHashMap<String, String>();

    /** Adds (or replaces) the file at path, copied from source. */
    public void addFile(String path, String source) {
        _files.put(path, source);
    }

    public void removeFile(String path) {
        _files.remove(path);
    }

    /** The files: path to source. */
    public Map<String, String> getFiles() {
        // This is a read-only view of the live map: later addFile and removeFile calls show
        // through it, but callers cannot change it.
        return Collections.unmodifiableMap(_files);
    }
}
