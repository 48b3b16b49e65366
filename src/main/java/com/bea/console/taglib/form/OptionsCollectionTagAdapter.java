package com.bea.console.taglib.form;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.console.utils.TagUtils;

/**
 * Adds to the enclosing select one option per item of a collection property of the form bean,
 * taking the option's value and label from the named properties of each item.
 */
public class OptionsCollectionTagAdapter extends TagSupport
{
    private String property;
    private String label;
    private String value;

    public void setProperty(String property) {
        this.property = property;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int doStartTag() throws JspException {
        // Must sit inside both a SelectTag and a ConsoleFormTag.
        SelectTag select = (SelectTag) findAncestorWithClass(this, SelectTag.class);
        ConsoleFormTag form = (ConsoleFormTag) findAncestorWithClass(this, ConsoleFormTag.class);
        // The items come from the form bean's property, not from the select's value.
        for (Object item : TagUtils.items(TagUtils.property(form.getBean(), property))) {
            // Both parts go through String.valueOf, so a null property gives the text "null";
            // items with equal values keep one option, with the last label.
            select.addOption(String.valueOf(TagUtils.property(item, value)), String.valueOf(TagUtils.property(item, label)));
        }
        return SKIP_BODY;
    }
}
