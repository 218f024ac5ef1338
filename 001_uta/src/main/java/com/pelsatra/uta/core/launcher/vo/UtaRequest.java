/*
 * Carries the settings for one test run as a mutable bean: the class and method under test, a
 * fixture, input data, mocks, correlated variables, and several flags and maps. Callers fill it
 * with setters or the add/put helpers and read it back with getters. No field is checked or
 * defaulted beyond Java's zero values. Getters hand out the stored lists and maps themselves, so a
 * change made through a returned collection shows up in this request.
 */
package com.pelsatra.uta.core.launcher.vo;

import com.pelsatra.uta.core.vo.TestFixtureVO;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.mock.TestMockVO;
import com.pelsatra.uta.core.vo.variable.Variables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UtaRequest {
	private String testClass;
	private String testMethod;
	private TestFixtureVO testFixture;
	private List<TestdataVO> testInputs;
	private List<Variables> correlatedVars;
	/**
	 * Defaults to 0 when never set, and nothing here enforces a range.
	 */
	private int outputLimit;
	private boolean trace;
	private boolean interfaceMethod;
	private Map<String, String> timePatterns;
	private Map<String, String[]> projectTypes;
	private List<TestMockVO> mocks;

	private boolean rollback;

	private String coverageMode;

	private String methodkey;

	public String getTestClass() {
		return testClass;
	}

	public void setTestClass(String testClass) {
		this.testClass = testClass;
	}

	public String getTestMethod() {
		return testMethod;
	}

	public void setTestMethod(String testMethod) {
		this.testMethod = testMethod;
	}

	public List<Variables> getCorrelatedVars() {
		return correlatedVars;
	}

	/**
	 * Stores the caller's list itself, and addCorrelateVar appends into it, so a list passed here
	 * must be modifiable.
	 */
	public void setCorrelatedVars(List<Variables> correlatedVars) {
		this.correlatedVars = correlatedVars;
	}

	/**
	 * Creates the list on first use, so this can be called before setCorrelatedVars; a later
	 * setCorrelatedVars replaces the whole list, including anything added here.
	 */
	public void addCorrelateVar(Variables var) {
		if (correlatedVars == null) {
			correlatedVars = new ArrayList<Variables>();
		}
		correlatedVars.add(var);
	}

	public int getOutputLimit() {
		return outputLimit;
	}

	public void setOutputLimit(int outputLimit) {
		this.outputLimit = outputLimit;
	}

	public boolean isTrace() {
		return trace;
	}

	public void setTrace(boolean trace) {
		this.trace = trace;
	}

	public boolean isInterfaceMethod() {
		return interfaceMethod;
	}

	public void setInterfaceMethod(boolean interfaceMethod) {
		this.interfaceMethod = interfaceMethod;
	}

	public Map<String, String> getTimePatterns() {
		return timePatterns;
	}

	public void setTimePatterns(Map<String, String> timePatterns) {
		this.timePatterns = timePatterns;
	}

	/**
	 * Creates a HashMap on first use, so a repeated key keeps only the last value and a null key
	 * is accepted.
	 */
	public void putTimePatttern(String key, String val) {
		if (timePatterns == null) {
			timePatterns = new HashMap<String, String>();
		}
		timePatterns.put(key, val);
	}

	public Map<String, String[]> getProjectTypes() {
		return projectTypes;
	}

	public void setProjectTypes(Map<String, String[]> projectTypes) {
		this.projectTypes = projectTypes;
	}

	/**
	 * Creates the map on first use in the same way as the time-pattern map, and stores the array
	 * reference as given rather than a copy.
	 */
	public void putProjectType(String key, String[] value) {
		if (projectTypes == null) {
			projectTypes = new HashMap<String, String[]>();
		}
		projectTypes.put(key, value);
	}

	public boolean isRollback() {
		return rollback;
	}

	public void setRollback(boolean rollback) {
		this.rollback = rollback;
	}

	public String getCoverageMode() {
		return coverageMode;
	}

	public void setCoverageMode(String coverageMode) {
		this.coverageMode = coverageMode;
	}

	public String getMethodkey() {
		return methodkey;
	}

	public void setMethodkey(String methodkey) {
		this.methodkey = methodkey;
	}

	public TestFixtureVO getTestFixture() {
		return testFixture;
	}

	public void setTestFixture(TestFixtureVO testFixture) {
		this.testFixture = testFixture;
	}

	public List<TestdataVO> getTestInputs() {
		return testInputs;
	}

	public void setTestInputs(List<TestdataVO> testInputs) {
		this.testInputs = testInputs;
	}

	public List<TestMockVO> getMocks() {
		return mocks;
	}

	public void setMocks(List<TestMockVO> mocks) {
		this.mocks = mocks;
	}

}
