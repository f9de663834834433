/*
 * Holds a Git repository location and branch as plain strings for JSON binding; unset fields are
 * left out and unknown properties are ignored.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.buildconfig;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObjGit {

	private String url;

	private String branch;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

}
