// Stand-in for the host's JSP runtime: a page writer that takes static blocks as pre-encoded bytes
// together with their text.
package weblogic.servlet.jsp;

import java.io.IOException;

public interface ByteWriter {
    void write(byte[] bytes, String text) throws IOException;

    void setInitCharacterEncoding(String encoding, boolean encodedBytesOk);
}
