/*
 * Holds a button's attributes and builds its markup in button. Subclasses call button with their
 * own type and wrap the result, while this class's doEndTag writes a plain submit button.
 * doStartTag skips the body, so body content is ignored unless a subclass overrides it, as
 * ButtonMenuTag does.
 */
package com.bea.console.taglib.widget;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import com.bea.console.utils.TagUtils;

/**
 * A console button: labelled from the global bundle, it submits the enclosing form to its action,
 * or to the portal page (and portlet) it opens. The condition it depends on is handed to the
 * console's page script.
 */
public abstract class ButtonTag extends BodyTagSupport
{
    private String labelId;
    private String action;
    private String portlet;
    private String pageLabel;
    private String styleClass;
    private String depends;
    private boolean disabled;
    /**
     * Output as data-singlechange only when true. disabled likewise adds the bare disabled
     * attribute only when true.
     */
    private boolean singlechange;

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setPortlet(String portlet) {
        this.portlet = portlet;
    }

    public void setPageLabel(String pageLabel) {
        this.pageLabel = pageLabel;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    public void setDepends(String depends) {
        this.depends = depends;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setSinglechange(boolean singlechange) {
        this.singlechange = singlechange;
    }

    public int doStartTag() throws JspException {
        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        TagUtils.write(pageContext, button("submit"));
        return EVAL_PAGE;
    }

    /** The button element of the given type. */
    protected String button(String type) {
        // action wins over pageLabel, and the portlet is added only to page URLs. With neither
        // set, the button has no formaction and submits to the form's own action.
        String target = action != null ? TagUtils.actionURL(pageContext, action)
                : pageLabel != null ? TagUtils.pageURL(pageContext, pageLabel) + (portlet == null ? "" : "&_portlet=" + TagUtils.urlEncode(portlet))
                : null;
        // The class defaults to buttons, and the label is the global-bundle message for labelId.
        return "<button type=\"" + type + "\" class=\"" + TagUtils.encode(styleClass == null ? "buttons" : styleClass) + "\""
                + (target == null ? "" : " formaction=\"" + TagUtils.encode(target) + "\"")
                + (depends == null ? "" : " data-depends=\"" + TagUtils.encode(depends) + "\"")
                + (singlechange ? " data-singlechange=\"true\"" : "") + (disabled ? " disabled" : "") + ">"
                + TagUtils.message(pageContext, "global", labelId) + "</button>";
    }
}
