package com.bea.console.taglib.form;

import javax.servlet.jsp.tagext.TagSupport;

/** Names one attribute of the form bean for the enclosing reflecting form fields. */
public class IncludeAttributeTag extends TagSupport
{
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Valid only inside ReflectingFormFieldsTag; names are added in body order, which becomes the
     * order of the fields.
     */
    public int doStartTag() {
        ((ReflectingFormFieldsTag) findAncestorWithClass(this, ReflectingFormFieldsTag.class)).addAttribute(name);
        return SKIP_BODY;
    }
}
