package com.bea.console.taglib.form;

import com.bea.console.utils.TagUtils;

/** A password field. */
public class PasswordTag extends FieldTag
{
    protected String control(String name, Object value) {
        return "<input type=\"password\" id=\"" + name + "\" name=\"" + name + "\" value=\"" + TagUtils.encode(value) + "\">";
    }

    /** A read-only password is never shown. */
    protected String text(Object value) {
        // The asterisks never reflect the length; an empty password still shows them, only null
        // shows nothing.
        return value == null ? "" : "********";
    }
}
