/*
 * Renders a two-list chooser in place of a plain field, reading its lists from a page attribute
 * named by name rather than from the form bean. value hands that attribute to control or text.
 * control joins the chosen items into a hidden field, since the select lists carry no name and
 * post nothing. The label and help still come from FieldTag.doEndTag, using this tag's own bundle.
 */
package com.bea.console.taglib.html;

import javax.servlet.jsp.JspException;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.FieldTag;
import com.bea.console.utils.TagUtils;

/**
 * A chooser between two lists of the named bean: the available items and the chosen ones, with
 * buttons to move items between them (and to reorder the chosen ones), and a hidden field holding
 * the chosen items, comma-separated, as the form posts them.
 */
public class DynChooserTag extends FieldTag
{
    /**
     * The attribute name that findAttribute looks up, searching page, request, session and
     * application scope in that order.
     */
    private String name;
    private String availableItems;
    private String chosenItems;
    private String hiddenFieldName;
    /**
     * Takes the place of the form's bundle for this field's label and help.
     */
    private String bundle;
    private boolean reorder;

    public void setName(String name) {
        this.name = name;
    }

    public void setAvailableItems(String availableItems) {
        this.availableItems = availableItems;
    }

    public void setChosenItems(String chosenItems) {
        this.chosenItems = chosenItems;
    }

    public void setHiddenFieldName(String hiddenFieldName) {
        this.hiddenFieldName = hiddenFieldName;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setReorder(boolean reorder) {
        this.reorder = reorder;
    }

    protected String bundle(ConsoleFormTag form) {
        return bundle;
    }

    /** The bean itself, whose lists the chooser shows. */
    protected Object value(ConsoleFormTag form) {
        // The bean itself is passed on as the value, and control and text read its list properties
        // from it.
        return pageContext.findAttribute(name);
    }

    /**
     * id is the property name already encoded, and it prefixes the ids of both lists.
     */
    protected String control(String id, Object bean) throws JspException {
        StringBuilder chosen = new StringBuilder();
        for (Object item : TagUtils.items(TagUtils.property(bean, chosenItems))) {
            // A comma goes before each item but the first, so items a and b give "a,b" and no
            // items give "".
            chosen.append(chosen.length() == 0 ? "" : ",").append(item);
        }
        // The buttons are type="button" so they never submit the form; reorder adds the up and
        // down buttons.
        return list(id + "-available", TagUtils.property(bean, availableItems))
                + "<button type=\"button\" class=\"chooserButton\">&gt;</button><button type=\"button\" class=\"chooserButton\">&lt;</button>"
                + list(id + "-chosen", TagUtils.property(bean, chosenItems))
                + (reorder ? "<button type=\"button\" class=\"chooserButton\">&#8593;</button><button type=\"button\" class=\"chooserButton\">&#8595;</button>" : "")
                + "<input type=\"hidden\" name=\"" + TagUtils.encode(hiddenFieldName) + "\" value=\"" + TagUtils.encode(chosen) + "\">";
    }

    /**
     * When read-only, only the chosen list is shown, with no hidden field, so nothing is posted.
     */
    protected String text(Object bean) throws JspException {
        return list(TagUtils.encode(property) + "-chosen", TagUtils.property(bean, chosenItems));
    }

    /**
     * Six rows are visible; each item's text is encoded and used as both the option's value and
     * its label.
     */
    private static String list(String id, Object items) {
        StringBuilder list = new StringBuilder("<select multiple id=\"" + id + "\" size=\"6\">");
        for (Object item : TagUtils.items(items)) {
            list.append("<option value=\"").append(TagUtils.encode(item)).append("\">").append(TagUtils.encode(item)).append("</option>");
        }
        return list.append("</select>").toString();
    }
}
