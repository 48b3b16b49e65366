package com.bea.console.taglib.html.renderer;

import java.util.Locale;

import javax.servlet.jsp.PageContext;

import com.bea.console.utils.TagUtils;

/**
 * Renders a health state (its number 0-4 or its name, such as HEALTH_OK or ok) as the state's
 * icon and its name from the global bundle.
 */
public class HealthCellRenderer implements CellRenderer
{
    private static final String[] STATES = {"ok", "warn", "critical", "failed", "overloaded"};

    public String render(Object value, PageContext pageContext) {
        if (value == null) {
            return "";
        }
        // The English locale keeps lowercasing independent of the server's default locale. For
        // example, HEALTH_OK gives health_ok and then ok.
        String state = value.toString().trim().toLowerCase(Locale.ENGLISH);
        if (state.startsWith("health_")) {
            state = state.substring("health_".length());
        } else if (state.matches("[0-4]")) {
            state = STATES[Integer.parseInt(state)];
        }
        // The state name selects both the bundle key, such as health.ok, and the icon, such as
        // health-ok.gif.
        String label = TagUtils.message(pageContext, "global", "health." + state);
        return "<img src=\"" + TagUtils.encode(TagUtils.contextPath(pageContext) + "/images/health-" + state + ".gif")
                + "\" alt=\"" + label + "\"> " + label;
    }
}
