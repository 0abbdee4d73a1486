/*
 * The serializable type that cm.send takes for every message; it carries a module name, which can
 * only be set, and a modifyRequest flag.
 */
package com.as.common;

import java.io.Serializable;

public class bm implements Serializable {

	private String moduleName;
	private boolean modifyRequest;

	public void setModuleName(String moduleName) { this.moduleName = moduleName; }

	public void setModifyRequest(boolean modifyRequest) { this.modifyRequest = modifyRequest; }

	public boolean isModifyRequest() { return modifyRequest; }
}
