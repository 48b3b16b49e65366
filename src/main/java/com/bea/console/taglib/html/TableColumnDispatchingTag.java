package com.bea.console.taglib.html;

import javax.servlet.jsp.tagext.TagSupport;

/** Links the cells of the enclosing column to the page of the row's object in a perspective. */
public class TableColumnDispatchingTag extends TagSupport
{
    private String perspective;

    public void setPerspective(String perspective) {
        this.perspective = perspective;
    }

    /**
     * This tag must be nested in a column tag. It sets that column's perspective, which the column
     * clears when it starts.
     */
    public int doStartTag() {
        ((TableColumnTag) findAncestorWithClass(this, TableColumnTag.class)).setPerspective(perspective);
        return SKIP_BODY;
    }
}
