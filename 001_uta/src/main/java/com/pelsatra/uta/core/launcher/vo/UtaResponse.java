/*
 * Holds the outcome of a test run as a mutable bean: method, case, suite and trace identifiers,
 * two TestdataVO values, three SQL result snapshots, coverage and two flags. It does no work of
 * its own: the code that runs the test sets the fields and the caller reads them. Unset references
 * stay null and unset flags stay false.
 */
package com.pelsatra.uta.core.launcher.vo;

import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestcoverageVO;
import com.pelsatra.uta.core.vo.TestdataVO;

public class UtaResponse {

	private String methodId;
	private String caseId;

	private String suiteId;
	private String traceId;
	private TestdataVO executed;
	private TestdataVO validateOutput;
	/**
	 * Stays false unless set; nothing in this class ties it to the three TestSqlResultVO fields
	 * below, which are stored independently.
	 */
	private boolean enableSql;
	private TestSqlResultVO beforeSqlResult;
	private TestSqlResultVO afterSqlResult;
	private TestSqlResultVO validateSqlResult;
	private TestcoverageVO coverage;
	/**
	 * Defaults to false like enableSql, and both flags are only stored, changing no other field.
	 */
	private boolean enableSimulation;

	public String getTraceId() {
		return traceId;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}

	public TestdataVO getExecuted() {
		return executed;
	}

	public void setExecuted(TestdataVO executed) {
		this.executed = executed;
	}

	public TestdataVO getValidateOutput() {
		return validateOutput;
	}

	public void setValidateOutput(TestdataVO validateOutput) {
		this.validateOutput = validateOutput;
	}

	public TestcoverageVO getCoverage() {
		return coverage;
	}

	public void setCoverage(TestcoverageVO coverage) {
		this.coverage = coverage;
	}

	public TestSqlResultVO getBeforeSqlResult() {
		return beforeSqlResult;
	}

	public void setBeforeSqlResult(TestSqlResultVO beforeSqlResult) {
		this.beforeSqlResult = beforeSqlResult;
	}

	public TestSqlResultVO getAfterSqlResult() {
		return afterSqlResult;
	}

	public void setAfterSqlResult(TestSqlResultVO afterSqlResult) {
		this.afterSqlResult = afterSqlResult;
	}

	public TestSqlResultVO getValidateSqlResult() {
		return validateSqlResult;
	}

	public void setValidateSqlResult(TestSqlResultVO validateSqlResult) {
		this.validateSqlResult = validateSqlResult;
	}

	public boolean isEnableSql() {
		return enableSql;
	}

	public void setEnableSql(boolean enableSql) {
		this.enableSql = enableSql;
	}

	public boolean isEnableSimulation() {
		return enableSimulation;
	}

	public void setEnableSimulation(boolean enableSimulation) {
		this.enableSimulation = enableSimulation;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}

	public String getMethodId() {
		return methodId;
	}

	public void setMethodId(String methodId) {
		this.methodId = methodId;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

}
