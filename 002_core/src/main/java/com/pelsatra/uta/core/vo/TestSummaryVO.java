package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One node in a summary tree that links to its parent, its children and its detail rows. Each new
 * node gets a fresh 32-hex-digit id with the dashes removed.
 */
public class TestSummaryVO {
	String id 						= UUID.randomUUID().toString().replace("-", "");
	String view;
	String reportView;
	/**
	 * These four counts are set separately; nothing here keeps the total in step with the pass,
	 * fail and none counts.
	 */
	int totCaseCount;
	int passCaseCount;
	int failCaseCount;
	int nonCaseCount;
	String lineCov;
	String brCov;	
	String bizCov;
	boolean isDirectory;
	boolean isClass;
	boolean isMethod;
	String sourcePath;
	String utaPath;
	boolean isSearched;
	boolean existUta;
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
	 * Creates and stores the list on first read, so the returned list is live and additions
	 * through it are kept.
	 */
	public List<TestSummaryVO> getChilds() {
		if(childs==null) {
			childs = new ArrayList<TestSummaryVO>();
		}
		return childs;
	}

	/**
	 * Unlike setDetails, a null is stored as is, but the next getChilds call replaces it with an
	 * empty list.
	 */
	public void setChilds(List<TestSummaryVO> childs) {
		this.childs = childs;
	}
	
	/**
	 * Does not set the child's parent; callers link both directions themselves.
	 */
	public void addChild(TestSummaryVO child) {
		if(childs==null) {
			childs = new ArrayList<TestSummaryVO>();
		}
		childs.add(child);
	}
	
	
	
	public List<TestSummaryDetailVO> getDetails() {
		if(details==null) {
			details = new ArrayList<TestSummaryDetailVO>();
		}
		return details;
	}

	/**
	 * A null argument becomes a new empty list, so details is never null after this call.
	 */
	public void setDetails(List<TestSummaryDetailVO> details) {
		if(details==null) {
			details = new ArrayList<TestSummaryDetailVO>();
		}
		this.details = details;
	}

	public void addDetail(TestSummaryDetailVO detail) {
		if(details==null) {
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

	/**
	 * Uses CRLF line ends and prints only the view and the counts, not coverage, paths or
	 * children.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(56);
		sb
		.append("view : ").append(view).append("\r\n")
		.append("TOTAL : ").append(totCaseCount).append("\r\n")
		.append("PASS : ").append(passCaseCount).append("\r\n")
		.append("FAIL : ").append(failCaseCount).append("\r\n")
		.append("NONE : ").append(nonCaseCount).append("\r\n")
		;
		
		return sb.toString();
	}

	
	

}
