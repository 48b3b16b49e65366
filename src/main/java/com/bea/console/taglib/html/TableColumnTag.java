/*
 * Collects the settings of one table column and hands a snapshot of them to the enclosing
 * TableTag. doStartTag clears the link and perspective. The body's link or dispatching tags then
 * set them through the package-private setters. doEndTag copies every field into a fresh
 * TableColumnTag and passes the copy to addColumn. The copy is needed because a pooled tag
 * instance may be reused for the next column, which would otherwise overwrite a column the table
 * already holds.
 */
package com.bea.console.taglib.html;

import javax.servlet.jsp.tagext.TagSupport;

import com.bea.console.taglib.html.renderer.CellRenderer;

/**
 * A column of the enclosing table: the row property it shows, its label key, whether it is shown
 * by default and edited in place, and how its cells render or link (set by its body).
 */
public class TableColumnTag extends TagSupport
{
    private String property;
    private String label;
    /**
     * Columns are shown by default. A column given setDefault(false) is dropped by
     * TableTag.addColumn and never appears in the table.
     */
    private boolean shown = true;
    private boolean edit;
    private CellRenderer cellRenderer;
    private String linkURL;
    private String linkPortlet;
    private String perspective;

    public void setProperty(String property) {
        this.property = property;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDefault(boolean shown) {
        this.shown = shown;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setCellRenderer(CellRenderer cellRenderer) {
        this.cellRenderer = cellRenderer;
    }

    void setLink(String url, String portlet) {
        linkURL = url;
        linkPortlet = portlet;
    }

    void setPerspective(String perspective) {
        this.perspective = perspective;
    }

    String getProperty() {
        return property;
    }

    String getLabel() {
        return label;
    }

    boolean isShown() {
        return shown;
    }

    boolean isEdit() {
        return edit;
    }

    CellRenderer getCellRenderer() {
        return cellRenderer;
    }

    String getLinkURL() {
        return linkURL;
    }

    String getLinkPortlet() {
        return linkPortlet;
    }

    String getPerspective() {
        return perspective;
    }

    /**
     * Only the fields set by body tags are cleared, so a column without a link or perspective does
     * not inherit one from a previous use of this instance. Attribute-set fields are left as the
     * container assigned them.
     */
    public int doStartTag() {
        linkURL = null;
        linkPortlet = null;
        perspective = null;
        return EVAL_BODY_INCLUDE;
    }

    /**
     * This needs an enclosing TableTag. Without one, findAncestorWithClass returns null and the
     * addColumn call throws NullPointerException.
     */
    public int doEndTag() {
        TableColumnTag column = new TableColumnTag();
        column.property = property;
        column.label = label;
        column.shown = shown;
        column.edit = edit;
        column.cellRenderer = cellRenderer;
        column.linkURL = linkURL;
        column.linkPortlet = linkPortlet;
        column.perspective = perspective;
        ((TableTag) findAncestorWithClass(this, TableTag.class)).addColumn(column);
        return EVAL_PAGE;
    }
}
