package com.bea.console.taglib.widget;

import javax.servlet.jsp.JspException;

/** A button opening a drop-down list of the items of its body. */
public class ButtonMenuTag extends ButtonTag
{
    public int doStartTag() {
        return EVAL_BODY_BUFFERED;
    }

    public int doEndTag() throws JspException {
        write("<div class=\"buttonMenu\">" + button("button") + "<ul class=\"buttonMenuItems\">"
                + (bodyContent == null ? "" : bodyContent.getString().trim()) + "</ul></div>");
        return EVAL_PAGE;
    }
}
