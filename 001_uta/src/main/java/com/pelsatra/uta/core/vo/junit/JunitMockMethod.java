package com.pelsatra.uta.core.vo.junit;

/**
 * One mock helper method of a generated test class: its name, return type and body code.
 */
public class JunitMockMethod {
	private String name;
	private String returnType;
	private String code;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
