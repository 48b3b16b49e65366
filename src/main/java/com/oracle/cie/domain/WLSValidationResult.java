package com.oracle.cie.domain;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.common.util.ResourceBundleManager;

/**
 * A finding of a validation before a domain is written: its kind, or its message and cause.
 */
public class WLSValidationResult {

    /** The kinds of finding. */
    public enum ResultType {
        SERVER_LISTEN_PORT_INTERNAL_CONFLICTS,
        SERVER_LISTEN_PORT_EXTERNAL_CONFLICTS,
        KEYSTORE_MISSING_FOR_TEMPLATE_ERROR,
        KEYSTORE_MISSING_FOR_TEMPLATE_INFO;

        /** The code of the message telling this finding (in DomainConstants.DOMAIN_NAMESPACE). */
        public String getMessageCode() {
            // The code is the constant's name, e.g. KEYSTORE_MISSING_FOR_TEMPLATE_INFO, so
            // renaming a constant changes which message is found.
            return name();
        }
    }

    private final ResultType _type;
    private final String _detail;
    private final PublishedMessage _message;
    private final Throwable _cause;

    public WLSValidationResult(ResultType type, String detail) {
        this(type, detail, null, null);
    }

    /**
     * A result made this way has no type and no detail; getType returns null for it.
     */
    public WLSValidationResult(PublishedMessage message, Throwable cause) {
        this(null, null, message, cause);
    }

    private WLSValidationResult(ResultType type, String detail, PublishedMessage message, Throwable cause) {
        _type = type;
        _detail = detail;
        _message = message;
        _cause = cause;
    }

    public ResultType getType() {
        return _type;
    }

    public String getDetail() {
        return _detail;
    }

    /**
     * False for a result of a kind, even though getPublishedMessage still gives it a message.
     */
    public boolean containsMessage() {
        return _message != null;
    }

    /** The message; for a finding of a kind, the kind's message with the detail. */
    public PublishedMessage getPublishedMessage() {
        // A message given at construction wins; for a kind, the message is looked up on each call
        // with the detail as its one argument. A result built with a null message returns null.
        if (_message == null && _type != null) {
            return ResourceBundleManager.getPublishedMessage(DomainConstants.DOMAIN_NAMESPACE, _type.getMessageCode(),
                new Object[] {_detail});
        }
        return _message;
    }

    public Throwable getCause() {
        return _cause;
    }
}
