/*
 * Builds a whole table in doEndTag from state gathered while its body runs. doStartTag empties the
 * column list, and each nested TableColumnTag then calls addColumn as it ends. The buffered body,
 * such as a button bar, is copied into the wrapper div above the table. doEndTag reads the
 * collection from the property of the attribute named name and writes headers from the columns'
 * label keys. It then writes one row per element, with an optional check box holding the row's
 * handle, and cell builds each data cell. All markup goes into one StringBuilder that is written
 * once at the end.
 */
package com.bea.console.taglib.html;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import com.bea.console.utils.TagUtils;

/**
 * A console table: one row per element of the collection property of the named form bean, with the
 * columns its body declares (and its button bar, written above the table), an optional check box
 * per row carrying the row's handle, a caption, and the row-count controls. An empty collection
 * gives the table's empty row.
 */
public class TableTag extends BodyTagSupport
{
    private String name;
    private String property;
    private String tableCaption;
    private String bundle;
    private String checkBoxValue;
    private String object;
    private String htmlName;
    private String action;
    private String actionParam;
    private boolean showCheckboxes;
    private boolean captionEnabled;
    private boolean controlsEnabled;
    private boolean formEnabled;
    private boolean singlechange;
    private boolean customize;
    /**
     * Filled by nested column tags between doStartTag and doEndTag. It holds only shown columns,
     * in the order the body declares them.
     */
    private final List<TableColumnTag> columns = new ArrayList<TableColumnTag>();

    public void setName(String name) {
        this.name = name;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setTableCaption(String tableCaption) {
        this.tableCaption = tableCaption;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setCheckBoxValue(String checkBoxValue) {
        this.checkBoxValue = checkBoxValue;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setHtmlName(String htmlName) {
        this.htmlName = htmlName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionParam(String actionParam) {
        this.actionParam = actionParam;
    }

    public void setShowCheckboxes(boolean showCheckboxes) {
        this.showCheckboxes = showCheckboxes;
    }

    public void setCaptionEnabled(boolean captionEnabled) {
        this.captionEnabled = captionEnabled;
    }

    public void setControlsEnabled(boolean controlsEnabled) {
        this.controlsEnabled = controlsEnabled;
    }

    public void setFormEnabled(boolean formEnabled) {
        this.formEnabled = formEnabled;
    }

    public void setSinglechange(boolean singlechange) {
        this.singlechange = singlechange;
    }

    public void setCustomize(boolean customize) {
        this.customize = customize;
    }

    /** Cell values are always HTML-encoded, since they come from the form bean as given. */
    public void setEncodeNeeded(boolean encodeNeeded) {
    }

    void addColumn(TableColumnTag column) {
        if (column.isShown()) {
            columns.add(column);
        }
    }

    public int doStartTag() {
        // Clearing is needed because a pooled tag instance still holds the columns of the previous
        // table.
        columns.clear();
        return EVAL_BODY_BUFFERED;
    }

    public int doEndTag() throws JspException {
        // When htmlName is set, it replaces name as the form name and the div id, while name still
        // selects the bean that holds the rows.
        String id = htmlName == null ? name : htmlName;
        StringBuilder out = new StringBuilder();
        if (formEnabled) {
            out.append("<form name=\"").append(TagUtils.encode(id)).append("\" action=\"").append(TagUtils.encode(formAction()))
                    .append("\" method=\"post\">");
        }
        out.append("<div class=\"tableView\" id=\"").append(TagUtils.encode(id)).append('"');
        if (object != null) {
            out.append(" data-object=\"").append(TagUtils.encode(object)).append('"');
        }
        out.append(" data-singlechange=\"").append(singlechange).append("\" data-customize=\"").append(customize).append("\">");
        if (bodyContent != null) {
            out.append(bodyContent.getString().trim());
        }
        out.append("<table class=\"datatable\">");
        // A caption needs both captionEnabled and a caption key, and its text is looked up in the
        // bundle attribute.
        if (captionEnabled && tableCaption != null) {
            out.append("<caption>").append(TagUtils.message(pageContext, bundle, tableCaption)).append("</caption>");
        }
        out.append("<thead><tr>");
        // The empty header cell keeps the headers aligned with the check box cell that starts each
        // row.
        if (showCheckboxes) {
            out.append("<th class=\"checkboxColumn\"></th>");
        }
        for (TableColumnTag column : columns) {
            out.append("<th>").append(TagUtils.message(pageContext, bundle, column.getLabel())).append("</th>");
        }
        out.append("</tr></thead><tbody>");
        Collection<?> rows = TagUtils.items(TagUtils.property(pageContext.findAttribute(name), property));
        int index = 0;
        for (Object row : rows) {
            // Rows alternate starting from rowEven, so rows 0, 2 and 4 are rowEven and rows 1 and
            // 3 are rowOdd.
            out.append("<tr class=\"").append(index % 2 == 0 ? "rowEven" : "rowOdd").append("\">");
            // The handle comes from the checkBoxValue property, or from handle when none is set.
            // It is read even without check boxes because cell links use it.
            Object handle = TagUtils.property(row, checkBoxValue == null ? "handle" : checkBoxValue);
            if (showCheckboxes) {
                // A null handle gives an empty value. Otherwise the handle is URL-encoded and then
                // attribute-encoded.
                out.append("<td><input type=\"checkbox\" name=\"chosenContents\" value=\"")
                        .append(handle == null ? "" : TagUtils.encode(TagUtils.urlEncode(handle))).append("\"></td>");
            }
            for (TableColumnTag column : columns) {
                out.append("<td>").append(cell(column, row, index, handle)).append("</td>");
            }
            out.append("</tr>");
            // The index also numbers the names of edited inputs, so it must advance once per row.
            index++;
        }
        // The empty-table cell spans every column plus the check box column: 3 columns with check
        // boxes give colspan 4.
        if (rows.isEmpty()) {
            out.append("<tr><td class=\"emptyTable\" colspan=\"").append(columns.size() + (showCheckboxes ? 1 : 0)).append("\">")
                    .append(TagUtils.message(pageContext, "global", "table.empty")).append("</td></tr>");
        }
        out.append("</tbody></table>");
        if (controlsEnabled) {
            // The message gets first, last and total, and all rows are on one page. So 5 rows give
            // 1, 5, 5 and no rows give 0, 0, 0.
            out.append("<div class=\"tableControls\">").append(TagUtils.encode(TagUtils.getMessageResources(pageContext, "global")
                    .getMessage(pageContext.getRequest().getLocale(), "table.showing", rows.isEmpty() ? 0 : 1, rows.size(), rows.size())))
                    .append("</div>");
        }
        out.append("</div>");
        if (formEnabled) {
            out.append("</form>");
        }
        TagUtils.write(pageContext, out.toString());
        return EVAL_PAGE;
    }

    /** The table form's target: its action, carrying the request's action parameter if set. */
    private String formAction() {
        // Without an action, the form's action attribute is empty.
        if (action == null) {
            return "";
        }
        // The current request's value for actionParam is carried over. For example, actionParam id
        // with request id=7 gives the action URL followed by ?id=7.
        String value = actionParam == null ? null : pageContext.getRequest().getParameter(actionParam);
        return TagUtils.actionURL(pageContext, action) + (value == null ? "" : "?" + actionParam + "=" + TagUtils.urlEncode(value));
    }

    /** A cell: the rendered, edited or encoded value, linked as its column says. */
    private String cell(TableColumnTag column, Object row, int index, Object handle) throws JspException {
        Object value = TagUtils.property(row, column.getProperty());
        if (column.isEdit()) {
            // Edit columns give a text input named property[index].columnProperty, such as
            // items[2].name for the third row, so each row's value binds back into the bean.
            // Rendering and links are skipped for these cells.
            return "<input type=\"text\" name=\"" + TagUtils.encode(property + "[" + index + "]." + column.getProperty())
                    + "\" value=\"" + TagUtils.encode(value) + "\">";
        }
        // A renderer's output is used as it is; without a renderer, the value is encoded.
        String text = column.getCellRenderer() != null ? column.getCellRenderer().render(value, pageContext) : TagUtils.encode(value);
        // A link URL takes precedence over a perspective. The handle is appended after &amp;, so
        // with portlet p and handle h the href is the URL followed by &amp;p_handle=h.
        if (column.getLinkURL() != null) {
            return "<a href=\"" + column.getLinkURL() + (handle == null ? "" : "&amp;" + TagUtils.encode(column.getLinkPortlet() + "_handle="
                    + TagUtils.urlEncode(handle))) + "\">" + text + "</a>";
        }
        if (column.getPerspective() != null) {
            // The link goes to the console portal page for the perspective, adding the row's
            // URL-encoded handle when there is one.
            return "<a href=\"" + TagUtils.encode(TagUtils.contextPath(pageContext) + "/console.portal?_nfpb=true&perspective="
                    + column.getPerspective() + (handle == null ? "" : "&handle=" + TagUtils.urlEncode(handle))) + "\">" + text + "</a>";
        }
        return text;
    }
}
