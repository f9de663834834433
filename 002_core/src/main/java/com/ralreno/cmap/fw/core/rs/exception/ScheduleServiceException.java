/*
 * A ServiceException subtype with no behaviour of its own; both constructors forward the error
 * code, message and optional cause unchanged to the parent.
 */
package com.ralreno.cmap.fw.core.rs.exception;

public class ScheduleServiceException extends ServiceException {

    private static final long serialVersionUID = 1L;

    public ScheduleServiceException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public ScheduleServiceException(String errorCode, String message) {
        super(errorCode, message);
    }

}
