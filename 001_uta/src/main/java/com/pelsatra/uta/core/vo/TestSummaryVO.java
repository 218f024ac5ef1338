/*
 * Holds one node of a tree of test summary results. Each node has total, pass, fail and none case
 * counts, coverage values kept as strings, flags for directory, class or method, source and output
 * paths, a parent link, child nodes and detail records. Each instance gets its own random id when
 * it is built. The child and detail lists are created on first use, so the getters and add methods
 * never hand back or write into null. toString prints only the view and the four counters.
 */
package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TestSummaryVO {
	
	/**
	 * UUID.randomUUID() gives 36 characters with four hyphens, and removing them leaves a
	 * 32-character hex string. Each new node gets its own value, and setId can replace it later.
	 */
	String id = UUID.randomUUID().toString().replace("-", "");
	
	String view;
	
	String reportView;
	
	
	String className;
	
	String methodName;
	
	String param;
	
	/**
	 * The four counters are set separately. Nothing here keeps totCaseCount equal to pass plus
	 * fail plus none, so a caller that changes one must update the others too.
	 */
	int totCaseCount;
	
	int passCaseCount;
	
	int failCaseCount;
	
	int nonCaseCount;
	
	String lineCov;
	
	String brCov;
	
	String bizCov;
	
	/**
	 * The three kind flags are separate booleans, and none of their setters clears the others, so
	 * a node can have more than one set at once.
	 */
	boolean isDirectory;
	
	boolean isClass;
	
	boolean isMethod;
	
	String sourcePath;
	
	String utaPath;
	
	String pkg;
	
	boolean isSearched;
	
	boolean existUta;
	
	boolean haveCoverage;
	
	/**
	 * addChild does not set this on the child. A caller that needs the upward link must also call
	 * setParent on the child.
	 */
	TestSummaryVO parent;
	
	List<TestSummaryVO> childs;
	
	List<TestSummaryDetailVO> details;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public String getReportView() {
		return reportView;
	}

	public void setReportView(String reportView) {
		this.reportView = reportView;
	}

	public int getTotCaseCount() {
		return totCaseCount;
	}

	public void setTotCaseCount(int totCaseCount) {
		this.totCaseCount = totCaseCount;
	}

	public int getPassCaseCount() {
		return passCaseCount;
	}

	public void setPassCaseCount(int passCaseCount) {
		this.passCaseCount = passCaseCount;
	}

	public int getFailCaseCount() {
		return failCaseCount;
	}

	public void setFailCaseCount(int failCaseCount) {
		this.failCaseCount = failCaseCount;
	}

	public int getNonCaseCount() {
		return nonCaseCount;
	}

	public void setNonCaseCount(int nonCaseCount) {
		this.nonCaseCount = nonCaseCount;
	}

	public String getLineCov() {
		return lineCov;
	}

	public void setLineCov(String lineCov) {
		this.lineCov = lineCov;
	}

	public String getBrCov() {
		return brCov;
	}

	public void setBrCov(String brCov) {
		this.brCov = brCov;
	}

	public String getBizCov() {
		return bizCov;
	}

	public void setBizCov(String bizCov) {
		this.bizCov = bizCov;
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

	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String sourcePath) {
		this.sourcePath = sourcePath;
	}

	public String getUtaPath() {
		return utaPath;
	}

	public void setUtaPath(String utaPath) {
		this.utaPath = utaPath;
	}

	/**
	 * Returns the live list, so adding to it changes this node. A null stored through setChilds is
	 * replaced here by a new empty list.
	 */
	public List<TestSummaryVO> getChilds() {
		if (childs == null) {
			childs = new ArrayList<TestSummaryVO>();
		}
		return childs;
	}

	public void setChilds(List<TestSummaryVO> childs) {
		this.childs = childs;
	}
	
	public void addChild(TestSummaryVO child) {
		if (childs == null) {
			childs = new ArrayList<TestSummaryVO>();
		}
		childs.add(child);
	}

	public List<TestSummaryDetailVO> getDetails() {
		if (details == null) {
			details = new ArrayList<TestSummaryDetailVO>();
		}
		return details;
	}

	/**
	 * Unlike setChilds, a null argument becomes a new empty list, so details is never null after
	 * this call.
	 */
	public void setDetails(List<TestSummaryDetailVO> details) {
		if(details ==null) {
			details = new ArrayList<TestSummaryDetailVO>();
		}
		this.details = details;
	}
	
	public void addDetail(TestSummaryDetailVO detail) {
		if (details == null) {
			details = new ArrayList<TestSummaryDetailVO>();
		}
		details.add(detail);
	}

	public TestSummaryVO getParent() {
		return parent;
	}

	public void setParent(TestSummaryVO parent) {
		this.parent = parent;
	}

	public boolean isSearched() {
		return isSearched;
	}

	public void setSearched(boolean isSearched) {
		this.isSearched = isSearched;
	}

	public boolean isExistUta() {
		return existUta;
	}

	public void setExistUta(boolean existUta) {
		this.existUta = existUta;
	}

	public String getPkg() {
		return pkg;
	}

	public void setPkg(String pkg) {
		this.pkg = pkg;
	}

	public boolean isHaveCoverage() {
		return haveCoverage;
	}

	public void setHaveCoverage(boolean haveCoverage) {
		this.haveCoverage = haveCoverage;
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

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	@Override
	public String toString() {
		// 56 is only the starting capacity, and the builder grows as needed. Each line ends with
		// CRLF, and a null view prints as "null".
		StringBuilder sb = new StringBuilder(56);
		sb.append("view : ").append(view).append("\r\n")
		.append("TOTAL : ").append(totCaseCount).append("\r\n")
		.append("PASS : ").append(passCaseCount).append("\r\n")
		.append("FAIL : ").append(failCaseCount).append("\r\n")
		.append("NONE : ").append(nonCaseCount).append("\r\n");
		return sb.toString();
	}
	
	
}
