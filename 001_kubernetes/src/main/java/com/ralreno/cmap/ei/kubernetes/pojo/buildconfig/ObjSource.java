/*
 * Describes where build source comes from: a sourceType plus optional git or svn settings and
 * secrets, each held as a separate object.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.buildconfig;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Jackson omits null and empty properties, so an unset git or svn, or an empty sourceType, is left
 * out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ObjSource {

	private String sourceType;
	
	private ObjGit git;

	private ObjSvn svn;
	
	private ObjSecrets secrets;

	public ObjGit getGit() {
		return git;
	}

	public void setGit(ObjGit git) {
		this.git = git;
	}

	public ObjSvn getSvn() {
		return svn;
	}

	public void setSvn(ObjSvn svn) {
		this.svn = svn;
	}

	public ObjSecrets getSecrets() {
		return secrets;
	}

	public void setSecrets(ObjSecrets secrets) {
		this.secrets = secrets;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	
}
