/*
 * Renders a form field as a textarea, with optional rows and cols, holding the encoded bean value.
 */
package com.bea.console.taglib.form;

import com.bea.console.utils.TagUtils;

/** A text area; its body (such as a field button) is written after it. */
public class TextAreaTag extends FieldTag
{
    private String rows;
    private String cols;

    public void setRows(String rows) {
        this.rows = rows;
    }

    public void setCols(String cols) {
        this.cols = cols;
    }

    /**
     * Buffering the body, where the base class skips it, lets FieldTag.doEndTag append its trimmed
     * text after the control.
     */
    public int doStartTag() {
        return EVAL_BODY_BUFFERED;
    }

    protected String control(String name, Object value) {
        // A null rows or cols leaves out that attribute; the values given are encoded.
        return "<textarea id=\"" + name + "\" name=\"" + name + "\"" + (rows == null ? "" : " rows=\"" + TagUtils.encode(rows) + "\"")
                + (cols == null ? "" : " cols=\"" + TagUtils.encode(cols) + "\"") + ">" + TagUtils.encode(value) + "</textarea>";
    }
}
