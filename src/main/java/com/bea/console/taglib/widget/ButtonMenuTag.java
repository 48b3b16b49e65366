package com.bea.console.taglib.widget;

import javax.servlet.jsp.JspException;

import com.bea.console.utils.TagUtils;

/** A button opening a drop-down list of the items of its body. */
public class ButtonMenuTag extends ButtonTag
{
    /**
     * This overrides ButtonTag's SKIP_BODY so that the item tags in the body are buffered into the
     * menu.
     */
    public int doStartTag() {
        return EVAL_BODY_BUFFERED;
    }

    public int doEndTag() throws JspException {
        // The menu's own button has type button, so opening the menu never submits the form.
        TagUtils.write(pageContext, "<div class=\"buttonMenu\">" + button("button") + "<ul class=\"buttonMenuItems\">"
                + (bodyContent == null ? "" : bodyContent.getString().trim()) + "</ul></div>");
        return EVAL_PAGE;
    }
}
