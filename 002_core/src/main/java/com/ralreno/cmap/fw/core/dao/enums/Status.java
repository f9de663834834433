/*
 * Two-state validity flag whose constants each carry a display label, returned by getTipName.
 */
package com.ralreno.cmap.fw.core.dao.enums;

public enum Status {
	 INVALID("无效"), VALID("有效");

	    private String tipName;

	    Status(String name) {
	        this.tipName = name;
	    }

	    public String getTipName() {
	        return tipName;
	    }
}
