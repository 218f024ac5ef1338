package com.pelsatra.uta.core.vo;

/**
 * One argument of a callee call: its value (the argument text), the qualified name of its type
 * and its type key.
 */
public class TestCaseCalleeParam {
	private String value;
	private String qualifiedName;
	private String paramKey;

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
