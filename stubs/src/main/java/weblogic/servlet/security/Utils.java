// Stand-in for the server's servlet security utilities: HTML encoding against cross-site scripting.
package weblogic.servlet.security;

public final class Utils {
    private Utils() {
    }

    /** The text with the HTML special characters as character references (null stays null). */
    public static String encodeXSS(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '&': out.append("&amp;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
