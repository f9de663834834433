/*
 * Builds and throws service exceptions from an ErrorType: the ErrorType's message is filled with
 * the caller's arguments, logged at error level, and thrown with the ErrorType's code. The
 * exception given at construction becomes the cause; an instance made with the no-argument
 * constructor passes null.
 */
package com.ralreno.cmap.fw.core.rs.exception;

import com.ralreno.cmap.fw.core.common.string.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServiceExceptionHelper {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private Exception exception;

    public ServiceExceptionHelper() {
    }

    public ServiceExceptionHelper(Exception exception) {
        this.exception = exception;
    }

    /**
     * Always ends by throwing, so a call can be treated as ending the caller's current path.
     */
    public void throwAppServiceException(ErrorType errorType, Object... args) {
        String message = StringUtil.fillArgs(errorType.getMessage(), args);
        logger.error(message, args);
        throw new AppServiceException(errorType.getCode(), message, exception);
    }

    public void throwEnablerServiceException(ErrorType errorType, Object... args) {
        String message = StringUtil.fillArgs(errorType.getMessage(), args);
        logger.error(message, args);
        throw new EnablerServiceException(errorType.getCode(), message, exception);
    }
}
