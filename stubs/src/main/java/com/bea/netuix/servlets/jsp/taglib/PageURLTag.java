// Stand-in for the portal framework: writes the URL of a portal page, addressed by its label.
package com.bea.netuix.servlets.jsp.taglib;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class PageURLTag extends TagSupport {
    private String pageLabel;
    private String forcedAmpForm;

    public void setPageLabel(String pageLabel) {
        this.pageLabel = pageLabel;
    }

    public void setForcedAmpForm(String forcedAmpForm) {
        this.forcedAmpForm = forcedAmpForm;
    }

    public int doStartTag() throws JspException {
        String amp = "true".equals(forcedAmpForm) ? "&amp;" : "&";
        String url = ((HttpServletRequest) pageContext.getRequest()).getContextPath() + "/console.portal?_nfpb=true"
                + amp + "_pageLabel=" + URLEncoder.encode(pageLabel, StandardCharsets.UTF_8);
        try {
            pageContext.getOut().write(url);
        } catch (IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
