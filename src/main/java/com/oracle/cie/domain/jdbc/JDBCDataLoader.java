package com.oracle.cie.domain.jdbc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs SQL script files against a database, one statement at a time, with a log of what ran.
 * A statement ends with a line that ends in ";"; lines beginning with "--" are comments. The load
 * stops at the first statement that fails.
 */
public class JDBCDataLoader {
    private final JDBCConnectionInfo _info;
    private final URL[] _files;
    private final StringBuilder _output = new StringBuilder();
    /**
     * Volatile so that a thread polling done(), getError() and getIndex() sees what the thread
     * running load() writes.
     */
    private volatile boolean _done;
    private volatile Exception _error;
    private volatile int _index;

    public JDBCDataLoader(JDBCConnectionInfo info, URL[] files) {
        _info = info;
        _files = files;
    }

    /** Runs the files in order on one connection; logs each file and statement before it runs. */
    public void load() {
        try (Connection c = JDBCConnectionTester.connect(_info); Statement s = c.createStatement()) {
            for (int i = 0; i < _files.length; i++) {
                _index = i;
                // Each file and statement is logged before it runs, so after a failure the last
                // logged statement is the one that failed.
                output(_files[i] + "\n");
                for (String sql : statements(_files[i])) {
                    output("    " + sql + ";\n");
                    // One Statement runs every statement of every file. A failure ends the whole
                    // load, and later files never run.
                    s.execute(sql);
                }
            }
        } catch (Exception e) {
            _error = e;
        } finally {
            // Set in finally so that done() also turns true after an error.
            _done = true;
        }
    }

    /** True once the load has ended, with or without an error. */
    public boolean done() {
        return _done;
    }

    /** What stopped the load; null when it ran every file. */
    public Exception getError() {
        return _error;
    }

    /** The index of the file being loaded. */
    public int getIndex() {
        return _index;
    }

    /** The log written since the last call. */
    public synchronized String getNextOutput() {
        // Synchronized with output(), so text appended between the read and the clear is never
        // lost.
        String text = _output.toString();
        _output.setLength(0);
        return text;
    }

    private synchronized void output(String text) {
        _output.append(text);
    }

    private static List<String> statements(URL file) throws IOException {
        List<String> statements = new ArrayList<String>();
        StringBuilder sql = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(file.openStream(), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String t = line.trim();
                // Only whole-line comments are dropped. A "--" after SQL on the same line stays
                // part of the statement.
                if (t.startsWith("--") || t.isEmpty()) {
                    continue;
                }
                // The untrimmed line is kept, and lines of one statement are joined with newlines.
                sql.append(sql.length() > 0 ? "\n" : "").append(line);
                // A statement ends only where a trimmed line ends in ";". For example, "a; b;" on
                // one line stays a single statement.
                if (t.endsWith(";")) {
                    add(statements, sql);
                }
            }
        }
        // Text after the last ";" still runs as a final statement.
        add(statements, sql);
        return statements;
    }

    private static void add(List<String> statements, StringBuilder sql) {
        String statement = sql.toString().trim();
        if (statement.endsWith(";")) {
            // Only one trailing ";" is removed. For example, "x ;" becomes "x".
            statement = statement.substring(0, statement.length() - 1).trim();
        }
        // Empty statements, such as a line of only ";", are dropped.
        if (!statement.isEmpty()) {
            statements.add(statement);
        }
        sql.setLength(0);
    }
}
