/*
 * Gathers what is stored for one test case: identifying strings, input text, four flags, exception
 * details, a fixture, HTTP info, a parent JunitTestmethod, pre- and post-script strings, and lists
 * of stubs, assertions, HTTP parameters and expression strings. The constructor creates every list
 * empty and sets the input parameter text to "", so callers can append through the add methods
 * without null checks. Apart from addTestInputParam, which joins text, each member only reads a
 * field, replaces it or appends to a list.
 */
package com.pelsatra.uta.core.vo.junit;

import com.pelsatra.uta.core.util.lang.Null;
import com.pelsatra.uta.core.vo.junit.http.JunitHttpInfo;
import com.pelsatra.uta.core.vo.junit.http.JunitHttpParam;
import com.pelsatra.uta.core.vo.junit.stub.JunitTestStub;
import com.pelsatra.uta.core.vo.junit.stub.JunitTestStubMock;
import com.pelsatra.uta.core.vo.junit.stub.JunitTestStubMockBean;
import com.pelsatra.uta.core.vo.junit.stub.JunitTestStubSpy;

import java.util.ArrayList;
import java.util.List;

public class JunitTestcase {
	private String uuid;
	private String testid;
	private String caseSeq;
	private String title;
	private String description;
	private String testInputParam;
	/**
	 * The four flags start false and change only through their own setters; adding a stub or mock,
	 * for example, does not set haveMock.
	 */
	private boolean transactional;
	private boolean exceptional;
	private boolean haveMock;
	private boolean needEntityFlush;
	
	/**
	 * Stored apart from the exceptional flag; nothing here checks that they are set together.
	 */
	private String exceptionClass;
	private String exceptionMessage;
	private String targetMethod;
	/**
	 * The fixture, parent and HTTP info references start null, since the constructor creates only
	 * the lists and the input parameter text.
	 */
	private JunitFixture junitFixture;
	/**
	 * setParent only stores this reference and does nothing to the JunitTestmethod object.
	 */
	private JunitTestmethod parent;
	private JunitHttpInfo junitHttpInfo;
	
	private List<String> testInputs;
	private List<JunitTestStub> stubs;
	private List<JunitTestStubSpy> stubSpys;
	
	/**
	 * Two lists of the same element type kept apart: addStubMockBean fills the first and
	 * addStubMockBeanOther the second.
	 */
	private List<JunitTestStubMockBean> stubMockBeans;
	private List<JunitTestStubMockBean> stubMockBeanOthers;
	private List<JunitTestStubMock> stubMocks;
	
	private List<JunitAssert> assertions;
	/**
	 * Filled through addAssertionForsql, separately from the assertions list.
	 */
	private List<JunitAssert> assertionsForSql;
	private List<JunitHttpParam> httpHeaders;
	
	/**
	 * params and queryParams are separate lists; each keeps entries in the order added and allows
	 * repeats.
	 */
	private List<JunitHttpParam> params;
	private List<JunitHttpParam> queryParams;
	
	private List<String> corrUpdateExprExpectedList;
	private List<String> corrUpdateExprValidateOutputList;
	
	private String preScript;
	private String postScript;
	
	public JunitTestcase() {
		testInputs = new ArrayList<>();
		stubs = new ArrayList<>();
		stubSpys = new ArrayList<>();
		stubMockBeans = new ArrayList<>();	
		stubMockBeanOthers = new ArrayList<>();
		stubMocks = new ArrayList<>();		
		assertions = new ArrayList<>();
		assertionsForSql = new ArrayList<>();
		httpHeaders = new ArrayList<>();
		params = new ArrayList<>();
		queryParams = new ArrayList<>();
		corrUpdateExprExpectedList = new ArrayList<>();
		corrUpdateExprValidateOutputList = new ArrayList<>();
		// Starting at "" lets addTestInputParam take its first-part branch on a fresh case.
		testInputParam = "";
	}
	
	public String getUuid() {
		return uuid;
	}


	public void setUuid(String uuid) {
		this.uuid = uuid;
	}


	public String getTestid() {
		return testid;
	}
	public void setTestid(String testid) {
		this.testid = testid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getTestInputParam() {
		return testInputParam;
	}
	public void setTestInputParam(String testInputParam) {
		this.testInputParam = testInputParam;
	}
	/**
	 * Builds a comma-separated text: when Null.isEmpty reports the current text empty, the new
	 * part replaces it, otherwise ", " and the part are appended. From a fresh case, adding "a"
	 * then "b" gives "a, b".
	 */
	public void addTestInputParam(String addedParam) {
		if (Null.isEmpty(this.testInputParam)) {
			this.testInputParam = addedParam;
		} else {
			// Java string concatenation turns a null part into the text "null", so "a" plus null
			// gives "a, null".
			this.testInputParam = this.testInputParam + ", " + addedParam;
		}
		
	}
	/**
	 * Returns the live list, so callers appending to it change this case directly; the same holds
	 * for every list getter here.
	 */
	public  List<String> getTestInputs() {
		return testInputs;
	}
	/**
	 * After a list is replaced, later add calls append to the list passed in, and this case no
	 * longer refers to the old one.
	 */
	public void setTestInputs(List<String> testInputs) {
		this.testInputs = testInputs;
	}
	public void addTestInput(String testInput) {
		testInputs.add(testInput);
	}	
	public  List<JunitAssert> getAssertions() {
		return assertions;
	}
	/**
	 * Assertions are filled by handing in a list here or by appending to the list that
	 * getAssertions returns.
	 */
	public void setAssertions(List<JunitAssert> assertions) {
		this.assertions = assertions;
	}
	
	public JunitFixture getJunitFixture() {
		return junitFixture;
	}
	
	public void setJunitFixture(JunitFixture junitFixture) {
		this.junitFixture = junitFixture;
	}
	public JunitTestmethod getParent() {
		return parent;
	}
	public void setParent(JunitTestmethod parent) {
		this.parent = parent;
	}
	
	public List<JunitHttpParam> getParams() {
		return params;
	}

	public void setParams(List<JunitHttpParam> params) {
		this.params = params;
	}
	
	public void addParam(JunitHttpParam param) {
		params.add(param);
	}

	public List<JunitHttpParam> getQueryParams() {
		return queryParams;
	}

	public void setQueryParams(List<JunitHttpParam> queryParams) {
		this.queryParams = queryParams;
	}
	
	public void addQueryParam(JunitHttpParam queryParam) {
		queryParams.add(queryParam);
	}

	public boolean isTransactional() {
		return transactional;
	}

	public void setTransactional(boolean transactional) {
		this.transactional = transactional;
	}

	public List<JunitTestStub> getStubs() {
		return stubs;
	}

	public void setStubs(List<JunitTestStub> stubs) {
		this.stubs = stubs;
	}
	public void addStub(JunitTestStub stub) {
		stubs.add(stub);
	}

	public boolean isExceptional() {
		return exceptional;
	}

	public void setExceptional(boolean exceptional) {
		this.exceptional = exceptional;
	}

	public String getExceptionClass() {
		return exceptionClass;
	}

	public void setExceptionClass(String exceptionClass) {
		this.exceptionClass = exceptionClass;
	}

	public List<JunitHttpParam> getHttpHeaders() {
		return httpHeaders;
	}

	public void setHttpHeaders(List<JunitHttpParam> httpHeaders) {
		this.httpHeaders = httpHeaders;
	}
	
	/**
	 * Headers are appended in call order; an equal header is stored again.
	 */
	public void addHttpHeader(JunitHttpParam httpHeader) {
		httpHeaders.add(httpHeader);
	}

	public List<JunitAssert> getAssertionsForSql() {
		return assertionsForSql;
	}

	public void setAssertionsForSql(List<JunitAssert> assertionsForSql) {
		this.assertionsForSql = assertionsForSql;
	}
	
	public void addAssertionForsql(JunitAssert assertion) {
		assertionsForSql.add(assertion);
	}

	public JunitHttpInfo getJunitHttpInfo() {
		return junitHttpInfo;
	}

	public void setJunitHttpInfo(JunitHttpInfo junitHttpInfo) {
		this.junitHttpInfo = junitHttpInfo;
	}

	public List<JunitTestStubSpy> getStubSpys() {
		return stubSpys;
	}

	public void setStubSpys(List<JunitTestStubSpy> stubSpys) {
		this.stubSpys = stubSpys;
	}
	
	public void addStubSpy(JunitTestStubSpy stubSpy) {
		stubSpys.add(stubSpy);
	}

	public List<JunitTestStubMockBean> getStubMockBeans() {
		return stubMockBeans;
	}

	public void setStubMockBeans(List<JunitTestStubMockBean> stubMockBeans) {
		this.stubMockBeans = stubMockBeans;
	}
	
	public void addStubMockBean(JunitTestStubMockBean stubMockBean) {
		stubMockBeans.add(stubMockBean);
	}

	public String getCaseSeq() {
		return caseSeq;
	}

	public void setCaseSeq(String caseSeq) {
		this.caseSeq = caseSeq;
	}

	public boolean isHaveMock() {
		return haveMock;
	}

	public void setHaveMock(boolean haveMock) {
		this.haveMock = haveMock;
	}

	public String getExceptionMessage() {
		return exceptionMessage;
	}

	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}

	public String getTargetMethod() {
		return targetMethod;
	}

	public void setTargetMethod(String targetMethod) {
		this.targetMethod = targetMethod;
	}

	public boolean isNeedEntityFlush() {
		return needEntityFlush;
	}

	public void setNeedEntityFlush(boolean needFlush) {
		this.needEntityFlush = needFlush;
	}

	public List<JunitTestStubMock> getStubMocks() {
		return stubMocks;
	}

	public void setStubMocks(List<JunitTestStubMock> stubMocks) {
		this.stubMocks = stubMocks;
	}
	
	public void addStubMock(JunitTestStubMock stubMock) {
		this.stubMocks.add(stubMock);
	}

	public List<JunitTestStubMockBean> getStubMockBeanOthers() {
		return stubMockBeanOthers;
	}

	public void setStubMockBeanOthers(List<JunitTestStubMockBean> stubMockBeanOthers) {
		this.stubMockBeanOthers = stubMockBeanOthers;
	}

	public void addStubMockBeanOther(JunitTestStubMockBean stubMockBeanOther) {
		this.stubMockBeanOthers.add(stubMockBeanOther);
	}

	public String getPreScript() {
		return preScript;
	}

	/**
	 * Both script strings stay null until set; the constructor gives them no default.
	 */
	public void setPreScript(String preScript) {
		this.preScript = preScript;
	}

	public String getPostScript() {
		return postScript;
	}

	public void setPostScript(String postScript) {
		this.postScript = postScript;
	}
	
	public List<String> getCorrUpdateExprExpectedList() {
		return corrUpdateExprExpectedList;
	}

	public void setCorrUpdateExprExpectedList(List<String> corrUpdateExprExpected) {
		this.corrUpdateExprExpectedList = corrUpdateExprExpected;
	}
	
	/**
	 * Appends in call order with no duplicate check, like addCorrUpdateExprValidateOutput below.
	 */
	public void addCorrUpdateExprExpected(String corrUpdateExprExpected) {
		this.corrUpdateExprExpectedList.add(corrUpdateExprExpected);
	}

	public List<String> getCorrUpdateExprValidateOutputList() {
		return corrUpdateExprValidateOutputList;
	}

	public void setCorrUpdateExprValidateOutputList(List<String> corrUpdateExprValidateOutput) {
		this.corrUpdateExprValidateOutputList = corrUpdateExprValidateOutput;
	}
	
	public void addCorrUpdateExprValidateOutput(String corrUpdateExprValidateOutput) {
		this.corrUpdateExprValidateOutputList.add(corrUpdateExprValidateOutput);
	}




	
}
