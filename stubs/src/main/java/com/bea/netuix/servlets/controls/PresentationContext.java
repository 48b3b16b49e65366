// Stand-in for the portal framework: what a skeleton JSP renders of one portal control (window,
// titlebar, button).
package com.bea.netuix.servlets.controls;

import java.util.Collection;
import java.util.List;

public class PresentationContext {
    private final String title;
    private final String iconUrl;
    private final PresentationContext parentWindowPresentationContext;
    private final Collection<PresentationContext> buttons;

    public PresentationContext(String title, String iconUrl, PresentationContext parentWindow,
                               Collection<PresentationContext> buttons) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.parentWindowPresentationContext = parentWindow;
        this.buttons = buttons == null ? List.of() : buttons;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public PresentationContext getParentWindowPresentationContext() {
        return parentWindowPresentationContext;
    }

    public Collection<PresentationContext> getButtons() {
        return buttons;
    }
}
