/*
 * Unchecked exception that pairs a business error code with the message, with or without a cause.
 */
package com.ralreno.cmap.fw.core.rs.exception;

public class ServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Final and set by both constructors, so the code a catcher reads never changes after the
     * throw.
     */
    private final String errorCode;

    public ServiceException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ServiceException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
