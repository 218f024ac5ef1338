package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a case's inputs, expected output and result for one entry; seq, caseid and methodid are
 * stored as given and never checked here.
 */
public class TesthistoryVO {
	int seq;
	/**
	 * Stays null until addInputvo or setInputvoList runs. getInputvoList does not create it, so
	 * callers must handle null.
	 */
	List<TestinputVO> inputvoList;
	TestoutputVO expected;
	String testcaseTodo;	//점검사항 구분입력값
	String testcaseTodoID;
	String etc;				//비고
	/**
	 * result and resultname are set separately, and nothing here keeps them consistent.
	 */
	int result;				//테스트 결과
	String resultname;		//테스트결과 문자열
	String caseid;
	String methodid;
	String casedescription;
	String editcaseid;
	String designtcInput;
	String designtcExpected;
	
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
	public List<TestinputVO> getInputvoList() {
		return inputvoList;
	}
	public void setInputvoList(List<TestinputVO> inputvoList) {
		this.inputvoList = inputvoList;
	}
	/**
	 * Creates the list on the first add, so calling this on a fresh object works without
	 * setInputvoList.
	 */
	public void addInputvo(TestinputVO inputvo){
		if(inputvoList == null){
			inputvoList = new ArrayList<TestinputVO>();
		}
		inputvoList.add(inputvo);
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
	public int getResult() {
		return result;
	}
	public void setResult(int result) {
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
	public TestoutputVO getExpected() {
		return expected;
	}
	public void setExpected(TestoutputVO expected) {
		this.expected = expected;
	}
	public String getTestcaseTodoID() {
		return testcaseTodoID;
	}
	public void setTestcaseTodoID(String testcaseTodoID) {
		this.testcaseTodoID = testcaseTodoID;
	}
}
