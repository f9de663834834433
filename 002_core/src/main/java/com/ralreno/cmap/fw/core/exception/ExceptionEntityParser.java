/*
 * Maps any exception to a ResponseEntity. A WebApplicationException yields the entity read from
 * its own response body. A ServiceException yields status 500 with its message and error code. Any
 * other exception yields status 500, its message and the code "-2".
 */
package com.ralreno.cmap.fw.core.exception;

import com.ralreno.cmap.fw.core.rs.ResponseEntity;
import com.ralreno.cmap.fw.core.rs.WebApplicationExceptionParser;
import com.ralreno.cmap.fw.core.rs.exception.ServiceException;

import javax.ws.rs.WebApplicationException;

public class ExceptionEntityParser {

	private ExceptionEntityParser() {
	}

	public static ResponseEntity parse(Exception e) {
		ResponseEntity entity = null;
		if (e instanceof WebApplicationException) {
			entity = WebApplicationExceptionParser.parserResponseEntity((WebApplicationException) e);
		} else if (e instanceof ServiceException) {
			ServiceException serviceException = (ServiceException) e;
			entity = ResponseEntity.builder().status(500).message(serviceException.getMessage())
					.code(serviceException.getErrorCode()).build();
		}else{
			entity = ResponseEntity.builder().status(500).message(e.getMessage())
					.code("-2").build();
		}
		
		return entity;
	}

}
