/*
 * Fetches a help topic page and returns its body as an HTML fragment wrapped in a div. The public
 * entry picks a topic id from the request or session and asks the JavaHelp broker for its URL. It
 * turns file URLs into an HTTP URL on this server's local name and port. It then downloads that
 * URL, forwarding the client's Host header, and trims the markup down to the body.
 */
package com.bea.help.utils;

import com.bea.console.utils.XSSUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import javax.help.ServletHelpBroker;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HelpContentHelper {

    private static final String DEFAULT_ID = "intro";
    private static final Log LOG = LogFactory.getLog(HelpContentHelper.class);

    /**
     * Resolving the URL also updates the broker's current ID and the session's prevHelpId, so a
     * later call without helpId reopens the last topic.
     */
    public static String getHelpContents(ServletHelpBroker broker,
            HttpServletRequest request) throws Exception {
        return getHelpContents(getHelpContentsUrl(broker, request), request);
    }

    private static URL getHelpContentsUrl(ServletHelpBroker broker,
            HttpServletRequest request) throws Exception {

        String helpDir = "consolehelp";

        // The helpId parameter is used first; if it is missing or blank, the topic stored in the
        // session by an earlier call is reused, and failing that the intro topic.
        String helpId = XSSUtils.encode(request.getParameter("helpId"));
        if (helpId == null || helpId.trim().length() == 0) {
            helpId = XSSUtils.encode(request.getSession().getAttribute(
                    "prevHelpId"));
        }
        if (helpId == null || helpId.trim().length() == 0) {
            helpId = DEFAULT_ID;
        }

        // The broker must be pointed at the topic before its URL is read.
        broker.setCurrentID(helpId);
        request.getSession().setAttribute("prevHelpId", helpId);

        URL currentURL = broker.getCurrentURL();

        // If it's not a file-based URL (probably http), just return it.
        if (!"file".equals(currentURL.getProtocol())) {
            return currentURL;
        }

        // The marker /consolehelp/ must appear in both the broker's file path and the incoming
        // request URL; otherwise the broker URL is returned unchanged.
        String marker = "/" + helpDir + "/";

        // Fix up the URL from the broker so that it's relative to this context
        // (user-facing).
        String path = currentURL.getFile().replace("\\", "/");
        // Backslashes were already turned into slashes so Windows paths can match, e.g.
        // /C:/x/consolehelp/a.html gives the relative path /consolehelp/a.html.
        int markerIndex = path.indexOf(marker);
        if (markerIndex == -1) {
            // NOTE: this indicates that we probably can't serve-up the content
            return currentURL;
        }

        String relativePath = path.substring(markerIndex);
        if (relativePath == null) {
            return currentURL;
        }
        if (request.getRequestURL().toString().indexOf(marker) == -1) {
            // Make sure we reproduce the path to the help stuff, in case we're
            // deployed under another app / subcontext.
            // NOTE: this indicates that we probably can't serve-up the content
            return currentURL;
        }

        StringBuffer buffer = new StringBuffer(request.getScheme());
        buffer.append("://");
        buffer.append(request.getLocalName());
        buffer.append(":");
        buffer.append(request.getLocalPort());

        return new URL(buffer.toString()
                + (relativePath.startsWith("/") ? relativePath : "/"
                        + relativePath));
    }

    /**
     * Reads the whole response line by line, ending each line with a newline, before cutting out
     * the body.
     */
    private static String getHelpContents(URL url, HttpServletRequest request)
            throws ConsoleHelpException {
        String contents = null;
        try {
            URLConnection connection = url.openConnection();

            // Reproduce the original Host header.
            String headerName = "Host";
            if (request.getHeader(headerName) != null) {
                connection.setRequestProperty(headerName,
                        request.getHeader(headerName));
            }

            connection.connect();

            String contentType = connection.getContentType();
            // The variable is reused to hold the charset name, everything after charset=, so
            // text/html; charset=ISO-8859-1 gives ISO-8859-1; with no charset, UTF-8 is used.
            if (contentType == null || contentType.indexOf("charset=") == -1) {
                contentType = "UTF-8";
            } else {
                contentType = contentType.substring(contentType
                        .indexOf("charset=") + 8, contentType.length());
            }

            // Read the contents into a String.
            StringBuffer buffer = new StringBuffer();
            InputStreamReader reader = new InputStreamReader(
                    connection.getInputStream(), contentType);
            BufferedReader bufferedReader = new BufferedReader(reader);
            try {
                String line = bufferedReader.readLine();
                while (line != null) {
                    buffer.append(line).append('\n');
                    line = bufferedReader.readLine();
                }
            } finally {
                // Closing the BufferedReader also closes the wrapped reader and the connection's
                // input stream.
                bufferedReader.close();
            }

            contents = buffer.toString();

            int bodyStart = contents.indexOf("<body");
            int bodyEnd = contents.indexOf("</body>");

            // The cut runs from the start of <body through the 7 characters of </body>; if either
            // tag is missing or out of order, the whole page is kept.
            if (bodyEnd > -1 && bodyStart > -1 && bodyEnd > bodyStart) {
                contents = contents.substring(bodyStart, bodyEnd + 7);
            }
            contents = contents.replace("<body", "<div").replace("</body>",
                    "</div>").trim();

        } catch (Exception e) {
            if (LOG.isDebugEnabled()) {
                e.printStackTrace();
            }
            // Any failure is printed as a stack trace only when debug logging is on, then rethrown
            // as ConsoleHelpException with just its message.
            throw new ConsoleHelpException(e.getMessage());
        }

        return contents;
    }
}
