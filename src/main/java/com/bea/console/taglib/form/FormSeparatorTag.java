/*
 * Writes one heading, taken from a message in the given bundle, between the fields of a form.
 */
package com.bea.console.taglib.form;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.console.utils.TagUtils;

/** A heading between the fields of a form. */
public class FormSeparatorTag extends TagSupport
{
    private String labelId;
    private String bundle;

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public int doStartTag() throws JspException {
        // The body is skipped, so the heading is only the message; both bundle and labelId are
        // passed through unchecked.
        TagUtils.write(pageContext, "<h3 class=\"formSeparator\">" + TagUtils.message(pageContext, bundle, labelId) + "</h3>");
        return SKIP_BODY;
    }
}
