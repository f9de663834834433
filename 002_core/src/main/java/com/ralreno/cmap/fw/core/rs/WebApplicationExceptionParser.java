/*
 * Reads the ResponseEntity carried in a WebApplicationException's response body. getStatus,
 * getCode and getMessage each parse that entity again and return a single field of it.
 */
package com.ralreno.cmap.fw.core.rs;

import javax.ws.rs.WebApplicationException;

public class WebApplicationExceptionParser {

	private WebApplicationExceptionParser() {
	}

	public static int getStatus(WebApplicationException e) {
		ResponseEntity entity = parserResponseEntity(e);
		return entity.getStatus();
	}

	public static String getCode(WebApplicationException e) {
		ResponseEntity entity = parserResponseEntity(e);
		return entity.getCode();
	}

	public static String getMessage(WebApplicationException e) {
		ResponseEntity entity = parserResponseEntity(e);
		return entity.getMessage();
	}
	
	public static ResponseEntity parserResponseEntity(WebApplicationException e){
		// The response must hold a body that readEntity can map to ResponseEntity.
		return e.getResponse().readEntity(ResponseEntity.class);
	}

}
