/*
 * Carries a build trigger's settings as four String properties, read and written through getters
 * and setters with no validation or defaults.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.buildconfig;

public class ObjBuildTrigger {

	/**
	 * Held as a String rather than a boolean, so the values it may take are left to the code that
	 * fills it.
	 */
	private String isRely;

	private String pollSCM;

	private String relyProject;

	private String relyType;

	public String getIsRely() {
		return isRely;
	}

	public void setIsRely(String isRely) {
		this.isRely = isRely;
	}

	public String getPollSCM() {
		return pollSCM;
	}

	public void setPollSCM(String pollSCM) {
		this.pollSCM = pollSCM;
	}

	public String getRelyProject() {
		return relyProject;
	}

	public void setRelyProject(String relyProject) {
		this.relyProject = relyProject;
	}

	public String getRelyType() {
		return relyType;
	}

	public void setRelyType(String relyType) {
		this.relyType = relyType;
	}

}
