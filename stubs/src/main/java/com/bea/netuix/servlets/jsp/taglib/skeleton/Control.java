// Stand-in for the portal framework: the skeleton tag that opens and closes a control's element.
package com.bea.netuix.servlets.jsp.taglib.skeleton;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.netuix.servlets.controls.PresentationContext;

public class Control extends TagSupport {
    private String name;
    private String presentationClass;
    private PresentationContext presentationContext;

    public void setName(String name) {
        this.name = name;
    }

    public void setPresentationClass(String presentationClass) {
        this.presentationClass = presentationClass;
    }

    public void setPresentationContext(PresentationContext presentationContext) {
        this.presentationContext = presentationContext;
    }

    public int doStartTag() throws JspException {
        write("<" + name + (presentationClass == null ? "" : " class=\"" + presentationClass + "\"") + ">");
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        write("</" + name + ">");
        return EVAL_PAGE;
    }

    private void write(String markup) throws JspException {
        try {
            pageContext.getOut().write(markup);
        } catch (IOException e) {
            throw new JspException(e);
        }
    }
}
