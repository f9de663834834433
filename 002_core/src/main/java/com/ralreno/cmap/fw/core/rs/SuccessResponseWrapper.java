/*
 * JAX-RS response filter that turns an empty successful response into a standard JSON success
 * body.
 */
package com.ralreno.cmap.fw.core.rs;

import java.io.IOException;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuccessResponseWrapper implements ContainerResponseFilter {
	private static final Logger LOGGER = LoggerFactory.getLogger(SuccessResponseWrapper.class);

	@Override
	public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext)
			throws IOException {
		LOGGER.trace("request init Status: " + responseContext.getStatus());
		LOGGER.trace("request init MediaType: " + responseContext.getMediaType());
		// Applies to any status below 300 with no entity: for example, a 204 from a void resource
		// method becomes a 200 with code "0". Error responses and responses that already carry an
		// entity pass through unchanged.
		if (responseContext.getStatus() < 300
				&& !responseContext.hasEntity()) {
			ResponseEntity entity = ResponseEntity.builder().status(Response.Status.OK.getStatusCode()).code("0")
					.message("Rest Request Success").build();
			// add appends these values to any existing values of the headers rather than replacing
			// them.
			responseContext.getHeaders().add("Accept-Encoding", "UTF-8");
			responseContext.getHeaders().add("content-type", "application/json;charset=UTF-8");
			responseContext.setStatus(Response.Status.OK.getStatusCode());
			responseContext.setEntity(entity);
		}

	}

}
