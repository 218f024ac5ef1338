package com.pelsatra.uta.model;

/**
 * Data holder for one callee argument: value, qualified type name and type key.
 */
public class UTMCalleeParam {
	protected String value;
	protected String qualifiedName;
	protected String paramKey;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getQualifiedName() {
		return qualifiedName;
	}

	public void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}

	public String getParamKey() {
		return paramKey;
	}

	public void setParamKey(String paramKey) {
		this.paramKey = paramKey;
	}
}
