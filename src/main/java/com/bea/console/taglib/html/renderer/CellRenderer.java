package com.bea.console.taglib.html.renderer;

import javax.servlet.jsp.PageContext;

/** Renders the value of a table cell as HTML. */
public interface CellRenderer
{
    /**
     * The result goes into the cell unencoded, so an implementation has to encode any text it
     * takes from the value.
     */
    String render(Object value, PageContext pageContext);
}
