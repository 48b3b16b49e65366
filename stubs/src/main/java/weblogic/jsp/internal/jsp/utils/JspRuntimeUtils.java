// Stand-in for the host's JSP runtime: helpers the precompiled pages call while setting up tags.
package weblogic.jsp.internal.jsp.utils;

import javax.el.ExpressionFactory;
import javax.servlet.ServletConfig;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagAdapter;

import weblogic.servlet.jsp.ExpressionInterceptor;

public final class JspRuntimeUtils {
    private static final ExpressionFactory EL = ExpressionFactory.newInstance();
    private static final ExpressionInterceptor NO_OP = (value, pageContext, type) -> value;

    private JspRuntimeUtils() {
    }

    /** Converts a literal attribute value to the setter's type. */
    public static Object convertType(String value, Class<?> type, String attributeName) {
        return EL.coerceToType(value, type);
    }

    /** A classic tag's parent must be a Tag, so a simple tag parent is wrapped in a TagAdapter. */
    public static void setParentForClassicTag(Tag tag, JspTag parent) {
        tag.setParent(parent == null || parent instanceof Tag ? (Tag) parent : new TagAdapter((SimpleTag) parent));
    }

    public static ExpressionInterceptor getExpressionInterceptor(ServletConfig config) {
        return NO_OP;
    }

    public static ExpressionInterceptor getNonOperExpressionInterceptor() {
        return NO_OP;
    }
}
