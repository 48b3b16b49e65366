// Stand-in for the host's JSP runtime: the servlet context side of the page staleness check.
package weblogic.servlet.jsp;

public interface StaleChecker {
    boolean isResourceStale(String path, long timestamp, String release, String timeZone);
}
