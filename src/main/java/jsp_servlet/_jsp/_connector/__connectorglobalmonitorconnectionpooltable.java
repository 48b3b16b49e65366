/*
 * Produces the HTML page that shows a table of connection pool monitoring columns. _jspService
 * sets up the page context and writer and writes fixed whitespace blocks. It then runs tag
 * handlers in nesting order: a bundle tag at page level, then a layout template whose introduction
 * section holds a localized message and whose table section holds a table of twenty columns, one
 * of which nests a link and a page URL tag. Each render helper builds, configures, runs and
 * releases one handler, and returns true when that handler ends with SKIP_PAGE so every caller
 * returns at once. The byte blocks are encoded once when the class loads and are shared by all
 * requests.
 */
package jsp_servlet._jsp._connector;

import com.bea.console.taglib.html.SetBundle;
import com.bea.console.taglib.html.TableColumnLinkTag;
import com.bea.console.taglib.html.TableColumnTag;
import com.bea.console.taglib.html.TableTag;
import com.bea.console.taglib.html.renderer.HealthCellRenderer;
import com.bea.console.utils.MBeanUtils;
import com.bea.netuix.servlets.jsp.taglib.PageURLTag;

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
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.beehive.netui.tags.template.Section;
import org.apache.beehive.netui.tags.template.Template;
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
 * Servlet class for one JSP page that also answers, through StaleIndicator, whether its JSP
 * resource has changed. The only per-instance field is the expression interceptor. Every tag
 * handler, writer and page context is a local of one request, so concurrent requests share only
 * the static text blocks, the encoding flag and the function mapper.
 */
public final class __connectorglobalmonitorconnectionpooltable extends JspBase
    implements StaleIndicator {
    /**
     * Cleans up a whole chain of handlers. Starting at the given tag, it calls preDestroy on each
     * handler and release on each classic Tag, then moves to that tag's parent until it reaches
     * null; with a null start the loop never runs. It is used when a tag ends with SKIP_PAGE and
     * when the request fails, the two cases where every enclosing handler up to the template must
     * be cleaned in one step. A JspTag that is not a Tag is cast to SimpleTag to reach its parent.
     */
    private static void _releaseTags(PageContext pageContext,
        JspTag parentTag) {
        // The walk starts at the tag that stopped the page or was innermost when the failure
        // happened, so ancestors are cleaned from the inside out.
        JspTag parent = parentTag;
        while (parent != null) {
            // preDestroy runs for every handler in the chain, classic or simple, before any
            // release.
            DependencyInjectionHelper.preDestroy(pageContext, parent);

            if (parent instanceof Tag) {
                Tag t = (Tag) parent;
                // The parent is read before release() runs, so the upward walk does not depend on
                // what release() leaves in the handler.
                parent = ((Tag) parent).getParent();

                // An exception from one release is swallowed so that the remaining ancestors are
                // still cleaned; preDestroy has already run for this handler by then.
                try {
                    t.release();
                } catch (Exception e) {
                    // a failing release must not stop the rest of the chain
                }
            } else {
                // not a classic tag, so it is a simple tag
                parent = ((SimpleTag) parent).getParent();
            }
        }
    }

    /**
     * Cleans up a single handler with no walk to its parents: preDestroy first, then release if it
     * is a classic Tag. Each tag block calls it from its finally clause, so a handler is cleaned
     * after a normal end, an early SKIP_PAGE return or an exception alike. Unlike _releaseTags, an
     * exception thrown by release is not caught here and leaves the finally clause.
     */
    private static void _releaseTagDIHelper(PageContext pageContext,
        JspTag tag) {
        DependencyInjectionHelper.preDestroy(pageContext, tag);
        if (tag instanceof Tag)
            ((Tag) tag).release();
    }

    /**
     * Reports whether this page is out of date by handing the servlet context, cast to
     * StaleChecker, to the static check. A context that is not a StaleChecker makes the cast throw
     * ClassCastException.
     */
    public boolean _isStale() {
        boolean _stale = _staticIsStale((StaleChecker) getServletConfig()
                                                              .getServletContext());

        return _stale;
    }

    /**
     * Returns true exactly when the checker says the JSP resource at this path is stale relative
     * to the stamp, release string and time zone recorded in the call. Being static, it can be
     * asked without an instance of the page.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        if (sci.isResourceStale(
                    "/jsp/connector/ConnectorGlobalMonitorConnectionPoolTable.jsp",
                    1424114158000L, "12.2.1.3.0", "UTC"))
            return true;

        return false;
    }

    /**
     * Starts as a non-operative interceptor so the field is never null; _jspInit swaps in one
     * taken from the servlet configuration.
     */
    private ExpressionInterceptor expressionInterceptor = JspRuntimeUtils.getNonOperExpressionInterceptor();
    /**
     * Stays true unless toBytes fails for some block. Each request passes it to the writer
     * together with the encoding name, so the writer learns whether the byte arrays could be
     * built.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Must stay above the text blocks: static fields initialize in textual order, and intern()
     * keeps this from being a compile-time constant. If it came after text0Bytes, toBytes would
     * call getBytes with null, which throws NullPointerException, and class initialization would
     * fail.
     */
    private static final String originalEncoding = "UTF-8".intern();

    /**
     * Encodes one fixed text block with the page encoding. If the encoding were unsupported, it
     * clears encodedBytesOk and returns null instead of throwing, so class loading still succeeds.
     * UTF-8 is a charset every Java platform must support, so that branch is not expected to run.
     */
    private static byte[] toBytes(String block) {
        try {
            // getBytes with a charset name throws the checked UnsupportedEncodingException, which
            // is why the call sits in a try.
            return block.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException u) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each text block is kept twice, as a String and as its UTF-8 bytes, and every write call
     * passes both. The blocks hold only newlines and spaces. For example, text3 is two newlines
     * and two spaces and encodes to four bytes, since each of those characters is one UTF-8 byte.
     */
    private static String text0 = "\n\n";
    /**
     * Built once when the class loads, through toBytes, so no request pays for the encoding.
     */
    private static final byte[] text0Bytes = toBytes(text0);
    private static String text1 = "\n";
    private static final byte[] text1Bytes = toBytes(text1);
    private static String text2 = "\n\n\n";
    private static final byte[] text2Bytes = toBytes(text2);
    private static String text3 = "\n\n  ";
    private static final byte[] text3Bytes = toBytes(text3);
    private static String text4 = "\n    ";
    private static final byte[] text4Bytes = toBytes(text4);
    private static String text5 = "\n  ";
    private static final byte[] text5Bytes = toBytes(text5);
    private static String text6 = "\n\n    ";
    private static final byte[] text6Bytes = toBytes(text6);
    private static String text7 = "\n\n      ";
    private static final byte[] text7Bytes = toBytes(text7);
    /**
     * This block and text12 each carry an extra line inside them; they are written before the
     * state column and the activeConnectionsCurrentCount column respectively.
     */
    private static String text8 = "\n        \n      ";
    private static final byte[] text8Bytes = toBytes(text8);
    private static String text9 = "\n        ";
    private static final byte[] text9Bytes = toBytes(text9);
    private static String text10 = "\n          ";
    private static final byte[] text10Bytes = toBytes(text10);
    private static String text11 = "\n      ";
    private static final byte[] text11Bytes = toBytes(text11);
    private static String text12 = "\n \n      ";
    private static final byte[] text12Bytes = toBytes(text12);
    /**
     * Shared by all requests. ELHelper receives it when renderIntroMessage evaluates
     * ${current_bundle}.
     */
    private static JspFunctionMapper functionMapper = JspFunctionMapper.getInstance();

    /**
     * Runs once when the servlet is initialized, before any request is served. It replaces the
     * non-operative default interceptor with one derived from this servlet's configuration.
     */
    protected void _jspInit() {
        expressionInterceptor = JspRuntimeUtils.getExpressionInterceptor( getServletConfig());
    }

    /**
     * Serves one request. It obtains a page context, writes the fixed text, runs the bundle tag
     * and then the template tree, and returns immediately after any handler ends with SKIP_PAGE. A
     * Throwable other than SkipPageException is passed to the page context after the open handlers
     * are released. Once the try block is entered, the page context goes back to the factory on
     * every exit path.
     */
    public void _jspService(HttpServletRequest request,
        HttpServletResponse response) throws ServletException, IOException {
        ServletConfig config = getServletConfig();
        config.getServletContext();
        // Tracks the innermost open handler at this level so the catch block knows where to start
        // releasing. Each tag block sets it on entry and resets it to that tag's parent in its
        // finally clause.
        JspTag activeTag = null;
        Object page = this;
        // Arguments: no error page URL, a session is needed, an 8192-byte output buffer, and auto
        // flush on, so output beyond 8192 bytes is flushed to the client rather than raising a
        // buffer overflow.
        PageContext pageContext = JspFactory.getDefaultFactory()
                                            .getPageContext(this, request,
                response, null, true, 8192, true);
        // Sets the header directly so the response declares UTF-8, the same encoding the pre-built
        // byte blocks use.
        response.setHeader("Content-Type", "text/html; charset=UTF-8");

        JspWriter out = pageContext.getOut();
        // The page writer is expected to be a ByteWriter; the cast throws ClassCastException
        // otherwise. Every write below hands it bytes and text together.
        ByteWriter writer = (ByteWriter) out;
        // Tells the writer which encoding the byte blocks use and whether they could be built.
        writer.setInitCharacterEncoding(originalEncoding, encodedBytesOk);

        // The page-level writer is kept so that the error path can pop any body content back down
        // to it.
        JspWriter topOut = out;
        // Creates an HTTP session if the request has none, before any output is written.
        request.getSession(true);

        try {
            // start the page
            writer.write(text0Bytes, text0);

            // text
            writer.write(text0Bytes, text0);

            // text
            writer.write(text1Bytes, text1);

            // text
            writer.write(text1Bytes, text1);

            // text
            writer.write(text1Bytes, text1);

            // text
            writer.write(text2Bytes, text2);

            // Runs first and at page level (null parent), so the bundle is stored under
            // current_bundle before the introduction message evaluates ${current_bundle}. A true
            // result means SKIP_PAGE: the method returns, and the outer finally clause still
            // releases the page context.
            if (renderSetBundle(request, response, pageContext, activeTag, null)) {
                return;
            }

            // text
            writer.write(text0Bytes, text0);

            // ------template
            Template templateTag = null;
            // Holds the template's doStartTag result. The finally clause further down reads it to
            // decide whether a body was pushed and must now be popped.
            int _jspx_eval_template_0 = 0;

            if (templateTag == null) {
                templateTag = new Template();

                DependencyInjectionHelper.inject(pageContext, templateTag);
            }

            // The page context must be set before any other call on the handler. The template is
            // the top of the tag tree, so its parent is null.
            templateTag.setPageContext(pageContext);
            templateTag.setParent(null);
            // The layout page the template uses; the two sections below supply named content for
            // it.
            templateTag.setTemplatePage((String) JspRuntimeUtils.convertType(
                    "/layouts/tableBaseMonitoringLayout.jsp", String.class,
                    "templatePage"));
            // start tag handler
            activeTag = templateTag;

            // The finally clause of this try resets activeTag and releases the template whether
            // its body completes, returns early or throws.
            try {
                // start tag
                _jspx_eval_template_0 = templateTag.doStartTag();

                // With SKIP_BODY, neither the introduction nor the table is rendered, but doEndTag
                // below is still called.
                if (_jspx_eval_template_0 != Tag.SKIP_BODY) {
                    try {
                        // With EVAL_BODY_BUFFERED, the body goes into a new BodyContent that
                        // replaces out and writer until the matching popBody. With
                        // EVAL_BODY_INCLUDE, the body is written straight to the current writer.
                        if (_jspx_eval_template_0 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.pushBody();
                            writer = (ByteWriter) out;
                            templateTag.setBodyContent((BodyContent) out);
                            templateTag.doInitBody();
                        }

                        // The body runs once, and again each time doAfterBody returns
                        // EVAL_BODY_AGAIN.
                        do {
                            // text
                            writer.write(text3Bytes, text3);

                            // Passes templateTag as the parent so the introduction section nests
                            // inside the template. A true result means some nested handler ended
                            // with SKIP_PAGE.
                            if (renderIntroSection(request, response,
                                        pageContext, activeTag, templateTag)) {
                                return;
                            }

                            // text
                            writer.write(text3Bytes, text3);

                            // -------- SECTION ----------
                            Section tableSectionTag = null;
                            // Holds the table section's doStartTag result for the matching pop in
                            // its finally clause.
                            int _jspx_eval_template_1 = 0;

                            if (tableSectionTag == null) {
                                tableSectionTag = new Section();

                                DependencyInjectionHelper.inject(pageContext,
                                    tableSectionTag);
                            }

                            tableSectionTag.setPageContext(pageContext);
                            // Links the section to the template before doStartTag, so the section
                            // can find its enclosing template.
                            tableSectionTag.setParent(templateTag);

                            // Names this section table, distinct from the configAreaIntroduction
                            // section that renderIntroSection fills.
                            tableSectionTag.setName((String) JspRuntimeUtils.convertType(
                                    "table", String.class, "name"));
                            // start tag handler
                            activeTag = tableSectionTag;

                            // The finally clause of this try restores the template as active tag
                            // and releases the section on every path.
                            try {
                                // start tag
                                _jspx_eval_template_1 = tableSectionTag.doStartTag();

                                // The same body protocol as the template applies: skip, include
                                // directly, or buffer into a pushed BodyContent, then repeat on
                                // EVAL_BODY_AGAIN.
                                if (_jspx_eval_template_1 != Tag.SKIP_BODY) {
                                    try {
                                        if (_jspx_eval_template_1 == BodyTag.EVAL_BODY_BUFFERED) {
                                            // While this BodyContent is pushed, the table and all
                                            // its columns write into it rather than into the
                                            // template's writer.
                                            out = pageContext.pushBody();
                                            writer = (ByteWriter) out;
                                            tableSectionTag.setBodyContent((BodyContent) out);
                                            tableSectionTag.doInitBody();
                                        }

                                        // Each pass of the section body writes one whitespace
                                        // block and the whole table.
                                        do {
                                            // text
                                            writer.write(text6Bytes, text6);

                                            // ------- TABLE -----
                                            TableTag tableTag = null;
                                            // Holds the table's doStartTag result for the pop
                                            // decision in its finally clause.
                                            int _jspx_eval_bea_site_controls_table_2 =
                                                0;

                                            if (tableTag == null) {
                                                tableTag = new TableTag();

                                                DependencyInjectionHelper.inject(pageContext,
                                                    tableTag);
                                            }

                                            tableTag.setPageContext(pageContext);
                                            // The table nests in the table section, and every
                                            // column below takes tableTag as its parent.
                                            tableTag.setParent(tableSectionTag);

                                            // The table is bound to genericTableForm by name and
                                            // to contents by property; the string values pass
                                            // through the runtime type conversion like every
                                            // literal attribute here.
                                            tableTag.setName((String) JspRuntimeUtils.convertType(
                                                    "genericTableForm",
                                                    String.class, "name"));

                                            tableTag.setProperty((String) JspRuntimeUtils.convertType(
                                                    "contents", String.class,
                                                    "property"));

                                            // Boolean attributes are given as text and turned into
                                            // Boolean objects: checkboxes and single change are
                                            // off, while caption, controls and form are on.
                                            tableTag.setShowCheckboxes(Boolean.valueOf(
                                                    StringUtils.valueOf(
                                                        "false")));

                                            tableTag.setCaptionEnabled(Boolean.valueOf(
                                                    StringUtils.valueOf(
                                                        "true")));

                                            tableTag.setControlsEnabled(Boolean.valueOf(
                                                    StringUtils.valueOf(
                                                        "true")));

                                            // The checkbox value is set to handle even though
                                            // showCheckboxes is false above.
                                            tableTag.setCheckBoxValue((String) JspRuntimeUtils.convertType(
                                                    "handle", String.class,
                                                    "checkBoxValue"));

                                            tableTag.setSinglechange(Boolean.valueOf(
                                                    StringUtils.valueOf(
                                                        "false")));

                                            // The caption is a message key, not display text; the
                                            // table is told the j2ee base name just below, the
                                            // same one renderSetBundle stores.
                                            tableTag.setTableCaption((String) JspRuntimeUtils.convertType(
                                                    "connector.connectormonitorconnectionpool.table.caption",
                                                    String.class, "tableCaption"));

                                            tableTag.setBundle((String) JspRuntimeUtils.convertType(
                                                    "j2ee", String.class,
                                                    "bundle"));

                                            tableTag.setFormEnabled(Boolean.valueOf(
                                                    StringUtils.valueOf("true")));

                                            // start tag handler
                                            activeTag = tableTag;

                                            // The finally clause of this try releases the table
                                            // handler after all its columns, on every exit.
                                            try {
                                                // start tag
                                                _jspx_eval_bea_site_controls_table_2 =
                                                    tableTag.doStartTag();

                                                // SKIP_BODY here would leave all twenty columns
                                                // unrun while doEndTag still executes.
                                                if (_jspx_eval_bea_site_controls_table_2 != Tag.SKIP_BODY) {
                                                    try {
                                                        // If the table buffers its body, out and writer are
                                                        // swapped for a BodyContent. Every column helper
                                                        // reads the writer through pageContext.getOut(),
                                                        // which follows the push, so their text lands in
                                                        // that same buffer.
                                                        if (_jspx_eval_bea_site_controls_table_2 == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.pushBody();
                                                            writer = (ByteWriter) out;
                                                            tableTag.setBodyContent((BodyContent) out);
                                                            tableTag.doInitBody();
                                                        }

                                                        // One pass runs all twenty column handlers in a
                                                        // fixed order; reordering these calls reorders the
                                                        // column handlers.
                                                        do {
                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // First column, resourceLookup. Like every column
                                                            // call, it receives tableTag as parent and returns
                                                            // true only on SKIP_PAGE.
                                                            if (renderResourceLookupColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // ---TABLECOLUMN-
                                                            TableColumnTag partitionColumnTag =
                                                                null;
                                                            // The partition column is built inline here rather
                                                            // than in a helper, but it follows the same start,
                                                            // check, end and release steps.
                                                            int _jspx_eval_bea_site_controls_tablecolumn_3 =
                                                                0;

                                                            if (partitionColumnTag == null) {
                                                                partitionColumnTag = new TableColumnTag();

                                                                DependencyInjectionHelper.inject(pageContext,
                                                                    partitionColumnTag);
                                                            }

                                                            partitionColumnTag.setPageContext(pageContext);
                                                            // Parent is the table, set before doStartTag like
                                                            // every column.
                                                            partitionColumnTag.setParent(tableTag);

                                                            // Binds the column to the partitionNames property,
                                                            // labelled by the partition name key.
                                                            partitionColumnTag.setProperty((String) JspRuntimeUtils.convertType(
                                                                    "partitionNames",
                                                                    String.class,
                                                                    "property"));

                                                            partitionColumnTag.setLabel((String) JspRuntimeUtils.convertType(
                                                                    "connector.connectormonitorconnectionpool.table.partitionname",
                                                                    String.class,
                                                                    "label"));

                                                            // The default flag follows
                                                            // MBeanUtils.isPartitionedDomain(), so it is true
                                                            // only for a partitioned domain. Thirteen other
                                                            // columns set it to false and six leave it unset.
                                                            partitionColumnTag.setDefault(MBeanUtils.isPartitionedDomain());

                                                            // start tag handler
                                                            activeTag = partitionColumnTag;

                                                            // The finally clause of this try restores the table
                                                            // as active tag and cleans this column on every
                                                            // path.
                                                            try {
                                                                // start tag
                                                                _jspx_eval_bea_site_controls_tablecolumn_3 =
                                                                    partitionColumnTag.doStartTag();

                                                                // Column handlers here cannot buffer:
                                                                // EVAL_BODY_BUFFERED from doStartTag throws
                                                                // JspTagException, while SKIP_BODY or
                                                                // EVAL_BODY_INCLUDE goes straight on to doEndTag,
                                                                // since this column has no body.
                                                                if ((_jspx_eval_bea_site_controls_tablecolumn_3 != Tag.SKIP_BODY) &&
                                                                        (_jspx_eval_bea_site_controls_tablecolumn_3 == BodyTag.EVAL_BODY_BUFFERED)) {
                                                                    throw new JspTagException(
                                                                        "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                }

                                                                // end tag
                                                                if (partitionColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                    // On SKIP_PAGE, the column and all its ancestors up
                                                                    // to the template are released at once and the
                                                                    // request stops.
                                                                    activeTag = null;
                                                                    _releaseTags(pageContext,
                                                                        partitionColumnTag);
                                                                    return;
                                                                }
                                                            } finally {
                                                                // Makes the table the active tag again, so a later
                                                                // failure is released from the right level, and
                                                                // cleans this column's handler.
                                                                activeTag = partitionColumnTag.getParent();
                                                                _releaseTagDIHelper(pageContext,
                                                                    partitionColumnTag);
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // applicationName column, which sets its default
                                                            // flag to false in its helper.
                                                            if (renderApplicationNameColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text8Bytes,
                                                                text8);

                                                            // state column, preceded by the text8 block rather
                                                            // than text7.
                                                            if (renderStateColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // ---TABLECOLUMN-
                                                            TableColumnTag healthColumnTag =
                                                                null;
                                                            int _jspx_eval_bea_site_controls_tablecolumn_4 =
                                                                0;

                                                            // The health column is also built inline, with the
                                                            // same lifecycle as the partition column.
                                                            if (healthColumnTag == null) {
                                                                healthColumnTag = new TableColumnTag();

                                                                DependencyInjectionHelper.inject(pageContext,
                                                                    healthColumnTag);
                                                            }

                                                            healthColumnTag.setPageContext(pageContext);
                                                            // Parent is the table, like every column.
                                                            healthColumnTag.setParent(tableTag);

                                                            healthColumnTag.setProperty((String) JspRuntimeUtils.convertType(
                                                                    "health",
                                                                    String.class,
                                                                    "property"));

                                                            // A HealthCellRenderer draws this column's cells. A
                                                            // new renderer is created on each request together
                                                            // with the handler.
                                                            healthColumnTag.setCellRenderer(new HealthCellRenderer());

                                                            // The label is a message key for the health heading.
                                                            healthColumnTag.setLabel((String) JspRuntimeUtils.convertType(
                                                                    "connector.connectormonitorconnectionpool.table.health",
                                                                    String.class,
                                                                    "label"));

                                                            // start tag handler
                                                            activeTag = healthColumnTag;

                                                            // The finally clause of this try restores the table
                                                            // as active tag and cleans the health column on
                                                            // every path.
                                                            try {
                                                                // start tag
                                                                _jspx_eval_bea_site_controls_tablecolumn_4 =
                                                                    healthColumnTag.doStartTag();

                                                                // A buffered start is refused here just as for the
                                                                // partition column.
                                                                if ((_jspx_eval_bea_site_controls_tablecolumn_4 != Tag.SKIP_BODY) &&
                                                                        (_jspx_eval_bea_site_controls_tablecolumn_4 == BodyTag.EVAL_BODY_BUFFERED)) {
                                                                    throw new JspTagException(
                                                                        "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                }

                                                                // end tag
                                                                if (healthColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                    // On SKIP_PAGE, the release walk goes from this
                                                                    // column up to the template before returning.
                                                                    activeTag = null;
                                                                    _releaseTags(pageContext,
                                                                        healthColumnTag);
                                                                    return;
                                                                }
                                                            } finally {
                                                                // The table becomes the active tag again once the
                                                                // health column is finished.
                                                                activeTag = healthColumnTag.getParent();
                                                                _releaseTagDIHelper(pageContext,
                                                                    healthColumnTag);
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // currentConnections is the only column whose body
                                                            // holds a link. Its helper, unlike the other column
                                                            // helpers, evaluates that body.
                                                            if (renderCurrentConnectionsColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // connectionsCreatedTotalCount column, with no
                                                            // default flag set.
                                                            if (renderConnectionsCreatedColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // runtimeTransactionSupport column, with no default
                                                            // flag set.
                                                            if (renderRuntimeTransactionColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // closeCount column, the first of the twelve
                                                            // consecutive columns whose helpers set the default
                                                            // flag to false.
                                                            if (renderCloseCountColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // connectionsMatchedTotalCount column.
                                                            if (renderConnectionsMatchedColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // connectionsRejectedTotalCount column.
                                                            if (renderConnectionsRejectedColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // recycledTotal column.
                                                            if (renderRecycledTotalColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // connectionsDestroyedByErrorTotalCount column.
                                                            if (renderConnectionsDestroyedByErrorColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // connectionsDestroyedByShrinkingTotalCount column;
                                                            // the text12 block follows it.
                                                            if (renderConnectionsDestroyedByShrinkingColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text12Bytes,
                                                                text12);

                                                            // activeConnectionsCurrentCount column.
                                                            if (renderActiveConnectionsCurrentColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // activeConnectionsHighCount column.
                                                            if (renderActiveConnectionsHighColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // freeConnectionsCurrentCount column.
                                                            if (renderFreeConnectionsCurrentColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // freeConnectionsHighCount column.
                                                            if (renderFreeConnectionsHighColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // lastShrinkTime column.
                                                            if (renderLastShrinkTimeColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text7Bytes,
                                                                text7);

                                                            // numWaitersCurrentCount, the last column; after it
                                                            // comes one whitespace block and the table's
                                                            // doAfterBody check.
                                                            if (renderNumWaitersCurrentColumn(request,
                                                                        response,
                                                                        pageContext,
                                                                        activeTag,
                                                                        tableTag)) {
                                                                return;
                                                            }

                                                            // text
                                                            writer.write(text6Bytes,
                                                                text6);
                                                        } while (tableTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops the table's BodyContent if one was pushed, so
                                                        // out and writer point again at the section's writer
                                                        // before doEndTag runs.
                                                        if (_jspx_eval_bea_site_controls_table_2 == BodyTag.EVAL_BODY_BUFFERED) {
                                                            out = pageContext.popBody();
                                                            writer = (ByteWriter) out;
                                                        }
                                                    }
                                                }

                                                // end tag
                                                if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
                                                    // On SKIP_PAGE, the table, its section and the
                                                    // template are released together before returning.
                                                    activeTag = null;
                                                    _releaseTags(pageContext,
                                                        tableTag);
                                                    return;
                                                }
                                            } finally {
                                                // Restores the section as active tag and cleans the
                                                // table handler on every path.
                                                activeTag = tableTag.getParent();
                                                _releaseTagDIHelper(pageContext,
                                                    tableTag);
                                            }

                                            // text
                                            writer.write(text3Bytes, text3);
                                        } while (tableSectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                    } finally {
                                        // Pops the section's BodyContent if one was pushed, so out
                                        // and writer again point at the template's writer.
                                        if (_jspx_eval_template_1 == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.popBody();
                                            writer = (ByteWriter) out;
                                        }
                                    }
                                }

                                // end tag
                                if (tableSectionTag.doEndTag() == Tag.SKIP_PAGE) {
                                    // On SKIP_PAGE, the section and the template above it are
                                    // released before returning.
                                    activeTag = null;
                                    _releaseTags(pageContext, tableSectionTag);
                                    return;
                                }
                            } finally {
                                // Restores the template as active tag and cleans the section
                                // handler.
                                activeTag = tableSectionTag.getParent();
                                _releaseTagDIHelper(pageContext, tableSectionTag);
                            }

                            // text
                            writer.write(text1Bytes, text1);
                        } while (templateTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    } finally {
                        // Pops the template's BodyContent if one was pushed, which brings out back
                        // to the page-level writer.
                        if (_jspx_eval_template_0 == BodyTag.EVAL_BODY_BUFFERED) {
                            out = pageContext.popBody();
                            writer = (ByteWriter) out;
                        }
                    }
                }

                // end tag
                if (templateTag.doEndTag() == Tag.SKIP_PAGE) {
                    // On SKIP_PAGE, only the template remains in the chain to release.
                    activeTag = null;
                    _releaseTags(pageContext, templateTag);
                    return;
                }
            } finally {
                // The template's parent is null, so activeTag becomes null here and the error path
                // has nothing left to release at this level.
                activeTag = templateTag.getParent();
                _releaseTagDIHelper(pageContext, templateTag);
            }

            // text
            writer.write(text0Bytes, text0);
        } catch (Throwable _jspx_ex) {
            // SkipPageException ends the page quietly: no release walk runs here and no error is
            // reported. The finally clauses have already cleaned each handler.
            if (!(_jspx_ex instanceof SkipPageException)) {
                // unwind any body content still pushed
                if (out != null) {
                    // Pops BodyContent until out is back at the page-level writer. Each push is
                    // matched by a pop in a finally clause that has already run, so the loop stops
                    // at once when those pops have restored it.
                    for (; (out != null) && (out != topOut);
                            out = pageContext.popBody())
                        ;
                }

                // Releases from the innermost handler still recorded at this level up to the top;
                // with activeTag null, nothing is released.
                _releaseTags(pageContext, activeTag);
                // Hands the failure to the page context's standard error handling.
                pageContext.handlePageException(_jspx_ex);
            }
        } finally {
            // Returns the page context to the factory on every exit from the try, including early
            // SKIP_PAGE returns and failures.
            JspFactory.getDefaultFactory().releasePageContext(pageContext);
        }
    }

    /**
     * Runs the bundle tag that stores the j2ee bundle in the page-scope variable current_bundle.
     * It returns true only when the tag ends with SKIP_PAGE, after releasing it and its ancestors,
     * and false otherwise once the handler is cleaned. The tag has no body, so a buffered start is
     * refused with JspTagException.
     */
    private boolean renderSetBundle(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        // This activeTag is a local copy. Changes to it never reach the caller's variable, which
        // still names the enclosing tag if this method throws.
        JspTag activeTag = enclosingActiveTag;
        // Reads the current writer from the page context, so any BodyContent the caller pushed is
        // used.
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---SET BUNDLE------------------------------------
        SetBundle setBundleTag = null;
        int _jspx_eval_bea_site_controls_setbundle_0 = 0;

        if (setBundleTag == null) {
            setBundleTag = new SetBundle();

            DependencyInjectionHelper.inject(pageContext, setBundleTag);
        }

        setBundleTag.setPageContext(pageContext);
        // The caller passes null as the parent, since the bundle sits at page level.
        JspRuntimeUtils.setParentForClassicTag(setBundleTag, parent);

        // The base name j2ee matches the bundle given to the table tag in _jspService.
        setBundleTag.setBaseName((String) JspRuntimeUtils.convertType("j2ee",
                String.class, "basename"));

        // current_bundle is the variable name renderIntroMessage later evaluates.
        setBundleTag.setVar((String) JspRuntimeUtils.convertType(
                "current_bundle", String.class, "var"));

        // Page scope keeps current_bundle visible only while this page renders.
        setBundleTag.setScope((String) JspRuntimeUtils.convertType("page",
                String.class, "scope"));

        // start tag handler
        activeTag = setBundleTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_setbundle_0 = setBundleTag.doStartTag();

            // The combined test reduces to EVAL_BODY_BUFFERED alone; SKIP_BODY and
            // EVAL_BODY_INCLUDE both continue to doEndTag.
            if ((_jspx_eval_bea_site_controls_setbundle_0 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_setbundle_0 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.SetBundle does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (setBundleTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, setBundleTag);
                // Returning true tells _jspService to stop rendering.
                return true;
            }
        } finally {
            // Cleans the bundle handler on every path; the activeTag reset touches only this
            // method's local copy.
            activeTag = setBundleTag.getParent();
            _releaseTagDIHelper(pageContext, setBundleTag);
        }

        // False means rendering continues with the next block in _jspService.
        return false;
    }

    /**
     * Renders the template section named configAreaIntroduction, whose body holds the introduction
     * message. It follows the same skip, include or buffer protocol as the sections in
     * _jspService. It returns true when the message or the section itself ends with SKIP_PAGE, and
     * false after a normal end.
     */
    private boolean renderIntroSection(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ------SECTION-----------------------------
        Section sectionTag = null;
        int _jspx_eval_template_5 = 0;

        if (sectionTag == null) {
            sectionTag = new Section();

            DependencyInjectionHelper.inject(pageContext, sectionTag);
        }

        sectionTag.setPageContext(pageContext);
        // Parent is the template passed in by _jspService.
        JspRuntimeUtils.setParentForClassicTag(sectionTag, parent);

        // configAreaIntroduction is the section name this content is supplied under.
        sectionTag.setName((String) JspRuntimeUtils.convertType(
                "configAreaIntroduction", String.class, "name"));

        // start tag handler
        activeTag = sectionTag;

        // The finally clause of this try cleans the section handler on every path, including an
        // early true return.
        try {
            // start tag
            _jspx_eval_template_5 = sectionTag.doStartTag();

            // With SKIP_BODY, no introduction text is written, but doEndTag still runs.
            if (_jspx_eval_template_5 != Tag.SKIP_BODY) {
                try {
                    if (_jspx_eval_template_5 == BodyTag.EVAL_BODY_BUFFERED) {
                        // A buffered body captures the message text in a BodyContent the section
                        // can read, until the pop in the finally clause.
                        out = pageContext.pushBody();
                        writer = (ByteWriter) out;
                        sectionTag.setBodyContent((BodyContent) out);
                        sectionTag.doInitBody();
                    }

                    // The message and its surrounding whitespace are written once per pass,
                    // repeating while doAfterBody returns EVAL_BODY_AGAIN.
                    do {
                        // text
                        writer.write(text4Bytes, text4);

                        // The message nests in this section. On a true result, the method returns
                        // at once; the finally clauses still pop any pushed body and release the
                        // section.
                        if (renderIntroMessage(request, response, pageContext,
                                    activeTag, sectionTag)) {
                            return true;
                        }

                        // text
                        writer.write(text5Bytes, text5);
                    } while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops the buffered body so the caller's writer is current again when this
                    // method ends.
                    if (_jspx_eval_template_5 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        writer = (ByteWriter) out;
                    }
                }
            }

            // end tag
            if (sectionTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, sectionTag);
                // On SKIP_PAGE, the release walk covers this section and the template above it.
                return true;
            }
        } finally {
            activeTag = sectionTag.getParent();
            _releaseTagDIHelper(pageContext, sectionTag);
        }

        // False lets _jspService go on to the table section.
        return false;
    }

    /**
     * Writes the localized introduction text with the standard fmt message tag, looking the key up
     * in the bundle stored by renderSetBundle. The tag has no body in this page, so the method
     * goes from doStartTag straight to doEndTag. It returns true only on SKIP_PAGE.
     */
    private boolean renderIntroMessage(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---MESSAGE---------------------------------------
        MessageTag messageTag = null;
        int _jspx_eval_c_message_6 = 0;

        if (messageTag == null) {
            messageTag = new MessageTag();

            DependencyInjectionHelper.inject(pageContext, messageTag);
        }

        messageTag.setPageContext(pageContext);
        // Parent is the introduction section.
        JspRuntimeUtils.setParentForClassicTag(messageTag, parent);

        // Message key for the introduction text.
        messageTag.setKey((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.introduction",
                String.class, "key"));

        // Evaluated at request time against the page context. ELHelper resolves the page-scope
        // current_bundle value and coerces it to LocalizationContext, which is why renderSetBundle
        // must run before this.
        messageTag.setBundle((LocalizationContext) ELHelper.evaluate(
                "${current_bundle}", LocalizationContext.class, pageContext,
                functionMapper));

        // start tag handler
        activeTag = messageTag;

        // The finally clause of this try cleans the message handler after the text is written or
        // on failure.
        try {
            // start tag
            _jspx_eval_c_message_6 = messageTag.doStartTag();

            // end tag
            if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, messageTag);
                return true;
            }
        } finally {
            activeTag = messageTag.getParent();
            _releaseTagDIHelper(pageContext, messageTag);
        }

        return false;
    }

    /**
     * Configures and runs the column bound to resourceLookup, with its localized label key and no
     * default flag. Like the other body-less column helpers, it refuses a buffered start, returns
     * true after releasing the chain on SKIP_PAGE, and returns false otherwise.
     */
    private boolean renderResourceLookupColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // -------TABLECOLUMN--------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_7 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        // Parent is the table tag passed in by _jspService.
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the resourceLookup property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "resourceLookup", String.class, "property"));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.resourceLookup",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_7 = columnTag.doStartTag();

            // EVAL_BODY_BUFFERED alone triggers the exception; any other start result goes on to
            // doEndTag.
            if ((_jspx_eval_bea_site_controls_tablecolumn_7 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_7 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                // The release walk goes from this column up through the table, the table section
                // and the template.
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            // Cleans this column on every path; the local activeTag reset does not affect the
            // caller.
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the applicationName column with its label key and the default flag set to false. It
     * follows the same body-less column protocol: a buffered start throws JspTagException,
     * SKIP_PAGE returns true after the release walk, and any other end returns false.
     */
    private boolean renderApplicationNameColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN-------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_8 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "applicationName", String.class, "property"));

        // The text false becomes Boolean.FALSE for the default flag; the partition column is the
        // only one that computes this flag instead.
        columnTag.setDefault(Boolean.valueOf(
                StringUtils.valueOf("false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.applicationname",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_8 = columnTag.doStartTag();

            // Same buffered-start refusal as every column helper.
            if ((_jspx_eval_bea_site_controls_tablecolumn_8 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_8 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the state column with its label key and no default flag. It follows the same body-less
     * column protocol and returns true only when doEndTag yields SKIP_PAGE.
     */
    private boolean renderStateColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN-------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_9 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the state property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType("state",
                String.class, "property"));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.state",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_9 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_9 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_9 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the currentConnections column, whose body contains a link. Unlike the other column
     * helpers, it evaluates that body. A buffered start still throws JspTagException, but
     * EVAL_BODY_INCLUDE writes the link and its surrounding text straight into the current writer,
     * repeating while doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean renderCurrentConnectionsColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN-------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_10 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the currentConnections property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "currentConnections", String.class, "property"));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.currentConnections",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_10 = columnTag.doStartTag();

            // SKIP_BODY leaves the column without its link and goes straight to doEndTag.
            if (_jspx_eval_bea_site_controls_tablecolumn_10 != Tag.SKIP_BODY) {
                // This check comes before any body output, so a refused buffered start writes
                // nothing.
                if (_jspx_eval_bea_site_controls_tablecolumn_10 == BodyTag.EVAL_BODY_BUFFERED) {
                    throw new JspTagException(
                        "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                // No BodyContent is pushed, so text9, the link and text11 go to whatever writer
                // pageContext.getOut() returned on entry.
                do {
                    // text
                    writer.write(text9Bytes, text9);

                    // Passes columnTag as the parent so the link nests in this column. A true
                    // result stops the page after the finally clause below cleans this column.
                    if (renderCurrentConnectionsLink(request, response,
                                pageContext, activeTag, columnTag)) {
                        return true;
                    }

                    // text
                    writer.write(text11Bytes, text11);
                } while (columnTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                // On SKIP_PAGE, the walk releases this column, the table, the section and the
                // template.
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            // Cleans the column handler on every path.
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the link tag that wraps a page URL, naming the portlet given here. Its body may be
     * buffered: the URL text is then written into a BodyContent the link tag can read, and the pop
     * in the finally clause restores out and writer. It returns true only on SKIP_PAGE.
     */
    private boolean renderCurrentConnectionsLink(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMNLINK---------------------------
        TableColumnLinkTag columnLinkTag = null;
        int _jspx_eval_bea_site_controls_tablecolumnlink_11 = 0;

        if (columnLinkTag == null) {
            columnLinkTag = new TableColumnLinkTag();

            DependencyInjectionHelper.inject(pageContext, columnLinkTag);
        }

        columnLinkTag.setPageContext(pageContext);
        // Parent is the currentConnections column passed in.
        JspRuntimeUtils.setParentForClassicTag(columnLinkTag, parent);

        // Portlet name handed to the link tag as plain text.
        columnLinkTag.setPortlet((String) JspRuntimeUtils.convertType(
                "ConnectorMonitorConnectionTablePortlet", String.class,
                "portlet"));

        // start tag handler
        activeTag = columnLinkTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumnlink_11 = columnLinkTag.doStartTag();

            // SKIP_BODY omits the nested page URL but still calls doEndTag.
            if (_jspx_eval_bea_site_controls_tablecolumnlink_11 != Tag.SKIP_BODY) {
                try {
                    if (_jspx_eval_bea_site_controls_tablecolumnlink_11 == BodyTag.EVAL_BODY_BUFFERED) {
                        // While pushed, this BodyContent receives text10, the page URL output and
                        // text9.
                        out = pageContext.pushBody();
                        writer = (ByteWriter) out;
                        columnLinkTag.setBodyContent((BodyContent) out);
                        columnLinkTag.doInitBody();
                    }

                    do {
                        // text
                        writer.write(text10Bytes, text10);

                        // The page URL nests in the link; a true result returns at once, and the
                        // finally clauses still pop and release.
                        if (renderPageUrl(request, response, pageContext,
                                    activeTag, columnLinkTag)) {
                            return true;
                        }

                        // text
                        writer.write(text9Bytes, text9);
                    } while (columnLinkTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                } finally {
                    // Pops only when this method pushed, keyed on the same start result.
                    if (_jspx_eval_bea_site_controls_tablecolumnlink_11 == BodyTag.EVAL_BODY_BUFFERED) {
                        out = pageContext.popBody();
                        writer = (ByteWriter) out;
                    }
                }
            }

            // end tag
            if (columnLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                // The release walk here spans the link, the column, the table, the section and the
                // template.
                _releaseTags(pageContext, columnLinkTag);
                return true;
            }
        } finally {
            activeTag = columnLinkTag.getParent();
            _releaseTagDIHelper(pageContext, columnLinkTag);
        }

        return false;
    }

    /**
     * Runs the page URL tag for the page label given here, with forcedAmpForm set. The tag has no
     * body in this page, so the method calls doStartTag and then doEndTag. It returns true only
     * when doEndTag yields SKIP_PAGE.
     */
    private boolean renderPageUrl(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---PageUrl----------------------------------------
        PageURLTag pageUrlTag = null;
        int _jspx_eval_netuix_pageURLTag_12 = 0;

        if (pageUrlTag == null) {
            pageUrlTag = new PageURLTag();

            DependencyInjectionHelper.inject(pageContext, pageUrlTag);
        }

        pageUrlTag.setPageContext(pageContext);
        // Parent is the link tag, which can receive this tag's output in its buffered body.
        JspRuntimeUtils.setParentForClassicTag(pageUrlTag, parent);

        // The setter takes a String, so the attribute is passed as the text true rather than a
        // Boolean.
        pageUrlTag.setForcedAmpForm((String) JspRuntimeUtils.convertType("true",
                String.class, "forcedAmpForm"));

        // The page label the URL is built for.
        pageUrlTag.setPageLabel((String) JspRuntimeUtils.convertType(
                "ConnectorMonitorOutboundConnectionTablePage", String.class,
                "pageLabel"));

        // start tag handler
        activeTag = pageUrlTag;

        // The finally clause of this try cleans the page URL handler on every path.
        try {
            // start tag
            _jspx_eval_netuix_pageURLTag_12 = pageUrlTag.doStartTag();

            // end tag
            if (pageUrlTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, pageUrlTag);
                return true;
            }
        } finally {
            activeTag = pageUrlTag.getParent();
            _releaseTagDIHelper(pageContext, pageUrlTag);
        }

        return false;
    }

    /**
     * Runs the connectionsCreatedTotalCount column with its label key and no default flag. Like
     * the other body-less column helpers, it refuses a buffered start, releases the whole chain
     * and returns true on SKIP_PAGE, and returns false otherwise.
     */
    private boolean renderConnectionsCreatedColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN-------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_13 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the connectionsCreatedTotalCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "connectionsCreatedTotalCount", String.class, "property"));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.connectionsCreatedTotalCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_13 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_13 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_13 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the runtimeTransactionSupport column with its label key and no default flag. It is the
     * last of the six columns that leave the default unset, and it follows the same body-less
     * column protocol.
     */
    private boolean renderRuntimeTransactionColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_14 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the runtimeTransactionSupport property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "runtimeTransactionSupport", String.class, "property"));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.runtimeTransactionSupport",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_14 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_14 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_14 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the closeCount column with the default flag false and its label key. It follows the
     * body-less column protocol: a buffered start throws, SKIP_PAGE returns true after the release
     * walk, and any other end returns false.
     */
    private boolean renderCloseCountColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_15 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "closeCount", String.class, "property"));

        // Default flag false, as for the applicationName column.
        columnTag.setDefault(Boolean.valueOf(
                StringUtils.valueOf("false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.closeCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_15 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_15 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_15 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the connectionsMatchedTotalCount column with the default flag false and its label key,
     * under the same body-less column protocol.
     */
    private boolean renderConnectionsMatchedColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_16 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the connectionsMatchedTotalCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "connectionsMatchedTotalCount", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.connectionsMatchedTotalCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_16 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_16 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_16 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the connectionsRejectedTotalCount column with the default flag false and its label key.
     * It follows the same body-less column protocol and returns true only on SKIP_PAGE.
     */
    private boolean renderConnectionsRejectedColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_17 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the connectionsRejectedTotalCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "connectionsRejectedTotalCount", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.connectionsRejectedTotalCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_17 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_17 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_17 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the recycledTotal column with the default flag false and its label key, under the same
     * body-less column protocol.
     */
    private boolean renderRecycledTotalColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_18 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the recycledTotal property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "recycledTotal", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.recycledTotal",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_18 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_18 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_18 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the connectionsDestroyedByErrorTotalCount column with the default flag false and its
     * label key. A buffered start throws JspTagException; SKIP_PAGE releases from this column up
     * to the template and returns true.
     */
    private boolean renderConnectionsDestroyedByErrorColumn(
        ServletRequest request, ServletResponse response,
        PageContext pageContext, JspTag enclosingActiveTag,
        JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_19 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the connectionsDestroyedByErrorTotalCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "connectionsDestroyedByErrorTotalCount", String.class,
                "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.connectionsDestroyedByErrorTotalCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_19 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_19 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_19 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the connectionsDestroyedByShrinkingTotalCount column with the default flag false and
     * its label key, under the same body-less column protocol.
     */
    private boolean renderConnectionsDestroyedByShrinkingColumn(
        ServletRequest request, ServletResponse response,
        PageContext pageContext, JspTag enclosingActiveTag,
        JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_20 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the connectionsDestroyedByShrinkingTotalCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "connectionsDestroyedByShrinkingTotalCount", String.class,
                "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.connectionsDestroyedByShrinkingTotalCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_20 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_20 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_20 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the activeConnectionsCurrentCount column with the default flag false and its label key.
     * It follows the same body-less column protocol and returns false after a normal end.
     */
    private boolean renderActiveConnectionsCurrentColumn(
        ServletRequest request, ServletResponse response,
        PageContext pageContext, JspTag enclosingActiveTag,
        JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_21 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the activeConnectionsCurrentCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "activeConnectionsCurrentCount", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.activeConnectionsCurrentCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_21 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_21 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_21 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the activeConnectionsHighCount column with the default flag false and its label key,
     * under the same body-less column protocol.
     */
    private boolean renderActiveConnectionsHighColumn(
        ServletRequest request, ServletResponse response,
        PageContext pageContext, JspTag enclosingActiveTag,
        JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_22 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the activeConnectionsHighCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "activeConnectionsHighCount", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.activeConnectionsHighCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_22 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_22 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_22 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the freeConnectionsCurrentCount column with the default flag false and its label key. A
     * buffered start throws; SKIP_PAGE returns true after the release walk.
     */
    private boolean renderFreeConnectionsCurrentColumn(
        ServletRequest request, ServletResponse response,
        PageContext pageContext, JspTag enclosingActiveTag,
        JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_23 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the freeConnectionsCurrentCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "freeConnectionsCurrentCount", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.freeConnectionsCurrentCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_23 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_23 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_23 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the freeConnectionsHighCount column with the default flag false and its label key,
     * under the same body-less column protocol.
     */
    private boolean renderFreeConnectionsHighColumn(
        ServletRequest request, ServletResponse response,
        PageContext pageContext, JspTag enclosingActiveTag,
        JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_24 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the freeConnectionsHighCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "freeConnectionsHighCount", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.freeConnectionsHighCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_24 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_24 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_24 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the lastShrinkTime column with the default flag false and its label key. It follows the
     * same body-less column protocol and returns true only on SKIP_PAGE.
     */
    private boolean renderLastShrinkTimeColumn(ServletRequest request,
        ServletResponse response, PageContext pageContext,
        JspTag enclosingActiveTag, JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_25 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the lastShrinkTime property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "lastShrinkTime", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.lastShrinkTime",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_25 = columnTag.doStartTag();

            if ((_jspx_eval_bea_site_controls_tablecolumn_25 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_25 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }

    /**
     * Runs the numWaitersCurrentCount column, the last one the table body writes, with the default
     * flag false and its label key. It follows the same body-less column protocol; after it
     * returns false, _jspService writes one whitespace block and asks the table whether to repeat
     * its body.
     */
    private boolean renderNumWaitersCurrentColumn(
        ServletRequest request, ServletResponse response,
        PageContext pageContext, JspTag enclosingActiveTag,
        JspTag parent)
        throws Throwable {
        JspTag activeTag = enclosingActiveTag;
        JspWriter out = pageContext.getOut();
        ByteWriter writer = (ByteWriter) out;

        // ---TABLECOLUMN---------------------------------
        TableColumnTag columnTag = null;
        int _jspx_eval_bea_site_controls_tablecolumn_26 = 0;

        if (columnTag == null) {
            columnTag = new TableColumnTag();

            DependencyInjectionHelper.inject(pageContext, columnTag);
        }

        columnTag.setPageContext(pageContext);
        JspRuntimeUtils.setParentForClassicTag(columnTag, parent);

        // Binds the column to the numWaitersCurrentCount property.
        columnTag.setProperty((String) JspRuntimeUtils.convertType(
                "numWaitersCurrentCount", String.class, "property"));

        columnTag.setDefault(Boolean.valueOf(StringUtils.valueOf(
                    "false")));

        columnTag.setLabel((String) JspRuntimeUtils.convertType(
                "connector.connectormonitorconnectionpool.table.numWaitersCurrentCount",
                String.class, "label"));

        // start tag handler
        activeTag = columnTag;

        try {
            // start tag
            _jspx_eval_bea_site_controls_tablecolumn_26 = columnTag.doStartTag();

            // Same buffered-start refusal as every column helper.
            if ((_jspx_eval_bea_site_controls_tablecolumn_26 != Tag.SKIP_BODY) &&
                    (_jspx_eval_bea_site_controls_tablecolumn_26 == BodyTag.EVAL_BODY_BUFFERED)) {
                throw new JspTagException(
                    "Since tag class com.bea.console.taglib.html.TableColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // end tag
            if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                activeTag = null;
                _releaseTags(pageContext, columnTag);
                return true;
            }
        } finally {
            // Cleans this last column's handler on every path before control returns to the table
            // body.
            activeTag = columnTag.getParent();
            _releaseTagDIHelper(pageContext, columnTag);
        }

        return false;
    }
}
