package com.bea.help;

import java.io.IOException;
import java.net.URL;

import javax.help.HelpSet;
import javax.help.HelpSetException;
import javax.help.ServletHelpBroker;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.bea.help.utils.HelpContentHelper;

/**
 * The console's help page: writes the body of the help topic the request names (helpId; else the
 * session's previous topic; else the introduction). The help set is the web application's resource
 * named by the init parameter "helpset"; each session has its own broker over it.
 */
public class HelpServlet extends HttpServlet {
    /**
     * Session attribute under which each session's broker is kept.
     */
    private static final String BROKER = "com.bea.help.broker";
    private HelpSet helpSet;

    public void init() throws ServletException {
        try {
            // The path is relative to the web application's root and, by the servlet API, must
            // start with '/'. Otherwise getResource throws MalformedURLException.
            URL url = getServletContext().getResource(getInitParameter("helpset"));
            helpSet = new HelpSet(getClass().getClassLoader(), url);
        } catch (IOException | HelpSetException e) {
            throw new ServletException("Cannot load the help set " + getInitParameter("helpset"), e);
        }
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        HttpSession session = request.getSession();
        ServletHelpBroker broker = (ServletHelpBroker) session.getAttribute(BROKER);
        // A broker keeps the current topic, so each session gets its own. That keeps one user's
        // topic apart from another's.
        if (broker == null) {
            broker = new ServletHelpBroker();
            broker.setHelpSet(helpSet);
            session.setAttribute(BROKER, broker);
        }
        String contents;
        try {
            contents = HelpContentHelper.getHelpContents(broker, request);
        } catch (Exception e) {
            throw new ServletException(e);
        }
        // The content type is set before getWriter so that the writer encodes in UTF-8.
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().write(contents);
    }
}
