package com.oracle.cie.domain.template.catalog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;

/**
 * The templates found in one directory: its template jars and the template directories (holding
 * template-info.xml) right in it, by file name.
 */
public class LocalTemplateCatalog {
    private static final Logger s_logger = Logger.getLogger(LocalTemplateCatalog.class.getName());
    protected final File _directory;
    /**
     * Holders by file, so a template is read once and later calls return the same holder.
     */
    private final Map<File, TemplateInfoHolder> _templates = new HashMap<File, TemplateInfoHolder>();

    public LocalTemplateCatalog(File directory) {
        _directory = directory;
    }

    public File getDirectory() {
        return _directory;
    }

    /** The templates in the directory now; a template already read is given as the same holder. */
    public synchronized List<TemplateInfoHolder> getTemplates() {
        List<TemplateInfoHolder> templates = new ArrayList<TemplateInfoHolder>();
        // && binds tighter than ||: jar files are taken, or any entry that holds a
        // template-info.xml file.
        File[] files = _directory.listFiles(f -> f.getName().endsWith(".jar") && f.isFile()
            || new File(f, TemplateInfoHolder.TEMPLATE_INFO).isFile());
        // listFiles gives null for a missing or unreadable directory, which yields an empty list.
        if (files != null) {
            // Sorted by path, so the order is the same on every call.
            Arrays.sort(files);
            for (File f : files) {
                // A template that failed to read is not cached and is tried again on the next
                // call. A cached one is not reread when its file changes.
                TemplateInfoHolder holder = _templates.get(f);
                if (holder == null) {
                    try {
                        holder = TemplateInfoHolder.loadFromJar(f);
                        holder.setCatalog(this);
                        _templates.put(f, holder);
                    } catch (TemplateInfoHolderException e) {
                        // a jar that is no template
                        s_logger.log(Level.FINE, f + " is not a template", e);
                        continue;
                    }
                }
                templates.add(holder);
            }
        }
        return templates;
    }
}
