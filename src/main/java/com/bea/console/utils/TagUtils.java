package com.bea.console.utils;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import org.apache.commons.beanutils.NestedNullException;
import org.apache.commons.beanutils.PropertyUtils;

import org.apache.struts.util.MessageResources;

import weblogic.servlet.security.Utils;

/**
 * Helpers of the console's tags: message resources by bundle name, encoded texts, and the URLs of
 * console actions and portal pages.
 */
public final class TagUtils
{
    private TagUtils() {
    }

    /**
     * The message resources registered in the application under the bundle name (as Struts
     * registers its message-resources), else those of the class-path bundle of that name.
     */
    public static MessageResources getMessageResources(PageContext pageContext, String bundle) {
        // A bundle that Struts registered takes precedence. Anything else stored under that name,
        // or nothing at all, falls through to the class-path bundle.
        Object registered = pageContext.getServletContext().getAttribute(bundle);
        if (registered instanceof MessageResources) {
            return (MessageResources) registered;
        }
        return MessageResources.getMessageResources(bundle);
    }

    /**
     * The message with the characters that are special in HTML or in a quoted JavaScript string
     * encoded; a missing message is the key itself.
     */
    public static String getXSSEncodedMessage(MessageResources messages, Locale locale, String key) {
        String message = messages.getMessage(locale, key);
        // Backslashes are doubled after encoding so the text can sit inside a quoted JavaScript
        // string. Otherwise a backslash in the message would escape the character after it.
        return Utils.encodeXSS(message == null ? key : message).replace("\\", "\\\\");
    }

    /** The message of the bundle for the request's locale, HTML-encoded; a missing one is the key. */
    public static String message(PageContext pageContext, String bundle, String key) {
        // When the message is missing, the key that stands in for it is encoded as well.
        return Utils.encodeXSS(text(pageContext, bundle, key));
    }

    /** The message of the bundle for the request's locale; a missing one is the key. */
    public static String text(PageContext pageContext, String bundle, String key) {
        String message = getMessageResources(pageContext, bundle).getMessage(pageContext.getRequest().getLocale(), key);
        return message == null ? key : message;
    }

    /** A value as HTML text: null is empty. */
    public static String encode(Object value) {
        // String.valueOf lets numbers and other objects render through their toString.
        return value == null ? "" : Utils.encodeXSS(String.valueOf(value));
    }

    /** The bean's value at the nested property path; null where the path meets a null. */
    public static Object property(Object bean, String path) throws JspException {
        try {
            return PropertyUtils.getNestedProperty(bean, path);
        } catch (NestedNullException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            // The other reflective failures (no such property, no access, a getter that throws)
            // stop the tag.
            throw new JspException("Cannot read property " + path, e);
        }
    }

    /** The elements of a collection or an array; none for null. */
    public static Collection<?> items(Object items) {
        if (items == null) {
            return Collections.emptyList();
        }
        if (items instanceof Object[]) {
            return Arrays.asList((Object[]) items);
        }
        // Anything other than a collection or an Object[] throws ClassCastException here. That
        // includes a primitive array and a Map.
        return (Collection<?>) items;
    }

    public static String urlEncode(Object value) {
        // Null becomes the text "null", and spaces encode as '+', in form style.
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    /**
     * The URL of a console (Struts) action. A path without a leading slash is an action of the
     * page's own folder, as in a page flow.
     */
    public static String actionURL(PageContext pageContext, String action) {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        return request.getContextPath() + actionPath(request, action) + ".do";
    }

    /** The module-relative path of an action named on a page (see actionURL). */
    public static String actionPath(HttpServletRequest request, String action) {
        if (action.startsWith("/")) {
            return action;
        }
        String page = request.getServletPath();
        // For example, servlet path "/jsp/domain/view.jsp" and action "edit" give
        // "/jsp/domain/edit". actionURL then adds the context path and ".do".
        return page.substring(0, page.lastIndexOf('/') + 1) + action;
    }

    /** Writes the markup to the page's current writer. */
    public static void write(PageContext pageContext, String markup) throws JspException {
        try {
            pageContext.getOut().write(markup);
        } catch (IOException e) {
            throw new JspException(e);
        }
    }

    public static String contextPath(PageContext pageContext) {
        return ((HttpServletRequest) pageContext.getRequest()).getContextPath();
    }

    /** The URL of the portal page with the label, as links and buttons open it. */
    public static String pageURL(PageContext pageContext, String pageLabel) {
        // Only the label is encoded. For example, context "/console" and label "a b" give
        // "/console/console.portal?_nfpb=true&_pageLabel=a+b".
        return contextPath(pageContext) + "/console.portal?_nfpb=true&_pageLabel=" + urlEncode(pageLabel);
    }
}
