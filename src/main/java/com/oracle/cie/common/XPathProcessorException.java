package com.oracle.cie.common;

/**
 * An XML document cannot be read or written, or an XPath expression is not valid.
 */
public class XPathProcessorException extends Exception {
    /**
     * The cause may be null, as when the document has no file to write back to.
     */
    public XPathProcessorException(String message, Throwable cause) {
        super(message, cause);
    }
}
