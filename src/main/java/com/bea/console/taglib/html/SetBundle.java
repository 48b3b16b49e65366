package com.bea.console.taglib.html;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.jstl.core.Config;
import javax.servlet.jsp.jstl.fmt.LocalizationContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.tag.common.core.Util;
import org.apache.taglibs.standard.tag.common.fmt.BundleSupport;

/**
 * Loads a message bundle for the request's locale and stores it, as the fmt tags read it, under
 * var in the given scope (or as the scope's default bundle when var is not set).
 */
public class SetBundle extends TagSupport
{
    private String baseName;
    private String var;
    private int scope = PageContext.PAGE_SCOPE;

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public void setVar(String var) {
        this.var = var;
    }

    /**
     * Util.getScope turns a scope name such as request or session into its PageContext constant.
     */
    public void setScope(String scope) {
        this.scope = Util.getScope(scope);
    }

    public int doEndTag() throws JspException {
        LocalizationContext found = BundleSupport.getLocalizationContext(pageContext, baseName);
        // The bundle is wrapped so that its toString gives the base name; the resource bundle and
        // locale are those the fmt lookup found.
        LocalizationContext bundle = new NamedBundle(baseName, found.getResourceBundle(), found.getLocale());
        if (var != null) {
            pageContext.setAttribute(var, bundle, scope);
        } else {
            // Without var, this becomes the default bundle that fmt tags use in that scope.
            Config.set(pageContext, Config.FMT_LOCALIZATION_CONTEXT, bundle, scope);
        }
        return EVAL_PAGE;
    }

    /**
     * Tag handlers may be pooled and reused, so every attribute goes back to its default, with
     * page scope as the default scope.
     */
    public void release() {
        super.release();
        baseName = null;
        var = null;
        scope = PageContext.PAGE_SCOPE;
    }

    /** A bundle whose text is its base name, so that pages can hand the bundle on as a name. */
    private static class NamedBundle extends LocalizationContext
    {
        private final String baseName;

        NamedBundle(String baseName, ResourceBundle bundle, Locale locale) {
            super(bundle, locale);
            this.baseName = baseName;
        }

        public String toString() {
            return baseName;
        }
    }
}
