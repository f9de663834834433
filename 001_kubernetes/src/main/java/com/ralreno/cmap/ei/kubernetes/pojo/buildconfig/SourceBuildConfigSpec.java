/*
 * Holds the spec of a source build configuration: build type, description and base docker image,
 * with nested objects for the source, target image, image build info, build result and trigger.
 * Values are stored as given with no checks, and Jackson writes only the non-empty ones.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.buildconfig;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * NON_EMPTY drops null fields and, for imageBuildInfo, an empty list too, so a spec with only
 * buildType set serializes as a single property.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SourceBuildConfigSpec {

	private String buildType;

	private String description;

	private String dockerImage;

	private ObjSource source;

	private ObjImage image;

	/**
	 * The setter stores the caller's list itself, not a copy, so later edits to that list show
	 * through getImageBuildInfo.
	 */
	private List<ObjImageBuildInfo> imageBuildInfo;

	private ObjBuildResult buildResult;

	private ObjBuildTrigger buildTrigger;

	public ObjBuildTrigger getBuildTrigger() {
		return buildTrigger;
	}

	public void setBuildTrigger(ObjBuildTrigger buildTrigger) {
		this.buildTrigger = buildTrigger;
	}

	public String getBuildType() {
		return buildType;
	}

	public void setBuildType(String buildType) {
		this.buildType = buildType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDockerImage() {
		return dockerImage;
	}

	public void setDockerImage(String dockerImage) {
		this.dockerImage = dockerImage;
	}

	public ObjSource getSource() {
		return source;
	}

	public void setSource(ObjSource source) {
		this.source = source;
	}

	public ObjImage getImage() {
		return image;
	}

	public void setImage(ObjImage image) {
		this.image = image;
	}

	public List<ObjImageBuildInfo> getImageBuildInfo() {
		return imageBuildInfo;
	}

	public void setImageBuildInfo(List<ObjImageBuildInfo> imageBuildInfo) {
		this.imageBuildInfo = imageBuildInfo;
	}

	public ObjBuildResult getBuildResult() {
		return buildResult;
	}

	public void setBuildResult(ObjBuildResult buildResult) {
		this.buildResult = buildResult;
	}

}
