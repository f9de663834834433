/*
 * A ServiceException subtype that ServiceExceptionHelper.throwEnablerServiceException raises; both
 * constructors forward the error code, message and optional cause unchanged to the parent.
 */
package com.ralreno.cmap.fw.core.rs.exception;

public class EnablerServiceException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public EnablerServiceException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public EnablerServiceException(String errorCode, String message) {
        super(errorCode, message);
    }

}
