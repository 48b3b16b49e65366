package com.bea.console.taglib.html;

import javax.servlet.jsp.JspException;

import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.FieldTag;
import com.bea.console.utils.TagUtils;

/** A form row listing the items of a collection of the bean named by property. */
public class ListTag extends FieldTag
{
    private String items;
    private String styleClass;

    public void setItems(String items) {
        this.items = items;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    public void setReadonly(boolean readonly) {
        setReadOnly(readonly);
    }

    protected Object value(ConsoleFormTag form) throws JspException {
        return TagUtils.property(pageContext.findAttribute(property), items);
    }

    protected String control(String id, Object value) {
        return text(value);
    }

    protected String text(Object value) {
        StringBuilder list = new StringBuilder("<ul id=\"" + TagUtils.encode(property) + "\""
                + (styleClass == null ? "" : " class=\"" + TagUtils.encode(styleClass) + "\"") + ">");
        for (Object item : TagUtils.items(value)) {
            list.append("<li>").append(TagUtils.encode(item)).append("</li>");
        }
        return list.append("</ul>").toString();
    }
}
