/*
 * Renders a form field as a single-line text input that holds the encoded bean value.
 */
package com.bea.console.taglib.form;

import com.bea.console.utils.TagUtils;

/** A text field; size is a number of characters or "large". */
public class TextTag extends FieldTag
{
    private String size;

    public void setSize(String size) {
        this.size = size;
    }

    protected String control(String name, Object value) {
        // "large" becomes 60; any other size passes through as given (size "20" gives size="20"),
        // and null leaves out the size attribute.
        String width = "large".equals(size) ? "60" : size;
        return "<input type=\"text\" id=\"" + name + "\" name=\"" + name + "\" value=\"" + TagUtils.encode(value) + "\""
                + (width == null ? "" : " size=\"" + TagUtils.encode(width) + "\"") + ">";
    }
}
