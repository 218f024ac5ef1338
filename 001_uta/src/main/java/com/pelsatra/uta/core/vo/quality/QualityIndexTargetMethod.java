/*
 * Collects quality figures for one target method: package, class and method names, line and branch
 * coverage each with total and missed counts, a test case count, a flag for generated JUnit code,
 * source text, and lists of test cases and unit test results. Every figure is stored as given.
 * Nothing here computes coverage from the counts or keeps testcase_cnt equal to the size of
 * testcases. The two lists are created in the constructor rather than lazily, so the add methods
 * depend on them staying non-null.
 */
package com.pelsatra.uta.core.vo.quality;

import com.pelsatra.uta.core.enums.CheckState;

import java.util.ArrayList;
import java.util.List;

public class QualityIndexTargetMethod {

	/**
	 * Marked transient, like enable below, so serializers that honour that modifier, such as Java
	 * serialization, skip it.
	 */
	private transient CheckState checkState;
	
	private transient boolean enable;
	
	private String package_name;
	
	private String class_name;
	
	private String method_name;
	
	/**
	 * Set independently of line_total_cnt and line_missed_cnt; whether it holds a fraction or a
	 * percentage is up to the caller.
	 */
	private double line_coverage;
	private int line_total_cnt;
	private int line_missed_cnt;
	
	private double branch_coverage;
	private int branch_total_cnt;
	private int branch_missed_cnt;
	
	private int testcase_cnt;
	
	private boolean junit_generated;
	
	private String source_data;
	
	private List<QualityIndexTestcase> testcases;
	
	private List<QualityIndexJunitTestResult> unittest_results;
	
	/**
	 * Both lists start empty here so that addUnittest_result and addTestcase can be called at
	 * once.
	 */
	public QualityIndexTargetMethod() {
		this.unittest_results = new ArrayList<>();
		testcases = new ArrayList<>();
	}
	
	public CheckState getCheckState() {
		return checkState;
	}

	public void setCheckState(CheckState checkState) {
		this.checkState = checkState;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public String getPackage_name() {
		return package_name;
	}

	public void setPackage_name(String package_name) {
		this.package_name = package_name;
	}

	public String getClass_name() {
		return class_name;
	}

	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}

	public String getMethod_name() {
		return method_name;
	}

	public void setMethod_name(String method_name) {
		this.method_name = method_name;
	}

	public double getLine_coverage() {
		return line_coverage;
	}

	public void setLine_coverage(double line_coverage) {
		this.line_coverage = line_coverage;
	}

	public int getLine_total_cnt() {
		return line_total_cnt;
	}

	public void setLine_total_cnt(int line_total_cnt) {
		this.line_total_cnt = line_total_cnt;
	}

	public int getLine_missed_cnt() {
		return line_missed_cnt;
	}

	public void setLine_missed_cnt(int line_missed_cnt) {
		this.line_missed_cnt = line_missed_cnt;
	}

	public double getBranch_coverage() {
		return branch_coverage;
	}

	public void setBranch_coverage(double branch_coverage) {
		this.branch_coverage = branch_coverage;
	}

	public int getBranch_total_cnt() {
		return branch_total_cnt;
	}

	public void setBranch_total_cnt(int branch_total_cnt) {
		this.branch_total_cnt = branch_total_cnt;
	}

	public int getBranch_missed_cnt() {
		return branch_missed_cnt;
	}

	public void setBranch_missed_cnt(int branch_missed_cnt) {
		this.branch_missed_cnt = branch_missed_cnt;
	}

	public int getTestcase_cnt() {
		return testcase_cnt;
	}

	public void setTestcase_cnt(int testcase_cnt) {
		this.testcase_cnt = testcase_cnt;
	}

	public String getSource_data() {
		return source_data;
	}

	public void setSource_data(String source_data) {
		this.source_data = source_data;
	}

	public boolean isJunit_generated() {
		return junit_generated;
	}

	public void setJunit_generated(boolean junit_generated) {
		this.junit_generated = junit_generated;
	}

	public List<QualityIndexJunitTestResult> getUnittest_results() {
		return unittest_results;
	}

	/**
	 * Replaces the list outright, with no lazy creation afterwards; passing null makes a later
	 * addUnittest_result throw NullPointerException.
	 */
	public void setUnittest_results(List<QualityIndexJunitTestResult> unittest_results) {
		this.unittest_results = unittest_results;
	}
	public void addUnittest_result(QualityIndexJunitTestResult unittest_result) {
		this.unittest_results.add(unittest_result);
	}

	public List<QualityIndexTestcase> getTestcases() {
		return testcases;
	}

	/**
	 * The same rule as setUnittest_results applies: keep the list non-null if addTestcase will be
	 * used.
	 */
	public void setTestcases(List<QualityIndexTestcase> testcases) {
		this.testcases = testcases;
	}
	
	public void addTestcase(QualityIndexTestcase testcase) {
		this.testcases.add(testcase);
	}
}
