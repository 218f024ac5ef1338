/*
 * Holds one unit test result as three strings, the test class name, the test method name and the
 * result text, with plain getters and setters and no checks on the values.
 */
package com.pelsatra.uta.core.vo.quality;

public class QualityIndexJunitTestResult {
	private String testclass_name;
	private String testmethod_name;
	private String testresult;
	
	public String getTestclass_name() {
		return testclass_name;
	}
	public void setTestclass_name(String testclass_name) {
		this.testclass_name = testclass_name;
	}
	public String getTestmethod_name() {
		return testmethod_name;
	}
	public void setTestmethod_name(String testmethod_name) {
		this.testmethod_name = testmethod_name;
	}
	public String getTestresult() {
		return testresult;
	}
	public void setTestresult(String testresult) {
		this.testresult = testresult;
	}
	
	
}
