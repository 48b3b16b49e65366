// Stand-in for the Apache Beehive NetUI section tag (not served on Maven Central): hands its body to
// the enclosing template under its name.
package org.apache.beehive.netui.tags.template;

import javax.servlet.jsp.tagext.BodyTagSupport;

public class Section extends BodyTagSupport {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public int doStartTag() {
        return EVAL_BODY_BUFFERED;
    }

    public int doEndTag() {
        Template template = (Template) findAncestorWithClass(this, Template.class);
        template.addSection(name, bodyContent == null ? "" : bodyContent.getString());
        return EVAL_PAGE;
    }
}
