/*
 * Serves one page of the security provider creation screens. Each request writes short newline
 * blocks, stores a fixed resource key in the request attribute "baseKey", then includes
 * CreateSAML20WebSSOPartnerForm.jsp so that form renders under this key. The text blocks are
 * encoded to UTF-8 bytes once, in static initializers, and written by _jspService, which releases
 * its page context whether the request succeeds or fails. _staticIsStale asks the container's
 * checker whether the source JSP recorded here is stale.
 */
package jsp_servlet._jsp._security._providers._create._saml20;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jsp.internal.jsp.JspFunctionMapper;
import weblogic.jsp.internal.jsp.utils.JspRuntimeUtils;
import weblogic.jsp.internal.jsp.utils.SMAPUtils;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.DependencyInjectionHelper;
import weblogic.servlet.jsp.ExpressionInterceptor;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.http.HttpParsing;

/**
 * Compiled form of the JSP. It sets the page's base key and includes the shared partner form.
 */
public final class __createsaml20webssoidentityproviderpartnerform extends JspBase implements StaleIndicator {

    /**
     * Walks from the given tag up its parent chain, calling preDestroy on each tag and release()
     * on classic Tag handlers, while SimpleTag handlers are only stepped past; a null start does
     * nothing.
     */
    private static void _releaseTags(PageContext pageContext, JspTag currentTag) {
        Tag tagToRelease = null;
        while (currentTag != null) {
            DependencyInjectionHelper.preDestroy(pageContext, currentTag);
            if (currentTag instanceof Tag) {
                tagToRelease = (Tag) currentTag;
                // The parent is read before release() so the walk never depends on a tag whose
                // state was reset.
                currentTag = ((Tag) currentTag).getParent();
                try {
                    tagToRelease.release();
                } catch (Exception e) {}
            } else {
                currentTag = ((SimpleTag) currentTag).getParent();
            }
        }
    }

    /**
     * Cleans up a single tag; unlike _releaseTags, an exception from release() reaches the caller.
     */
    private static void _releaseTagDIHelper(PageContext pageContext, JspTag tag) {
        DependencyInjectionHelper.preDestroy(pageContext, tag);
        if (tag instanceof Tag) {
            ((Tag) tag).release();
        }
    }

    public boolean _isStale() {
        boolean _stale = _staticIsStale((StaleChecker) getServletConfig().getServletContext());
        return _stale;
    }

    public static boolean _staticIsStale(StaleChecker checker) {
        // A true answer from the checker for this source path and its recorded values marks the
        // class stale.
        if (checker.isResourceStale(
                "/jsp/security/providers/create/saml20/CreateSAML20WebSSOIdentityProviderPartnerForm.jsp",
                1178550787000L,
                "12.2.1.3.0",
                "UTC"
        )) {
            return true;
        }
        return false;
    }

    private ExpressionInterceptor _jsp_expressionInterceptor = JspRuntimeUtils
            .getNonOperExpressionInterceptor();

    /**
     * Declared before the block arrays on purpose: static initializers run in text order, so a
     * later declaration would reset a false written by _getBytes back to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8".intern();

    /**
     * On UnsupportedEncodingException it returns null and clears _WL_ENCODED_BYTES_OK, which
     * _jspService passes to the writer alongside both forms of every block.
     */
    private static byte[] _getBytes(String block) {
        try {
            return block.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    // Block strings and initializers

    private static String _wl_block0 = "\n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    private static String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

    private static JspFunctionMapper _jspx_fnmap = JspFunctionMapper.getInstance();

    protected void _jspInit() {
        // Replaces the no-op interceptor set at construction with the one from this servlet's
        // configuration.
        _jsp_expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor(getServletConfig());

    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        JspWriter out;
        JspTag _activeTag = null;
        Object page = this;
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request,
                response, null, true, 8192, true);
        response.setHeader("Content-Type", "text/html;charset=UTF-8");

        out = pageContext.getOut();
        // The cast relies on the container's writer implementing ByteWriter, which takes each
        // block as both bytes and String.
        ByteWriter _bw = (ByteWriter) out;
        _bw.setInitCharacterEncoding(_WL_ORIGINAL_ENCODING, _WL_ENCODED_BYTES_OK);

        JspWriter _originalOut = out;
        request.getSession(true);

        try {
            response.setContentType("text/html;charset=UTF-8");
            _bw.write(_wl_block0Bytes, _wl_block0);

            // Set before the include so the included form can read it from the same request.
            request
                    .setAttribute(
                            "baseKey",
                            new String(
                                    "Security.security.providers.createsaml20webssoidentityproviderpartner"));
            _bw.write(_wl_block0Bytes, _wl_block0);

            String __page = "/jsp/security/providers/create/saml20/CreateSAML20WebSSOPartnerForm.jsp";
            String[][] __queryParams = new String[][] {
            };
            // Only needed to encode query parameters into the include URI; ISO-8859-1 is the
            // fallback when the request declares no encoding.
            String __encoding = request.getCharacterEncoding();
            if (__encoding == null) {
                __encoding = "ISO-8859-1";
            }
            // The parameter array is empty, so the form path is included unchanged.
            if (__queryParams.length == 0) {
                pageContext.include(__page);
            } else {
                pageContext.include(HttpParsing.makeURI(__page, __queryParams,
                        __encoding));
            }
            _bw.write(_wl_block1Bytes, _wl_block1);

        } catch (Throwable __ee) {
            __ee.setStackTrace(SMAPUtils.loadSMAP(this.getClass()).processStackTrace(
                    __ee.getStackTrace()));
            // A SkipPageException gets no error handling, since it only signals that page
            // evaluation must stop.
            if (! (__ee instanceof SkipPageException)) {
                // Unwinds any pushed body writers until out is again the writer taken at the
                // start.
                while ((out != null) && (out != _originalOut)) {
                    out = pageContext.popBody();
                }
                _releaseTags(pageContext, _activeTag);
                pageContext.handlePageException(__ee);
            }
        } finally {
            // Runs after success or failure alike, returning the page context to its factory.
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
        }
    }

}
