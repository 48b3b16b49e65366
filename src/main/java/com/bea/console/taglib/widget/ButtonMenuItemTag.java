/*
 * Writes a submit button inside a list item, for use in the list that ButtonMenuTag builds.
 */
package com.bea.console.taglib.widget;

import javax.servlet.jsp.JspException;

import com.bea.console.utils.TagUtils;

/** An item of a button menu. */
public class ButtonMenuItemTag extends ButtonTag
{
    public int doEndTag() throws JspException {
        TagUtils.write(pageContext, "<li>" + button("submit") + "</li>");
        return EVAL_PAGE;
    }
}
