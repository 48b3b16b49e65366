/*
 * Serves one page by driving a fixed tree of classic JSP tag handlers. _jspService writes
 * whitespace blocks and calls renderBundle and then renderTemplate; each render method builds one
 * tag, sets its attributes, runs its start, body and end calls, and calls the render methods of
 * its children. The tree yields a message-bundle setup, a layout template holding two localized
 * introductions, a form with three text fields and a checkbox, and a table with a button bar and
 * three columns. A render method returns true only when a tag's doEndTag returned SKIP_PAGE, and
 * every caller then returns at once.
 */
package jsp_servlet._jsp._core._partition._coherencemtcache;

import com.bea.console.taglib.form.CheckBoxTag;
import com.bea.console.taglib.form.ConsoleFormTag;
import com.bea.console.taglib.form.TextTag;
import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TableColumnDispatchingTag;
import com.bea.console.taglib.html.TableColumnTag;
import com.bea.console.taglib.html.TableTag;
import com.bea.console.taglib.html.TemplateTag;
import com.bea.console.taglib.widget.ButtonBarButtonTag;
import com.bea.console.taglib.widget.ButtonBarTag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.jstl.fmt.LocalizationContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.beehive.netui.tags.template.Section;
import org.apache.beehive.netui.tags.template.Template;
import org.apache.struts.taglib.html.XhtmlTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ELHelper;
import weblogic.servlet.jsp.ExpressionInterceptor;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Static state is limited to the encoded whitespace blocks, the encoding flag and the EL function
 * mapper, all set once at class load. Tag handlers are made fresh inside each render call, so
 * concurrent requests share no tag objects.
 */
public final class __coherencemtcacheconfig extends JspBase implements StaleIndicator {
  /**
   * Walks from t up through its ancestors, running the pre-destroy hook on each and calling
   * release on classic tags. A null t ends the loop at once, so a call with no active tag does
   * nothing. It is used where a tag's doEndTag returned SKIP_PAGE, and on the error path of
   * _jspService.
   */
  private static void _releaseTags(PageContext pageContext, JspTag t) {
      while(t != null) {
      // The pre-destroy hook runs before release, so the handler still holds its state when the
      // injection helper sees it.
      DependencyInjectionHelper.preDestroy(pageContext, t);
        if (t instanceof Tag) {
            Tag tmp = (Tag)t;
            // The parent is read before release because a classic tag's release may drop its own
            // parent link, which would end the walk early.
            t = ((Tag)t).getParent();
            // Failures from release are swallowed, so one ancestor that throws does not stop the
            // rest of the chain from being released.
            try {
                tmp.release();
            } catch (Exception e) {
            }
        } else {
            // SimpleTag has no release method in the JSP API, so for such tags the loop only runs
            // the hook and steps to the parent.
            t = ((SimpleTag)t).getParent();
        }
    }
  }

  /**
   * Releases only the one tag, with no walk up the parents and no catch. An exception from release
   * therefore propagates out of the finally block that calls this.
   */
  private static void _releaseTagDIHelper(PageContext pageContext, JspTag tag) {
    DependencyInjectionHelper.preDestroy(pageContext, tag);
        if (tag instanceof Tag)
            ((Tag)tag).release();
  }


  /**
   * Lets the container ask whether this servlet is out of date. The servlet context is cast to
   * StaleChecker, so a context that does not implement that interface fails here with
   * ClassCastException.
   */
  public boolean _isStale() {
    boolean _stale = _staticIsStale((StaleChecker)getServletConfig().getServletContext());
    return _stale;
  }

  /**
   * Static, so the check can be made without an instance. It passes the page's resource path
   * together with the recorded timestamp and the other recorded values, and returns whatever
   * isResourceStale reports.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    if (sci.isResourceStale("/jsp/core/partition/coherencemtcache/CoherenceMTCacheConfig.jsp", 1417767506000L,"12.2.1.3.0","UTC"))
      return true;
    return false;
  }

   /**
    * Starts with the interceptor from getNonOperExpressionInterceptor, so the field is never null
    * before init. It is replaced in _jspInit by one built from this servlet's config.
    */
   private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
    /**
     * Must stay above the text block fields. Static initializers run in source order, so if this
     * line came after them, its true initializer would overwrite a false set by a failed
     * _getBytes.
     */
    private static boolean encodedBytesOk = true;
  /**
   * Must also stay above the text block fields. _getBytes reads it while they initialize, and
   * intern() keeps this from being a compile-time constant. Declared later, it would still be
   * null, and getBytes would throw NullPointerException.
   */
  private static final String originalEncoding = "UTF-8".intern();

  /**
   * Encodes a text block once at class load, so each request can write bytes without encoding
   * again. Every Java platform must support UTF-8, so the catch is not expected to run. If it did,
   * the block's byte array would be null and encodedBytesOk would turn false.
   */
  private static byte[] _getBytes( String block ) {
        try {
          return block.getBytes( originalEncoding );
        } catch ( UnsupportedEncodingException u ) {
        // This one flag covers every block and is handed to each ByteWriter in _jspService. A
        // single failure therefore marks the whole pre-encoded set, not just this block.
        encodedBytesOk = false;
      return null;
        }
    }

  /**
   * Each block is a run of newlines and indentation that sits between tags in the page. The string
   * and its UTF-8 bytes are kept side by side so the writer can take either form. Blocks used in
   * several places are encoded once; for example, textBlock1 is written four times in _jspService.
   */
  private static String textBlock0 = "\n\n";
  private static final byte[] textBlock0Bytes = _getBytes( __coherencemtcacheconfig.textBlock0 );
    private static String textBlock1 = "\n";
  private static final byte[] textBlock1Bytes = _getBytes( __coherencemtcacheconfig.textBlock1 );
    private static String textBlock2 = "\n\n  ";
  private static final byte[] textBlock2Bytes = _getBytes( __coherencemtcacheconfig.textBlock2 );
    private static String textBlock3 = "\n    ";
  private static final byte[] textBlock3Bytes = _getBytes( __coherencemtcacheconfig.textBlock3 );
    private static String textBlock4 = "\n  ";
  private static final byte[] textBlock4Bytes = _getBytes( __coherencemtcacheconfig.textBlock4 );
    private static String textBlock5 = "\n      ";
  private static final byte[] textBlock5Bytes = _getBytes( __coherencemtcacheconfig.textBlock5 );
    private static String textBlock6 = "\n\n        ";
  private static final byte[] textBlock6Bytes = _getBytes( __coherencemtcacheconfig.textBlock6 );
    private static String textBlock7 = "\n\n      ";
  private static final byte[] textBlock7Bytes = _getBytes( __coherencemtcacheconfig.textBlock7 );
    private static String textBlock8 = "\n        ";
  private static final byte[] textBlock8Bytes = _getBytes( __coherencemtcacheconfig.textBlock8 );
   /**
    * Shared by every request and passed to ELHelper.evaluate when the two message tags resolve
    * ${current_bundle}. It is assigned in the static block that follows.
    */
   private static JspFunctionMapper functionMapper = null;

 static {
     functionMapper = JspFunctionMapper.getInstance();
 }

    /**
     * Runs once when the servlet is initialized, after getServletConfig is available. That is why
     * the config-dependent interceptor is fetched here and not in the field initializer.
     */
    protected void _jspInit() {
      expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
    }

    /**
     * Handles one request. It obtains a page context, writes leading whitespace, then renders the
     * bundle tag and the template tag in that order. If either render call returns true, because
     * some tag asked to skip the page, the method returns at once and the trailing whitespace is
     * not written. The finally block still releases the page context.
     */
    public void _jspService( HttpServletRequest request, HttpServletResponse response )
        throws ServletException, IOException {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspTag activeTag = null;
        Object page = this;
        // The arguments follow JspFactory.getPageContext: no error page URL, a session is needed,
        // an 8192-byte output buffer, and autoflush on.
        PageContext pageContext = JspFactory.getDefaultFactory().
                getPageContext(this, request, response, null, true,
        8192, true);
        // The header names UTF-8, so the browser decodes the bytes the same way the pre-encoded
        // text blocks were encoded.
        response.setHeader( "Content-Type", "text/html; charset=UTF-8");
        JspWriter out = pageContext.getOut();
        // The cast relies on this container's JspWriter being a ByteWriter. The pre-encoded blocks
        // can only be written through that type.
        ByteWriter byteWriter = (ByteWriter)out;
            // Tells the writer which encoding the blocks used and whether encoding succeeded, so
            // it can tell whether the byte arrays are usable.
            byteWriter.setInitCharacterEncoding(originalEncoding, encodedBytesOk);
        JspWriter originalOut = out;
        // Creates a session if the request has none. The form and table tags rendered below
        // therefore run with a session in place.
        request.getSession( true );
        try {
            // Whitespace written before any tag runs. With autoflush on, it sits in the 8192-byte
            // buffer until flushed.
            byteWriter.write( textBlock0Bytes, textBlock0 );
            byteWriter.write( textBlock1Bytes, textBlock1 );
            byteWriter.write( textBlock1Bytes, textBlock1 );
            byteWriter.write( textBlock1Bytes, textBlock1 );
            byteWriter.write( textBlock1Bytes, textBlock1 );
            byteWriter.write( textBlock0Bytes, textBlock0 );
            		// renderBundle must run before renderTemplate. It stores the page-scoped
            		// current_bundle variable that both message tags, deep inside the template,
            		// read through ${current_bundle}.
            		if(renderBundle(request, response, pageContext, activeTag, null)){
                return;
            };
            byteWriter.write( textBlock0Bytes, textBlock0 );

            // Renders the whole visible layout. A true result means some tag in the tree returned
            // SKIP_PAGE from doEndTag and nothing more should be written.
            if(renderTemplate(request, response, pageContext, activeTag, null)) {
                return;
            };

            // Reached only when both render calls returned false, that is, when no tag asked to
            // skip the page.
            byteWriter.write( textBlock0Bytes, textBlock0 );
        } catch ( Throwable throwable ) {

      // SkipPageException is the standard way to end a page quietly, so it gets no error handling
      // here. The finally block still releases the page context.
      if (!(throwable instanceof SkipPageException)){
                    while(out !=null && out != originalOut) {
                        out = pageContext.popBody();
                    }
  _releaseTags(pageContext, activeTag);
                    // Any other throwable, including exceptions raised by the tag handlers, goes
                    // to the page context's error handling.
                    pageContext.handlePageException( throwable );
      }
        } finally {
            // Runs on every exit, including the early returns after a skip-page result, so the
            // page context is handed back to the factory once per request.
            JspFactory.getDefaultFactory().releasePageContext( pageContext );
        }
    }
/**
 * Sets up the page's message bundle with a top-level tag that has no body here. It returns false
 * in the usual case, where doEndTag returns anything but SKIP_PAGE, and true when the rest of the
 * page should be skipped. parent is null because _jspService passes none.
 */
private boolean renderBundle(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			SetBundle bundleTag = null;
			if ( bundleTag == null) {

					 // A fresh handler is made on each call, so no tag state carries over between
					 // requests or between uses within this page.
					 bundleTag = new SetBundle ();
  					// Injection runs before the page context, parent and attributes are set, so
  					// the handler is fully wired before doStartTag.
  					DependencyInjectionHelper.inject(pageContext, bundleTag);
			}

			// The page context is set before doStartTag because the tag reaches scopes and the
			// output writer through it.
			bundleTag.setPageContext(pageContext);

			// Links the tag to its enclosing tag, so handlers that look up their ancestors can
			// find it. A null parent makes it a top-level tag.
			JspRuntimeUtils.setParentForClassicTag(bundleTag, parent);
			// Together with var and scope below, this loads the bundle with base name
			// core-partition and stores it as current_bundle in page scope. The two MessageTag
			// calls find it there later.
			bundleTag.setBaseName( (String)JspRuntimeUtils.convertType("core-partition", String.class, "basename"));
			bundleTag.setVar( (String)JspRuntimeUtils.convertType("current_bundle", String.class, "var"));
			bundleTag.setScope( (String)JspRuntimeUtils.convertType("page", String.class, "scope"));
                        currentTag = bundleTag;  
        boolean retval = true;
        try
        {
                
                       // Any result other than SKIP_BODY or EVAL_BODY_BUFFERED simply falls
                       // through to doEndTag, since this tag is given no body to run.
                       result = bundleTag.doStartTag();
			if (result != BodyTag.SKIP_BODY) {
				// A handler that is not a BodyTag cannot receive buffered body content. A request
				// for a buffer is rejected with JspTagException instead of a body being pushed.
				if (result == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException( "Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				
			}

			// The usual case: retval becomes false and is returned, telling _jspService to carry
			// on. The finally block below still runs on this return and releases the tag.
			if (bundleTag.doEndTag() != Tag.SKIP_PAGE) {
				retval = false;
				return  retval;
			}
			currentTag = null;

   // Reached only when doEndTag returned SKIP_PAGE. It releases this tag and every ancestor, and
   // the method then returns true so the caller stops too.
   _releaseTags(pageContext, bundleTag);
}
finally {
               currentTag =  bundleTag.getParent();
   // Runs on every exit from the try, normal or exceptional, so the pre-destroy hook and release
   // run even when a tag method throws.
   _releaseTagDIHelper(pageContext, bundleTag);
}
return true;
}
/**
 * Renders the layout template and, within its body, the four named sections in page order:
 * configuration introduction, form, table introduction and table. Each child gets this tag as its
 * parent, and a true result from any child is passed straight up.
 */
private boolean renderTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			Template templateTag = null;
			if ( templateTag == null) {

					 templateTag = new Template ();
  					DependencyInjectionHelper.inject(pageContext, templateTag);
			}

			templateTag.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(templateTag, parent);
			// Names the layout page that the sections below supply content for.
			templateTag.setTemplatePage( (String)JspRuntimeUtils.convertType("/layouts/formAndTableLayout_netui.jsp", String.class, "templatePage"));
                        currentTag = templateTag;  
        boolean retval = true;
        try
        {
                
        // The template decides whether its body runs and whether that body is buffered. SKIP_BODY
        // skips all four sections and goes straight to doEndTag.
        result = templateTag.doStartTag();
        if (result != BodyTag.SKIP_BODY) {
          try {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              // For a buffered body, a new BodyContent is pushed onto the page context.
              // pageContext.getOut() in every child render method then returns this buffer, so all
              // section output goes into it, including the whitespace written here.
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              byteWriter = (ByteWriter)out;
              templateTag.setBodyContent(bodyContent);
              // setBodyContent and doInitBody are called once, before the first pass, as the
              // BodyTag protocol requires.
              templateTag.doInitBody();
            }
            // The body repeats while doAfterBody returns EVAL_BODY_BUFFERED, a constant equal to
            // IterationTag.EVAL_BODY_AGAIN (both are 2). That value is the tag's request for
            // another pass, and any other value ends the loop.
            do 
            {
                            byteWriter.write( textBlock2Bytes, textBlock2 );
                            if(renderConfigAreaIntroduction(request, response, pageContext, currentTag, templateTag)) {
                                // A child reported SKIP_PAGE, so retval, still true, is returned
                                // without calling this tag's doEndTag. The finally blocks still
                                // pop the body and release the tag.
                                return  retval;
                            };
                            byteWriter.write( textBlock2Bytes, textBlock2 );
                            if(renderFormSection(request, response, pageContext, currentTag, templateTag)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock4Bytes, textBlock4 );
                            if(renderTableAreaIntroduction(request, response, pageContext, currentTag, templateTag)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock4Bytes, textBlock4 );
                            if(renderTableSection(request, response, pageContext, currentTag, templateTag)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock1Bytes, textBlock1 );
            }
              while (templateTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          finally {
            // Pops only when a body was pushed, which restores the enclosing writer even if the
            // loop exited by exception or early return. A pop without a matching push would unwind
            // a writer that belongs to an outer tag.
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
              byteWriter = (ByteWriter)out;
            }
          }
        }

        // Same contract as every render method: false to continue, true after SKIP_PAGE. For
        // example, if this returns SKIP_PAGE, renderTemplate returns true and _jspService returns
        // before its last whitespace block.
        if (templateTag.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, templateTag);
}
finally {
               currentTag =  templateTag.getParent();
   _releaseTagDIHelper(pageContext, templateTag);
}
return true;
}
/**
 * Fills the section named configAreaIntroduction with one localized message. The body structure
 * matches renderTemplate, with renderConfigAreaMessage as the only child.
 */
private boolean renderConfigAreaIntroduction(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			Section configAreaSection = null;
			if ( configAreaSection == null) {

					 configAreaSection = new Section ();
  					DependencyInjectionHelper.inject(pageContext, configAreaSection);
			}

			configAreaSection.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(configAreaSection, parent);
			// The name is what tells this content apart among the template's sections. The other
			// three sections use form, tableAreaIntroduction and table.
			configAreaSection.setName( (String)JspRuntimeUtils.convertType("configAreaIntroduction", String.class, "name"));
                        currentTag = configAreaSection;  
        boolean retval = true;
        try
        {
                
        result = configAreaSection.doStartTag();
        if (result != BodyTag.SKIP_BODY) {
          try {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              byteWriter = (ByteWriter)out;
              configAreaSection.setBodyContent(bodyContent);
              configAreaSection.doInitBody();
            }
            do 
            {
                            // Whitespace around the message keeps the markup indented. It goes
                            // into the section's buffer when one was pushed.
                            byteWriter.write( textBlock3Bytes, textBlock3 );
                            if(renderConfigAreaMessage(request, response, pageContext, currentTag, configAreaSection)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock4Bytes, textBlock4 );
            }
              while (configAreaSection.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          finally {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
              byteWriter = (ByteWriter)out;
            }
          }
        }

        if (configAreaSection.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, configAreaSection);
}
finally {
               currentTag =  configAreaSection.getParent();
   _releaseTagDIHelper(pageContext, configAreaSection);
}
return true;
}
/**
 * Prints the first section's message. The tag has no body, so doEndTag follows doStartTag directly
 * with no body step.
 */
private boolean renderConfigAreaMessage(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			MessageTag configAreaMessage = null;
			if ( configAreaMessage == null) {

					 configAreaMessage = new MessageTag ();
  					DependencyInjectionHelper.inject(pageContext, configAreaMessage);
			}

			configAreaMessage.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(configAreaMessage, parent);
			// The key is looked up in the bundle set on the next line.
			configAreaMessage.setKey( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.section1", String.class, "key"));
			// The bundle comes from evaluating ${current_bundle}, the page-scoped variable stored
			// by renderBundle. If renderBundle had not run first, this expression would find no
			// such variable in page scope.
			configAreaMessage.setBundle( (LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));
                        currentTag = configAreaMessage;  
        boolean retval = true;
        try
        {
                
        result = configAreaMessage.doStartTag();
        // Only the end call's result matters. SKIP_PAGE makes this method return true. Anything
        // else returns false, and the section's body continues with its trailing whitespace.
        if (configAreaMessage.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, configAreaMessage);
}
finally {
               currentTag =  configAreaMessage.getParent();
   _releaseTagDIHelper(pageContext, configAreaMessage);
}
return true;
}
/**
 * Fills the form section with an XHTML marker tag and then a form template that wraps the console
 * form and its fields.
 */
private boolean renderFormSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			Section formSection = null;
			if ( formSection == null) {

					 formSection = new Section ();
  					DependencyInjectionHelper.inject(pageContext, formSection);
			}

			formSection.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(formSection, parent);
			formSection.setName( (String)JspRuntimeUtils.convertType("form", String.class, "name"));
                        currentTag = formSection;  
        boolean retval = true;
        try
        {
                
        result = formSection.doStartTag();
        // With SKIP_BODY, the form section renders neither the XHTML tag nor the form template,
        // but doEndTag still runs.
        if (result != BodyTag.SKIP_BODY) {
          try {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              byteWriter = (ByteWriter)out;
              formSection.setBodyContent(bodyContent);
              formSection.doInitBody();
            }
            do 
            {
                            byteWriter.write( textBlock3Bytes, textBlock3 );
                            // The XHTML tag runs first. In Struts it marks the page so that later
                            // html tags render XHTML, so it has to come before the form's fields.
                            if(renderFormXhtml(request, response, pageContext, currentTag, formSection)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock3Bytes, textBlock3 );
                            if(renderFormTemplate(request, response, pageContext, currentTag, formSection)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock4Bytes, textBlock4 );
            }
              while (formSection.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          finally {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
              byteWriter = (ByteWriter)out;
            }
          }
        }

        if (formSection.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, formSection);
}
finally {
               currentTag =  formSection.getParent();
   _releaseTagDIHelper(pageContext, formSection);
}
return true;
}
/**
 * Runs a bodyless Struts XhtmlTag. Like renderBundle, it rejects a buffered body because the
 * handler is not a BodyTag.
 */
private boolean renderFormXhtml(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			XhtmlTag formXhtml = null;
			if ( formXhtml == null) {

					 formXhtml = new XhtmlTag ();
  					DependencyInjectionHelper.inject(pageContext, formXhtml);
			}

			formXhtml.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(formXhtml, parent);
                        // No attributes are set; only the page context and parent are needed
                        // before doStartTag.
                        currentTag = formXhtml;  
        boolean retval = true;
        try
        {
                
                       result = formXhtml.doStartTag();
			if (result != BodyTag.SKIP_BODY) {
				if (result == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException( "Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				
			}

			if (formXhtml.doEndTag() != Tag.SKIP_PAGE) {
				retval = false;
				return  retval;
			}
			currentTag = null;

   _releaseTags(pageContext, formXhtml);
}
finally {
               currentTag =  formXhtml.getParent();
   _releaseTagDIHelper(pageContext, formXhtml);
}
return true;
}
/**
 * Wraps the console form in the template named /WEB-INF/templates/form.xml and passes the form
 * down as its only child, using the same buffered-body protocol as the sections.
 */
private boolean renderFormTemplate(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TemplateTag formTemplate = null;
			if ( formTemplate == null) {

					 formTemplate = new TemplateTag ();
  					DependencyInjectionHelper.inject(pageContext, formTemplate);
			}

			formTemplate.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(formTemplate, parent);
			// The template is chosen by this path string.
			formTemplate.setName( (String)JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml", String.class, "name"));
                        currentTag = formTemplate;  
        boolean retval = true;
        try
        {
                
        result = formTemplate.doStartTag();
        if (result != BodyTag.SKIP_BODY) {
          try {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              byteWriter = (ByteWriter)out;
              formTemplate.setBodyContent(bodyContent);
              formTemplate.doInitBody();
            }
            do 
            {
                            byteWriter.write( textBlock5Bytes, textBlock5 );
                            if(renderConsoleForm(request, response, pageContext, currentTag, formTemplate)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock3Bytes, textBlock3 );
            }
              while (formTemplate.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          finally {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
              byteWriter = (ByteWriter)out;
            }
          }
        }

        if (formTemplate.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, formTemplate);
}
finally {
               currentTag =  formTemplate.getParent();
   _releaseTagDIHelper(pageContext, formTemplate);
}
return true;
}
/**
 * Builds the console form and renders its four controls in order: name, cache name, application
 * name and the shared checkbox. Unlike the section tags, it pushes no body buffer, so the fields
 * write straight to whatever writer is current.
 */
private boolean renderConsoleForm(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			ConsoleFormTag consoleForm = null;
			if ( consoleForm == null) {

					 consoleForm = new ConsoleFormTag ();
  					DependencyInjectionHelper.inject(pageContext, consoleForm);
			}

			consoleForm.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(consoleForm, parent);
			// Submissions target /CorePartitionCoherenceMTCacheConfigUpdated. The bundle base name
			// set two lines down is the same core-partition used by renderBundle and renderTable.
			consoleForm.setAction( (String)JspRuntimeUtils.convertType("/CorePartitionCoherenceMTCacheConfigUpdated", String.class, "action"));
			consoleForm.setHtmlName( (String)JspRuntimeUtils.convertType("coherencemtcache", String.class, "htmlname"));
			consoleForm.setBundle( (String)JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
                        currentTag = consoleForm;  
        boolean retval = true;
        try
        {
                
                       result = consoleForm.doStartTag();
			if (result != BodyTag.SKIP_BODY) {
				if (result == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException( "Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				
             // The body runs directly here. EVAL_BODY_BUFFERED was rejected above, so any other
             // non-skip result, such as EVAL_BODY_INCLUDE, lands here and writes through
             // byteWriter without a pushed buffer.
             do 
             {
                            byteWriter.write( textBlock6Bytes, textBlock6 );
                            if(renderNameText(request, response, pageContext, currentTag, consoleForm)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock6Bytes, textBlock6 );
                            if(renderCacheNameText(request, response, pageContext, currentTag, consoleForm)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock6Bytes, textBlock6 );
                            if(renderApplicationNameText(request, response, pageContext, currentTag, consoleForm)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock6Bytes, textBlock6 );
                            if(renderSharedCheckBox(request, response, pageContext, currentTag, consoleForm)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock7Bytes, textBlock7 );
              }
               while (consoleForm.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			}

			if (consoleForm.doEndTag() != Tag.SKIP_PAGE) {
				retval = false;
				return  retval;
			}
			currentTag = null;

   _releaseTags(pageContext, consoleForm);
}
finally {
               currentTag =  consoleForm.getParent();
   _releaseTagDIHelper(pageContext, consoleForm);
}
return true;
}
/**
 * Renders the name text field bound to coherenceMTCacheConfig.name. It is marked read-only, while
 * the two fields after it are marked required instead. It has no body, so only doStartTag and
 * doEndTag run.
 */
private boolean renderNameText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TextTag nameText = null;
			if ( nameText == null) {

					 nameText = new TextTag ();
  					DependencyInjectionHelper.inject(pageContext, nameText);
			}

			nameText.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(nameText, parent);
			// The property, label id and inline help id are plain strings. The label key here uses
			// the createcoherencemtcache prefix, while the help key uses coherencemtcache.
			nameText.setProperty( (String)JspRuntimeUtils.convertType("coherenceMTCacheConfig.name", String.class, "property"));
			nameText.setLabelId( (String)JspRuntimeUtils.convertType("core.partition.createcoherencemtcache.name", String.class, "labelId"));
			nameText.setInlineHelpid( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.name.help", String.class, "inlineHelpId"));
			nameText.setSize( (String)JspRuntimeUtils.convertType("large", String.class, "size"));
			// Boolean attributes are built from string literals, here setting readOnly to true.
			nameText.setReadOnly( Boolean.valueOf(StringUtils.valueOf("true")));
                        currentTag = nameText;  
        boolean retval = true;
        try
        {
                
        result = nameText.doStartTag();
        if (nameText.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, nameText);
}
finally {
               currentTag =  nameText.getParent();
   _releaseTagDIHelper(pageContext, nameText);
}
return true;
}
/**
 * Renders the cache name field bound to coherenceMTCacheConfig.cacheName, with the same two-call
 * lifecycle as renderNameText.
 */
private boolean renderCacheNameText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TextTag cacheNameText = null;
			if ( cacheNameText == null) {

					 cacheNameText = new TextTag ();
  					DependencyInjectionHelper.inject(pageContext, cacheNameText);
			}

			cacheNameText.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(cacheNameText, parent);
			cacheNameText.setProperty( (String)JspRuntimeUtils.convertType("coherenceMTCacheConfig.cacheName", String.class, "property"));
			cacheNameText.setLabelId( (String)JspRuntimeUtils.convertType("core.partition.createcoherencemtcache.cachename", String.class, "labelId"));
			cacheNameText.setInlineHelpid( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.cachename.help", String.class, "inlineHelpId"));
			cacheNameText.setSize( (String)JspRuntimeUtils.convertType("large", String.class, "size"));
			// These two flags, restartNeeded false and required true, differ from the name field,
			// which sets readOnly and leaves both of these unset.
			cacheNameText.setRestartNeeded( Boolean.valueOf(StringUtils.valueOf("false")));
			cacheNameText.setRequired( Boolean.valueOf(StringUtils.valueOf("true")));
                        currentTag = cacheNameText;  
        boolean retval = true;
        try
        {
                
        result = cacheNameText.doStartTag();
        if (cacheNameText.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, cacheNameText);
}
finally {
               currentTag =  cacheNameText.getParent();
   _releaseTagDIHelper(pageContext, cacheNameText);
}
return true;
}
/**
 * Renders the application name field bound to coherenceMTCacheConfig.applicationName. Its size and
 * flags match the cache name field.
 */
private boolean renderApplicationNameText(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TextTag applicationNameText = null;
			if ( applicationNameText == null) {

					 applicationNameText = new TextTag ();
  					DependencyInjectionHelper.inject(pageContext, applicationNameText);
			}

			applicationNameText.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(applicationNameText, parent);
			applicationNameText.setProperty( (String)JspRuntimeUtils.convertType("coherenceMTCacheConfig.applicationName", String.class, "property"));
			// Unlike the other two text fields, this label key uses the coherencemtcache prefix,
			// not createcoherencemtcache.
			applicationNameText.setLabelId( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.applicationname", String.class, "labelId"));
			applicationNameText.setInlineHelpid( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.applicationname.help", String.class, "inlineHelpId"));
			applicationNameText.setSize( (String)JspRuntimeUtils.convertType("large", String.class, "size"));
			applicationNameText.setRestartNeeded( Boolean.valueOf(StringUtils.valueOf("false")));
			applicationNameText.setRequired( Boolean.valueOf(StringUtils.valueOf("true")));
                        currentTag = applicationNameText;  
        boolean retval = true;
        try
        {
                
        result = applicationNameText.doStartTag();
        if (applicationNameText.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, applicationNameText);
}
finally {
               currentTag =  applicationNameText.getParent();
   _releaseTagDIHelper(pageContext, applicationNameText);
}
return true;
}
/**
 * Renders the checkbox bound to coherenceMTCacheConfig.Shared, with restartNeeded false and no
 * required flag. It is the last control inside the console form.
 */
private boolean renderSharedCheckBox(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			CheckBoxTag sharedCheckBox = null;
			if ( sharedCheckBox == null) {

					 sharedCheckBox = new CheckBoxTag ();
  					DependencyInjectionHelper.inject(pageContext, sharedCheckBox);
			}

			sharedCheckBox.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(sharedCheckBox, parent);
			sharedCheckBox.setProperty( (String)JspRuntimeUtils.convertType("coherenceMTCacheConfig.Shared", String.class, "property"));
			sharedCheckBox.setLabelId( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.shared", String.class, "labelId"));
			sharedCheckBox.setInlineHelpid( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.shared.help", String.class, "inlineHelpId"));
			sharedCheckBox.setRestartNeeded( Boolean.valueOf(StringUtils.valueOf("false")));
                        currentTag = sharedCheckBox;  
        boolean retval = true;
        try
        {
                
        result = sharedCheckBox.doStartTag();
        if (sharedCheckBox.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, sharedCheckBox);
}
finally {
               currentTag =  sharedCheckBox.getParent();
   _releaseTagDIHelper(pageContext, sharedCheckBox);
}
return true;
}
/**
 * Fills the tableAreaIntroduction section with one localized message. It mirrors
 * renderConfigAreaIntroduction, with renderTableAreaMessage as the child.
 */
private boolean renderTableAreaIntroduction(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			Section tableAreaSection = null;
			if ( tableAreaSection == null) {

					 tableAreaSection = new Section ();
  					DependencyInjectionHelper.inject(pageContext, tableAreaSection);
			}

			tableAreaSection.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(tableAreaSection, parent);
			tableAreaSection.setName( (String)JspRuntimeUtils.convertType("tableAreaIntroduction", String.class, "name"));
                        currentTag = tableAreaSection;  
        boolean retval = true;
        try
        {
                
        result = tableAreaSection.doStartTag();
        if (result != BodyTag.SKIP_BODY) {
          try {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              byteWriter = (ByteWriter)out;
              tableAreaSection.setBodyContent(bodyContent);
              tableAreaSection.doInitBody();
            }
            do 
            {
                            byteWriter.write( textBlock3Bytes, textBlock3 );
                            if(renderTableAreaMessage(request, response, pageContext, currentTag, tableAreaSection)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock4Bytes, textBlock4 );
            }
              while (tableAreaSection.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          finally {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
              byteWriter = (ByteWriter)out;
            }
          }
        }

        if (tableAreaSection.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, tableAreaSection);
}
finally {
               currentTag =  tableAreaSection.getParent();
   _releaseTagDIHelper(pageContext, tableAreaSection);
}
return true;
}
/**
 * Prints the second section's message under key core.partition.coherencemtcache.section2. It uses
 * the same ${current_bundle} lookup and the same bodyless lifecycle as renderConfigAreaMessage.
 */
private boolean renderTableAreaMessage(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			MessageTag tableAreaMessage = null;
			if ( tableAreaMessage == null) {

					 tableAreaMessage = new MessageTag ();
  					DependencyInjectionHelper.inject(pageContext, tableAreaMessage);
			}

			tableAreaMessage.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(tableAreaMessage, parent);
			tableAreaMessage.setKey( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.section2", String.class, "key"));
			tableAreaMessage.setBundle( (LocalizationContext)ELHelper.evaluate("${current_bundle}", LocalizationContext.class, pageContext, functionMapper));
                        currentTag = tableAreaMessage;  
        boolean retval = true;
        try
        {
                
        result = tableAreaMessage.doStartTag();
        if (tableAreaMessage.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, tableAreaMessage);
}
finally {
               currentTag =  tableAreaMessage.getParent();
   _releaseTagDIHelper(pageContext, tableAreaMessage);
}
return true;
}
/**
 * Fills the table section with one child, the table built by renderTable, using the buffered-body
 * protocol.
 */
private boolean renderTableSection(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			Section tableSection = null;
			if ( tableSection == null) {

					 tableSection = new Section ();
  					DependencyInjectionHelper.inject(pageContext, tableSection);
			}

			tableSection.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(tableSection, parent);
			tableSection.setName( (String)JspRuntimeUtils.convertType("table", String.class, "name"));
                        currentTag = tableSection;  
        boolean retval = true;
        try
        {
                
        result = tableSection.doStartTag();
        if (result != BodyTag.SKIP_BODY) {
          try {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              byteWriter = (ByteWriter)out;
              tableSection.setBodyContent(bodyContent);
              tableSection.doInitBody();
            }
            do 
            {
                            byteWriter.write( textBlock3Bytes, textBlock3 );
                            if(renderTable(request, response, pageContext, currentTag, tableSection)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock4Bytes, textBlock4 );
            }
              while (tableSection.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          finally {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
              byteWriter = (ByteWriter)out;
            }
          }
        }

        if (tableSection.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, tableSection);
}
finally {
               currentTag =  tableSection.getParent();
   _releaseTagDIHelper(pageContext, tableSection);
}
return true;
}
/**
 * Builds the properties table and, within its body, renders the button bar and then the name,
 * value and notes columns in that order. As elsewhere, a true result from any of them stops the
 * page.
 */
private boolean renderTable(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TableTag table = null;
			if ( table == null) {

					 table = new TableTag ();
  					DependencyInjectionHelper.inject(pageContext, table);
			}

			table.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(table, parent);
			// The table is pointed at name coherenceMTCacheConfigForm and property contents.
			table.setName( (String)JspRuntimeUtils.convertType("coherenceMTCacheConfigForm", String.class, "name"));
			table.setProperty( (String)JspRuntimeUtils.convertType("contents", String.class, "property"));
			// Checkboxes, caption, controls and form mode are all switched on from string
			// literals. checkBoxValue is handle, the same string passed as actionParam below.
			table.setShowCheckboxes( Boolean.valueOf(StringUtils.valueOf("true")));
			table.setCaptionEnabled( Boolean.valueOf(StringUtils.valueOf("true")));
			table.setControlsEnabled( Boolean.valueOf(StringUtils.valueOf("true")));
			table.setCheckBoxValue( (String)JspRuntimeUtils.convertType("handle", String.class, "checkBoxValue"));
			// The caption is a message key, paired with the core-partition bundle set on the next
			// line.
			table.setTableCaption( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.property.table.caption", String.class, "tableCaption"));
			table.setBundle( (String)JspRuntimeUtils.convertType("core-partition", String.class, "bundle"));
			table.setFormEnabled( Boolean.valueOf(StringUtils.valueOf("true")));
			// The table's action is /CorePartitionCoherenceMTCacheConfig, separate from the form's
			// ...Updated action, and actionParam handle goes with it.
			table.setAction( (String)JspRuntimeUtils.convertType("/CorePartitionCoherenceMTCacheConfig", String.class, "action"));
			table.setActionParam( (String)JspRuntimeUtils.convertType("handle", String.class, "actionParam"));
                        currentTag = table;  
        boolean retval = true;
        try
        {
                
        result = table.doStartTag();
        // If the table returns SKIP_BODY, neither the button bar nor any column is rendered, but
        // doEndTag still runs.
        if (result != BodyTag.SKIP_BODY) {
          try {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              byteWriter = (ByteWriter)out;
              table.setBodyContent(bodyContent);
              table.doInitBody();
            }
            do 
            {
                            byteWriter.write( textBlock7Bytes, textBlock7 );
                            // Inside the table body, the button bar comes before the columns and
                            // gets the table as its parent.
                            if(renderButtonBar(request, response, pageContext, currentTag, table)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock7Bytes, textBlock7 );
                            if(renderNameColumn(request, response, pageContext, currentTag, table)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock5Bytes, textBlock5 );
                            if(renderValueColumn(request, response, pageContext, currentTag, table)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock5Bytes, textBlock5 );
                            if(renderNotesColumn(request, response, pageContext, currentTag, table)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock3Bytes, textBlock3 );
            }
              while (table.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          finally {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
              byteWriter = (ByteWriter)out;
            }
          }
        }

        // If the table's doEndTag returns SKIP_PAGE, true travels up through renderTableSection
        // and renderTemplate, and _jspService returns without its final whitespace block.
        if (table.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, table);
}
finally {
               currentTag =  table.getParent();
   _releaseTagDIHelper(pageContext, table);
}
return true;
}
/**
 * Renders the bar holding the New and Delete buttons, with the table as parent. Each button in
 * turn gets the bar as its parent.
 */
private boolean renderButtonBar(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			ButtonBarTag buttonBar = null;
			if ( buttonBar == null) {

					 buttonBar = new ButtonBarTag ();
  					DependencyInjectionHelper.inject(pageContext, buttonBar);
			}

			buttonBar.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(buttonBar, parent);
                        currentTag = buttonBar;  
        boolean retval = true;
        try
        {
                
        result = buttonBar.doStartTag();
        if (result != BodyTag.SKIP_BODY) {
          try {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              byteWriter = (ByteWriter)out;
              buttonBar.setBodyContent(bodyContent);
              buttonBar.doInitBody();
            }
            do 
            {
                            byteWriter.write( textBlock8Bytes, textBlock8 );
                            if(renderNewButton(request, response, pageContext, currentTag, buttonBar)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock8Bytes, textBlock8 );
                            if(renderDeleteButton(request, response, pageContext, currentTag, buttonBar)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock5Bytes, textBlock5 );
            }
              while (buttonBar.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
          }
          finally {
            if (result == BodyTag.EVAL_BODY_BUFFERED) {
              out = pageContext.popBody();
              byteWriter = (ByteWriter)out;
            }
          }
        }

        if (buttonBar.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, buttonBar);
}
finally {
               currentTag =  buttonBar.getParent();
   _releaseTagDIHelper(pageContext, buttonBar);
}
return true;
}
/**
 * Renders the New button with label key button.new. It names the portlet
 * CreateCoherenceMTCachePropertyPortlet and the page label CreateCoherenceMTCacheProperty, and,
 * unlike the Delete button, sets no depends string.
 */
private boolean renderNewButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			ButtonBarButtonTag newButton = null;
			if ( newButton == null) {

					 newButton = new ButtonBarButtonTag ();
  					DependencyInjectionHelper.inject(pageContext, newButton);
			}

			newButton.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(newButton, parent);
			newButton.setLabelId( (String)JspRuntimeUtils.convertType("button.new", String.class, "labelid"));
			newButton.setPortlet( (String)JspRuntimeUtils.convertType("CreateCoherenceMTCachePropertyPortlet", String.class, "portlet"));
			newButton.setPageLabel( (String)JspRuntimeUtils.convertType("CreateCoherenceMTCacheProperty", String.class, "pageLabel"));
                        currentTag = newButton;  
        boolean retval = true;
        try
        {
                
        result = newButton.doStartTag();
        // A SKIP_PAGE here returns true to renderButtonBar, which then returns before rendering
        // the Delete button.
        if (newButton.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, newButton);
}
finally {
               currentTag =  newButton.getParent();
   _releaseTagDIHelper(pageContext, newButton);
}
return true;
}
/**
 * Renders the Delete button with label key button.delete. It names the portlet
 * DeleteCoherenceMTCachePropertyPortlet and the page label DeleteCoherenceMTCacheProperty.
 */
private boolean renderDeleteButton(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			ButtonBarButtonTag deleteButton = null;
			if ( deleteButton == null) {

					 deleteButton = new ButtonBarButtonTag ();
  					DependencyInjectionHelper.inject(pageContext, deleteButton);
			}

			deleteButton.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(deleteButton, parent);
			deleteButton.setLabelId( (String)JspRuntimeUtils.convertType("button.delete", String.class, "labelid"));
			deleteButton.setPortlet( (String)JspRuntimeUtils.convertType("DeleteCoherenceMTCachePropertyPortlet", String.class, "portlet"));
			deleteButton.setPageLabel( (String)JspRuntimeUtils.convertType("DeleteCoherenceMTCacheProperty", String.class, "pageLabel"));
			// The depends string atLeastOneSelected() is passed to the tag unchanged. Only this
			// button gets one.
			deleteButton.setDepends( (String)JspRuntimeUtils.convertType("atLeastOneSelected()", String.class, "depends"));
                        currentTag = deleteButton;  
        boolean retval = true;
        try
        {
                
        result = deleteButton.doStartTag();
        // A SKIP_PAGE here makes renderButtonBar return before its trailing whitespace.
        // renderTable then returns before any column renders.
        if (deleteButton.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, deleteButton);
}
finally {
               currentTag =  deleteButton.getParent();
   _releaseTagDIHelper(pageContext, deleteButton);
}
return true;
}
/**
 * Renders the name column for row property name. Its body runs directly, without a buffer, and
 * holds a dispatching tag. A buffered request is rejected, as for the other non-BodyTag handlers.
 */
private boolean renderNameColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TableColumnTag nameColumn = null;
			if ( nameColumn == null) {

					 nameColumn = new TableColumnTag ();
  					DependencyInjectionHelper.inject(pageContext, nameColumn);
			}

			nameColumn.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(nameColumn, parent);
			nameColumn.setProperty( (String)JspRuntimeUtils.convertType("name", String.class, "property"));
			nameColumn.setLabel( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.property.table.name", String.class, "label"));
                        currentTag = nameColumn;  
        boolean retval = true;
        try
        {
                
                       result = nameColumn.doStartTag();
			if (result != BodyTag.SKIP_BODY) {
				if (result == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException( "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				
             // The loop repeats while doAfterBody returns EVAL_BODY_BUFFERED, the same value as
             // EVAL_BODY_AGAIN. Each pass renders the dispatching tag again with fresh whitespace
             // before and after it.
             do 
             {
                            byteWriter.write( textBlock8Bytes, textBlock8 );
                            if(renderNameColumnDispatching(request, response, pageContext, currentTag, nameColumn)) {
                                return  retval;
                            };
                            byteWriter.write( textBlock5Bytes, textBlock5 );
              }
               while (nameColumn.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
			}

			if (nameColumn.doEndTag() != Tag.SKIP_PAGE) {
				retval = false;
				return  retval;
			}
			currentTag = null;

   _releaseTags(pageContext, nameColumn);
}
finally {
               currentTag =  nameColumn.getParent();
   _releaseTagDIHelper(pageContext, nameColumn);
}
return true;
}
/**
 * Renders the tag inside the name column with perspective configuration-page. It has no body of
 * its own.
 */
private boolean renderNameColumnDispatching(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TableColumnDispatchingTag nameColumnDispatching = null;
			if ( nameColumnDispatching == null) {

					 nameColumnDispatching = new TableColumnDispatchingTag ();
  					DependencyInjectionHelper.inject(pageContext, nameColumnDispatching);
			}

			nameColumnDispatching.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(nameColumnDispatching, parent);
			nameColumnDispatching.setPerspective( (String)JspRuntimeUtils.convertType("configuration-page", String.class, "perspective"));
                        currentTag = nameColumnDispatching;  
        boolean retval = true;
        try
        {
                
        result = nameColumnDispatching.doStartTag();
        if (nameColumnDispatching.doEndTag() != Tag.SKIP_PAGE) {
          retval = false;
          return  retval;
        }
        currentTag = null;

   _releaseTags(pageContext, nameColumnDispatching);
}
finally {
               currentTag =  nameColumnDispatching.getParent();
   _releaseTagDIHelper(pageContext, nameColumnDispatching);
}
return true;
}
/**
 * Renders the value column for row property value, with the default and edit flags both true. It
 * has no body, and a buffered request is rejected.
 */
private boolean renderValueColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TableColumnTag valueColumn = null;
			if ( valueColumn == null) {

					 valueColumn = new TableColumnTag ();
  					DependencyInjectionHelper.inject(pageContext, valueColumn);
			}

			valueColumn.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(valueColumn, parent);
			valueColumn.setProperty( (String)JspRuntimeUtils.convertType("value", String.class, "property"));
			valueColumn.setDefault( Boolean.valueOf(StringUtils.valueOf("true")));
			valueColumn.setLabel( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.property.table.value", String.class, "label"));
			valueColumn.setEdit( Boolean.valueOf(StringUtils.valueOf("true")));
                        currentTag = valueColumn;  
        boolean retval = true;
        try
        {
                
                       result = valueColumn.doStartTag();
			if (result != BodyTag.SKIP_BODY) {
				if (result == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException( "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				
			}

			if (valueColumn.doEndTag() != Tag.SKIP_PAGE) {
				retval = false;
				return  retval;
			}
			currentTag = null;

   _releaseTags(pageContext, valueColumn);
}
finally {
               currentTag =  valueColumn.getParent();
   _releaseTagDIHelper(pageContext, valueColumn);
}
return true;
}
/**
 * Renders the notes column for row property notes. Its attributes mirror renderValueColumn except
 * for the property and the label key.
 */
private boolean renderNotesColumn(ServletRequest request, ServletResponse response, PageContext pageContext, JspTag activeTag, JspTag parent) throws Throwable {

JspTag currentTag = activeTag;
        JspWriter out = pageContext.getOut();
        ByteWriter byteWriter = (ByteWriter)out;
        int result = 0;
			TableColumnTag notesColumn = null;
			if ( notesColumn == null) {

					 notesColumn = new TableColumnTag ();
  					DependencyInjectionHelper.inject(pageContext, notesColumn);
			}

			notesColumn.setPageContext(pageContext);

			JspRuntimeUtils.setParentForClassicTag(notesColumn, parent);
			notesColumn.setProperty( (String)JspRuntimeUtils.convertType("notes", String.class, "property"));
			notesColumn.setDefault( Boolean.valueOf(StringUtils.valueOf("true")));
			notesColumn.setLabel( (String)JspRuntimeUtils.convertType("core.partition.coherencemtcache.property.table.notes", String.class, "label"));
			notesColumn.setEdit( Boolean.valueOf(StringUtils.valueOf("true")));
                        currentTag = notesColumn;  
        boolean retval = true;
        try
        {
                
                       result = notesColumn.doStartTag();
			if (result != BodyTag.SKIP_BODY) {
				if (result == BodyTag.EVAL_BODY_BUFFERED)
				throw new JspTagException( "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

				
			}

			if (notesColumn.doEndTag() != Tag.SKIP_PAGE) {
				retval = false;
				return  retval;
			}
			currentTag = null;

   _releaseTags(pageContext, notesColumn);
}
finally {
               currentTag =  notesColumn.getParent();
   _releaseTagDIHelper(pageContext, notesColumn);
}
// Reached only after notesColumn's doEndTag returned SKIP_PAGE. The true result makes renderTable
// stop before writing its closing whitespace.
return true;
}

}
