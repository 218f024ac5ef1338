/*
 * Holds the display values of one test result as plain strings, with a getter and setter for each
 * field.
 */
package com.pelsatra.uta.core.vo.group;

/**
 * The fields have package access, so classes in this package can read or write them without the
 * accessors. Each field stays null until it is set.
 */
public class ResultVO {
	String suiteView;
	String methodName;
	String className;
	String resultName;

	// Coverage 값
	String lineCoverage;
	/**
	 * The coverage values are kept as text, so no number format or range is checked here. Callers
	 * must parse them if they need numbers.
	 */
	String brCoverage;
	String bizCoverage;

	String testData;
	/**
	 * This setting is stored as a string rather than a boolean, so any text is accepted and no
	 * default is applied.
	 */
	String strEnableSimulation;

	String strEnableSql;

	String etc;

	public String getSuiteView() {
		return suiteView;
	}

	public void setSuiteView(String suiteView) {
		this.suiteView = suiteView;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getResultName() {
		return resultName;
	}

	public void setResultName(String resultName) {
		this.resultName = resultName;
	}

	public String getLineCoverage() {
		return lineCoverage;
	}

	public void setLineCoverage(String lineCoverage) {
		this.lineCoverage = lineCoverage;
	}

	public String getBrCoverage() {
		return brCoverage;
	}

	public void setBrCoverage(String brCoverage) {
		this.brCoverage = brCoverage;
	}

	public String getBizCoverage() {
		return bizCoverage;
	}

	public void setBizCoverage(String bizCoverage) {
		this.bizCoverage = bizCoverage;
	}

	public String getTestData() {
		return testData;
	}

	public void setTestData(String testData) {
		this.testData = testData;
	}

	public String getStrEnableSimulation() {
		return strEnableSimulation;
	}

	public void setStrEnableSimulation(String strEnableSimulation) {
		this.strEnableSimulation = strEnableSimulation;
	}

	public String getStrEnableSql() {
		return strEnableSql;
	}

	/**
	 * Like every setter here, this stores the given value without checks, including null.
	 */
	public void setStrEnableSql(String strEnableSql) {
		this.strEnableSql = strEnableSql;
	}

	public String getEtc() {
		return etc;
	}

	public void setEtc(String etc) {
		this.etc = etc;
	}

}
