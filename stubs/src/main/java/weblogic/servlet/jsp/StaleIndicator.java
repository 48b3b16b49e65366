// Stand-in for the host's JSP runtime: marks a precompiled page that can tell whether its source changed.
package weblogic.servlet.jsp;

public interface StaleIndicator {
    boolean _isStale();
}
