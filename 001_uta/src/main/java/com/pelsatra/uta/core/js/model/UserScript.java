package com.pelsatra.uta.core.js.model;

/**
 * Script text run before or after a test case. Variable placeholders in it are replaced by
 * VarPlaceHolderResolver.resolveUserScript.
 */
public class UserScript implements Cloneable {
	private String scriptData;

	public String getScriptData() {
		return scriptData;
	}

	public void setScriptData(String scriptData) {
		this.scriptData = scriptData;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
