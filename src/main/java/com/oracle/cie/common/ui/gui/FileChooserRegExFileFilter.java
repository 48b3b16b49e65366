package com.oracle.cie.common.ui.gui;

import java.io.File;
import java.util.regex.Pattern;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter that shows directories and the files whose name matches a regular
 * expression.
 */
public class FileChooserRegExFileFilter extends FileFilter {
    private final Pattern _pattern;
    private final String _description;

    public FileChooserRegExFileFilter(String regex, String description) {
        // Compiled once. An invalid expression fails here with PatternSyntaxException.
        _pattern = Pattern.compile(regex);
        _description = description;
    }

    public boolean accept(File f) {
        // Directories always show so the user can navigate. The whole name must match, so "x\.xml"
        // rejects "ax.xml".
        return f.isDirectory() || _pattern.matcher(f.getName()).matches();
    }

    public String getDescription() {
        return _description;
    }
}
