/*
 * Static shortcuts that create a new ServiceExceptionHelper on every call, with or without an
 * exception to wrap as the cause.
 */
package com.ralreno.cmap.fw.core.rs.exception;

public class ServiceExceptionHelperFactory {

    public static ServiceExceptionHelper getServiceExceptionHelper(Exception e) {
        return new ServiceExceptionHelper(e);
    }

    public static ServiceExceptionHelper getServiceExceptionHelper() {
        return new ServiceExceptionHelper();
    }
}
