/*
 * Holds one node of a test explorer tree. Boolean flags mark the node as a directory, class,
 * method, case, suite or one of two root kinds. Groups of string fields carry the class, method,
 * case, suite and fixture data for that node. Nodes link down through a child list that is created
 * on first use and up through a parent reference. The two links are set separately, so code that
 * builds the tree must set both. toString gives the node name, so anything that renders the node
 * through toString shows that name.
 */
package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.enums.CheckState;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields have package access, so classes in the same package can read and write them directly
 * without the accessors.
 */
public class TestexplorerVO {
	String name;
	/**
	 * Stays null until setChecked is called, because no default CheckState is assigned.
	 */
	CheckState checked;
	boolean isDirectory;
	
	/**
	 * Each kind flag defaults to false, and the setters do not clear one another, so nothing here
	 * keeps the kinds mutually exclusive.
	 */
	boolean isClass;
	boolean isMethod;
	boolean isCase;
	boolean isSuite;
	boolean isUtaroot;
	boolean isSuiteroot;
	
	String utaPath;
	
	String classid;
	String className;
	String packageInfo;
	
	String methodid;
	String methodIdentifier;
	String methodFullname;
	
	//userCase 정보
	String caseid;
	String caseName;
	String caseTodo;
	String caseTodoid;
	String caseDescription;
	boolean haveExpected;
	
	//Suite 정보
	String suiteid;
	String suitename;
	String suitedesc;
	
	//픽스처정보
	TestFixtureVO fixture;
	/**
	 * A plain int that starts at 0; this class gives it no meaning beyond storing it.
	 */
	int fixtureType;
	
	/**
	 * Null until getChilds or addChild creates the list, or again after setChilds(null).
	 */
	List<TestexplorerVO> childs;
	/**
	 * addChild does not fill this in, so callers set the child's parent themselves with setParent.
	 */
	TestexplorerVO parent;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isDirectory() {
		return isDirectory;
	}
	public void setDirectory(boolean isDirectory) {
		this.isDirectory = isDirectory;
	}
	public boolean isClass() {
		return isClass;
	}
	public void setClass(boolean isClass) {
		this.isClass = isClass;
	}
	public boolean isMethod() {
		return isMethod;
	}
	public void setMethod(boolean isMethod) {
		this.isMethod = isMethod;
	}
	public boolean isCase() {
		return isCase;
	}
	public void setCase(boolean isCase) {
		this.isCase = isCase;
	}
	public boolean isSuite() {
		return isSuite;
	}
	public void setSuite(boolean isSuite) {
		this.isSuite = isSuite;
	}
	/**
	 * Never returns null: a missing list is replaced by a new ArrayList that is stored, so adding
	 * to the returned list changes this node.
	 */
	public List<TestexplorerVO> getChilds() {
		if(childs == null){
			childs = new ArrayList<TestexplorerVO>();
		}
		return childs;
	}
	/**
	 * Stores the reference without copying it and without setting each entry's parent; null is
	 * accepted because getChilds and addChild recreate an empty list.
	 */
	public void setChilds(List<TestexplorerVO> childs) {
		this.childs = childs;
	}
	/**
	 * Appends without checking for null or duplicates and without setting child.parent, so the
	 * same node can be added twice.
	 */
	public void addChild(TestexplorerVO child){
		if(childs == null){
			childs = new ArrayList<TestexplorerVO>();
		}
		childs.add(child);
	}
	public TestexplorerVO getParent() {
		return parent;
	}
	public void setParent(TestexplorerVO parent) {
		this.parent = parent;
	}
	public String getUtaPath() {
		return utaPath;
	}
	public void setUtaPath(String utaPath) {
		this.utaPath = utaPath;
	}
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getPackageInfo() {
		return packageInfo;
	}
	public void setPackageInfo(String packageInfo) {
		this.packageInfo = packageInfo;
	}
	public String getMethodid() {
		return methodid;
	}
	public void setMethodid(String methodid) {
		this.methodid = methodid;
	}
	public String getMethodIdentifier() {
		return methodIdentifier;
	}
	public void setMethodIdentifier(String methodIdentifier) {
		this.methodIdentifier = methodIdentifier;
	}
	public String getMethodFullname() {
		return methodFullname;
	}
	public void setMethodFullname(String methodFullname) {
		this.methodFullname = methodFullname;
	}
	public String getCaseid() {
		return caseid;
	}
	public void setCaseid(String caseid) {
		this.caseid = caseid;
	}
	public String getCaseName() {
		return caseName;
	}
	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}
	public String getCaseTodo() {
		return caseTodo;
	}
	public void setCaseTodo(String caseTodo) {
		this.caseTodo = caseTodo;
	}
	public String getCaseTodoid() {
		return caseTodoid;
	}
	public void setCaseTodoid(String caseTodoid) {
		this.caseTodoid = caseTodoid;
	}
	public String getCaseDescription() {
		return caseDescription;
	}
	public void setCaseDescription(String caseDescription) {
		this.caseDescription = caseDescription;
	}
	public String getSuiteid() {
		return suiteid;
	}
	public void setSuiteid(String suiteid) {
		this.suiteid = suiteid;
	}
	public boolean isHaveExpected() {
		return haveExpected;
	}
	public void setHaveExpected(boolean haveExpected) {
		this.haveExpected = haveExpected;
	}
	public CheckState getChecked() {
		return checked;
	}
	public void setChecked(CheckState checked) {
		this.checked = checked;
	}
	public int getFixtureType() {
		return fixtureType;
	}
	public void setFixtureType(int fixtureType) {
		this.fixtureType = fixtureType;
	}
	public TestFixtureVO getFixture() {
		return fixture;
	}
	public void setFixture(TestFixtureVO fixture) {
		this.fixture = fixture;
	}
	
	public boolean isUtaroot() {
		return isUtaroot;
	}
	public void setUtaroot(boolean isUtaroot) {
		this.isUtaroot = isUtaroot;
	}
	public boolean isSuiteroot() {
		return isSuiteroot;
	}
	public void setSuiteroot(boolean isSuiteroot) {
		this.isSuiteroot = isSuiteroot;
	}
	public String getSuitename() {
		return suitename;
	}
	public void setSuitename(String suitename) {
		this.suitename = suitename;
	}
	public String getSuitedesc() {
		return suitedesc;
	}
	public void setSuitedesc(String suitedesc) {
		this.suitedesc = suitedesc;
	}
	/**
	 * Returns getName(), which is null when no name was set.
	 */
	public String toString(){
		return getName();
	}
}
