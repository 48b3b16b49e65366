package com.bea.console.taglib.form;

/** A check box, checked when the value is true. */
public class CheckBoxTag extends FieldTag
{
    protected String control(String name, Object value) {
        // An unticked box posts nothing; the form's reset sets Boolean properties to false first,
        // so that reads as unticked.
        return "<input type=\"checkbox\" id=\"" + name + "\" name=\"" + name + "\" value=\"true\"" + (isTrue(value) ? " checked" : "") + ">";
    }

    protected String text(Object value) {
        // Read-only text is always "true" or "false".
        return String.valueOf(isTrue(value));
    }
}
