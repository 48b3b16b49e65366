// Stand-in for the host's JSP runtime: a tag body buffer as a ByteWriter, delegating to the
// container's body content; its enclosing writer is the wrapped parent writer.
package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

class ByteWriterBodyContent extends BodyContent implements ByteWriter {
    private final BodyContent inner;

    ByteWriterBodyContent(BodyContent inner, JspWriter enclosing) {
        super(enclosing);
        this.inner = inner;
    }

    public Reader getReader() {
        return inner.getReader();
    }

    public String getString() {
        return inner.getString();
    }

    public void writeOut(Writer out) throws IOException {
        inner.writeOut(out);
    }

    public void clearBody() {
        inner.clearBody();
    }

    public void newLine() throws IOException {
        inner.newLine();
    }

    public void print(boolean b) throws IOException {
        inner.print(b);
    }

    public void print(char c) throws IOException {
        inner.print(c);
    }

    public void print(int i) throws IOException {
        inner.print(i);
    }

    public void print(long l) throws IOException {
        inner.print(l);
    }

    public void print(float f) throws IOException {
        inner.print(f);
    }

    public void print(double d) throws IOException {
        inner.print(d);
    }

    public void print(char[] s) throws IOException {
        inner.print(s);
    }

    public void print(String s) throws IOException {
        inner.print(s);
    }

    public void print(Object obj) throws IOException {
        inner.print(obj);
    }

    public void println() throws IOException {
        inner.println();
    }

    public void println(boolean x) throws IOException {
        inner.println(x);
    }

    public void println(char x) throws IOException {
        inner.println(x);
    }

    public void println(int x) throws IOException {
        inner.println(x);
    }

    public void println(long x) throws IOException {
        inner.println(x);
    }

    public void println(float x) throws IOException {
        inner.println(x);
    }

    public void println(double x) throws IOException {
        inner.println(x);
    }

    public void println(char[] x) throws IOException {
        inner.println(x);
    }

    public void println(String x) throws IOException {
        inner.println(x);
    }

    public void println(Object x) throws IOException {
        inner.println(x);
    }

    public void write(char[] buf, int off, int len) throws IOException {
        inner.write(buf, off, len);
    }

    public void write(String str, int off, int len) throws IOException {
        inner.write(str, off, len);
    }

    public void clear() throws IOException {
        inner.clear();
    }

    public void clearBuffer() throws IOException {
        inner.clearBuffer();
    }

    /**
     * flush is handed to the container's body content, whereas BodyContent's own flush always
     * throws IOException.
     */
    public void flush() throws IOException {
        inner.flush();
    }

    public void close() throws IOException {
        inner.close();
    }

    public int getRemaining() {
        return inner.getRemaining();
    }

    /** The static blocks are written as text; the container's writer does the encoding. */
    public void write(byte[] bytes, String text) throws IOException {
        inner.write(text);
    }

    public void setInitCharacterEncoding(String encoding, boolean encodedBytesOk) {
    }
}
