/*
 * Pairs one TestsubStatement with a coverage flag; both fields are package-private and default to
 * null and false.
 */
package com.pelsatra.uta.core.vo;

public class TestsubStatementInfo {
	boolean covered;
	TestsubStatement subStatement;

	public boolean isCovered() {
		return covered;
	}

	public void setCovered(boolean isCovered) {
		this.covered = isCovered;
	}

	public TestsubStatement getSubStatement() {
		return subStatement;
	}

	public void setSubStatement(TestsubStatement subStatement) {
		this.subStatement = subStatement;
	}

}
