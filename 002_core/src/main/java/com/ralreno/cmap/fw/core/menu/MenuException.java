/*
 * Checked exception for menu building that keeps the caught exception in its own wrappedEx field
 * rather than passing it to super as the cause.
 */
package com.ralreno.cmap.fw.core.menu;

public class MenuException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * 被包装的异常
	 */
	private Exception wrappedEx;

	public MenuException(String errMsg, Exception excep) {
		super(errMsg);
		this.wrappedEx = excep;
	}

	public MenuException() {
		super();
	}
	
	
	public Exception getWrappedEx() {
		return wrappedEx;
	}

}
