package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * testing실행결과에 대해서 테이블명에 바인딩하기 위해 사용한다.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestresultVO implements Cloneable {

    private int seq;
    /** Uta Rcp 에서 테스트 결과에 대한 UUID*/
    private String id = UUID.randomUUID().toString().replace("-", "");
    /** 테스트 메소드 id */
    private String methodId;
    /** 테스트 클래스 id */
    private String classId;
    /** 테스트 케이스 id */
    private String caseId;
    /** testing해야 할 클래스명을 가지는 변수(1:*관계) */
    private String className;
    /** testing해야 할 클래스의 package정보를 가지는 변수(1:*관계)*/
    private String packageInfo;
    /** testing해야 할 메소드의 인자를 포함한 full명(패키지포함)을 담고 있는 변수 */
    private String methodFullName;
    /** testing해야 할 메소드명을 가지는 변수(1:*관계)*/
    private String methodName;
    /** testing해야 할 케이스명을 가지는 변수(1:*관계)*/
    private String testcaseName;
    /** 테스팅결과에 대한 할일의 값을 가지는 변수 */
    private String testcaseTodo;
    /** 테스팅결과에 대한 할일의 UUID를 가지는 변수 */
    private String testcaseTodoId;
    /** testing결과에 대한 변동사항을 적어야 할 내용을 가지는 변수(1:*관계)*/
    private String testcaseDesc;
    /** 테스팅일자정보를 가지는 변수(1:*관계)*/
    private String testDate;
    /** 테스팅시간정보를 가지는 변수(1:*관계)*/
    private String testTime;
    /** 테스트 입력값(ArrayList로 구현) */
    private List<TestinputVO> testdata;
    /** 테스트입력값 대한 스트링 값 */
    private String testdataString;
    /** 테스팅의 기대값(TestoutputVO) */
    private TestoutputVO expected;
    /** 테스팅의 수행값(TestoutputVO) */
    private TestoutputVO executed;
    /** 테스팅의 결과값 */
    private int result;
    /** 테스팅의 결과명 */
    private String resultname;
    /** 테스팅의 수행정보수행중 필요한 로그를 담을 변수 */
    private String testLog;
    /** 테스트 결과파일 path명 */
    private String resultfilePath = null;
    /** 테스트 파일 path명 */
    private String utafilePath;
    /** 테스트 스위트 파일 path명*/
    private String suitefilePath;
    /** source파일 경로명 */
    private String resultsourcePath = null;
    /** 메소드의 시작라인. 즉, 테스트 메소드 시작 라인을 나타냄 */
    private int sLine;
    /** 커버리지 정보*/
    private TestcoverageVO coverageVo;
    /** child */
    private List<TestresultVO> childResultList;
    /** parent */
    @XmlTransient
    private TestresultVO parent;
    /**SQL before 결과*/
    private TestSqlResultVO sqlBeforeResultVO;
    /**SQL after 결과*/
    private TestSqlResultVO sqlAfterResultVO;
    /**시뮬레이션 여부*/
    private boolean isEnableSimulation;
    /**is Sql*/
    private boolean isEnableSql;
    
    //RCPView에서 쓸 데이터
    private String suiteView;
    private String suiteid;
    
    /**
     * Gets the testcase task of the UUID.
     * @return testcaseTodoId Returns the testcase task of the UUID.
     */
    public String getTestcaseTodoId() {
        return testcaseTodoId;
    }

    /**
     * Sets the testcase of task of the UUID.
     * @param testcaseTodoId testcase of task of the UUID.
     */
    public void setTestcaseTodoId(String testcaseTodoId) {
        this.testcaseTodoId = testcaseTodoId;
    }

    /**
     * Gets uta class id.
     * @return classId uta class UUID
     */
    public String getClassId() {
        return classId;
    }

    /**
     * Sets uta class id.
     * @param classId uta class UUID
     */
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

    /**
     * Gets UUID of uta method
     * @return methodId Returns UUID of uta method.
     */
    public String getMethodId() {
        return methodId;
    }

    /**
     * Sets UUID of uta method.
     * @param methodId UUID of uta method.
     */
    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }
    
    /**
     * Gets UUID of a case related to an uta method
     * @return caseId Returns UUID of a case related to an uta method.
     */
    public String getCaseId() {
        return caseId;
    }
    
    /**
     * Sets UUID of a case related to an uta method
     * @param caseId UUID of a case related to an uta method
     */
    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * Gets file path of the uta result
     * @return resultfilePath Returns file path of the uta result.
     */
    public String getResultfilePath() {
        return resultfilePath;
    }

    /**
     * Sets file path of the uta result.
     * @param resultfilePath file path of the uta result
     */
    public void setResultfilePath(String resultfilePath) {
        this.resultfilePath = resultfilePath;
    }

    /**
     * Gets name of the testing class
     * @return className Returns name of the testing class
     */
    public String getClassName() {
        return className;
    }

    /**
     * Sets name of the testing class
     * @param className name of the testing class
     */
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Gets the testing method name
     * @return methodName name of the testing method
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the testing method name
     * @param methodName name of the testing method
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Gets the testing case name
     * @return testcaseName testing case name
     */
    public String getTestcaseName() {
        return testcaseName;
    }

    /**
     * Sets the testing case name
     * @param testcaseName testing case name
     */
    public void setTestcaseName(String testcaseName) {
        this.testcaseName = testcaseName;
    }

    /**
     * Gets the executed date
     * @return testDate executed date
     */
    public String getTestDate() {
        return testDate;
    }

    /**
     * Sets the executed date
     * @param testDate executed date
     */
    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    /**
     * Gets the executed time
     * @return testTime executed time
     */
    public String getTestTime() {
        return testTime;
    }

    /**
     * Sets the executed time
     * @param testTime executed time
     */
    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    /**
     * Gets test data
     * @return testdata testdata
     */
    public List<TestinputVO> getTestdata() {
        return testdata;
    }

    /**
     * Sets test data
     * @param testdata testdata
     */
    public void setTestdata(List<TestinputVO> testdata) {
        this.testdata = testdata;
    }

    /**
     * Gets expected value
     * @return expected expected value
     */
    public TestoutputVO getExpected() {
        return expected;
    }

    /**
     * Sets expected value
     * @param expected expected value
     */
    public void setExpected(TestoutputVO expected) {
        this.expected = expected;
    }

    /**
     * Gets executed value
     * @return executed value
     */
    public TestoutputVO getExecuted() {
        return executed;
    }

    /**
     * Sets executed value
     * @param executed value executed value
     */
    public void setExecuted(TestoutputVO executed) {
        this.executed = executed;
    }

    /**
     * Gets testing result
     * @return result testing result
     */
    public int getResult() {
        return result;
    }

    /**
     * Sets testing result
     * @param result testing result
     */
    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Gets the name of the testing result
     * @return resultname testing result name
     */
    public String getResultname() {
        return resultname;
    }

    /**
     * Sets the name of the testing result
     * @param resultname testing result name
     */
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
     * Gets the full name of a testing class
     * @return packageInfo the full name of a testing class
     */
    public String getPackageInfo() {
        return packageInfo;
    }

    /**
     * Sets the full name of a testing class
     * @param packageInfo the full name of a testing class
     */
    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }

    /**
     * Gets the testing method full name of the argument
     * @return methodFullName testing method full name of the argument
     */
    public String getMethodFullName() {
        return methodFullName;
    }

    /**
     * Sets the testing method full name of the argument
     * @param methodFullName testing method full name of the argument
     */
    public void setMethodFullName(String methodFullName) {
        this.methodFullName = methodFullName;
    }

    /**
     * Gets detailed description of a testing case
     * @return testcaseDesc testcaseDesc
     */
    public String getTestcaseDesc() {
        return testcaseDesc;
    }

    /**
     * Sets detailed description of a testing case
     * @param testcaseDesc testcaseDesc
     */
    public void setTestcaseDesc(String testcaseDesc) {
        this.testcaseDesc = testcaseDesc;
    }

    /**
     * Gets the test coverage
     * @return coverageVo the test coverage
     */
    public TestcoverageVO getCoverageVo() {
        return coverageVo;
    }

    /**
     * Sets the test coverage
     * @param coverageVo the test coverage
     */
    public void setCoverageVo(TestcoverageVO coverageVo) {
        this.coverageVo = coverageVo;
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

    /**
     * Gets file path of source
     * @return resultsourcePath file path of source
     */
    public String getResultsourcePath() {
        return resultsourcePath;
    }

    /**
     * Sets file path of source
     * @param resultsourcePath file path of source
     */
    public void setResultsourcePath(String resultsourcePath) {
        this.resultsourcePath = resultsourcePath;
    }

    /**
     * TodoList 관련하여서 To do를 테이블에 참조해서 사용한다.
     * @return String
     */
    public String getTestcaseTodo() {
        return testcaseTodo;
    }

    /**
     * TodoList 관련하여서 To do를 테이블에 참조해서 사용한다.
     * @param testcaseTodo string
     */
    public void setTestcaseTodo(String testcaseTodo) {
        this.testcaseTodo = testcaseTodo;
    }

    /**
     * testing입력값을 String으로 변환한 값을 반환한다.
     * @return String
     */
    public String getTestdataString() {
        return testdataString;
    }

    /**
     * testing입력값을 String으로 변환한 값을 설정한다.
     * @param testdataString string
     */
    public void setTestdataString(String testdataString) {
        this.testdataString = testdataString;
    }

    /**
     * Child Result를 가져옴.
     * @return childResultList, child
     */
    public List<TestresultVO> getChildResultList() {
        // Created lazily so callers never receive null, even after setChildResultList(null). The
        // returned list is the live one, and changes to it change this result's children.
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
        // Stores the given list itself, not a copy. Null is allowed and is replaced by an empty
        // list on the next get or add.
        this.childResultList = childResultList;
    }
    
    /**
     * Child Result를 add
     * @param resultvo child
     */
    public void addChildResultList(TestresultVO resultvo) {
        // Creates the list on demand like getChildResultList. The child's parent is not touched
        // here, so callers must set it, as clone does.
        if (this.childResultList == null) {
            childResultList = new ArrayList<TestresultVO>();
        }
        childResultList.add(resultvo);
    }

    /**
     * parent를 리턴.
     * @return TestresultVO
     */
    public TestresultVO getParent() {
        return parent;
    }

    /**
     * parent를 set
     * @param parent parent
     */
    public void setParent(TestresultVO parent) {
        // parent is XmlTransient, which keeps the child-to-parent back reference from making the
        // XML tree loop. After reading from XML it is null until set again.
        this.parent = parent;
    }

    /**
     * utafilePath을 반환한다.
     * @return utafilePath utafilePath
     */
    public String getUtafilePath() {
        return utafilePath;
    }

    /**
     * utafilePath을 설정한다.
     * @param utafilePath utafilePath
     */
    public void setUtafilePath(String utafilePath) {
        this.utafilePath = utafilePath;
    }

    /**
     * Uta rcp에서의 테스트 결과에 대한 UUID
     * @return id Uta rcp에서의 테스트 결과에 대한 UUID
     */
    public String getId() {
        return id;
    }

    
    /**
     * Uta rcp에서의 테스트 결과에 대한 UUID
     * @param id Uta rcp에서의 테스트 결과에 대한 UUID
     */
    public void setId(String id) {
        // Overwrites the random 32-character id assigned when the object was built.
        this.id = id;
    }

    /**
     * Sql before결과를 반환한다.
     * @return sqlBeforeResultVO Sql before결과.
     */
    public TestSqlResultVO getSqlBeforeResultVO() {
        return sqlBeforeResultVO;
    }

    /**
     * Sql before결과를 설정한다.
     * @param sqlBeforeResultVO Sql before결과.
     */
    public void setSqlBeforeResultVO(TestSqlResultVO sqlBeforeResultVO) {
        this.sqlBeforeResultVO = sqlBeforeResultVO;
    }

    /**
     * Sql after결과를 반환한다.
     * @return sqlAfterResultVO Sql after결과.
     */
    public TestSqlResultVO getSqlAfterResultVO() {
        return sqlAfterResultVO;
    }

    /**
     * Sql after결과를 설정한다.
     * @param sqlAfterResultVO Sql after결과.
     */
    public void setSqlAfterResultVO(TestSqlResultVO sqlAfterResultVO) {
        this.sqlAfterResultVO = sqlAfterResultVO;
    }

    /**
     * 테스트 진행하며 시뮬레이션 여부를 반환.
     * @return isEnableSimulation
     */
    public boolean isEnableSimulation() {
        return isEnableSimulation;
    }

    /**
     * 테스트 진행하며 시뮬레이션 여부를 설정.
     * @param isEnableSimulation If it is enabled - true, disabled - false.
     */
    public void setEnableSimulation(boolean isEnableSimulation) {
        this.isEnableSimulation = isEnableSimulation;
    }

    
    /**
     * sql결과 여부를 반환한다.
     * @return isEnableSql sql결과 여부
     */
    public boolean isEnableSql() {
        return isEnableSql;
    }

    /**
     * sql결과 여부를 설정한다.
     * @param isEnableSql sql결과 여부
     */
    public void setEnableSql(boolean isEnableSql) {
        this.isEnableSql = isEnableSql;
    }

    /**
     * Suite view 정보를 반환한다.
     * @return suiteView Suite view 정보
     */
    public String getSuiteView() {
        return suiteView;
    }

    /**
     * Suite view 정보를 설정한다.
     * @param suiteView Suite view 정보
     */
    public void setSuiteView(String suiteView) {
        this.suiteView = suiteView;
    }

    /**
     * SuiteFile의 경로를 반환한다.
     * @return suitefilePath, suite file path
     */
    public String getSuitefilePath() {
        return suitefilePath;
    }

    
    /**
     * SuiteFile의 경로를 설정한다.
     * @param suitefilePath suite file path
     */
    public void setSuitefilePath(String suitefilePath) {
        this.suitefilePath = suitefilePath;
    }

    
    /**
     * suite id 반환한다.
     * @return suiteid suite id
     */
    public String getSuiteid() {
        return suiteid;
    }

    /**
     * suite id 설정한다.
     * @param suiteid, suite id
     */
    public void setSuiteid(String suiteid) {
        this.suiteid = suiteid;
    }

    
    /**
     * parameter객체의 clone을 생성한다.
     * @return TestresultVO clone객체
     */
    @Override
    public Object clone() {
        // The new instance draws its own random id in the field initializer, but setId below
        // overwrites it. So, unlike TestoutputVO.clone, the copy keeps the source's id. Numbers,
        // flags and strings are copied. testdata, executed, expected, coverageVo and both SQL
        // result objects are shared by reference, so changing them through the copy changes the
        // source as well. Only the child results are cloned.
        TestresultVO copied = new TestresultVO();
        copied.setSeq(this.seq);
        // Replaces the id the constructor just generated. Later code that matches results by id
        // will treat the copy and the source as the same result.
        copied.setId(this.id);
        copied.setMethodId(this.methodId);
        copied.setClassId(this.classId);
        copied.setCaseId(this.caseId);
        copied.setClassName(this.className);
        copied.setPackageInfo(this.packageInfo);
        copied.setMethodFullName(this.methodFullName);
        copied.setMethodName(this.methodName);
        copied.setTestcaseName(this.testcaseName);
        copied.setTestcaseTodo(this.testcaseTodo);
        copied.setTestcaseTodoId(this.testcaseTodoId);
        copied.setTestcaseDesc(this.testcaseDesc);
        copied.setTestDate(this.testDate);
        copied.setTestTime(this.testTime);
        // The same list object is stored, not a new list. Adding input data through the copy adds
        // it to the source as well.
        copied.setTestdata(this.testdata);
        copied.setTestdataString(this.testdataString);
        copied.setExecuted(this.executed);
        copied.setExpected(this.expected);
        copied.setResult(this.result);
        copied.setResultname(this.resultname);
        copied.setTestLog(this.testLog);
        copied.setResultfilePath(this.resultfilePath);
        copied.setUtafilePath(this.utafilePath);
        copied.setSuitefilePath(this.suitefilePath);
        copied.setResultsourcePath(this.resultsourcePath);
        copied.setsLine(this.sLine);
        copied.setCoverageVo(this.coverageVo);
        // A null or empty child list leaves the copy's list null. getChildResultList creates an
        // empty one on first access.
        if (this.childResultList != null && !this.childResultList.isEmpty()) {
            for(TestresultVO childResultvo: this.childResultList) {
                // Each child is cloned by the same method, so the whole subtree below is copied
                // and the recursion goes as deep as the tree. A child list that holds one of its
                // own ancestors would recurse without end.
                TestresultVO copiedChild = (TestresultVO) childResultvo.clone();
                // This must come after the child's clone call. That call has already set the
                // copied child's parent to the original child's parent, which is this object; this
                // line then points it at the copy. Swapping the two steps would leave every copied
                // child pointing back into the source tree.
                copiedChild.setParent(copied);
                copied.addChildResultList(copiedChild);
            }
        }
        // A top-level copy shares this object's parent. The parent's child list is not changed, so
        // the parent does not list the copy among its children. For nested copies this value is
        // replaced by the caller, as described above.
        copied.setParent(this.parent);
        copied.setSqlBeforeResultVO(this.sqlBeforeResultVO);
        copied.setSqlAfterResultVO(this.sqlAfterResultVO);
        copied.setEnableSimulation(this.isEnableSimulation);
        copied.setEnableSql(this.isEnableSql);
        copied.setSuiteView(this.suiteView);
        copied.setSuiteid(this.suiteid);
        // traceId is not carried over, so every copy starts with a null traceId.
        return copied;
    }
    
    /** trace id */
	private String traceId;

	/**
	 * @return the traceId
	 */
	public String getTraceId() {
		return traceId;
	}

	/**
	 * @param traceId the traceId to set
	 */
	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}
}
