/*
 * Gathers what one test case returns as a unittest XML document through JAXB. It holds string keys
 * for the class, method, case, suite and trace, and the TestdataVO that was run along with one
 * holding the output to validate. It also has three TestSqlResultVO slots, coverage data and two
 * on/off flags. Binding uses the fields, so element names follow the field names and the accessors
 * play no part in the XML.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestcoverageVO;
import com.pelsatra.uta.core.vo.TestdataVO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The input classes use the same unittest root name, so the element name alone does not tell which
 * of them a document holds.
 */
@XmlRootElement(name = "unittest")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTAReturnparam {
	/**
	 * None of these fields carry nillable, so a null string is omitted from the XML rather than
	 * written as an empty element.
	 */
	private String classId;
	private String methodId;
	private String caseId;
	private String className;
	private String methodName;
	private String caseName;
	private String suiteId;
	private String traceId;

	private TestdataVO executed;
	
	/**
	 * The before, after and validate SQL results are separate fields, and each stays null unless
	 * it is set on its own.
	 */
	private TestSqlResultVO beforeSqlResultVO;
	
	private TestSqlResultVO afterSqlResultVO;

	private TestSqlResultVO validateSqlResultVO;

	private TestdataVO validateOutput;

	private TestcoverageVO coverage;
	
	/**
	 * Field access names the element after the field, so it appears as isEnableSql even though the
	 * accessors use enableSql. A primitive boolean is always written, and it is false when unset.
	 */
	private boolean isEnableSql;
	
	private boolean isEnableSimulation;

	public TestdataVO getExecuted() {
		return executed;
	}

	public void setExecuted(TestdataVO executed) {
		this.executed = executed;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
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

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getCaseName() {
		return caseName;
	}

	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	public TestSqlResultVO getBeforeSqlResultVO() {
		return beforeSqlResultVO;
	}

	public void setBeforeSqlResultVO(TestSqlResultVO beforeSqlResultVO) {
		this.beforeSqlResultVO = beforeSqlResultVO;
	}

	public TestSqlResultVO getAfterSqlResultVO() {
		return afterSqlResultVO;
	}

	public void setAfterSqlResultVO(TestSqlResultVO afterSqlResultVO) {
		this.afterSqlResultVO = afterSqlResultVO;
	}

	public TestSqlResultVO getValidateSqlResultVO() {
		return validateSqlResultVO;
	}

	public void setValidateSqlResultVO(TestSqlResultVO validateSqlResultVO) {
		this.validateSqlResultVO = validateSqlResultVO;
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

	public boolean isEnableSql() {
		return isEnableSql;
	}

	public void setEnableSql(boolean isEnableSql) {
		this.isEnableSql = isEnableSql;
	}

	public boolean isEnableSimulation() {
		return isEnableSimulation;
	}

	public void setEnableSimulation(boolean isEnableSimulation) {
		this.isEnableSimulation = isEnableSimulation;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}

	public String getTraceId() {
		return traceId;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}
 
}
