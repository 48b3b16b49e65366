/*
 * Renders a read-only console page about one service by running a fixed tree of JSP tag handlers
 * against a per-request page context. _jspService opens the page context, writes template
 * whitespace, then calls renderSetBundle and renderTemplate. Each render method builds one tag,
 * sets its attributes, runs the classic tag lifecycle and calls the render methods of its child
 * tags from inside its body loop. This produces an introduction message, a form with the name,
 * interface methods and binding fields, and a six-column bindings table. The render methods share
 * no fields: they share the page context and read its current writer, and static byte blocks
 * encoded once at class load serve every request.
 */
package jsp_servlet._jsp._jsca;

import java.io.IOException;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.servlet.jsp.ELHelper;

/**
 * One servlet per JSP page. Through StaleIndicator the container can ask whether the page's source
 * resource has changed.
 */
public final class __jscaservice  extends  weblogic.servlet.jsp.JspBase  implements   weblogic.servlet.jsp.StaleIndicator{

	/**
	 *  releases an entire tag tree
	 * @param pageContext the current pageContext
	 * @param t the tag to start from
	 */
	private static void releaseTags(javax.servlet.jsp.PageContext pageContext, javax.servlet.jsp.tagext.JspTag t) {
		// Walks from the given tag up through getParent, so every ancestor of t is cleaned up as
		// well, not only t itself. A null t ends the loop at once and does nothing.
		javax.servlet.jsp.tagext.JspTag cur;
		cur=t;
		while ((cur!=null)) {
			// Pre-destroy callbacks run on every tag in the chain, classic or simple, before any
			// release call on that tag.
			weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext,cur);
			if ((cur instanceof javax.servlet.jsp.tagext.Tag)) {
				javax.servlet.jsp.tagext.Tag tmp;
				tmp=(javax.servlet.jsp.tagext.Tag)cur;
				// The parent is read into cur before release() is called, because release may
				// reset the handler's state, and the walk still needs the parent link to continue
				// upward.
				cur=((javax.servlet.jsp.tagext.Tag)cur).getParent();
				try {
					// An exception from release is swallowed, so one failing handler cannot stop
					// the ancestors above it from being cleaned up.
					tmp.release();
				} catch (java.lang.Exception _x) {
				};
			} else {
				// A tag that is not a classic Tag is cast to SimpleTag. It only gets pre-destroy
				// and is never given a release call; the walk simply moves on to its parent.
				cur=((javax.servlet.jsp.tagext.SimpleTag)cur).getParent();
			};
		};
	}//releaseTags


	/**
	 *  invoke PreDestroy on a single tag and release it
	 */
	private static void releaseTagInjected(javax.servlet.jsp.PageContext pageContext,
	  														  	  javax.servlet.jsp.tagext.JspTag tag) {
		// Unlike releaseTags, this touches only the one tag and does not walk to its parents. An
		// exception thrown by release is not caught, so it reaches the caller's finally path.
		weblogic.servlet.jsp.DependencyInjectionHelper.preDestroy(pageContext, tag);
		if (tag instanceof Tag) { ((Tag)tag).release(); }
	}

	public boolean _isStale(){
		// Casts the servlet context to the container's StaleChecker, so this only works where the
		// context implements that interface. The check itself is delegated to the static form,
		// which needs no servlet instance.
		boolean stale = _staticIsStale((weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext());
		return stale;
	}
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker){
		// Passes the page's resource path together with the fixed long value, version string and
		// time zone recorded here. The result is returned unchanged as the page's staleness.
		if (checker.isResourceStale("/jsp/jsca/JScaService.jsp", 1364936895000l, "12.2.1.3.0", "UTC"))
		{
			return true;
		}
		return false;
	}

    /**
     * Starts as the no-op interceptor, so the field is never null before _jspInit runs. _jspInit
     * then replaces it with one obtained from this servlet's config.
     */
    private weblogic.servlet.jsp.ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();


    /**
     * Must be declared, and so initialized, before the block fields. If toBytes cleared it first
     * and this initializer ran afterwards, the flag would be reset to true. Every request passes
     * it to the writer.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Used both to encode the static blocks and to tell the writer which encoding those bytes are
     * in. It is not a compile-time constant, so it must be initialized before the blocks that call
     * toBytes. Every Java platform is required to support UTF-8.
     */
    private static final String originalEncoding = "UTF-8".intern();

    /**
     * Encodes one text block at class load. If the encoding is refused, it returns null and
     * records the failure in encodedBytesOk instead of throwing out of static initialization.
     */
    private static byte[] toBytes(String block)
    {
        try {
            return block.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException u) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each blockN string is literal template text of newlines and indentation, and blockNBytes
     * holds its encoded form. The pairs are built in declaration order during class initialization
     * and reused, without change, by every request and every render method.
     */
    static private String block0 = 
"\n\n";
    private static final byte[] block0Bytes = toBytes(block0);
    static private String block1 = 
"\n";
    private static final byte[] block1Bytes = toBytes(block1);
    static private String block2 = 
"\n\n  ";
    private static final byte[] block2Bytes = toBytes(block2);
    static private String block3 = 
"\n    ";
    private static final byte[] block3Bytes = toBytes(block3);
    static private String block4 = 
"\n  ";
    private static final byte[] block4Bytes = toBytes(block4);
    static private String block5 = 
"\n\n      ";
    private static final byte[] block5Bytes = toBytes(block5);
    static private String block6 = 
"\n\n        ";
    private static final byte[] block6Bytes = toBytes(block6);
    static private String block7 = 
"\n          ";
    private static final byte[] block7Bytes = toBytes(block7);
    static private String block8 = 
"\n        ";
    private static final byte[] block8Bytes = toBytes(block8);
    static private String block9 = 
"\n\n    ";
    private static final byte[] block9Bytes = toBytes(block9);
    static private String block10 = 
"\n      ";
    private static final byte[] block10Bytes = toBytes(block10);

    /**
     * A static, shared EL function mapper. It is passed to ELHelper.evaluate when the introduction
     * message resolves its bundle expression.
     */
    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

	/**
	 * Called at servlet initialization, once the servlet config exists. That is why the
	 * interceptor is replaced here and not in the field initializer, which runs before a config is
	 * available.
	 */
	protected void _jspInit() {

        expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());
	}
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
    ServletConfig config=this.getServletConfig();
    config.getServletContext();
		javax.servlet.jsp.tagext.JspTag __activeTag=null;//track the currently active tag instance for release on error
		Object page=this;
		// Obtains the page context with no error page URL, a session required, an 8192-character
		// buffer and auto-flush on. The same context must be handed back to the factory in the
		// finally block below.
		PageContext pageContext=JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    // Declares HTML in UTF-8 so the client decodes the bytes of the blocks, which are encoded in
    // that same charset.
    response.setHeader("Content-Type","text/html; charset=UTF-8");

    JspWriter out = pageContext.getOut();
    // The page writer is cast to the container's ByteWriter so the pre-encoded blocks can be
    // written. Any other JspWriter would make this cast throw before the try block is entered.
    weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
    // Tells the writer the encoding of the static byte blocks and whether encoding them at class
    // load succeeded.
    __byteOut.setInitCharacterEncoding(originalEncoding,encodedBytesOk);
    // Kept so the error path can tell whether body writers are still stacked above the page-level
    // writer.
    JspWriter __originalOut=out;

    // Creates a session if the request has none. This happens before any output is written, so a
    // session cookie can still be added to the response headers.
    request.getSession(true);
    try {

    // Writes the template text ahead of the first tag. Each write call hands the writer both the
    // bytes and the text of one block.
    __byteOut.write(block0Bytes,block0);

    __byteOut.write(block1Bytes,block1);
    __byteOut.write(block1Bytes,block1);
    __byteOut.write(block1Bytes,block1);
    __byteOut.write(block1Bytes,block1);
    __byteOut.write(block1Bytes,block1);

    __byteOut.write(block0Bytes,block0);

    // The bundle tag must run first. The introduction message later evaluates ${current_bundle},
    // which is the name this tag is given as its page-scoped var. Moving this call below
    // renderTemplate would run that lookup before the bundle tag has run.
    if (renderSetBundle(request,response,pageContext,__activeTag,null)) return;

    __byteOut.write(block0Bytes,block0);

    // Renders the layout template, whose body renders every remaining section. A true result
    // returns at once, so the trailing block is not written.
    if (renderTemplate(request,response,pageContext,__activeTag,null)) return;

    __byteOut.write(block1Bytes,block1);
    } catch (Throwable _ex) {
      // A SkipPageException ends the page quietly with no error handling. Any other throwable,
      // including JspTagException from a tag that asked to buffer a body it cannot have, is
      // handled below.
      if (!(_ex instanceof javax.servlet.jsp.SkipPageException)){
        // Pops body writers until out is the page-level writer again, so error output is not left
        // inside a tag's buffer.
        while((out!=null)&&(out!=__originalOut))
          out=pageContext.popBody();
        // Releases the recorded active tag and its ancestors. When that variable is null,
        // releaseTags returns without doing anything.
        releaseTags(pageContext,__activeTag);
        // Hands the failure to the page context, which deals with it through the page's error
        // handling or by rethrowing it to the container.
        pageContext.handlePageException(_ex);
      }
    } finally {
      // Runs on every exit from the try block: normal end, early return, skip or failure. The page
      // context and its writer are handed back to the factory once per request.
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }//_jspService

  // Each render method returns true when the tag ended with SKIP_PAGE and the page must stop.
  private boolean renderSetBundle(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	// Each render method reads the writer from the page context instead of taking it from its
    	// caller. When a parent tag has pushed a body writer, the child therefore writes into that
    	// parent's buffer.
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.SetBundle __currentBundle = null;
      int __tagReturn = 0;
    // The handler variable starts null, so a new instance is created and injected on every call.
    // Handlers are never reused across requests or across the render methods.
    if (__currentBundle == null) {
          __currentBundle = new com.bea.console.taglib.html.SetBundle();
          // Injection runs before any setter, so injected resources are in place before the page
          // context and attributes are set.
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__currentBundle);
        }
        // The page context and parent must be set before doStartTag, as the classic tag lifecycle
        // requires. The top-level tags get a null parent from _jspService.
        __currentBundle.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__currentBundle, __parent);
          // Each attribute literal passes through convertType to the String type its setter takes.
          // Here the base name, var current_bundle and page scope configure the bundle that the
          // introduction message looks up later.
          __currentBundle.setBaseName((java.lang.String) JspRuntimeUtils.convertType("weblogic-sca-console" , java.lang.String.class,"basename"));
          __currentBundle.setVar((java.lang.String) JspRuntimeUtils.convertType("current_bundle" , java.lang.String.class,"var"));
          __currentBundle.setScope((java.lang.String) JspRuntimeUtils.convertType("page" , java.lang.String.class,"scope"));
        __activeTag = __currentBundle;
      try {
        // The start result decides how the body is handled. This tag has no body, so SKIP_BODY and
        // EVAL_BODY_INCLUDE both lead straight to doEndTag.
        __tagReturn = __currentBundle.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            // A classic Tag cannot buffer a body, so EVAL_BODY_BUFFERED is rejected here. The
            // exception leaves through the finally block, which still releases the handler, and
            // reaches _jspService's catch.
            throw new JspTagException("Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
        }
        // Any end result other than SKIP_PAGE, such as EVAL_PAGE, lets the page go on. The method
        // returns false, and the finally block still releases the handler.
        if (__currentBundle.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          // On SKIP_PAGE the tag and its ancestor chain are released before true is returned. The
          // finally block below runs after this as well.
          releaseTags(pageContext,__currentBundle);
      }
      finally  {
        __currentBundle.getParent();
          // Runs on every exit path, including exceptions from doStartTag or doEndTag, so each
          // handler gets pre-destroy and release.
          releaseTagInjected(pageContext, __currentBundle);
      }
      return true;
    }

  private boolean renderTemplate(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.beehive.netui.tags.template.Template __template1 = null;
      int __tagReturn = 0;
    if (__template1 == null) {
          __template1 = new org.apache.beehive.netui.tags.template.Template();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__template1);
        }
        __template1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__template1, __parent);
          // Names the layout page this template uses. The four sections in its body are rendered
          // inside this template tag.
          __template1.setTemplatePage((java.lang.String) JspRuntimeUtils.convertType("/layouts/formAndTableLayout_netui.jsp" , java.lang.String.class,"templatePage"));
        __activeTag = __template1;
      try {
        __tagReturn = __template1.doStartTag();
        // Any start result other than SKIP_BODY evaluates the body. Unlike the classic tags above,
        // this handler may ask for buffering, which is handled instead of rejected.
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          try {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              // For EVAL_BODY_BUFFERED a BodyContent is pushed. Body text and the output of child
              // tags, which read pageContext.getOut(), then go into this tag's buffer and not the
              // page. __byteOut is re-cast so the blocks go to that same buffer.
              out=pageContext.pushBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
              // setBodyContent and doInitBody are called only on the buffered path, once, before
              // the first pass of the body, as the BodyTag contract requires.
              __template1.setBodyContent((BodyContent) out);
              __template1.doInitBody();
            }
            // The body is written once, then again each time doAfterBody answers EVAL_BODY_AGAIN.
            // Each pass re-renders all four sections with fresh handlers.
            do {
              __byteOut.write(block2Bytes,block2);

              // When a child returns true, this method returns at once. The inner finally still
              // pops the body writer, so the writer stack is restored before the caller unwinds in
              // turn.
              if (renderIntroductionSection(request,response,pageContext,__activeTag,__template1)) return true;

              __byteOut.write(block2Bytes,block2);

              if (renderFormSection(request,response,pageContext,__activeTag,__template1)) return true;

              __byteOut.write(block2Bytes,block2);

              if (renderTableAreaSection(request,response,pageContext,__activeTag,__template1)) return true;

              __byteOut.write(block2Bytes,block2);

              if (renderTableSection(request,response,pageContext,__activeTag,__template1)) return true;

              __byteOut.write(block1Bytes,block1);
            } while (__template1.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            // Pops only when a body was pushed above, keyed on the same start result. Pushes and
            // pops therefore stay paired on every exit, including early returns and exceptions.
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.popBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
            }
          }
        }
        // doEndTag runs after the body writer has been popped. Any output the tag writes at its
        // end goes to the enclosing writer, not into its own buffer.
        if (__template1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__template1);
      }
      finally  {
        __template1.getParent();
          releaseTagInjected(pageContext, __template1);
      }
      return true;
    }

  private boolean renderIntroductionSection(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.beehive.netui.tags.template.Section __section2 = null;
      int __tagReturn = 0;
    if (__section2 == null) {
          __section2 = new org.apache.beehive.netui.tags.template.Section();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__section2);
        }
        __section2.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__section2, __parent);
          // The section named configAreaIntroduction has one child in its body: the localized
          // introduction message.
          __section2.setName((java.lang.String) JspRuntimeUtils.convertType("configAreaIntroduction" , java.lang.String.class,"name"));
        __activeTag = __section2;
      try {
        __tagReturn = __section2.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          try {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              // Same buffering pattern as the template. While the body is pushed, the message
              // output lands in this section's BodyContent.
              out=pageContext.pushBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
              __section2.setBodyContent((BodyContent) out);
              __section2.doInitBody();
            }
            do {
              __byteOut.write(block3Bytes,block3);

              // A true result means the message ended the page. The method returns at once, after
              // the finally block pops any pushed body.
              if (renderIntroductionMessage(request,response,pageContext,__activeTag,__section2)) return true;

              __byteOut.write(block4Bytes,block4);
            } while (__section2.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.popBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
            }
          }
        }
        if (__section2.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__section2);
      }
      finally  {
        __section2.getParent();
          releaseTagInjected(pageContext, __section2);
      }
      return true;
    }

  private boolean renderIntroductionMessage(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.taglibs.standard.tag.rt.fmt.MessageTag __introduction = null;
      int __tagReturn = 0;
    if (__introduction == null) {
          __introduction = new org.apache.taglibs.standard.tag.rt.fmt.MessageTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__introduction);
        }
        __introduction.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__introduction, __parent);
          // The key of the introduction text, looked up in the bundle given below.
          __introduction.setKey((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.introduction" , java.lang.String.class,"key"));

        // The bundle is not a literal. The EL expression ${current_bundle} is evaluated now and
        // converted to a LocalizationContext, reading the page-scoped attribute named by
        // renderSetBundle's var. The shared function mapper resolves any EL functions in it.
        __introduction.setBundle((javax.servlet.jsp.jstl.fmt.LocalizationContext) ELHelper.evaluate("${current_bundle}" , javax.servlet.jsp.jstl.fmt.LocalizationContext.class, pageContext, functionMapper));

        __activeTag = __introduction;
      try {
        // The message tag has no body here, so its start result is stored but not inspected, and
        // doEndTag follows directly.
        __tagReturn = __introduction.doStartTag();
        if (__introduction.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__introduction);
      }
      finally  {
        __introduction.getParent();
          releaseTagInjected(pageContext, __introduction);
      }
      return true;
    }

  private boolean renderFormSection(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.beehive.netui.tags.template.Section __section1 = null;
      int __tagReturn = 0;
    if (__section1 == null) {
          __section1 = new org.apache.beehive.netui.tags.template.Section();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__section1);
        }
        __section1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__section1, __parent);
          // The section named form holds two children in order: the XHTML tag, then the form
          // template.
          __section1.setName((java.lang.String) JspRuntimeUtils.convertType("form" , java.lang.String.class,"name"));
        __activeTag = __section1;
      try {
        __tagReturn = __section1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          try {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.pushBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
              __section1.setBodyContent((BodyContent) out);
              __section1.doInitBody();
            }
            do {
              __byteOut.write(block3Bytes,block3);

              // The XHTML tag runs before the form template in the same body pass, ahead of all
              // the form markup that follows it.
              if (renderXhtml(request,response,pageContext,__activeTag,__section1)) return true;

              __byteOut.write(block3Bytes,block3);

              // The form template and everything inside it run only after the XHTML tag has
              // finished and been released.
              if (renderFormTemplate(request,response,pageContext,__activeTag,__section1)) return true;

              __byteOut.write(block4Bytes,block4);
            } while (__section1.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.popBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
            }
          }
        }
        if (__section1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__section1);
      }
      finally  {
        __section1.getParent();
          releaseTagInjected(pageContext, __section1);
      }
      return true;
    }

  private boolean renderXhtml(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.struts.taglib.html.XhtmlTag __xhtml1 = null;
      int __tagReturn = 0;
    if (__xhtml1 == null) {
          __xhtml1 = new org.apache.struts.taglib.html.XhtmlTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__xhtml1);
        }
        __xhtml1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__xhtml1, __parent);
        __activeTag = __xhtml1;
      try {
        // No attributes are set on this tag. It is run only for what its start and end calls do,
        // and it has no body.
        __tagReturn = __xhtml1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class org.apache.struts.taglib.html.XhtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
        }
        if (__xhtml1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__xhtml1);
      }
      finally  {
        __xhtml1.getParent();
          releaseTagInjected(pageContext, __xhtml1);
      }
      return true;
    }

  private boolean renderFormTemplate(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.TemplateTag __formTemplate = null;
      int __tagReturn = 0;
    if (__formTemplate == null) {
          __formTemplate = new com.bea.console.taglib.html.TemplateTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__formTemplate);
        }
        __formTemplate.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__formTemplate, __parent);
          // Names the XML template resource for the form. The console form is rendered in this
          // tag's body, buffered when the tag asks for it.
          __formTemplate.setName((java.lang.String) JspRuntimeUtils.convertType("/WEB-INF/templates/form.xml" , java.lang.String.class,"name"));
        __activeTag = __formTemplate;
      try {
        __tagReturn = __formTemplate.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          try {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.pushBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
              __formTemplate.setBodyContent((BodyContent) out);
              __formTemplate.doInitBody();
            }
            do {
              __byteOut.write(block5Bytes,block5);

              // The console form is the only tag in this body. A true result unwinds through the
              // buffered-body finally block.
              if (renderConsoleForm(request,response,pageContext,__activeTag,__formTemplate)) return true;

              __byteOut.write(block3Bytes,block3);
            } while (__formTemplate.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.popBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
            }
          }
        }
        if (__formTemplate.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__formTemplate);
      }
      finally  {
        __formTemplate.getParent();
          releaseTagInjected(pageContext, __formTemplate);
      }
      return true;
    }

  private boolean renderConsoleForm(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.form.ConsoleFormTag __consoleForm1 = null;
      int __tagReturn = 0;
    if (__consoleForm1 == null) {
          __consoleForm1 = new com.bea.console.taglib.form.ConsoleFormTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__consoleForm1);
        }
        __consoleForm1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__consoleForm1, __parent);
          // The form targets /JScaServiceAction and resolves its text from the
          // weblogic-sca-console bundle, the same base name the page's bundle tag uses.
          __consoleForm1.setAction((java.lang.String) JspRuntimeUtils.convertType("/JScaServiceAction" , java.lang.String.class,"action"));
           // The literal "true" is turned into a Boolean, marking the whole form read-only.
           __consoleForm1.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
          __consoleForm1.setBundle((java.lang.String) JspRuntimeUtils.convertType("weblogic-sca-console" , java.lang.String.class,"bundle"));
        __activeTag = __consoleForm1;
      try {
        __tagReturn = __consoleForm1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class com.bea.console.taglib.form.ConsoleFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // This handler cannot buffer, so its body writes straight to the current writer. That
          // writer is the form template's buffer whenever the template pushed one.
          do {
            __byteOut.write(block6Bytes,block6);

            // The fields are rendered in a fixed order: name, interface method list, EJB bindings,
            // SCA bindings. The last two are written only when their properties are not empty.
            if (renderNameText(request,response,pageContext,__activeTag,__consoleForm1)) return true;

            __byteOut.write(block6Bytes,block6);

            if (renderInterfaceMethodsList(request,response,pageContext,__activeTag,__consoleForm1)) return true;

            __byteOut.write(block6Bytes,block6);

            if (renderEjbBindingsNotEmpty(request,response,pageContext,__activeTag,__consoleForm1)) return true;

            __byteOut.write(block6Bytes,block6);

            if (renderScaBindingsNotEmpty(request,response,pageContext,__activeTag,__consoleForm1)) return true;

            __byteOut.write(block5Bytes,block5);
          } while (__consoleForm1.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (__consoleForm1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__consoleForm1);
      }
      finally  {
        __consoleForm1.getParent();
          releaseTagInjected(pageContext, __consoleForm1);
      }
      return true;
    }

  private boolean renderNameText(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.form.TextTag __name = null;
      int __tagReturn = 0;
    if (__name == null) {
          __name = new com.bea.console.taglib.form.TextTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__name);
        }
        __name.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__name, __parent);
          // Shows the jscaService.Name property as read-only text. labelId and inlineHelpid are
          // bundle keys for its label and help text, and the restart flag is set to false.
          __name.setProperty((java.lang.String) JspRuntimeUtils.convertType("jscaService.Name" , java.lang.String.class,"property"));
          __name.setLabelId((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.name" , java.lang.String.class,"labelId"));
           __name.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
           __name.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
          __name.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.name.help" , java.lang.String.class,"inlineHelpId"));
        __activeTag = __name;
      try {
        __tagReturn = __name.doStartTag();
        // The text field has no body, so only the end result matters. SKIP_PAGE here ends the
        // whole page.
        if (__name.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__name);
      }
      finally  {
        __name.getParent();
          releaseTagInjected(pageContext, __name);
      }
      return true;
    }

  private boolean renderInterfaceMethodsList(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.ListTag __takeToinitialpoll1 = null;
      int __tagReturn = 0;
    if (__takeToinitialpoll1 == null) {
          __takeToinitialpoll1 = new com.bea.console.taglib.html.ListTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__takeToinitialpoll1);
        }
        __takeToinitialpoll1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__takeToinitialpoll1, __parent);
          // Lists the values at jscaService.interfaceMethods for the jscaServiceForm property,
          // read-only, with the noMarker style class and its own label and help keys.
          __takeToinitialpoll1.setProperty((java.lang.String) JspRuntimeUtils.convertType("jscaServiceForm" , java.lang.String.class,"property"));
          __takeToinitialpoll1.setItems((java.lang.String) JspRuntimeUtils.convertType("jscaService.interfaceMethods" , java.lang.String.class,"items"));
          __takeToinitialpoll1.setStyleClass((java.lang.String) JspRuntimeUtils.convertType("noMarker" , java.lang.String.class,"styleClass"));
          __takeToinitialpoll1.setLabelId((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.interfacemethods" , java.lang.String.class,"labelId"));
           __takeToinitialpoll1.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
           __takeToinitialpoll1.setReadonly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
          __takeToinitialpoll1.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.interfacemethods.help" , java.lang.String.class,"inlineHelpId"));
        __activeTag = __takeToinitialpoll1;
      try {
        __tagReturn = __takeToinitialpoll1.doStartTag();
        if (__takeToinitialpoll1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__takeToinitialpoll1);
      }
      finally  {
        __takeToinitialpoll1.getParent();
          releaseTagInjected(pageContext, __takeToinitialpoll1);
      }
      return true;
    }

  private boolean renderEjbBindingsNotEmpty(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.struts.taglib.logic.NotEmptyTag __notEmptyTag1 = null;
      int __tagReturn = 0;
    if (__notEmptyTag1 == null) {
          __notEmptyTag1 = new org.apache.struts.taglib.logic.NotEmptyTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__notEmptyTag1);
        }
        __notEmptyTag1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__notEmptyTag1, __parent);
          // Tests the jscaService.ejbBindings property of the jscaServiceForm bean. The body, and
          // with it the EJB bindings field, is evaluated only when doStartTag does not return
          // SKIP_BODY, meaning the property is not empty.
          __notEmptyTag1.setName((java.lang.String) JspRuntimeUtils.convertType("jscaServiceForm" , java.lang.String.class,"name"));
          __notEmptyTag1.setProperty((java.lang.String) JspRuntimeUtils.convertType("jscaService.ejbBindings" , java.lang.String.class,"property"));
        __activeTag = __notEmptyTag1;
      try {
        __tagReturn = __notEmptyTag1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class org.apache.struts.taglib.logic.NotEmptyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          // Each pass wraps the EJB bindings text field in indentation blocks. Nothing is written
          // at all when the property is empty.
          do {
            __byteOut.write(block7Bytes,block7);

            if (renderEjbBindingsText(request,response,pageContext,__activeTag,__notEmptyTag1)) return true;

            __byteOut.write(block8Bytes,block8);
          } while (__notEmptyTag1.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (__notEmptyTag1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__notEmptyTag1);
      }
      finally  {
        __notEmptyTag1.getParent();
          releaseTagInjected(pageContext, __notEmptyTag1);
      }
      return true;
    }

  private boolean renderEjbBindingsText(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.form.TextTag __WSforEJBBindingContentbakup9 = null;
      int __tagReturn = 0;
    if (__WSforEJBBindingContentbakup9 == null) {
          __WSforEJBBindingContentbakup9 = new com.bea.console.taglib.form.TextTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__WSforEJBBindingContentbakup9);
        }
        __WSforEJBBindingContentbakup9.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__WSforEJBBindingContentbakup9, __parent);
          // A read-only text field bound to jscaService.EjbBindings, with its own label and help
          // keys and no restart flag.
          __WSforEJBBindingContentbakup9.setProperty((java.lang.String) JspRuntimeUtils.convertType("jscaService.EjbBindings" , java.lang.String.class,"property"));
          __WSforEJBBindingContentbakup9.setLabelId((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.ejbbindings" , java.lang.String.class,"labelId"));
           __WSforEJBBindingContentbakup9.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
           __WSforEJBBindingContentbakup9.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
          __WSforEJBBindingContentbakup9.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.ejbbindings.help" , java.lang.String.class,"inlineHelpId"));
        __activeTag = __WSforEJBBindingContentbakup9;
      try {
        __tagReturn = __WSforEJBBindingContentbakup9.doStartTag();
        if (__WSforEJBBindingContentbakup9.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__WSforEJBBindingContentbakup9);
      }
      finally  {
        __WSforEJBBindingContentbakup9.getParent();
          releaseTagInjected(pageContext, __WSforEJBBindingContentbakup9);
      }
      return true;
    }

  private boolean renderScaBindingsNotEmpty(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.struts.taglib.logic.NotEmptyTag __notEmptyTag2 = null;
      int __tagReturn = 0;
    if (__notEmptyTag2 == null) {
          __notEmptyTag2 = new org.apache.struts.taglib.logic.NotEmptyTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__notEmptyTag2);
        }
        __notEmptyTag2.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__notEmptyTag2, __parent);
          // Same test as the EJB check, but on jscaService.scaBindings. An empty property skips
          // the SCA bindings field entirely.
          __notEmptyTag2.setName((java.lang.String) JspRuntimeUtils.convertType("jscaServiceForm" , java.lang.String.class,"name"));
          __notEmptyTag2.setProperty((java.lang.String) JspRuntimeUtils.convertType("jscaService.scaBindings" , java.lang.String.class,"property"));
        __activeTag = __notEmptyTag2;
      try {
        __tagReturn = __notEmptyTag2.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class org.apache.struts.taglib.logic.NotEmptyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          do {
            __byteOut.write(block7Bytes,block7);

            // Renders the SCA bindings field inside the non-empty branch. A true result ends the
            // page.
            if (renderScaBindingsText(request,response,pageContext,__activeTag,__notEmptyTag2)) return true;

            __byteOut.write(block8Bytes,block8);
          } while (__notEmptyTag2.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (__notEmptyTag2.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__notEmptyTag2);
      }
      finally  {
        __notEmptyTag2.getParent();
          releaseTagInjected(pageContext, __notEmptyTag2);
      }
      return true;
    }

  private boolean renderScaBindingsText(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.form.TextTag __WSforEJBBindingContent8 = null;
      int __tagReturn = 0;
    if (__WSforEJBBindingContent8 == null) {
          __WSforEJBBindingContent8 = new com.bea.console.taglib.form.TextTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__WSforEJBBindingContent8);
        }
        __WSforEJBBindingContent8.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__WSforEJBBindingContent8, __parent);
          // A read-only text field bound to jscaService.ScaBindings, with its own label and help
          // keys.
          __WSforEJBBindingContent8.setProperty((java.lang.String) JspRuntimeUtils.convertType("jscaService.ScaBindings" , java.lang.String.class,"property"));
          __WSforEJBBindingContent8.setLabelId((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.scabindings" , java.lang.String.class,"labelId"));
           __WSforEJBBindingContent8.setRestartNeeded(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("false")));
           __WSforEJBBindingContent8.setReadOnly(java.lang.Boolean.valueOf(weblogic.utils.StringUtils.valueOf("true")));
          __WSforEJBBindingContent8.setInlineHelpid((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.scabindings.help" , java.lang.String.class,"inlineHelpId"));
        __activeTag = __WSforEJBBindingContent8;
      try {
        __tagReturn = __WSforEJBBindingContent8.doStartTag();
        if (__WSforEJBBindingContent8.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__WSforEJBBindingContent8);
      }
      finally  {
        __WSforEJBBindingContent8.getParent();
          releaseTagInjected(pageContext, __WSforEJBBindingContent8);
      }
      return true;
    }

  private boolean renderTableAreaSection(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.beehive.netui.tags.template.Section __section3 = null;
      int __tagReturn = 0;
    if (__section3 == null) {
          __section3 = new org.apache.beehive.netui.tags.template.Section();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__section3);
        }
        __section3.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__section3, __parent);
          // The section named tableAreaIntroduction. Its body holds only whitespace, so it adds no
          // child tags.
          __section3.setName((java.lang.String) JspRuntimeUtils.convertType("tableAreaIntroduction" , java.lang.String.class,"name"));
        __activeTag = __section3;
      try {
        __tagReturn = __section3.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          try {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.pushBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
              __section3.setBodyContent((BodyContent) out);
              __section3.doInitBody();
            }
            // Each pass writes the same indentation block, which goes into the section's buffer
            // when one was pushed.
            do {
              __byteOut.write(block4Bytes,block4);
            } while (__section3.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.popBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
            }
          }
        }
        if (__section3.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__section3);
      }
      finally  {
        __section3.getParent();
          releaseTagInjected(pageContext, __section3);
      }
      return true;
    }

  private boolean renderTableSection(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      org.apache.beehive.netui.tags.template.Section __section4 = null;
      int __tagReturn = 0;
    if (__section4 == null) {
          __section4 = new org.apache.beehive.netui.tags.template.Section();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__section4);
        }
        __section4.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__section4, __parent);
          // The section named table holds a single child, the web service bindings table.
          __section4.setName((java.lang.String) JspRuntimeUtils.convertType("table" , java.lang.String.class,"name"));
        __activeTag = __section4;
      try {
        __tagReturn = __section4.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          try {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.pushBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
              __section4.setBodyContent((BodyContent) out);
              __section4.doInitBody();
            }
            do {
              __byteOut.write(block9Bytes,block9);

              // The table is rendered between two indentation blocks. A true result returns after
              // the body writer is popped.
              if (renderWsBindingsTable(request,response,pageContext,__activeTag,__section4)) return true;

              __byteOut.write(block2Bytes,block2);
            } while (__section4.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.popBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
            }
          }
        }
        if (__section4.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__section4);
      }
      finally  {
        __section4.getParent();
          releaseTagInjected(pageContext, __section4);
      }
      return true;
    }

  private boolean renderWsBindingsTable(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.TableTag __configTable1 = null;
      int __tagReturn = 0;
    if (__configTable1 == null) {
          __configTable1 = new com.bea.console.taglib.html.TableTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__configTable1);
        }
        __configTable1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__configTable1, __parent);
          // A table over the contents property of jscaServiceForm. The caption comes from a bundle
          // key, and column labels resolve through the weblogic-sca-console bundle.
          __configTable1.setName((java.lang.String) JspRuntimeUtils.convertType("jscaServiceForm" , java.lang.String.class,"name"));
          __configTable1.setProperty((java.lang.String) JspRuntimeUtils.convertType("contents" , java.lang.String.class,"property"));
          __configTable1.setTableCaption((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.wsbindings.table.caption" , java.lang.String.class,"tableCaption"));
          __configTable1.setBundle((java.lang.String) JspRuntimeUtils.convertType("weblogic-sca-console" , java.lang.String.class,"bundle"));
        __activeTag = __configTable1;
      try {
        __tagReturn = __configTable1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          try {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.pushBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
              __configTable1.setBodyContent((BodyContent) out);
              __configTable1.doInitBody();
            }
            // Six columns are rendered in each body pass in a fixed order: descriptor name, port,
            // data binding, SOAP version, binding URI, policy references.
            do {
              __byteOut.write(block10Bytes,block10);

              // Only this first column has a body of its own. The other five are body-less.
              if (renderWsDescNameColumn(request,response,pageContext,__activeTag,__configTable1)) return true;

              __byteOut.write(block10Bytes,block10);

              if (renderPortColumn(request,response,pageContext,__activeTag,__configTable1)) return true;

              __byteOut.write(block10Bytes,block10);

              if (renderDataBindingColumn(request,response,pageContext,__activeTag,__configTable1)) return true;

              __byteOut.write(block10Bytes,block10);

              if (renderSoapVersionColumn(request,response,pageContext,__activeTag,__configTable1)) return true;

              __byteOut.write(block10Bytes,block10);

              if (renderBindingUriColumn(request,response,pageContext,__activeTag,__configTable1)) return true;

              __byteOut.write(block10Bytes,block10);

              if (renderPolicyReferencesColumn(request,response,pageContext,__activeTag,__configTable1)) return true;

              __byteOut.write(block3Bytes,block3);
            } while (__configTable1.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          } finally {
            if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
              out=pageContext.popBody();
                   __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
            }
          }
        }
        if (__configTable1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__configTable1);
      }
      finally  {
        __configTable1.getParent();
          releaseTagInjected(pageContext, __configTable1);
      }
      return true;
    }

  private boolean renderWsDescNameColumn(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.TableColumnTag __column1 = null;
      int __tagReturn = 0;
    if (__column1 == null) {
          __column1 = new com.bea.console.taglib.html.TableColumnTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__column1);
        }
        __column1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__column1, __parent);
          // A column for the wsDescName property with its label key. Its body holds a dispatching
          // placeholder tag.
          __column1.setProperty((java.lang.String) JspRuntimeUtils.convertType("wsDescName" , java.lang.String.class,"property"));
          __column1.setLabel((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.wsbindings.table.wsdescname" , java.lang.String.class,"label"));
        __activeTag = __column1;
      try {
        __tagReturn = __column1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
          do {
            __byteOut.write(block8Bytes,block8);

            // The placeholder is the only child of this column. It writes into whatever writer is
            // current, since this column cannot buffer.
            if (renderDispatchingColumnPlaceholder(request,response,pageContext,__activeTag,__column1)) return true;

            __byteOut.write(block10Bytes,block10);
          } while (__column1.doAfterBody() ==  javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        }
        if (__column1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__column1);
      }
      finally  {
        __column1.getParent();
          releaseTagInjected(pageContext, __column1);
      }
      return true;
    }

  private boolean renderDispatchingColumnPlaceholder(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.TableColumnDispatchingTag __dispatchingColumn1 = null;
      int __tagReturn = 0;
    if (__dispatchingColumn1 == null) {
          __dispatchingColumn1 = new com.bea.console.taglib.html.TableColumnDispatchingTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__dispatchingColumn1);
        }
        __dispatchingColumn1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__dispatchingColumn1, __parent);
          // perspective is the only attribute set. The tag has no body, so only doStartTag and
          // doEndTag run.
          __dispatchingColumn1.setPerspective((java.lang.String) JspRuntimeUtils.convertType("monitoring" , java.lang.String.class,"perspective"));
        __activeTag = __dispatchingColumn1;
      try {
        __tagReturn = __dispatchingColumn1.doStartTag();
        if (__dispatchingColumn1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__dispatchingColumn1);
      }
      finally  {
        __dispatchingColumn1.getParent();
          releaseTagInjected(pageContext, __dispatchingColumn1);
      }
      return true;
    }

  private boolean renderPortColumn(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      // __column1 is a local variable in each of the five column methods. Every call builds its
      // own handler, so the columns share no state.
      com.bea.console.taglib.html.TableColumnTag __column1 = null;
      int __tagReturn = 0;
    if (__column1 == null) {
          __column1 = new com.bea.console.taglib.html.TableColumnTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__column1);
        }
        __column1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__column1, __parent);
          // A column for the port property with its label key.
          __column1.setProperty((java.lang.String) JspRuntimeUtils.convertType("port" , java.lang.String.class,"property"));
          __column1.setLabel((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.wsbindings.table.port" , java.lang.String.class,"label"));
        __activeTag = __column1;
      try {
        __tagReturn = __column1.doStartTag();
        // There is no body loop here, so a start result asking for the body writes nothing. Only a
        // request for buffering is rejected.
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
        }
        if (__column1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__column1);
      }
      finally  {
        __column1.getParent();
          releaseTagInjected(pageContext, __column1);
      }
      return true;
    }

  private boolean renderDataBindingColumn(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.TableColumnTag __column1 = null;
      int __tagReturn = 0;
    if (__column1 == null) {
          __column1 = new com.bea.console.taglib.html.TableColumnTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__column1);
        }
        __column1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__column1, __parent);
          // A column for the databinding property with its label key. It is body-less, like the
          // port column.
          __column1.setProperty((java.lang.String) JspRuntimeUtils.convertType("databinding" , java.lang.String.class,"property"));
          __column1.setLabel((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.wsbindings.table.databinding" , java.lang.String.class,"label"));
        __activeTag = __column1;
      try {
        __tagReturn = __column1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
        }
        if (__column1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__column1);
      }
      finally  {
        __column1.getParent();
          releaseTagInjected(pageContext, __column1);
      }
      return true;
    }

  private boolean renderSoapVersionColumn(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.TableColumnTag __column1 = null;
      int __tagReturn = 0;
    if (__column1 == null) {
          __column1 = new com.bea.console.taglib.html.TableColumnTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__column1);
        }
        __column1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__column1, __parent);
          // A column for the soapVersion property with its label key. It is body-less.
          __column1.setProperty((java.lang.String) JspRuntimeUtils.convertType("soapVersion" , java.lang.String.class,"property"));
          __column1.setLabel((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.wsbindings.table.soapversion" , java.lang.String.class,"label"));
        __activeTag = __column1;
      try {
        __tagReturn = __column1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
        }
        if (__column1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__column1);
      }
      finally  {
        __column1.getParent();
          releaseTagInjected(pageContext, __column1);
      }
      return true;
    }

  private boolean renderBindingUriColumn(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.TableColumnTag __column1 = null;
      int __tagReturn = 0;
    if (__column1 == null) {
          __column1 = new com.bea.console.taglib.html.TableColumnTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__column1);
        }
        __column1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__column1, __parent);
          // A column for the bindingUri property with its label key. It is body-less.
          __column1.setProperty((java.lang.String) JspRuntimeUtils.convertType("bindingUri" , java.lang.String.class,"property"));
          __column1.setLabel((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.wsbindings.table.bindinguri" , java.lang.String.class,"label"));
        __activeTag = __column1;
      try {
        __tagReturn = __column1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
        }
        if (__column1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__column1);
      }
      finally  {
        __column1.getParent();
          releaseTagInjected(pageContext, __column1);
      }
      return true;
    }

  private boolean renderPolicyReferencesColumn(ServletRequest request,ServletResponse response,PageContext pageContext,javax.servlet.jsp.tagext.JspTag __activeTag,javax.servlet.jsp.tagext.JspTag __parent)
      throws Throwable
    {
    	JspWriter out=pageContext.getOut();
      weblogic.servlet.jsp.ByteWriter __byteOut = (weblogic.servlet.jsp.ByteWriter) out;
      com.bea.console.taglib.html.TableColumnTag __column1 = null;
      int __tagReturn = 0;
    if (__column1 == null) {
          __column1 = new com.bea.console.taglib.html.TableColumnTag();
          weblogic.servlet.jsp.DependencyInjectionHelper.inject(pageContext,__column1);
        }
        __column1.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(__column1, __parent);
          // The last column, for the policyReferences property. After it the table body writes a
          // closing indentation block.
          __column1.setProperty((java.lang.String) JspRuntimeUtils.convertType("policyReferences" , java.lang.String.class,"property"));
          __column1.setLabel((java.lang.String) JspRuntimeUtils.convertType("jsca.jscaservice.wsbindings.table.policyreferences" , java.lang.String.class,"label"));
        __activeTag = __column1;
      try {
        __tagReturn = __column1.doStartTag();
        if (__tagReturn != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (__tagReturn == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
            throw new JspTagException("Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
          }
        }
        // As in every render method, only SKIP_PAGE makes this return true. That result makes each
        // enclosing render method return at once, up to _jspService.
        if (__column1.doEndTag() !=  javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return false;
        }
          __activeTag = null;
          releaseTags(pageContext,__column1);
      }
      finally  {
        __column1.getParent();
          releaseTagInjected(pageContext, __column1);
      }
      return true;
    }
 }
