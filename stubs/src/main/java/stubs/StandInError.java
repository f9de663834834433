/*
 * Part of the stand-in for the Kubernetes enabler service (see KubeStandIn): its error codes.
 */
package stubs;

import com.ralreno.cmap.fw.core.rs.exception.ErrorType;

enum StandInError implements ErrorType {
	NOT_FOUND("404", "{} {} not found"),
	ALREADY_EXISTS("409", "{} {} already exists"),
	NO_NAME("400", "{} needs metadata.name");

	private final String code;
	private final String message;

	StandInError(String code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
