// Stand-in for the portal framework: the skeleton tag that exposes the presentation context of the
// control being rendered. The portal's part is played by the request: parameter "title" is the
// window title, "icon" the titlebar icon URL and each "button" a titlebar button's title.
package com.bea.netuix.servlets.jsp.taglib.skeleton;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.tagext.BodyTagSupport;

import com.bea.netuix.servlets.controls.PresentationContext;

public class Context extends BodyTagSupport {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public int doStartTag() {
        pageContext.setAttribute(type, fromRequest(pageContext.getRequest()));
        return EVAL_BODY_INCLUDE;
    }

    private static PresentationContext fromRequest(ServletRequest request) {
        String icon = request.getParameter("icon");
        PresentationContext window = new PresentationContext(request.getParameter("title"), icon, null, null);
        List<PresentationContext> buttons = new ArrayList<>();
        String[] titles = request.getParameterValues("button");
        for (int i = 0; titles != null && i < titles.length; i++) {
            buttons.add(new PresentationContext(titles[i], null, window, null));
        }
        return new PresentationContext(window.getTitle(), icon, window, buttons);
    }
}
