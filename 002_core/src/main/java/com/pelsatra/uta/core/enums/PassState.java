/*
 * Test outcomes, each with a text value that getValue returns; PASS and FAIL use their own names.
 */
package com.pelsatra.uta.core.enums;

public enum PassState {
	PASS("PASS"), INIT(""), FAIL("FAIL");
	
	private final String value;

	PassState(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
