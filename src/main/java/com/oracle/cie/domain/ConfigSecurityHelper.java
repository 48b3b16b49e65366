/*
 * Merges a template's security-related part into the domain's part of the same type. The template
 * part's top-level child elements are appended to the end of the domain's part, and a child is
 * skipped when an existing child has the same serialized XML text. The three public methods differ
 * only in which template part and which factory they pass to mergeContent, which ConfigOwsmHelper
 * also calls.
 */
package com.oracle.cie.domain;

import java.util.function.Supplier;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

import com.oracle.cie.domain.xml.configsecurityfiles.ConfigSecurityFilesType;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialsInfoType;
import com.oracle.cie.domain.xml.keystore.KeystoreType;

/**
 * Merges the security files of templates (keystores, credentials, security files).
 */
public class ConfigSecurityHelper {

    public static ConfigSecurityFilesType mergeConfigSecurityFiles(ConfigSecurityFilesType base, ApplicationTemplate template) {
        return mergeContent(base, template.getConfigSecurityFiles(), ConfigSecurityFilesType.Factory::newInstance);
    }

    public static CredentialsInfoType mergeCredentials(CredentialsInfoType base, ApplicationTemplate template) {
        return mergeContent(base, template.getCredentialsInfo(), CredentialsInfoType.Factory::newInstance);
    }

    public static KeystoreType mergeKeystore(KeystoreType base, ApplicationTemplate template) {
        return mergeContent(base, template.getKeystore(), KeystoreType.Factory::newInstance);
    }

    /**
     * The template part's child elements added to the domain's (made by create when it has none),
     * each unless the domain's holds an equal one; the domain's unchanged when the template has
     * no such part.
     */
    static <T extends XmlObject> T mergeContent(T base, XmlObject add, Supplier<T> create) {
        if (add == null) {
            return base;
        }
        // Once add is non-null the result is never null, because a fresh part from the factory
        // receives the children when the domain has none yet.
        T merged = base != null ? base : create.get();
        XmlCursor from = add.newCursor();
        try {
            for (boolean more = from.toFirstChild(); more; more = from.toNextSibling()) {
                // merged is checked after each append, so two equal children inside the template
                // part are copied only once.
                if (!contains(merged, from.getObject())) {
                    XmlCursor to = merged.newCursor();
                    // toEndToken moves the cursor to the parent's end, so copyXml appends after
                    // the existing children and keeps the template's order.
                    to.toEndToken();
                    from.copyXml(to);
                    to.dispose();
                }
            }
        } finally {
            // The source cursor is disposed in finally even when a copy throws.
            from.dispose();
        }
        return merged;
    }

    private static boolean contains(XmlObject parent, XmlObject child) {
        String text = child.xmlText();
        XmlCursor c = parent.newCursor();
        try {
            for (boolean more = c.toFirstChild(); more; more = c.toNextSibling()) {
                // Children match only when their xmlText is exactly equal, so the same element
                // with attributes in a different order or with different whitespace is added
                // again.
                if (c.getObject().xmlText().equals(text)) {
                    return true;
                }
            }
            return false;
        } finally {
            c.dispose();
        }
    }
}
