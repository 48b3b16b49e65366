package com.bea.console.utils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

/** The console's view of the portal it runs in: the current page, names, and preferences. */
public final class PortalUtils
{
    /** Session attribute holding the user's global preferences (name to values). */
    public static final String GLOBAL_PREFERENCES = "globalPreferences";

    /**
     * This is a static utility, so no instances are made.
     */
    private PortalUtils() {
    }

    /** The label of the portal page being shown (request parameter _pageLabel). */
    public static String getPageLabel(HttpServletRequest request) {
        String label = request.getParameter("_pageLabel");
        // A missing parameter gives an empty string, so callers can compare the label without a
        // null check.
        return label == null ? "" : label;
    }

    /** A parameter name for the portlet of the page; outside a portlet the name is as given. */
    public static String rewriteName(String name, PageContext pageContext) {
        // The name is returned unchanged.
        return name;
    }

    /** The user's global preferences, such as refreshinterval (seconds), or null if none are set. */
    @SuppressWarnings("unchecked")
    public static Map<String, String[]> getGlobalPreferences(HttpServletRequest request) {
        // getSession(false) keeps a read from creating a session. The result is null both without
        // a session and without the attribute.
        HttpSession session = request.getSession(false);
        return session == null ? null : (Map<String, String[]>) session.getAttribute(GLOBAL_PREFERENCES);
    }
}
