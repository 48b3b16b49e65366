package com.bea.console.taglib.widget;

import javax.servlet.jsp.JspException;

/** An item of a button menu. */
public class ButtonMenuItemTag extends ButtonTag
{
    public int doEndTag() throws JspException {
        write("<li>" + button("submit") + "</li>");
        return EVAL_PAGE;
    }
}
