/*
 * A ServiceException subtype whose two constructors forward the error code, message and optional
 * cause unchanged to the parent; ServiceExceptionHelper.throwAppServiceException raises it.
 */
package com.ralreno.cmap.fw.core.rs.exception;

public class AppServiceException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public AppServiceException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public AppServiceException(String errorCode, String message) {
        super(errorCode, message);
    }
}
