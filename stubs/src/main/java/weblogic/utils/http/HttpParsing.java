// Stand-in for the server's HTTP parsing utilities: building a URI with a query, URL-decoding.
package weblogic.utils.http;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public final class HttpParsing {
    private HttpParsing() {
    }

    /** The path with each {name, value} pair of the query appended, URL-encoded in the encoding. */
    public static String makeURI(String path, String[][] query, String encoding) {
        Charset charset = Charset.forName(encoding);
        StringBuilder uri = new StringBuilder(path);
        for (int i = 0; i < query.length; i++) {
            uri.append(i == 0 ? '?' : '&').append(URLEncoder.encode(query[i][0], charset))
                    .append('=').append(URLEncoder.encode(query[i][1], charset));
        }
        return uri.toString();
    }

    public static String unescape(String s, String encoding) {
        return URLDecoder.decode(s, Charset.forName(encoding));
    }
}
