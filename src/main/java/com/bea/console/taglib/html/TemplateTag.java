package com.bea.console.taglib.html;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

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
        String template = name.substring(name.lastIndexOf('/') + 1).replace(".xml", "");
        try {
            pageContext.getOut().write("<div class=\"" + template + "Template\">"
                    + (bodyContent == null ? "" : bodyContent.getString()) + "</div>");
        } catch (IOException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }
}
