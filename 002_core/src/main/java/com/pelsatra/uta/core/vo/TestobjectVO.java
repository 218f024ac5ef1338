/*
 * Holds one test object as a plain mutable record: the IDs that place it in a test case, method
 * and class; where its target method sits (project, package, class, method name, start line); its
 * input list, expected output, pass-check state and fixture; and parent and child links that form
 * a tree. Every method is a getter or setter, except addChildObject, which appends to the child
 * list. No setter validates or copies its argument, and the fields are package-private, so code in
 * the same package can read and write them directly.
 */
package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.enums.CheckState;

import java.util.ArrayList;
import java.util.List;

/**
 * 테스트 객체( 입력 pair와 기대값)
 *
 */
public class TestobjectVO{
	/** 테스트객체 순번*/
	int seq;
	/** UTA파일경로  */
	String utaPath;
	/** 테스트케이스 아이디*/
	String testcaseId;
	/** 테스트 메소드 아이디*/
	String testmethodId;
	/** 테스트 클래스 아이디*/
	String testclassId;
	/** 프로젝트명 */
	String projName;
	/** 클래스명 */
	String className;
	/** 메소드명 */
	String methodIdentifier;
	/** 전체 메소드명 */
	String methodFullname;
	/** 패키지명 */
	String packageInfo;
	/** 소스의 시작라인*/
	int sLine;
	/** 테스트별 이름*/
	String tcName;
	/** 테스트별 TODO*/
	String tcTodo;
	/** 테스트별 TODO 아이디*/
	String tcTodoId;
	/** 테스트 객채 설명*/
	String description;
	/** 테스트 데이터 */
	List<TestinputVO> testdata;
	/** 기대값 */
	TestoutputVO expected;
	/** 테스트 통과여부 체크 */
	CheckState checked;
	/** 테스트 객체파일 경로*/
	String utafilePath;
	/** 상위 테스트객체*/
	TestobjectVO parent;
	/** 하위 테스트객체 */
	List<TestobjectVO> childObjectList; 
	/** fixture*/
	TestFixtureVO fixture;
	/** Interface method 여부 */
	boolean  isInterfaceMethod;	
	/** 상위 Interface 패키지 정보 */
	String  superInterfacePackageInfo;	
	
	/** Is simulation or flow check */
	boolean isSimulation;
	
	public String getTcTodoId() {
		return tcTodoId;
	}
	public void setTcTodoId(String tcTodoId) {
		this.tcTodoId = tcTodoId;
	}
	/**
	 * The accessor names follow the field sLine as written; the value defaults to 0 until setsLine
	 * is called.
	 */
	public int getsLine() {
		return sLine;
	}
	public void setsLine(int ln) {
		this.sLine = ln;
	}
	public String getTestclassId() {
		return testclassId;
	}
	public void setTestclassId(String testclassId) {
		this.testclassId = testclassId;
	}
	/**
	 * seq is a primitive, so it is 0 until set, and 0 cannot be told apart from an explicit first
	 * number.
	 */
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public TestobjectVO getParent() {
		return parent;
	}
	/**
	 * Only this object's parent reference is assigned; the parent's child list is not touched, so
	 * callers must also call addChildObject on the parent if both directions are needed.
	 */
	public void setParent(TestobjectVO parent) {
		this.parent = parent;
	}
	/**
	 * Returns the stored list itself, or null if neither setChildObjectList nor addChildObject has
	 * run, so changes made through the result change this object's children.
	 */
	public List<TestobjectVO> getChildObjectList() {
		return childObjectList;
	}
	/**
	 * A null argument is accepted; a later addChildObject then starts a fresh list.
	 */
	public void setChildObjectList(List<TestobjectVO> childObjectList) {
		this.childObjectList = childObjectList;
	}
	/**
	 * The list is created on first use, so on a new object, addChildObject(a) then
	 * addChildObject(b) gives [a, b] in insertion order. Duplicates and null are kept, and the
	 * child's parent is not set here.
	 */
	public void addChildObject(TestobjectVO childObject) {
		if(this.childObjectList==null) childObjectList = new ArrayList<TestobjectVO>();
		this.childObjectList.add(childObject);
	}
	
	public String getTestcaseId() {
		return testcaseId;
	}
	public void setTestcaseId(String testcaseId) {
		this.testcaseId = testcaseId;
	}
	public String getTestmethodId() {
		return testmethodId;
	}
	public void setTestmethodId(String testmethodId) {
		this.testmethodId = testmethodId;
	}
	public String getMethodFullname() {
		return methodFullname;
	}
	public void setMethodFullname(String methodFullname) {
		this.methodFullname = methodFullname;
	}
	public String getPackageInfo() {
		return packageInfo;
	}
	public void setPackageInfo(String packageInfo) {
		this.packageInfo = packageInfo;
	}
	public String getUtaPath() {
		return utaPath;
	}
	public void setUtaPath(String utaPath) {
		this.utaPath = utaPath;
	}
	public String getProjName() {
		return projName;
	}
	public void setProjName(String projName) {
		this.projName = projName;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getMethodIdentifier() {
		return methodIdentifier;
	}
	public void setMethodIdentifier(String methodIdentifier) {
		this.methodIdentifier = methodIdentifier;
	}
	
	public String getTcName() {
		return tcName;
	}
	public void setTcName(String tcName) {
		this.tcName = tcName;
	}
	public String getTcTodo() {
		return tcTodo;
	}
	public void setTcTodo(String tcTodo) {
		this.tcTodo = tcTodo;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Unlike the child list, testdata is never created lazily, so this returns null until
	 * setTestdata is called.
	 */
	public List<TestinputVO> getTestdata() {
		return testdata;
	}
	public void setTestdata(List<TestinputVO> testdata) {
		this.testdata = testdata;
	}
	public TestoutputVO getExpected() {
		return expected;
	}
	public void setExpected(TestoutputVO expected) {
		this.expected = expected;
	}
	/**
	 * Returns null until a CheckState is assigned.
	 */
	public CheckState getChecked() {
		return checked;
	}
	public void setChecked(CheckState checked) {
		this.checked = checked;
	}
	
	/**
	 * utafilePath is a separate field from utaPath; setting one never updates the other.
	 */
	public String getUtafilePath() {
		return utafilePath;
	}
	public void setUtafilePath(String utafilePath) {
		this.utafilePath = utafilePath;
	}
	public TestFixtureVO getFixture() {
		return fixture;
	}
	public void setFixture(TestFixtureVO fixture) {
		this.fixture = fixture;
	}
	/**
	 * Defaults to false; the setter is named setInterfaceMethod, without the "is" prefix.
	 */
	public boolean isInterfaceMethod() {
		return isInterfaceMethod;
	}
	public void setInterfaceMethod(boolean isInterfaceMethod) {
		this.isInterfaceMethod = isInterfaceMethod;
	}
	/**
	 * Stored independently of the interface flag; nothing here requires that flag to be true when
	 * this is set.
	 */
	public String getSuperInterfacePackageInfo() {
		return superInterfacePackageInfo;
	}
	public void setSuperInterfacePackageInfo(String superInterfacePackageInfo) {
		this.superInterfacePackageInfo = superInterfacePackageInfo;
	}
	/**
	 * Defaults to false until setSimulation(true) is called.
	 */
	public boolean isSimulation() {
		return isSimulation;
	}
	public void setSimulation(boolean isSimulation) {
		this.isSimulation = isSimulation;
	}
	
}
