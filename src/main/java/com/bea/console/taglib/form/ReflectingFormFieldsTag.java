package com.bea.console.taglib.form;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.console.utils.TagUtils;

/**
 * The fields of the form bean's attributes that its body names: a check box for a boolean
 * attribute, a text field otherwise, each labelled by the message keyed with the attribute name.
 */
public class ReflectingFormFieldsTag extends TagSupport
{
    private final List<String> attributes = new ArrayList<String>();

    void addAttribute(String name) {
        attributes.add(name);
    }

    public int doStartTag() {
        // Cleared at each start, since a pooled tag instance keeps the list from its last use.
        attributes.clear();
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        Object bean = ((ConsoleFormTag) findAncestorWithClass(this, ConsoleFormTag.class)).getBean();
        for (String name : attributes) {
            // Chosen by the value's runtime type: a null value gets a text field, even for a
            // Boolean property.
            FieldTag field = TagUtils.property(bean, name) instanceof Boolean ? new CheckBoxTag() : new TextTag();
            field.setPageContext(pageContext);
            // With this tag as parent, the field's findAncestorWithClass climbs through it to the
            // enclosing ConsoleFormTag.
            field.setParent(this);
            field.setProperty(name);
            // The attribute name doubles as the label's message key.
            field.setLabelId(name);
            // Called by hand in the container's order; doStartTag here only returns SKIP_BODY.
            field.doStartTag();
            field.doEndTag();
        }
        return EVAL_PAGE;
    }
}
