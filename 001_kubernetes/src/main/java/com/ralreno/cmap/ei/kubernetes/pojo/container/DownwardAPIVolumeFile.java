/*
 * Describes one file in a downward API volume: the path it is written to, a file mode, and
 * selectors for its content, fieldRef for an object field and resourceFieldRef for a resource
 * field.
 */
package com.ralreno.cmap.ei.kubernetes.pojo.container;

public class DownwardAPIVolumeFile {
	private String path;
	private ObjectFieldSelector fieldRef;
	/**
	 * Kept as a String and never parsed or range-checked here.
	 */
	private String mode;
	private ResourceFieldSelector resourceFieldRef;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public ObjectFieldSelector getFieldRef() {
		return fieldRef;
	}

	public void setFieldRef(ObjectFieldSelector fieldRef) {
		this.fieldRef = fieldRef;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public ResourceFieldSelector getResourceFieldRef() {
		return resourceFieldRef;
	}

	public void setResourceFieldRef(ResourceFieldSelector resourceFieldRef) {
		this.resourceFieldRef = resourceFieldRef;
	}
}
