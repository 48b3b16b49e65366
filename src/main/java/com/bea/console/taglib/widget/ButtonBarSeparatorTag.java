package com.bea.console.taglib.widget;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.console.utils.TagUtils;

/** A separator image between the buttons of a bar (its path relative to the application). */
public class ButtonBarSeparatorTag extends TagSupport
{
    private String image;

    public void setImage(String image) {
        this.image = image;
    }

    public int doStartTag() throws JspException {
        // The path is joined to the context path with a slash, so image is given without a leading
        // one. For example, images/sep.gif under /console gives /console/images/sep.gif.
        TagUtils.write(pageContext, "<img class=\"buttonSeparator\" src=\"" + TagUtils.encode(TagUtils.contextPath(pageContext) + "/" + image) + "\" alt=\"\">");
        return SKIP_BODY;
    }
}
