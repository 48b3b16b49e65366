// Stand-in for the portal framework: renders a child control of a skeleton, here a titlebar button.
package com.bea.netuix.servlets.jsp.taglib.skeleton;

import java.io.IOException;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.taglibs.standard.tag.common.core.Util;

import com.bea.netuix.servlets.controls.PresentationContext;

public class Child extends SimpleTagSupport {
    private PresentationContext presentationContext;

    public void setPresentationContext(PresentationContext presentationContext) {
        this.presentationContext = presentationContext;
    }

    public void doTag() throws IOException {
        String title = Util.escapeXml(presentationContext.getTitle());
        getJspContext().getOut().write("<a class=\"console-titlebar-button\" href=\"#\" title=\"" + title + "\">"
                + title + "</a>");
    }
}
