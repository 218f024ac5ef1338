/*
 * Records one test case entry: its sequence number, the list of input TestdataVO trees, the
 * expected TestdataVO, the result status and the display strings for the case. Every member is a
 * plain getter or setter except addInputvo, which creates the input list on first use. The result
 * status starts as NONE, so a new entry reports NONE until setResult is called.
 */
package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.List;

public class TesthistoryVO {
	int seq;
	/**
	 * Stays null until setInputvoList or addInputvo is called, so getInputvoList on a fresh entry
	 * returns null, not an empty list.
	 */
	List<TestdataVO> inputvoList;
	/**
	 * A single TestdataVO tree, unlike the inputs, which are one tree per entry in inputvoList.
	 */
	TestdataVO expected;
	String testcaseTodo; // 테스트케이스 맨앞 표시
	String testcaseTodoID; // 겹치지 않는 sequence no.
	String etc;
	/**
	 * Starts as NONE, so getResult returns null only if setResult(null) was called.
	 */
	TestresultVO.TestResultStatus result = TestresultVO.TestResultStatus.NONE;
	String resultname;		//테스트결과 문자열
	String caseid;
	String methodid;
	String casedescription;
	String editcaseid;

	String designtcInput; // 입력값 design 표시
	String designtcExpected; // 기대값 design 표시

	public String getEditcaseid() {
		return editcaseid;
	}

	public void setEditcaseid(String editcaseid) {
		this.editcaseid = editcaseid;
	}

	public String getDesigntcInput() {
		return designtcInput;
	}

	public void setDesigntcInput(String designtcInput) {
		this.designtcInput = designtcInput;
	}

	public String getDesigntcExpected() {
		return designtcExpected;
	}

	public void setDesigntcExpected(String designtcExpected) {
		this.designtcExpected = designtcExpected;
	}

	public String getCasedescription() {
		return casedescription;
	}

	public void setCasedescription(String casedescription) {
		this.casedescription = casedescription;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public List<TestdataVO> getInputvoList() {
		return inputvoList;
	}

	public void setInputvoList(List<TestdataVO> inputvoList) {
		this.inputvoList = inputvoList;
	}

	public void addInputvo(TestdataVO inputvo) {
		// Creates the list on the first call, so callers can add inputs without setting a list
		// first. After setInputvoList(list), adds go into that same caller-owned list, because the
		// setter keeps the reference.
		if (this.inputvoList == null)
			this.inputvoList = new ArrayList<>();
		this.inputvoList.add(inputvo);
	}

	public String getTestcaseTodo() {
		return testcaseTodo;
	}

	public void setTestcaseTodo(String testcaseTodo) {
		this.testcaseTodo = testcaseTodo;
	}

	public String getEtc() {
		return etc;
	}

	public void setEtc(String etc) {
		this.etc = etc;
	}

	public TestresultVO.TestResultStatus getResult() {
		return result;
	}

	public void setResult(TestresultVO.TestResultStatus result) {
		this.result = result;
	}

	public String getResultname() {
		return resultname;
	}

	public void setResultname(String resultname) {
		this.resultname = resultname;
	}

	public String getCaseid() {
		return caseid;
	}

	public void setCaseid(String caseid) {
		this.caseid = caseid;
	}

	public String getMethodid() {
		return methodid;
	}

	public void setMethodid(String methodid) {
		this.methodid = methodid;
	}

	public TestdataVO getExpected() {
		return expected;
	}

	public void setExpected(TestdataVO expected) {
		this.expected = expected;
	}

	public String getTestcaseTodoID() {
		return testcaseTodoID;
	}

	public void setTestcaseTodoID(String testcaseTodoID) {
		this.testcaseTodoID = testcaseTodoID;
	}
}
