package com.bea.console.taglib.html;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import com.bea.console.utils.TagUtils;

/**
 * Lays out a console form by its template. The application has no template files, so the body is
 * written inside a block named after the template (form or assistant).
 */
public class TemplateTag extends BodyTagSupport
{
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public int doEndTag() throws JspException {
        // Only the file name without .xml is kept. For example, /layouts/assistant.xml gives the
        // class assistantTemplate. A name attribute is required.
        String template = name.substring(name.lastIndexOf('/') + 1).replace(".xml", "");
        TagUtils.write(pageContext, "<div class=\"" + template + "Template\">"
                + (bodyContent == null ? "" : bodyContent.getString()) + "</div>");
        return EVAL_PAGE;
    }
}
