// Stand-in for the Apache Beehive NetUI template tag (not served on Maven Central): collects the
// named sections of its body and renders them through the template page.
package org.apache.beehive.netui.tags.template;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class Template extends BodyTagSupport {
    /** Request attribute under which the template page finds the sections, by name. */
    public static final String SECTIONS = Template.class.getName() + ".sections";

    private String templatePage;
    private final Map<String, String> sections = new LinkedHashMap<>();

    public void setTemplatePage(String templatePage) {
        this.templatePage = templatePage;
    }

    void addSection(String name, String content) {
        sections.put(name, content);
    }

    public int doStartTag() {
        sections.clear();
        return EVAL_BODY_BUFFERED;
    }

    /** Includes the template page if the application has it, else writes the sections in order. */
    public int doEndTag() throws JspException {
        try {
            if (pageContext.getServletContext().getResource(templatePage) != null) {
                pageContext.getRequest().setAttribute(SECTIONS, sections);
                pageContext.include(templatePage);
            } else {
                for (String content : sections.values()) {
                    pageContext.getOut().write(content);
                }
            }
        } catch (IOException | ServletException e) {
            throw new JspException(e);
        }
        return EVAL_PAGE;
    }
}
