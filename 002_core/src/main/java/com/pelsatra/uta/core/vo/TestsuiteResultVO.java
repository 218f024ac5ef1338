/*
 * Holds one node of a test-result tree: an id, a map id, date and time strings, several path
 * strings and two flags marking the node as a case or a suite. Children sit in childResults and
 * each node may point back to its parent. The two links are set separately, so code that builds
 * the tree calls both addChildResult and setParent to keep them in step.
 */
package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlTransient;

public class TestsuiteResultVO {
	/**
	 * Defaults to a random UUID with its four hyphens removed, giving 32 hex characters; setId
	 * replaces it.
	 */
	String id = UUID.randomUUID().toString().replace("-", "");
	String mapid;

	String testDate;

	String testTime;

	String utaPath;
	String suitePath;
	String resultPath;
	String suiteResultPath;

	/**
	 * Stays null until setChildResults or addChildResult runs, so getChildResults can return null
	 * for a leaf.
	 */
	List<TestsuiteResultVO> childResults;

	boolean isCase;
	boolean isSuite;

	/**
	 * Left out of XML binding (on its getter, as this class binds its getters) because it points
	 * back up the tree that childResults describes.
	 */
	TestsuiteResultVO parent;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMapid() {
		return mapid;
	}

	public void setMapid(String mapid) {
		this.mapid = mapid;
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

	public String getUtaPath() {
		return utaPath;
	}

	public void setUtaPath(String utaPath) {
		this.utaPath = utaPath;
	}

	public String getResultPath() {
		return resultPath;
	}

	public void setResultPath(String resultPath) {
		this.resultPath = resultPath;
	}

	public List<TestsuiteResultVO> getChildResults() {
		return childResults;
	}

	public void setChildResults(List<TestsuiteResultVO> childResults) {
		this.childResults = childResults;
	}

	/**
	 * Creates the list on first use, then appends; duplicates and null are accepted, and the
	 * child's parent is not set here.
	 */
	public void addChildResult(TestsuiteResultVO childResult) {
		if (childResults == null) {
			childResults = new ArrayList<TestsuiteResultVO>();
		}
		childResults.add(childResult);
	}

	@XmlTransient
	public TestsuiteResultVO getParent() {
		return parent;
	}

	public void setParent(TestsuiteResultVO parent) {
		this.parent = parent;
	}

	public String getSuitePath() {
		return suitePath;
	}

	public void setSuitePath(String suitePath) {
		this.suitePath = suitePath;
	}

	public String getSuiteResultPath() {
		return suiteResultPath;
	}

	public void setSuiteResultPath(String suiteResultPath) {
		this.suiteResultPath = suiteResultPath;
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

}
