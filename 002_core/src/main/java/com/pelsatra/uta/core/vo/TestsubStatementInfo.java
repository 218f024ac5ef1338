package com.pelsatra.uta.core.vo;

/**
 * Pairs a sub-statement with its coverage flag; a new instance is uncovered and has no statement.
 */
public class TestsubStatementInfo {

	boolean isCovered;

	TestsubStatement subStatement;

	public boolean isCovered() {
		return isCovered;
	}

	public void setCovered(boolean isCovered) {
		this.isCovered = isCovered;
	}

	public TestsubStatement getSubStatement() {
		return subStatement;
	}

	public void setSubStatement(TestsubStatement subStatement) {
		this.subStatement = subStatement;
	}

}
