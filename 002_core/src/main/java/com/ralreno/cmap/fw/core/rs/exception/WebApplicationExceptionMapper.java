/*
 * Maps a JAX-RS WebApplicationException to a JSON ResponseEntity that keeps the HTTP status
 * already set on the exception and marks the error with code "-1". The exception class is logged
 * with its stack trace.
 */
package com.ralreno.cmap.fw.core.rs.exception;

import com.ralreno.cmap.fw.core.rs.ResponseEntity;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebApplicationExceptionMapper implements ExceptionMapper<WebApplicationException> {

    private static final Logger LOGGER = LoggerFactory.getLogger(WebApplicationExceptionMapper.class);

    @Override
    public Response toResponse(WebApplicationException e) {
        LOGGER.error("WebApplication Exception: " + e.getClass(), e);

        // Reusing the exception's own status keeps, for example, a NotFoundException's 404 instead
        // of turning it into the 500 the other mappers always send.
        int status = e.getResponse().getStatus();
        ResponseEntity exception = ResponseEntity.builder().status(status).message(e.getMessage()).code("-1")
                .build();

        Response.ResponseBuilder builder = Response.status(status).entity(exception);
        builder.header("Content-Type", "application/json;charset=UTF-8");
        return builder.build();
    }
}
