/*
 * Runs once around a form's body. doStartTag finds or makes the form bean and writes the opening
 * form element, and doEndTag closes it. The nested field tags read the bean, bundle and read-only
 * flag from this tag through findAncestorWithClass, so they work only inside its body.
 */
package com.bea.console.taglib.form;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.util.ModuleUtils;

import com.bea.console.utils.TagUtils;

/**
 * A console form: finds its form bean (by name and scope, made from its type when absent, or
 * through the Struts mapping of its action), writes the form element, and gives the fields inside
 * it the bean, the bundle of their labels and whether they are read-only.
 */
public class ConsoleFormTag extends TagSupport
{
    private String action;
    private String bundle;
    private String name;
    private String type;
    private String scope;
    private String htmlName;
    /**
     * Makes every field in the form read-only, whatever each field's own readOnly setting is.
     */
    private boolean readOnly;
    /**
     * Reassigned on each doStartTag, so a tag instance the container reuses never keeps the last
     * page's bean.
     */
    private Object bean;

    public void setAction(String action) {
        this.action = action;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setHtmlName(String htmlName) {
        this.htmlName = htmlName;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public Object getBean() {
        return bean;
    }

    public String getBundle() {
        return bundle;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public int doStartTag() throws JspException {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        String attribute = name;
        String beanScope = scope;
        // With no name given, the attribute and scope both come from the action mapping that
        // TagUtils.actionPath resolves from the action.
        if (attribute == null) {
            ModuleConfig module = ModuleUtils.getInstance().getModuleConfig(request, pageContext.getServletContext());
            // A missing module config gives a null mapping, so that case fails with the same
            // JspException.
            ActionConfig mapping = module == null ? null : module.findActionConfig(TagUtils.actionPath(request, action));
            if (mapping == null) {
                throw new JspException("No action mapping with a form bean for the form action " + action);
            }
            attribute = mapping.getAttribute();
            beanScope = mapping.getScope();
        }
        // Only "request" picks request scope; null, "session" or any other value falls to session.
        // For example, a mapping with scope "request" reads the bean from the request.
        int inScope = "request".equals(beanScope) ? PageContext.REQUEST_SCOPE : PageContext.SESSION_SCOPE;
        bean = pageContext.getAttribute(attribute, inScope);
        // With no bean and no type, bean stays null and the fields read their values from null.
        if (bean == null && type != null) {
            try {
                bean = Class.forName(type).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new JspException("Cannot make the form bean " + attribute + " of type " + type, e);
            }
            // Storing the new bean under the same attribute and scope lets later tags, and later
            // requests in session scope, find it.
            pageContext.setAttribute(attribute, bean, inScope);
        }
        // htmlName changes only the HTML name; the bean is still stored and looked up under
        // attribute.
        TagUtils.write(pageContext, "<form name=\"" + TagUtils.encode(htmlName == null ? attribute : htmlName)
                + "\" action=\"" + TagUtils.encode(TagUtils.actionURL(pageContext, action)) + "\" method=\"post\">");
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        TagUtils.write(pageContext, "</form>");
        return EVAL_PAGE;
    }
}
