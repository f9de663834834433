/*
 * Pairs an error code with a message that ServiceExceptionHelper fills with arguments.
 */
package com.ralreno.cmap.fw.core.rs.exception;

public interface ErrorType {

    public String getCode();

    public String getMessage();
}
