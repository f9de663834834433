/*
 * Catch-all JAX-RS mapper for any Exception that no more specific mapper claims, such as
 * ServiceExceptionMapper or WebApplicationExceptionMapper when they are registered. It logs the
 * exception class with its stack trace and returns HTTP 500 JSON with code "-2".
 */
package com.ralreno.cmap.fw.core.rs.exception;

import com.ralreno.cmap.fw.core.rs.ResponseEntity;

import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnknownExceptionMapper implements ExceptionMapper<Exception> {

    private static final Logger LOGGER = LoggerFactory.getLogger(UnknownExceptionMapper.class);

    @Override
    public Response toResponse(Exception e) {
        LOGGER.error("Unknown Exception: " + e.getClass(), e);

        // getMessage may be null, and then the entity's message is null too.
        ResponseEntity entity = ResponseEntity.builder().status(500).message(e.getMessage()).code("-2").build();

        Response.ResponseBuilder builder = Response.status(500).entity(entity);
        builder.header("Content-Type", "application/json;charset=UTF-8");
        return builder.build();
    }
}
