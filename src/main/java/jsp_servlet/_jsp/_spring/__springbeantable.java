/*
 * Renders a page that lists bean runtime data as a table inside a layout template, handling each
 * HTTP request in _jspService. A request sets up a page context and a byte-oriented writer, runs a
 * localization bundle tag, and then runs a template tag whose body holds an introduction section
 * and a table section. The table nests one column tag per bean property, and the bean ID column
 * nests a link and a page URL. Each render method builds a fresh tag, sets its parent and
 * attributes, and drives the classic tag lifecycle; it returns true when the tag ends the page
 * with SKIP_PAGE, and every caller passes that straight up so _jspService stops. The page context,
 * its writer stack and its page-scope attributes are the state these methods share, so the bundle
 * tag must run before the template, which reads the bundle's variable.
 */
package jsp_servlet._jsp._spring;

/**
 * Serves requests through _jspService and, as a stale indicator, lets the container ask _isStale
 * whether the page resource has changed. The only instance field is the expression interceptor;
 * every tag object lives in a local variable of one render call.
 */
public final class __springbeantable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Walks from the given tag up through its ancestors. It runs the dependency-injection
     * pre-destroy hook on each tag and calls release on each classic Tag. A null start does
     * nothing. Any exception thrown by release is swallowed, so one failing tag does not stop the
     * walk toward the root. The walk ends when getParent returns null.
     */
    private static void releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
        Object o = t;
        while (o!=null) {
            weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext,o);
            if (o instanceof javax.servlet.jsp.tagext.Tag) {
                javax.servlet.jsp.tagext.Tag tmp = (javax.servlet.jsp.tagext.Tag)o;
                // The parent is read before tmp is released, so the next step of the walk is fixed
                // before release runs on this tag.
                o = ((javax.servlet.jsp.tagext.Tag)o).getParent();
                try {
                    tmp.release();
                } catch (Exception e) { }      
            } else {
                // Any JspTag that is not a classic Tag is cast to SimpleTag and gets only the
                // pre-destroy hook. An object of neither kind would throw ClassCastException here.
                o = ((javax.servlet.jsp.tagext.SimpleTag)o).getParent();            
            }
        }
    }

    /**
     * Cleans up a single tag without touching its ancestors: first the pre-destroy hook, then
     * release for classic tags. Unlike releaseTags, it lets an exception from release reach the
     * caller. Every render method calls it from its finally block, so it runs on a normal return,
     * on a SKIP_PAGE return and when an exception is thrown.
     */
    private static void releaseTagDIHelper(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag tag) {
        weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag);        
        if (tag instanceof javax.servlet.jsp.tagext.Tag) 
        {
            ((javax.servlet.jsp.tagext.Tag)tag).release();            
        }
    }

    public boolean _isStale() {
        // The servlet context is cast to the container's StaleChecker. A context that does not
        // implement that interface makes this throw ClassCastException rather than return false.
        boolean _stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
        return _stale;
    }

    /**
     * Static, so the check can run without a servlet instance. It checks exactly one resource, the
     * page's own path, passing a fixed numeric value, a version string and a time zone name. The
     * result is true only when that single check reports the resource as stale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        if (sci.isResourceStale("/jsp/spring/SpringBeanTable.jsp", 1364936894000l, "12.2.1.3.0", "UTC")) return true;

        return false;
    }

    /**
     * Starts true and is cleared by toBytes when the encoding is unsupported. Its place before the
     * text fields matters because static initializers run in textual order. Moved below them, this
     * initializer would reset the flag to true after a failure, and toBytes would see a null
     * originalEncoding and throw NullPointerException during class loading.
     */
    private static boolean encodedBytesOk = true;
    /**
     * The one encoding used both to pre-encode the static text and as the writer's initial
     * character encoding in _jspService. It must agree with the charset in the Content-Type
     * header.
     */
    private final static String originalEncoding = "UTF-8".intern();

    // Pre-encodes a static text block; flags the encoding as unusable on failure.
    private static byte [] toBytes(String block) {
        // getBytes throws UnsupportedEncodingException only for an unknown charset name. The catch
        // turns that into a cleared flag and a null array instead of a failed class
        // initialization.
        try {
            return block.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each textN string holds the whitespace written between two tags, and textNBytes holds its
     * encoding, computed once at class load. Every write passes both forms, so the writer still
     * has the string when the byte array is null. text0 is written five times by _jspService, four
     * of them in a row before the bundle tag.
     */
    private static String text0 = "\n";
    private static final byte [] text0Bytes = toBytes(text0);

    /**
     * Written before and after the bundle tag in _jspService.
     */
    private static String text1 = "\n\n";
    private static final byte [] text1Bytes = toBytes(text1);

    /**
     * Written twice in the template body, before the introduction section and again before the
     * table section.
     */
    private static String text2 = "\n\t\n  ";
    private static final byte [] text2Bytes = toBytes(text2);

    /**
     * Opens the introduction section's body and also follows the last table column.
     */
    private static String text3 = "\n    ";
    private static final byte [] text3Bytes = toBytes(text3);

    /**
     * Closes the introduction section's body after the message.
     */
    private static String text4 = "\n  ";
    private static final byte [] text4Bytes = toBytes(text4);

    /**
     * Opens the table section's body, before the table tag.
     */
    private static String text5 = "\n\t\t\n    ";
    private static final byte [] text5Bytes = toBytes(text5);

    /**
     * Opens the table tag's body, before the first column.
     */
    private static String text6 = "\n\t\t\t\n      ";
    private static final byte [] text6Bytes = toBytes(text6);

    /**
     * Opens the bean ID column's body and also closes the link's body after the page URL.
     */
    private static String text7 = "\n        ";
    private static final byte [] text7Bytes = toBytes(text7);

    /**
     * Opens the link tag's body, before the page URL.
     */
    private static String text8 = "\n          ";
    private static final byte [] text8Bytes = toBytes(text8);

    /**
     * Written after each of the first ten table columns and after the bean ID link inside its
     * column.
     */
    private static String text9 = "\n      ";
    private static final byte [] text9Bytes = toBytes(text9);

    /**
     * Closes the table section's body after the table.
     */
    private static String text10 = "\n\t\t\n  ";
    private static final byte [] text10Bytes = toBytes(text10);

    /**
     * Closes the template body after the table section.
     */
    private static String text11 = "\n\t\n";
    private static final byte [] text11Bytes = toBytes(text11);

    /**
     * Holds the non-operating interceptor from construction until _jspInit replaces it with one
     * chosen from the servlet configuration.
     */
    private weblogic.servlet.jsp.ExpressionInterceptor expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getNonOperExpressionInterceptor();

    protected void _jspInit() {
        // Reads the servlet configuration, so it can only work once getServletConfig returns the
        // initialized config.
        this.expressionInterceptor = weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
    }

/**
 * Handles one request. It obtains a page context, writes the page's text and tags in document
 * order, and hands the page context back to the factory in finally. A true result from either
 * top-level render method means a tag asked to skip the rest of the page, so the method returns at
 * once. The finally block still releases the page context.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
throws javax.servlet.ServletException, java.io.IOException{
    javax.servlet.ServletConfig config = getServletConfig();
    config.getServletContext();
    javax.servlet.jsp.tagext.JspTag activeTag = null;
    Object page = this ;
    // The arguments follow JspFactory.getPageContext: no error page URL, a session is needed, an
    // 8192-character buffer, and auto-flush on. The context supplies the writer stack and the page
    // scope that all the tags share.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response, null, true,8192,true);

    // Sets the header's charset to UTF-8, the same encoding as originalEncoding, so the
    // pre-encoded bytes match what the client is told.
    response.setHeader("Content-Type", "text/html; charset=UTF-8");

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // This cast requires the container's writer to be a ByteWriter. Every static text write in
    // this class goes through that interface as a byte array plus a string.
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    // Tells the writer which encoding the byte arrays use and whether they are usable. When
    // encodedBytesOk is false, every textNBytes is null.
    byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
    // Kept so the error path can compare the current writer against the page's own writer.
    javax.servlet.jsp.JspWriter originalOut = out;
    // Creates the session if none exists, before any output is written. The servlet API does not
    // allow a new session to be created after the response is committed.
    request.getSession(true);

try{

    byteWriter.write(text0Bytes, text0);
    byteWriter.write(text0Bytes, text0);
    byteWriter.write(text0Bytes, text0);
    byteWriter.write(text0Bytes, text0);
    byteWriter.write(text1Bytes, text1);

    // The bundle tag is configured to store current_bundle in page scope. The introduction message
    // reads that variable later inside the template, so this call must stay ahead of
    // renderTemplate.
    if (renderSetBundle(request, response, pageContext, activeTag, null)) return;
    byteWriter.write(text1Bytes, text1);

    // Everything else on the page renders under the template tag and its nested sections.
    if (renderTemplate(request, response, pageContext, activeTag, null)) return;
    byteWriter.write(text0Bytes, text0);

} catch (Throwable e){
    // A SkipPageException is dropped here, so the page ends quietly with whatever was already
    // written. Any other throwable is cleaned up after and then passed to the page context.
    if (!(e instanceof javax.servlet.jsp.SkipPageException)){
        // unwind any body content still pushed onto the writer stack
        while ((out != null) && (out != originalOut)){
            out = pageContext.popBody();
        }

        releaseTags(pageContext, activeTag);
        // Hands the throwable to the page context, which was created without an error page URL.
        pageContext.handlePageException(e);

    }
} finally {
    // Runs on every exit, including the early returns after SKIP_PAGE and the SkipPageException
    // path, so the page context always goes back to the factory.
    javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
}
}

/**
 * Runs the SetBundle tag with no body. Its base name is spring-console, and its result is stored
 * as current_bundle in page scope. Returns true only when doEndTag answers SKIP_PAGE, which tells
 * _jspService to stop. False means rendering goes on.
 */
private boolean renderSetBundle(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.SetBundle setBundleTag = null;
    int result;
        // The local starts null, so each call creates a new tag and runs dependency injection on
        // it. No tag instance is shared between requests or between calls.
        if (setBundleTag == null) {
            setBundleTag = new com.bea.console.taglib.html.SetBundle();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, setBundleTag);
        }
        setBundleTag.setPageContext(pageContext);
        // Sets the parent link. Top-level tags receive null, and nested tags receive the tag that
        // encloses them, which they can reach through getParent.
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(setBundleTag, parent);
        
        // Each attribute value is a string literal passed through convertType along with its
        // target type and attribute name. The var and scope given here together decide where the
        // bundle lands.
        setBundleTag.setBaseName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring-console",String.class, "basename"));
        setBundleTag.setVar((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("current_bundle",String.class, "var"));
        setBundleTag.setScope((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("page",String.class, "scope"));
        currentTag = setBundleTag;
try {
        // In the Tag API, 0 is SKIP_BODY. Any other value means the tag wants its body evaluated.
        result = setBundleTag.doStartTag();
        if (result != 0)
        {
            // 2 is BodyTag.EVAL_BODY_BUFFERED, which only a BodyTag may return, so it is rejected.
            // Any other nonzero value falls through to doEndTag, because this tag has no body
            // content to write.
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // Tag.SKIP_PAGE stops the whole page. The tag and its ancestors are cleaned up, and true
        // is passed up through every caller to _jspService.
        if (setBundleTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, setBundleTag);
            return true;
        }
} finally {
            setBundleTag.getParent();
            // This finally block runs on every exit from the try, including the SKIP_PAGE return
            // and exceptions from doStartTag or doEndTag.
            releaseTagDIHelper(pageContext, setBundleTag);
}
    return false;
} //end of renderSetBundle


/**
 * Runs the Template tag with the layout page path. If the tag evaluates its body, this method
 * writes the body text and renders the two sections inside it, repeating while doAfterBody asks
 * for another pass. Returns true when a nested section or the template itself ends the page.
 */
private boolean renderTemplate(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    // Each render method reads the current writer from the page context itself rather than taking
    // one from its caller. That way it writes into whatever BodyContent an enclosing tag has
    // pushed.
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    org.apache.beehive.netui.tags.template.Template templateTag = null;
    int result;
        if (templateTag == null) {
            templateTag = new org.apache.beehive.netui.tags.template.Template();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, templateTag);
        }
        templateTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(templateTag, parent);
        
        templateTag.setTemplatePage((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("/layouts/tableBaseLayout_netui.jsp",String.class, "templatePage"));
        // currentTag now holds this template and is what the nested render calls receive as their
        // active tag.
        currentTag = templateTag;
try {
        // The start result decides the body handling. 0 skips the body entirely. 2 buffers the
        // body. Any other nonzero value, such as EVAL_BODY_INCLUDE, writes the body straight to
        // the current writer.
        result = templateTag.doStartTag();
        if (result != 0)
        {
            try
            {
                if (result == 2)
                {
                    // pushBody puts a new BodyContent on top of the page context's writer stack.
                    // The local byteWriter is switched to it so the static body text is captured
                    // in the buffer. Child render methods pick up the same buffer through
                    // pageContext.getOut.
                    javax.servlet.jsp.tagext.BodyContent _bc = pageContext.pushBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter)_bc;
                    templateTag.setBodyContent(_bc);
                    // setBodyContent comes before doInitBody, the order the BodyTag contract
                    // requires, so the tag already holds its buffer when body initialization runs.
                    templateTag.doInitBody();
                }
                // Each pass writes the whole body once. If doAfterBody returns 2
                // (IterationTag.EVAL_BODY_AGAIN), the body is written again; any other value ends
                // the loop. For example, a tag that answers 2 once and then 0 gets its body
                // written twice into the same buffer.
                while (true)
                {

        byteWriter.write(text2Bytes, text2);

        // The children receive this template as their parent. A true result returns at once and
        // skips both doAfterBody and doEndTag here. The inner finally still pops the buffer, and
        // the outer finally still cleans up the tag.
        if (renderConfigAreaSection(request, response, pageContext, currentTag, templateTag)) return true;
        byteWriter.write(text2Bytes, text2);

        if (renderTableSection(request, response, pageContext, currentTag, templateTag)) return true;
        byteWriter.write(text11Bytes, text11);

                    // Only the value 2 repeats the body. SKIP_BODY or any other answer falls out
                    // of the loop toward doEndTag.
                    if (templateTag.doAfterBody() != 2)
                        break;
                }
            }
            finally
            {
                // Pops only when a buffer was pushed, keeping the writer stack balanced on normal
                // exit, on early return and on exceptions. The enclosing writer becomes current
                // again before doEndTag.
                if (result == 2)
                {
                    out = pageContext.popBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
                }
            }
        }
        // doEndTag runs after the body buffer has been popped, so the tag still holds its filled
        // BodyContent while its output goes to the enclosing writer.
        if (templateTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, templateTag);
            return true;
        }
} finally {
            templateTag.getParent();
            releaseTagDIHelper(pageContext, templateTag);
}
    return false;
} //end of renderTemplate


/**
 * Runs the Section tag named configAreaIntroduction inside the template. It uses the same
 * buffered-body and repeat protocol as renderTemplate. Its body is the localized introduction
 * message placed between two whitespace blocks.
 */
private boolean renderConfigAreaSection(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    org.apache.beehive.netui.tags.template.Section configAreaSectionTag = null;
    int result;
        if (configAreaSectionTag == null) {
            configAreaSectionTag = new org.apache.beehive.netui.tags.template.Section();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, configAreaSectionTag);
        }
        configAreaSectionTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(configAreaSectionTag, parent);
        
        configAreaSectionTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("configAreaIntroduction",String.class, "name"));
        currentTag = configAreaSectionTag;
try {
        result = configAreaSectionTag.doStartTag();
        if (result != 0)
        {
            try
            {
                if (result == 2)
                {
                    // With a buffered body, the message tag's output below lands in this section's
                    // BodyContent, not in the template's buffer.
                    javax.servlet.jsp.tagext.BodyContent _bc = pageContext.pushBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter)_bc;
                    configAreaSectionTag.setBodyContent(_bc);
                    configAreaSectionTag.doInitBody();
                }
                while (true)
                {

        byteWriter.write(text3Bytes, text3);

        // This section is passed as the message tag's parent. A true result skips this section's
        // doAfterBody and doEndTag.
        if (renderIntroductionMessage(request, response, pageContext, currentTag, configAreaSectionTag)) return true;
        byteWriter.write(text4Bytes, text4);

                    if (configAreaSectionTag.doAfterBody() != 2)
                        break;
                }
            }
            finally
            {
                // Same balancing rule as in the template: a buffer pushed by this method is popped
                // on every way out of the body block.
                if (result == 2)
                {
                    out = pageContext.popBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
                }
            }
        }
        // Reached only after the body loop ends normally or when the start result was SKIP_BODY.
        if (configAreaSectionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, configAreaSectionTag);
            return true;
        }
} finally {
            configAreaSectionTag.getParent();
            releaseTagDIHelper(pageContext, configAreaSectionTag);
}
    return false;
} //end of renderConfigAreaSection


/**
 * Runs a JSTL fmt message tag for the introduction key. The doStartTag result is stored but never
 * examined, and no body is written. The tag goes straight from start to end.
 */
private boolean renderIntroductionMessage(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag introductionMessageTag = null;
    int result;
        if (introductionMessageTag == null) {
            introductionMessageTag = new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, introductionMessageTag);
        }
        introductionMessageTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(introductionMessageTag, parent);
        
        // The key is a literal, looked up in the bundle given on the next line.
        introductionMessageTag.setKey((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.spring.beantable.introduction",String.class, "key"));
        // The bundle attribute is an EL expression evaluated at this call against the page
        // context. It reads current_bundle, the name renderSetBundle gave its tag as var with page
        // scope, converted to LocalizationContext. If that variable is not set by then, the
        // expression has nothing in page scope to find. functionMapper resolves any EL functions.
        introductionMessageTag.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext)weblogic.servlet.jsp.ELHelper.evaluate("${current_bundle}", javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, functionMapper));
        currentTag = introductionMessageTag;
try {
        result = introductionMessageTag.doStartTag();
        // Only the doEndTag answer matters here, and SKIP_PAGE ends the page the same way as for
        // every other tag.
        if (introductionMessageTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, introductionMessageTag);
            return true;
        }
} finally {
            introductionMessageTag.getParent();
            releaseTagDIHelper(pageContext, introductionMessageTag);
}
    return false;
} //end of renderIntroductionMessage


/**
 * Runs the Section tag named table inside the template. Its body holds the bean table, wrapped in
 * the whitespace blocks text5 and text10, with the same buffered-body protocol as the other
 * sections.
 */
private boolean renderTableSection(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    org.apache.beehive.netui.tags.template.Section tableSectionTag = null;
    int result;
        if (tableSectionTag == null) {
            tableSectionTag = new org.apache.beehive.netui.tags.template.Section();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tableSectionTag);
        }
        tableSectionTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(tableSectionTag, parent);
        
        tableSectionTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("table",String.class, "name"));
        currentTag = tableSectionTag;
try {
        result = tableSectionTag.doStartTag();
        if (result != 0)
        {
            try
            {
                if (result == 2)
                {
                    // When this section buffers its body, the whole table, including every column,
                    // is captured in this BodyContent.
                    javax.servlet.jsp.tagext.BodyContent _bc = pageContext.pushBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter)_bc;
                    tableSectionTag.setBodyContent(_bc);
                    tableSectionTag.doInitBody();
                }
                while (true)
                {

        byteWriter.write(text5Bytes, text5);

        // The table tag is passed this section as its parent. A true result from anywhere in the
        // table subtree returns through here.
        if (renderTable(request, response, pageContext, currentTag, tableSectionTag)) return true;
        byteWriter.write(text10Bytes, text10);

                    if (tableSectionTag.doAfterBody() != 2)
                        break;
                }
            }
            finally
            {
                if (result == 2)
                {
                    out = pageContext.popBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
                }
            }
        }
        // Runs after the buffer pop in the finally above, as in the other section methods.
        if (tableSectionTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, tableSectionTag);
            return true;
        }
} finally {
            tableSectionTag.getParent();
            releaseTagDIHelper(pageContext, tableSectionTag);
}
    return false;
} //end of renderTableSection


/**
 * Configures the console table tag and renders its body: eleven column tags started in the fixed
 * order of the calls below, each followed by a whitespace write. Adding or moving a column means
 * adding or moving both its render call and the text write after it.
 */
private boolean renderTable(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableTag tableTag = null;
    int result;
        if (tableTag == null) {
            tableTag = new com.bea.console.taglib.html.TableTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, tableTag);
        }
        tableTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(tableTag, parent);
        
        // Every attribute is a literal. Strings go through convertType, and flags are built with
        // Boolean.valueOf from the literal. The bundle spring-console is the same base name
        // renderSetBundle uses, and tableCaption is a dotted string like the column labels.
        tableTag.setName((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("genericTableForm",String.class, "name"));
        tableTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("contents",String.class, "property"));
        tableTag.setShowCheckboxes(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
        tableTag.setCaptionEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
        tableTag.setControlsEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
        tableTag.setCheckBoxValue((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("handle",String.class, "checkBoxValue"));
        tableTag.setTableCaption((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.caption",String.class, "tableCaption"));
        tableTag.setBundle((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring-console",String.class, "bundle"));
        tableTag.setFormEnabled(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
        tableTag.setSinglechange(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
        // The object attribute receives the interface name only as text. Nothing here loads or
        // checks that type.
        tableTag.setObject((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("weblogic.management.runtime.SpringBeanRuntimeMBean",String.class, "object"));
        currentTag = tableTag;
try {
        // The table may return 0 (no body), 2 (buffered body) or another nonzero value (body
        // written directly), and each is handled as in renderTemplate.
        result = tableTag.doStartTag();
        if (result != 0)
        {
            try
            {
                if (result == 2)
                {
                    // With a buffered body, every column writes into this table's BodyContent.
                    javax.servlet.jsp.tagext.BodyContent _bc = pageContext.pushBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter)_bc;
                    tableTag.setBodyContent(_bc);
                    tableTag.doInitBody();
                }
                while (true)
                {

        byteWriter.write(text6Bytes, text6);

        // Each column is parented to this table. The first true result returns at once and skips
        // the remaining columns, doAfterBody and the table's doEndTag.
        if (renderBeanIdColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderAppContextColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderResourceDescriptionColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderScopeColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderRoleColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderLazyInitColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderAutowireCandidateColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderSingletonColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderAbstractColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderParentIdColumn(request, response, pageContext, currentTag, tableTag)) return true;
        byteWriter.write(text9Bytes, text9);

        if (renderBeanClassnameColumn(request, response, pageContext, currentTag, tableTag)) return true;
        // The last column is followed by text3 instead of text9.
        byteWriter.write(text3Bytes, text3);

                    // A repeat request writes all eleven columns again, in the same order, into
                    // the same writer.
                    if (tableTag.doAfterBody() != 2)
                        break;
                }
            }
            finally
            {
                // The table's buffer is popped here before doEndTag, whichever way the body block
                // was left.
                if (result == 2)
                {
                    out = pageContext.popBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
                }
            }
        }
        if (tableTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, tableTag);
            return true;
        }
} finally {
            tableTag.getParent();
            releaseTagDIHelper(pageContext, tableTag);
}
    return false;
} //end of renderTable


/**
 * Runs the bean ID column, the only column here with body content: a link to a configuration
 * portlet. TableColumnTag is not treated as a BodyTag, so start result 2 is rejected. Any other
 * nonzero result, such as EVAL_BODY_INCLUDE, writes the body directly into the table's current
 * writer.
 */
private boolean renderBeanIdColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag beanIdColumnTag = null;
    int result;
        if (beanIdColumnTag == null) {
            beanIdColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, beanIdColumnTag);
        }
        beanIdColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(beanIdColumnTag, parent);
        
        beanIdColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("beanID",String.class, "property"));
        beanIdColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.beanid",String.class, "label"));
        currentTag = beanIdColumnTag;
try {
        result = beanIdColumnTag.doStartTag();
        if (result != 0)
        {
            // This exception is thrown inside the try, so the finally block below still cleans up
            // the column tag.
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            // No buffer is pushed on this path, so there is no inner finally to pop. The loop
            // writes through the byteWriter taken at method entry, which is whatever the table
            // left current.
            while (true)
            {

        byteWriter.write(text7Bytes, text7);

        // The link tag is parented to this column. A true result skips this column's doAfterBody
        // and doEndTag.
        if (renderBeanIdLink(request, response, pageContext, currentTag, beanIdColumnTag)) return true;
        byteWriter.write(text9Bytes, text9);

                // Returning 2 from doAfterBody writes the link body again. Any other value stops
                // the loop.
                if (beanIdColumnTag.doAfterBody() != 2)
                    break;
            }
        }
        if (beanIdColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, beanIdColumnTag);
            return true;
        }
} finally {
            beanIdColumnTag.getParent();
            releaseTagDIHelper(pageContext, beanIdColumnTag);
}
    return false;
} //end of renderBeanIdColumn


/**
 * Runs the column link tag bound to the portlet SpringBeanConfigPortlet. It uses the same
 * buffered-body protocol as the template, and its body renders the page URL tag.
 */
private boolean renderBeanIdLink(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnLinkTag beanIdLinkTag = null;
    int result;
        if (beanIdLinkTag == null) {
            beanIdLinkTag = new com.bea.console.taglib.html.TableColumnLinkTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, beanIdLinkTag);
        }
        beanIdLinkTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(beanIdLinkTag, parent);
        
        beanIdLinkTag.setPortlet((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SpringBeanConfigPortlet",String.class, "portlet"));
        currentTag = beanIdLinkTag;
try {
        result = beanIdLinkTag.doStartTag();
        if (result != 0)
        {
            try
            {
                if (result == 2)
                {
                    // With a buffered body, the URL text written by the nested tag is collected
                    // here for the link tag to use from its BodyContent.
                    javax.servlet.jsp.tagext.BodyContent _bc = pageContext.pushBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter)_bc;
                    beanIdLinkTag.setBodyContent(_bc);
                    beanIdLinkTag.doInitBody();
                }
                while (true)
                {

        byteWriter.write(text8Bytes, text8);

        // The page URL tag is parented to the link. A true result returns through the pop in the
        // finally below.
        if (renderPageUrl(request, response, pageContext, currentTag, beanIdLinkTag)) return true;
        byteWriter.write(text7Bytes, text7);

                    if (beanIdLinkTag.doAfterBody() != 2)
                        break;
                }
            }
            finally
            {
                // Restores the column's writer as current before the link's doEndTag.
                if (result == 2)
                {
                    out = pageContext.popBody();
                    byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
                }
            }
        }
        if (beanIdLinkTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, beanIdLinkTag);
            return true;
        }
} finally {
            beanIdLinkTag.getParent();
            releaseTagDIHelper(pageContext, beanIdLinkTag);
}
    return false;
} //end of renderBeanIdLink


/**
 * Runs the page URL tag for the page label SpringBeanConfigPage with no body. As with the message
 * tag, its start result is ignored, and only doEndTag's SKIP_PAGE answer changes the flow.
 */
private boolean renderPageUrl(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.netuix.servlets.jsp.taglib.PageURLTag pageUrlTag = null;
    int result;
        if (pageUrlTag == null) {
            pageUrlTag = new com.bea.netuix.servlets.jsp.taglib.PageURLTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, pageUrlTag);
        }
        pageUrlTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(pageUrlTag, parent);
        
        pageUrlTag.setPageLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("SpringBeanConfigPage",String.class, "pageLabel"));
        currentTag = pageUrlTag;
try {
        result = pageUrlTag.doStartTag();
        // The tag goes straight from doStartTag to doEndTag, with no body evaluation in between.
        if (pageUrlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, pageUrlTag);
            return true;
        }
} finally {
            pageUrlTag.getParent();
            releaseTagDIHelper(pageContext, pageUrlTag);
}
    return false;
} //end of renderPageUrl


/**
 * Runs a bodiless column for ApplicationContextDisplayName. Start result 2 raises JspTagException,
 * and any other result goes straight to doEndTag. The column methods after this one follow the
 * same shape and differ only in property, label and whether the default attribute is set.
 */
private boolean renderAppContextColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag appContextColumnTag = null;
    int result;
        if (appContextColumnTag == null) {
            appContextColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, appContextColumnTag);
        }
        appContextColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(appContextColumnTag, parent);
        
        appContextColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("ApplicationContextDisplayName",String.class, "property"));
        appContextColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.appcontextdisplayname",String.class, "label"));
        currentTag = appContextColumnTag;
try {
        result = appContextColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                // Thrown inside the try, so the finally block below still cleans up the tag before
                // the exception reaches _jspService.
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (appContextColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, appContextColumnTag);
            return true;
        }
} finally {
            appContextColumnTag.getParent();
            releaseTagDIHelper(pageContext, appContextColumnTag);
}
    return false;
} //end of renderAppContextColumn


/**
 * Column for ResourceDescription. Its default attribute is given false, as it is for the LazyInit,
 * AutowireCandidate, Singleton, Abstract and ParentId columns.
 */
private boolean renderResourceDescriptionColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag resourceDescriptionColumnTag = null;
    int result;
        if (resourceDescriptionColumnTag == null) {
            resourceDescriptionColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, resourceDescriptionColumnTag);
        }
        resourceDescriptionColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(resourceDescriptionColumnTag, parent);
        
        resourceDescriptionColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("ResourceDescription",String.class, "property"));
        resourceDescriptionColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.resourcedescription",String.class, "label"));
        resourceDescriptionColumnTag.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
        currentTag = resourceDescriptionColumnTag;
try {
        result = resourceDescriptionColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (resourceDescriptionColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, resourceDescriptionColumnTag);
            return true;
        }
} finally {
            resourceDescriptionColumnTag.getParent();
            releaseTagDIHelper(pageContext, resourceDescriptionColumnTag);
}
    return false;
} //end of renderResourceDescriptionColumn


/**
 * Column for Scope. It does not call setDefault, so the tag keeps whatever default value it starts
 * with.
 */
private boolean renderScopeColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag scopeColumnTag = null;
    int result;
        if (scopeColumnTag == null) {
            scopeColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, scopeColumnTag);
        }
        scopeColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(scopeColumnTag, parent);
        
        scopeColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("Scope",String.class, "property"));
        scopeColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.scope",String.class, "label"));
        currentTag = scopeColumnTag;
try {
        result = scopeColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (scopeColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, scopeColumnTag);
            return true;
        }
} finally {
            scopeColumnTag.getParent();
            releaseTagDIHelper(pageContext, scopeColumnTag);
}
    return false;
} //end of renderScopeColumn


/**
 * Column for RoleDisplay. Like Scope, it does not call setDefault.
 */
private boolean renderRoleColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag roleColumnTag = null;
    int result;
        if (roleColumnTag == null) {
            roleColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, roleColumnTag);
        }
        roleColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(roleColumnTag, parent);
        
        roleColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("RoleDisplay",String.class, "property"));
        roleColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.role",String.class, "label"));
        currentTag = roleColumnTag;
try {
        result = roleColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (roleColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, roleColumnTag);
            return true;
        }
} finally {
            roleColumnTag.getParent();
            releaseTagDIHelper(pageContext, roleColumnTag);
}
    return false;
} //end of renderRoleColumn


/**
 * Column for LazyInit, with default set to false.
 */
private boolean renderLazyInitColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag lazyInitColumnTag = null;
    int result;
        if (lazyInitColumnTag == null) {
            lazyInitColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, lazyInitColumnTag);
        }
        lazyInitColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(lazyInitColumnTag, parent);
        
        lazyInitColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("LazyInit",String.class, "property"));
        lazyInitColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.lazyinit",String.class, "label"));
        lazyInitColumnTag.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
        currentTag = lazyInitColumnTag;
try {
        result = lazyInitColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (lazyInitColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, lazyInitColumnTag);
            return true;
        }
} finally {
            lazyInitColumnTag.getParent();
            releaseTagDIHelper(pageContext, lazyInitColumnTag);
}
    return false;
} //end of renderLazyInitColumn


/**
 * Column for AutowireCandidate, with default set to false.
 */
private boolean renderAutowireCandidateColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag autowireCandidateColumnTag = null;
    int result;
        if (autowireCandidateColumnTag == null) {
            autowireCandidateColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, autowireCandidateColumnTag);
        }
        autowireCandidateColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(autowireCandidateColumnTag, parent);
        
        autowireCandidateColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("AutowireCandidate",String.class, "property"));
        autowireCandidateColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.autowirecandidate",String.class, "label"));
        autowireCandidateColumnTag.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
        currentTag = autowireCandidateColumnTag;
try {
        result = autowireCandidateColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (autowireCandidateColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, autowireCandidateColumnTag);
            return true;
        }
} finally {
            autowireCandidateColumnTag.getParent();
            releaseTagDIHelper(pageContext, autowireCandidateColumnTag);
}
    return false;
} //end of renderAutowireCandidateColumn


/**
 * Column for Singleton, with default set to false.
 */
private boolean renderSingletonColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag singletonColumnTag = null;
    int result;
        if (singletonColumnTag == null) {
            singletonColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, singletonColumnTag);
        }
        singletonColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(singletonColumnTag, parent);
        
        singletonColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("Singleton",String.class, "property"));
        singletonColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.singleton",String.class, "label"));
        singletonColumnTag.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
        currentTag = singletonColumnTag;
try {
        result = singletonColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (singletonColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, singletonColumnTag);
            return true;
        }
} finally {
            singletonColumnTag.getParent();
            releaseTagDIHelper(pageContext, singletonColumnTag);
}
    return false;
} //end of renderSingletonColumn


/**
 * Column for Abstract, with default set to false.
 */
private boolean renderAbstractColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag abstractColumnTag = null;
    int result;
        if (abstractColumnTag == null) {
            abstractColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, abstractColumnTag);
        }
        abstractColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(abstractColumnTag, parent);
        
        abstractColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("Abstract",String.class, "property"));
        abstractColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.abstract",String.class, "label"));
        abstractColumnTag.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
        currentTag = abstractColumnTag;
try {
        result = abstractColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (abstractColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, abstractColumnTag);
            return true;
        }
} finally {
            abstractColumnTag.getParent();
            releaseTagDIHelper(pageContext, abstractColumnTag);
}
    return false;
} //end of renderAbstractColumn


/**
 * Column for ParentId, with default set to false.
 */
private boolean renderParentIdColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag parentIdColumnTag = null;
    int result;
        if (parentIdColumnTag == null) {
            parentIdColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, parentIdColumnTag);
        }
        parentIdColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(parentIdColumnTag, parent);
        
        parentIdColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("ParentId",String.class, "property"));
        parentIdColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.parentid",String.class, "label"));
        parentIdColumnTag.setDefault(Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
        currentTag = parentIdColumnTag;
try {
        result = parentIdColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        if (parentIdColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, parentIdColumnTag);
            return true;
        }
} finally {
            parentIdColumnTag.getParent();
            releaseTagDIHelper(pageContext, parentIdColumnTag);
}
    return false;
} //end of renderParentIdColumn


/**
 * The last column, for BeanClassname, followed in renderTable by text3. It does not call
 * setDefault, which is also true of the BeanId, ApplicationContextDisplayName, Scope and
 * RoleDisplay columns.
 */
private boolean renderBeanClassnameColumn(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag activeTag,javax.servlet.jsp.tagext.JspTag parent) throws Throwable {
    javax.servlet.jsp.tagext.JspTag currentTag = activeTag;
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
    com.bea.console.taglib.html.TableColumnTag beanClassnameColumnTag = null;
    int result;
        if (beanClassnameColumnTag == null) {
            beanClassnameColumnTag = new com.bea.console.taglib.html.TableColumnTag();
            weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext, beanClassnameColumnTag);
        }
        beanClassnameColumnTag.setPageContext(pageContext);
        weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.setParentForClassicTag(beanClassnameColumnTag, parent);
        
        beanClassnameColumnTag.setProperty((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("BeanClassname",String.class, "property"));
        beanClassnameColumnTag.setLabel((String)weblogic.jsp.internal.jsp.utils.JspRuntimeUtils.convertType("spring.beantable.beanclassname",String.class, "label"));
        currentTag = beanClassnameColumnTag;
try {
        result = beanClassnameColumnTag.doStartTag();
        if (result != 0)
        {
            if (result == 2)
            {
                throw new javax.servlet.jsp.JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
        }
        // A SKIP_PAGE answer from this last column still prevents the table's doEndTag and every
        // later tag from running.
        if (beanClassnameColumnTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        {
            currentTag = null;
            releaseTags(pageContext, beanClassnameColumnTag);
            return true;
        }
} finally {
            beanClassnameColumnTag.getParent();
            releaseTagDIHelper(pageContext, beanClassnameColumnTag);
}
    return false;
} //end of renderBeanClassnameColumn

    /**
     * The static EL function mapper passed to ELHelper.evaluate in renderIntroductionMessage.
     * Static initializers run in textual order, so it is set after the text fields but during
     * class loading, before any request can reach that method.
     */
    private static weblogic.jsp.internal.jsp.JspFunctionMapper functionMapper = weblogic.jsp.internal.jsp.JspFunctionMapper.getInstance();
}
