/*
 * Builds a catalog directory of jar templates, each holding only its template-info entry, and
 * drives TemplateSelectionTarget over it. Selecting ext pulls base in first. Selecting alt
 * conflicts with ext, and selecting orphan lacks a prerequisite. Unselecting base also drops ext.
 * One target is reused throughout, so each step sees the selection left by the one before.
 */
package com.oracle.cie.domain.template.dependency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.GlobalTemplateCatalog;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Selection rules over a catalog folder: prerequisites first, dependents unselected with them, conflicts and missing prerequisites refused. */
class TemplateSelectionTargetTest {

    @Test
    void selectsWithPrerequisitesAndUnselectsDependents(@TempDir File home) throws Exception {
        // The graph: ext requires base, alt requires base and conflicts with ext, and orphan
        // requires "gone", which is not in the catalog.
        template(home, "base", "Domain Template", "");
        template(home, "ext", "Extension Template", "<requires name='base' version='1'/>");
        template(home, "alt", "Extension Template", "<requires name='base' version='1'/><conflicts name='ext' version='1'/>");
        template(home, "orphan", "Extension Template", "<requires name='gone' version='1'/>");
        GlobalTemplateCatalog catalog = new GlobalTemplateCatalog(home.getPath());
        TemplateInfoHolder base = catalog.getTemplates("base").get(0);
        TemplateInfoHolder ext = catalog.getTemplates("ext").get(0);
        // base is the only template here of type Domain Template.
        assertEquals(base, catalog.getDefaultTemplate());

        TemplateSelectionTarget target = new TemplateSelectionTarget(catalog, null);
        // The prerequisite comes first in both the returned list and the ordered selection.
        assertEquals(List.of(base, ext), target.selectWithPrerequisites(ext, true));
        assertEquals(List.of(base, ext), target.getOrderedSelection());
        // alt is refused because ext is already selected.
        assertEquals(SelectionTarget.ErrorType.CONFLICT, assertThrows(DependencyException.class,
            () -> target.selectWithPrerequisites(catalog.getTemplates("alt").get(0), true)).getErrorType());
        assertEquals(SelectionTarget.ErrorType.MISSING_PREREQUISITE, assertThrows(DependencyException.class,
            () -> target.selectWithPrerequisites(catalog.getTemplates("orphan").get(0), true)).getErrorType());
        // Unselecting base also unselects ext, which depends on it, leaving the selection empty.
        target.unselectWithDependents(base);
        assertEquals(List.of(), target.getSelectedItems());
    }

    private static void template(File home, String name, String type, String dependency) throws IOException {
        String info = "<domain-template-info xmlns='http://xmlns.oracle.com/weblogic/domain-template' name='" + name
            + "' version='1' type='" + type + "' author='Test'><dependency>" + dependency + "</dependency></domain-template-info>";
        // try-with-resources closes the jar, finishing it before the catalog reads the directory.
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(home, name + ".jar")))) {
            out.putNextEntry(new JarEntry(TemplateInfoHolder.TEMPLATE_INFO));
            out.write(info.getBytes(StandardCharsets.UTF_8));
        }
    }
}
