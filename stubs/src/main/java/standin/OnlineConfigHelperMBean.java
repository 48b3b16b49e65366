// Stand-in for the administration server's configuration helper MBean
// (com.oracle.cie.domain:name=cieConfigHelper,type=ConfigHelper), which the shell's online
// commands call over JMX.
package standin;

import java.io.IOException;
import java.util.Map;

/**
 * The operations of the administration server's configuration helper the shell calls: server
 * groups of a server, and the domain packed as a template, downloaded in parts.
 */
public interface OnlineConfigHelperMBean {

    String[] getServerGroups(String server, long timeout) throws IOException;

    void setServerGroups(String server, String[] groups, long timeout) throws IOException;

    /** Packs the domain; "Id" names the packed template for download, "Length" is its size in bytes. */
    Map<String, String> writeTemplate(long timeout) throws IOException;

    /** length bytes of the packed template id from begin. */
    byte[] download(String id, long begin, long length, long timeout);
}
