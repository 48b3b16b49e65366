package com.bea.console.taglib.widget;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import com.bea.console.utils.TagUtils;

/** A bar of the buttons, menus and separators of its body, for the objects of the given type. */
public class ButtonBarTag extends BodyTagSupport
{
    private String object;

    public void setObject(String object) {
        this.object = object;
    }

    public int doEndTag() throws JspException {
        // data-object is written only when object is set. The body is trimmed so that whitespace
        // between buttons adds no gaps.
        TagUtils.write(pageContext, "<div class=\"buttonBar\"" + (object == null ? "" : " data-object=\"" + TagUtils.encode(object) + "\"")
                + ">" + (bodyContent == null ? "" : bodyContent.getString().trim()) + "</div>");
        return EVAL_PAGE;
    }
}
