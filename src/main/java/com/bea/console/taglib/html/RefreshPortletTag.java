/*
 * JSP tag that wraps page content in a refreshable region. doStartTag loads portletrefresh.js,
 * prints a menu row with a refresh icon whose onclick calls startRefreshPortlet, and opens the div
 * that holds the tag body; doEndTag closes those divs and, when autostart is set, emits a script
 * that calls startRefreshPortlet at once. Both methods build the same arguments: region name, page
 * label, validate flag, period in milliseconds, escaped sort and paging parameters, a
 * last-refreshed timestamp and the active and inactive messages.
 */
package com.bea.console.taglib.html;

import com.bea.console.utils.PortalUtils;
import com.bea.console.utils.TagUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.MessageResources;

import weblogic.servlet.security.Utils;

/**
 * A custom JSP tag to provide capability to refresh a wlcs.ToolTabledPortlet.
 */
public class RefreshPortletTag extends TagSupport
{
    // Private member variables
    private boolean validate = false;
    /**
     * Appended to the element ids refreshIcon, lastRefreshed and table-refresh, so two tags on one
     * page need different names to get distinct ids.
     */
    private String htmlname = "defaultRegion";
    private boolean autostart = false;
    /**
     * Set by setRefreshinterval; once true, the tag attribute overrides the global preference in
     * getRefreshPeriod.
     */
    private boolean explicitInterval = false;
    /**
     * In seconds; the default "10" becomes 10000 ms.
     */
    private String refreshinterval = "10";
    /**
     * Empty by default, so request parameters are looked up without a prefix.
     */
    private String parameterScope = "";
    
    /**
     * Evaluate the beginning of this tag.
     *
     * @exception JspException if a JSP exception has occurred
     */
    public int doStartTag() throws JspException
    {
    	// Any failure here, including a refresh interval that is not an integer, is wrapped in a
    	// JspException.
    	try
    	{
            // get locale and out
            Locale locale = pageContext.getRequest().getLocale();	    
            
            //Get the context path for href
            String contextPath = Utils.encodeXSS(((HttpServletRequest)pageContext.getRequest()).getContextPath());

            MessageResources messages = TagUtils.getMessageResources(pageContext,"global");
            String lastRefreshed = TagUtils.getXSSEncodedMessage(messages, locale, "last.refreshed");
            //JSPX - may need to encode this
            String errorMsg = lastRefreshed + TagUtils.getXSSEncodedMessage(messages, locale, "refreshinformation.notavailable");
            String refreshActive = TagUtils.getXSSEncodedMessage(messages, locale, "refresh.active");
            String refreshInactive = TagUtils.getXSSEncodedMessage(messages, locale, "refresh.inactive");
            // Converts seconds to milliseconds for the script call.
            int refreshPeriod = getRefreshPeriod() * 1000;

            // The error text is the XSS-encoded last-refreshed message followed by the XSS-encoded
            // not-available message, stored in the global script variable refreshErr.
            pageContext.getOut().print("<script type='text/javascript'> var refreshErr = '" + errorMsg + "';</script>");
            pageContext.getOut().print("<script type='text/javascript' src=\"" + contextPath + "/javascript/portletrefresh.js\">//</script>");

            // This div and the table-refresh div opened at the end of doStartTag stay open until
            // doEndTag prints the two closing tags.
            pageContext.getOut().print("<!--refresh-region-start--><div id=\"refresh-region\">");
            
            //write out above for refresh option
            pageContext.getOut().print("<div id=\"table-refresh-menu\" style='border:1px solid #CCCCCC;'>");
            pageContext.getOut().print("<table border=\"0\" width=\"100%\" summary=\"\">");
            pageContext.getOut().print("<tr><td width=\"5%\">");
            HttpServletRequest request = ((HttpServletRequest)pageContext.getRequest());
            String tableScope = getParameterScope();

            // The parameters are XSS-encoded and then passed through escapeString so they travel
            // as one quoted script argument.
            StringBuffer extraParams = buildExtraParams(request, tableScope);
            //JSPX - xss encode
            String extraParamsStr = Utils.encodeXSS(extraParams.toString());
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.SHORT,pageContext.getRequest().getLocale());
            // The timestamp is the server time at render, formatted with a MEDIUM date and SHORT
            // time in the request locale.
            String refreshDate = lastRefreshed + df.format(new Date());
            //JSPX - May need to encode getHtmlname()
            pageContext.getOut().print("<a href='#' onclick=\"javascript:startRefreshPortlet('" + getHtmlname() + "','" + Utils.encodeXSS(PortalUtils.getPageLabel(request)) + "'," + isValidate() + "," + refreshPeriod +
                    ",'" + escapeString(extraParamsStr) + "','"+ refreshDate + "','"+ refreshActive +"','" + refreshInactive + "');return false;\"><img id=\"refreshIcon" + getHtmlname() + "\" src=\"" + contextPath + "/images/page_lev_idle.gif\" alt=\"" + refreshInactive + " \"></a>");
            pageContext.getOut().print("</td>");
            pageContext.getOut().print("<td>");
            pageContext.getOut().print("<div id=\"lastRefreshed" + getHtmlname() + "\">&nbsp;</div>");
            pageContext.getOut().print("</td></tr></table></div>");
            //end refresh options here

            //JSPX - May need to encode getHtmlname()
            pageContext.getOut().print("<div id=\"table-refresh" + getHtmlname() +"\" style=\"border: 1px solid #CCCCCC;padding: 4px;\">");
    	}
    	catch (Exception ex)
        {
    	    throw new JspException(ex);
        }
	
    	return EVAL_PAGE;
    }
    
    /**
     * Evaluate the end of this tag.
     *
     * @exception JspException if a JSP exception has occurred
     */ 
    public int doEndTag() throws JspException
    {

        try
    	{
            // Printed before the autostart check, so the divs from doStartTag are closed whether
            // or not a script follows.
            pageContext.getOut().print("</div></div><!--refresh-region-end-->");
            Locale locale = pageContext.getRequest().getLocale();
            // Without autostart, refreshing begins only when the user clicks the icon.
            if (this.isAutostart())
            {
                    int refreshPeriod = getRefreshPeriod() * 1000;
                    HttpServletRequest request = ((HttpServletRequest)pageContext.getRequest());
                    String tableScope = getParameterScope();

                    StringBuffer extraParams = buildExtraParams(request, tableScope);
                    //JSPX - xss encode
                    String extraParamsStr = Utils.encodeXSS(extraParams.toString());
                    MessageResources messages = TagUtils.getMessageResources(pageContext,"global");
                    String lastRefreshed = TagUtils.getXSSEncodedMessage(messages, locale, "last.refreshed");
                    String refreshActive = TagUtils.getXSSEncodedMessage(messages, locale, "refresh.active");
                    String refreshInactive = TagUtils.getXSSEncodedMessage(messages, locale, "refresh.inactive");
                    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.SHORT,pageContext.getRequest().getLocale());
                    String refreshDate = lastRefreshed + df.format(new Date());
                    String pageLabel = Utils.encodeXSS(PortalUtils.getPageLabel(request));
                    //JSPX - may need to encode getHtmlname()
                    pageContext.getOut().print("<script type='text/javascript'> startRefreshPortlet('" + getHtmlname() + "','" + pageLabel + "'," + isValidate() + "," + refreshPeriod +
                        ",'" + escapeString(extraParamsStr) + "','"+ refreshDate + "','"+ refreshActive +"','" + refreshInactive + "'); </script>");
            }
    	}
    	catch (Exception ex)
        {
    	    throw new JspException(ex);
    	}
    	
    	return EVAL_PAGE;
    }

    //private functions
    private StringBuffer buildExtraParams(HttpServletRequest request, String tableScope)
    {
        // save sort by, sort direction and start index.
        StringBuffer extraParams = new StringBuffer();
        // Each of sortdir, sortby and start-rec found under the scope prefix is appended as "&"
        // plus the rewritten name=value. For example, with scope "[t]" and [t]sortdir=asc, it
        // appends "&" plus PortalUtils.rewriteName("[t]sortdir=asc", pageContext). Missing
        // parameters are skipped, so the buffer is empty when none are present.
        if (request.getParameter(tableScope+"sortdir") != null)
        {
                extraParams.append("&" + PortalUtils.rewriteName(tableScope+"sortdir=" + request.getParameter(tableScope+"sortdir"), pageContext));
        }

        if (request.getParameter(tableScope+"sortby") != null)
        {
                extraParams.append("&" + PortalUtils.rewriteName(tableScope+"sortby=" + request.getParameter(tableScope+"sortby"), pageContext));
        }

        if (request.getParameter(tableScope+"start-rec") != null)
        {
                extraParams.append("&" + PortalUtils.rewriteName(tableScope+"start-rec=" + request.getParameter(tableScope+"start-rec"), pageContext));
        }

        return extraParams;
    }

    /**
     * An explicitly set interval wins. Otherwise the first value of the global refreshinterval
     * preference is used, and failing that the default "10". A non-numeric value throws
     * NumberFormatException.
     */
    private int getRefreshPeriod()
    {
        if (explicitInterval)
                return new Integer(getRefreshinterval()).intValue();
        Map preferences = PortalUtils.getGlobalPreferences((HttpServletRequest)pageContext.getRequest());
        if (preferences != null)
        {
                // Preference values are string arrays; only the first element is used.
                String[] pref = (String[])preferences.get("refreshinterval");
                if (pref != null && pref.length > 0)
                    return new Integer(pref[0]).intValue();
        }

        return new Integer(getRefreshinterval()).intValue();
    }

    //accessor methods
    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    public String getHtmlname() {
        return htmlname;
    }

    public void setHtmlname(String htmlname) {
        this.htmlname = htmlname;
    }

    public boolean isAutostart() {
        return autostart;
    }

    public void setAutostart(boolean autostart) {
        this.autostart = autostart;
    }

    public String getRefreshinterval() {
        return refreshinterval;
    }

    public void setRefreshinterval(String refreshinterval) {
        this.refreshinterval = refreshinterval;
        this.explicitInterval = true;
    }

    public String getParameterScope() {
        return parameterScope;
    }

    public void setParameterScope(String parameterScope) {
        // Wraps the scope in brackets: "users" becomes "[users]", so buildExtraParams reads
        // parameters such as "[users]sortdir".
        this.parameterScope = "[" + parameterScope + "]";
    }
        
    /**
     * Escape any special characters in inName.
     */
    private static String escapeString(String inName) {
        if (inName == null) return null;
        // Each special character at index j becomes '#' followed by 'A'+j. For example, "&x-1"
        // becomes "#Cx#D1", and a space (index 10) becomes "#K".
        char[] SpecialChars = { '#', '|', '&', '-', '~', '(', ')',',','{','}',' ','\t','?','\n'};
        char []name = inName.toCharArray();
        //Worst case size - all characters are special chars
        char []out  = new char[name.length*2];
        int k = 0;
        for (int i = 0; i < name.length; i++) {
            out[k] = name[i];
            for (int j = 0; j < SpecialChars.length; j++) {
                if (SpecialChars[j] == name[i]) {
                    // '#' is both the marker and entry 0, so a literal '#' becomes "#A" and every
                    // marker in the output starts a two-character code.
                    out[k++] = SpecialChars[0];  // escape character, make unique by escaping itself
                    out[k] = (char)('A' + j);
                    break;
                }
            }
            k++;
        }
        String escaped;
        // If nothing was escaped, k equals the input length and the original string is returned.
        if (k == name.length) {
            escaped = inName;    
        } else {
            escaped = new String(out, 0, k);
        }
       return escaped;
    }
    
}
