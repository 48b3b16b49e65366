package com.bea.console.taglib.form;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import com.bea.console.utils.TagUtils;

/**
 * A field of a console form: one row with the label (from the form's bundle), the required and
 * restart-needed markers, the control showing the form bean's value of the property (or the value
 * as text when the field or the form is read-only), and the inline help.
 */
public abstract class FieldTag extends BodyTagSupport
{
    protected String property;
    private String labelId;
    private String inlineHelpid;
    private String depends;
    private boolean readOnly;
    private boolean restartNeeded;
    private boolean required;

    public void setProperty(String property) {
        this.property = property;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setInlineHelpid(String inlineHelpid) {
        this.inlineHelpid = inlineHelpid;
    }

    public void setDepends(String depends) {
        this.depends = depends;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setRestartNeeded(boolean restartNeeded) {
        this.restartNeeded = restartNeeded;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int doStartTag() throws JspException {
        // The body is skipped by default; tags that buffer a body override this.
        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        // A field has to sit inside a ConsoleFormTag: bundle, bean and read-only all come from it.
        ConsoleFormTag form = (ConsoleFormTag) findAncestorWithClass(this, ConsoleFormTag.class);
        String bundle = bundle(form);
        Object value = value(form);
        // Either the field or the whole form being read-only shows text instead of a control.
        boolean editable = !readOnly && !form.isReadOnly();
        StringBuilder row = new StringBuilder("<div class=\"formRow\"><div class=\"formLabel\"><label for=\"")
                .append(TagUtils.encode(property)).append("\">")
                .append(labelId == null ? "" : TagUtils.message(pageContext, bundle, labelId)).append("</label>");
        // The required marker shows only where the user can edit; the restart-needed marker shows
        // either way.
        if (required && editable) {
            row.append("<span class=\"requiredField\" title=\"")
                    .append(TagUtils.message(pageContext, "global", "field.required")).append("\">*</span>");
        }
        if (restartNeeded) {
            row.append("<span class=\"restartNeeded\" title=\"")
                    .append(TagUtils.message(pageContext, "global", "field.restartneeded")).append("\">!</span>");
        }
        row.append("</div><div class=\"formValue\"");
        // The attribute is written only when depends is set.
        if (depends != null) {
            row.append(" data-depends=\"").append(TagUtils.encode(depends)).append('"');
        }
        row.append('>');
        if (editable) {
            // The property name is encoded once here; control writes it as given, so subclasses
            // must not encode it again.
            row.append(control(TagUtils.encode(property), value));
        } else {
            row.append("<span id=\"").append(TagUtils.encode(property)).append("\">").append(text(value)).append("</span>");
        }
        // A buffered body's text, trimmed, follows the control or text; bodyContent is null when
        // the body was skipped.
        if (bodyContent != null) {
            row.append(bodyContent.getString().trim());
        }
        row.append("</div>");
        // Help uses the same bundle as the label.
        if (inlineHelpid != null) {
            row.append("<div class=\"inputHelp\">").append(TagUtils.message(pageContext, bundle, inlineHelpid)).append("</div>");
        }
        TagUtils.write(pageContext, row.append("</div>").toString());
        return EVAL_PAGE;
    }

    /** The bundle of the label and help: the form's. */
    protected String bundle(ConsoleFormTag form) {
        return form.getBundle();
    }

    /** The value shown: the form bean's value of the property. */
    protected Object value(ConsoleFormTag form) throws JspException {
        return TagUtils.property(form.getBean(), property);
    }

    /** The editable control for the (HTML-encoded) property name and the bean's value. */
    protected abstract String control(String name, Object value) throws JspException;

    /** The value as read-only text. */
    protected String text(Object value) throws JspException {
        // Encoded here; a subclass overriding text has to encode its own output.
        return TagUtils.encode(value);
    }

    /** Whether a value means true (a Boolean, or its text). */
    protected static boolean isTrue(Object value) {
        // True for Boolean TRUE or the text "true" or "on" in any case; "on" is what a box with no
        // value attribute posts. Null and anything else are false.
        return value != null && ("true".equalsIgnoreCase(value.toString()) || "on".equalsIgnoreCase(value.toString()));
    }
}
