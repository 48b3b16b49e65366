package com.bea.console.taglib.html;

import javax.servlet.jsp.tagext.BodyTagSupport;

/** Links the cells of the enclosing column to the page whose URL is its body, for the portlet. */
public class TableColumnLinkTag extends BodyTagSupport
{
    private String portlet;

    public void setPortlet(String portlet) {
        this.portlet = portlet;
    }

    /**
     * The body is trimmed so that whitespace around it stays out of the href. An empty body gives
     * an empty URL, not null.
     */
    public int doEndTag() {
        ((TableColumnTag) findAncestorWithClass(this, TableColumnTag.class))
                .setLink(bodyContent == null ? "" : bodyContent.getString().trim(), portlet);
        return EVAL_PAGE;
    }
}
