/*
 * Records the outcome of running one test case, method or suite, with identifiers, names, test
 * data, expected and executed values, SQL results, coverage and file paths. Results form a tree:
 * children and childResultList are two separate, lazily created lists of nested results, and
 * parent is a transient back-reference excluded from JSON and from field-based XML binding. Each
 * new instance gets a random 32-character id, and setResult keeps resultname in step with the
 * status's display name. clone produces a copy with the same id whose children are cloned
 * recursively and re-parented, while the test data list, SQL results and coverage stay shared.
 */
package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pelsatra.uta.core.vo.extension.TestresultWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class TestresultVO implements Cloneable {
	/**
	 * Status values for a result; each carries a display name that setResult copies into
	 * resultname. METHOD and SUITE sit beside the outcome values in the same enum.
	 */
	public enum TestResultStatus {
		/** 失敗 */
		FAIL("실패"),
		/** 成功 */
		PASS("성공"),
		/** 尚未執行 */
		NONE("미수행"),
		/** Method執行結果 */
		METHOD("Method"),
		/** Ssuite執行結果 */
		SUITE("Ssuite"),
		UNDEFINDED("undefined");
		private final String resultName;

		TestResultStatus(String resultName) {
			this.resultName = resultName;
		}

		public String getResultName() {
			return this.resultName;
		}
	}

	private int seq;
	private String id;
	private String methodId;
	private String classId;
	private String caseId;

	private String className;
	private String packageInfo;
	private String methodFullName;
	private String methodName;
	private String testcaseName;
	private String testcaseTodo;
	private String testcaseTodoId;
	private String testcaseDesc;
	private String testDate;// 測試日期
	private String testTime;// 測試時間
	private List<TestdataVO> testdata;

	private TestdataVO expected;
	private TestdataVO executed;
	private TestdataVO expectedValidate;
	private TestdataVO executedValidate;
	/**
	 * Starts as NONE, but resultname stays null until setResult is called, since this initializer
	 * does not go through the setter.
	 */
	private TestResultStatus result = TestResultStatus.NONE;

	private String resultfilePath;
	private String utafilePath;
	private String suitefilePath;
	private String resultsourcePath;
	private int startLine;
	/** 메소드의 시작라인. 즉, 테스트 메소드 시작 라인을 나타냄 */
	private int sLine;
	private String author;
	private String workGroup;
	private String programId;
	private TestcoverageVO coverageVo;

	/**
	 * Nested results that clone copies deeply; the field is null until getChildren or addChild
	 * creates the list.
	 */
	private List<TestresultVO> children;
	/** child */
	private List<TestresultVO> childResultList;
	@JsonIgnore
	private transient TestresultVO parent;

	private TestSqlResultVO sqlBeforeResultVO;
	private TestSqlResultVO sqlAfterResultVO;
	private TestSqlResultVO sqlValidateResultVO;

	private boolean enableSimulation;
	private boolean enableSql;
	private String suiteView;
	private String suiteid;
	private String traceId;
	private String classLogicalName;
	private String methodLogicalName;
	
	/** 화면에 보여주는 문자 */
	@JsonIgnore
	private transient String testdataString;
	/** html로 보여주는 부분에서 보여주는 결과 */
	private String resultname;
	/** 테스팅의 수행정보수행중 필요한 로그를 담을 변수 */
	private String testLog;
	

	/**
	 * Assigns a fresh id: UUID.randomUUID gives 36 characters in five hyphen-separated hex groups,
	 * and removing the 4 hyphens leaves 32 hex characters.
	 */
	public TestresultVO() {
		super();
		this.id = UUID.randomUUID().toString().replace("-", "");
	}

	public String getTestcaseTodoId() {
		return testcaseTodoId;
	}

	public void setTestcaseTodoId(String testcaseTodoId) {
		this.testcaseTodoId = testcaseTodoId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	/**
	 * Gets the sequence of testcase results.
	 * @return seq Returns the sequence of testcase results.
	 */
	public int getSeq() {
		return seq;
	}

	/**
	 * Sets the sequence of testcase results
	 * @param seq the sequence of testcase results
	 */
	public void setSeq(int seq) {
		this.seq = seq;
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

	public String getResultfilePath() {
		return this.resultfilePath;
	}

	public void setResultfilePath(String resultfilePath) {
		this.resultfilePath = resultfilePath;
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

	public String getTestcaseName() {
		return testcaseName;
	}

	public void setTestcaseName(String testcaseName) {
		this.testcaseName = testcaseName;
	}

	public String getTestDate() {
		return testDate;
	}

	public void setTestDate(String testDate) {
		this.testDate = testDate;
	}

	public String getTestTime() {
		return testTime;
	}

	public void setTestTime(String testTime) {
		this.testTime = testTime;
	}

	public List<TestdataVO> getTestdata() {
		return testdata;
	}

	public void setTestdata(List<TestdataVO> testdataList) {
		this.testdata = testdataList;
	}

	public TestdataVO getExpected() {
		return expected;
	}

	public void setExpected(TestdataVO expected) {
		this.expected = expected;
	}

	public TestdataVO getExecuted() {
		return executed;
	}

	public void setExecuted(TestdataVO executed) {
		this.executed = executed;
	}

	public TestResultStatus getResult() {
		return result;
	}

	/**
	 * Also overwrites resultname with the status's display name, so result must not be null; a
	 * later setResultname call can still make the two differ.
	 */
	public void setResult(TestResultStatus result) {
		this.result = result;
		this.setResultname(result.getResultName());
	}

	public String getPackageInfo() {
		return packageInfo;
	}

	public void setPackageInfo(String packageInfo) {
		this.packageInfo = packageInfo;
	}

	public String getMethodFullName() {
		return methodFullName;
	}

	public void setMethodFullName(String methodFullName) {
		this.methodFullName = methodFullName;
	}

	public String getTestcaseDesc() {
		return testcaseDesc;
	}

	public void setTestcaseDesc(String testcaseDesc) {
		this.testcaseDesc = testcaseDesc;
	}

	public TestcoverageVO getCoverageVo() {
		return coverageVo;
	}

	public void setCoverageVo(TestcoverageVO coverageVo) {
		this.coverageVo = coverageVo;
	}

	public int getStartLine() {
		return startLine;
	}

	public void setStartLine(int startLine) {
		this.startLine = startLine;
	}

	/**
	 * Gets the starting position of the test method. i.e.) the starting line of the testing method
	 * @return sLine the starting position of the test method
	 */
	public int getsLine() {
		return sLine;
	}

	/**
	 * Sets the starting position of the test method. i.e.) the starting line of the testing
	 * @param sLine the starting position of the test method. i.e.) the starting line of the test
	 * method
	 */
	public void setsLine(int sLine) {
		this.sLine = sLine;
	}

	public String getResultsourcePath() {
		return resultsourcePath;
	}

	public void setResultsourcePath(String resultsourcePath) {
		this.resultsourcePath = resultsourcePath;
	}

	public String getTestcaseTodo() {
		return testcaseTodo;
	}

	public void setTestcaseTodo(String testcaseTodo) {
		this.testcaseTodo = testcaseTodo;
	}

	/**
	 * Creates the list on first access, so callers get a live list they can add to and a result
	 * without children returns an empty list, not null.
	 */
	public List<TestresultVO> getChildren() {
		if (children == null) {
			children = new ArrayList<TestresultVO>();
		}
		return children;
	}

	public void setChildren(List<TestresultVO> children) {
		this.children = children;
	}

	/**
	 * Does not set the child's parent; clone sets the parent itself before calling this.
	 */
	public void addChild(TestresultVO resultvo) {
		if (children == null) {
			children = new ArrayList<TestresultVO>();
		}
		children.add(resultvo);
	}

	/**
	 * Child Result를 가져옴.
	 * @return childResultList, child
	 */
	public List<TestresultVO> getChildResultList() {
		// Lazily created like children, but kept as a separate list.
		if (this.childResultList == null) {
			childResultList = new ArrayList<TestresultVO>();
		}
		return childResultList;
	}

	/**
	 * Child Result를 set
	 * @param childResultList child
	 */
	public void setChildResultList(List<TestresultVO> childResultList) {
		this.childResultList = childResultList;
	}
	
	/**
	 * Child Result를 add
	 * @param resultvo child
	 */
	public void addChildResultList(TestresultVO resultvo) {
		if (this.childResultList == null) {
			childResultList = new ArrayList<TestresultVO>();
		}
		childResultList.add(resultvo);
	}

	public TestresultVO getParent() {
		return parent;
	}

	public void setParent(TestresultVO parent) {
		this.parent = parent;
	}

	public String getUtafilePath() {
		return utafilePath;
	}

	public void setUtafilePath(String utafilePath) {
		this.utafilePath = utafilePath;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public TestSqlResultVO getSqlBeforeResultVO() {
		return sqlBeforeResultVO;
	}

	public void setSqlBeforeResultVO(TestSqlResultVO sqlBeforeResultVO) {
		this.sqlBeforeResultVO = sqlBeforeResultVO;
	}

	public TestSqlResultVO getSqlAfterResultVO() {
		return sqlAfterResultVO;
	}

	public void setSqlAfterResultVO(TestSqlResultVO sqlAfterResultVO) {
		this.sqlAfterResultVO = sqlAfterResultVO;
	}

	public TestSqlResultVO getSqlValidateResultVO() {
		return sqlValidateResultVO;
	}

	public void setSqlValidateResultVO(TestSqlResultVO sqlValidateResultVO) {
		this.sqlValidateResultVO = sqlValidateResultVO;
	}

	public boolean isEnableSimulation() {
		return enableSimulation;
	}

	public void setEnableSimulation(boolean isEnableSimulation) {
		this.enableSimulation = isEnableSimulation;
	}

	public boolean isEnableSql() {
		return enableSql;
	}

	public void setEnableSql(boolean isEnableSql) {
		this.enableSql = isEnableSql;
	}

	public String getSuiteView() {
		return suiteView;
	}

	public void setSuiteView(String suiteView) {
		this.suiteView = suiteView;
	}

	public String getSuitefilePath() {
		return suitefilePath;
	}

	public void setSuitefilePath(String suitefilePath) {
		this.suitefilePath = suitefilePath;
	}

	public String getSuiteid() {
		return suiteid;
	}

	public void setSuiteid(String suiteid) {
		this.suiteid = suiteid;
	}

	public String getTraceId() {
		return traceId;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getWorkGroup() {
		return workGroup;
	}

	public void setWorkGroup(String workGroup) {
		this.workGroup = workGroup;
	}

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
	}

	public TestdataVO getExpectedValidate() {
		return expectedValidate;
	}

	public void setExpectedValidate(TestdataVO expectedValidate) {
		this.expectedValidate = expectedValidate;
	}

	public TestdataVO getExecutedValidate() {
		return executedValidate;
	}

	public void setExecutedValidate(TestdataVO executedValidate) {
		this.executedValidate = executedValidate;
	}

	public String getClassLogicalName() {
		return classLogicalName;
	}

	public void setClassLogicalName(String classLogicalName) {
		this.classLogicalName = classLogicalName;
	}

	public String getMethodLogicalName() {
		return methodLogicalName;
	}

	public void setMethodLogicalName(String methodLogicalName) {
		this.methodLogicalName = methodLogicalName;
	}

	public String getTestdataString() {
		return testdataString;
	}

	public void setTestdataString(String testdataString) {
		this.testdataString = testdataString;
	}

	public String getResultname() {
		return resultname;
	}

	public void setResultname(String resultname) {
		this.resultname = resultname;
	}

	/**
	 * Gets the testing result log
	 * @return testLog testing result log
	 */
	public String getTestLog() {
		return testLog;
	}

	/**
	 * Sets the testing result log
	 * @param testLog the testing result log
	 */
	public void setTestLog(String testLog) {
		this.testLog = testLog;
	}

	/**
	 * Copies field by field into a new TestresultVO, overwriting the constructor's random id with
	 * this id so both objects share it. expected, executed, expectedValidate and executedValidate
	 * are cloned when present, while the testdata list, SQL results and coverageVo are shared
	 * references; children are cloned recursively and each copy is re-parented to the new result.
	 */
	@Override
	public Object clone() {
		TestresultVO copy = new TestresultVO();
		// Replaces the random id the constructor just generated, so the copy and the source carry
		// the same id.
		copy.setId(this.id);
		copy.setMethodId(this.methodId);
		copy.setClassId(this.classId);
		copy.setCaseId(this.caseId);

		copy.setClassName(this.className);
		copy.setPackageInfo(this.packageInfo);
		copy.setMethodFullName(this.methodFullName);
		copy.setMethodName(this.methodName);
		copy.setTestcaseName(this.testcaseName);
		copy.setTestcaseTodo(this.testcaseTodo);
		copy.setTestcaseTodoId(this.testcaseTodoId);
		copy.setTestcaseDesc(this.testcaseDesc);

		copy.setTestDate(this.testDate);
		copy.setTestTime(this.testTime);

		// Same list instance: edits to the copy's testdata list show up in the source.
		copy.setTestdata(this.testdata);
		// Each TestdataVO is cloned only when set; null fields stay null on the copy.
		if (this.executed != null) {
			copy.setExecuted((TestdataVO) this.executed.clone());
		}
		if (this.executedValidate != null) {
			copy.setExecutedValidate((TestdataVO) this.executedValidate.clone());
		}
		if (this.expected != null) {
			copy.setExpected((TestdataVO) this.expected.clone());
		}
		
		if (this.expectedValidate != null) {
			copy.setExpectedValidate((TestdataVO) this.expectedValidate.clone());
		}
		// setResult also writes resultname from the status; the setResultname call at the end then
		// restores the source's own resultname in case it was set separately.
		copy.setResult(result);
		copy.setResultfilePath(this.resultfilePath);
		copy.setUtafilePath(this.utafilePath);
		copy.setSuitefilePath(this.suitefilePath);
		copy.setResultsourcePath(this.resultsourcePath);
		copy.setStartLine(this.startLine);
		copy.setCoverageVo(this.coverageVo);
		// A null or empty children list is skipped, leaving the copy's children null until first
		// accessed.
		if (children != null && !children.isEmpty()) {
			for (TestresultVO childResultvo : children) {
				// The nested clone first gives the child copy whatever parent the original child
				// had; the next line then replaces that with the new copy, so this order must be
				// kept.
				TestresultVO childResultvocopy = (TestresultVO) childResultvo.clone();
				childResultvocopy.setParent(copy);
				copy.addChild(childResultvocopy);
			}
		}
		// The top-level copy keeps the source's parent, but is not added to that parent's
		// children.
		copy.setParent(this.getParent());
		// SQL results and coverageVo are shared by reference.
		copy.setSqlBeforeResultVO(sqlBeforeResultVO);
		copy.setSqlAfterResultVO(sqlAfterResultVO);
		copy.setSqlValidateResultVO(sqlValidateResultVO);
		copy.setTraceId(traceId);
		copy.setEnableSimulation(enableSimulation);
		copy.setEnableSql(enableSql);
		copy.setSuiteView(suiteView);
		copy.setSuiteid(suiteid);
		copy.setAuthor(author);
		copy.setWorkGroup(workGroup);
		copy.setProgramId(programId);
		copy.setClassLogicalName(classLogicalName);
		copy.setMethodLogicalName(methodLogicalName);

		// Copied even though the field is transient and ignored by JSON, so the display text
		// survives an in-memory copy.
		copy.setTestdataString(testdataString);
		// Runs after setResult so the copy keeps the source's resultname even when it was changed
		// after setResult.
		copy.setResultname(resultname);
		return copy;
	}

	public TestresultWrapper cloneWrapper() {
		return null;
	}

}
