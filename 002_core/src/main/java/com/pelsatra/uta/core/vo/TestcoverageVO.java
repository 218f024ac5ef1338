package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * Coverage figures for one method, with its per-line entries and nested child coverage. The fields
 * are package-private, so classes in this package can set them without the setters.
 */
public class TestcoverageVO{
	String methodid;
	String methodname;
	String classid;
	String classname;

	String  methodkey;

	/**
	 * A double defaults to 0.0, so a zero here cannot tell a missing branch rate from a real 0%;
	 * haveBranchCov records which case applies.
	 */
	double branchCoverage;
	boolean haveBranchCov; //branch-rate가 있는지 판단
	double lineCoverage;
	double bizCoverage;

	int methodStartLine;
	int methodLinesum;

	String coverageHtmlpath;

	int status;

	List<TestcoverageLineVO> linevoList;
	List<TestcoverageVO> childCoverageList;

	public String getMethodid() {
		return methodid;
	}
	public void setMethodid(String methodid) {
		this.methodid = methodid;
	}
	public String getMethodname() {
		return methodname;
	}
	public void setMethodname(String methodname) {
		this.methodname = methodname;
	}
	public String getClassid() {
		return classid;
	}
	public void setClassid(String classid) {
		this.classid = classid;
	}
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	public String getMethodkey() {
		return methodkey;
	}
	public void setMethodkey(String methodkey) {
		this.methodkey = methodkey;
	}

	/**
	 * May return null until a child is added or a list is set.
	 */
	public List<TestcoverageVO> getChildCoverageList() {
		return childCoverageList;
	}
	public void setChildCoverageList(List<TestcoverageVO> childCoverageList) {
		this.childCoverageList = childCoverageList;
	}
	public void addChildCoverageList(TestcoverageVO childCoverage){
		if(null == childCoverageList){
			childCoverageList = new ArrayList<>();
		}

		childCoverageList.add(childCoverage);
	}
	public double getBizCoverage() {
		return bizCoverage;
	}
	public void setBizCoverage(double bizCoverage) {
		this.bizCoverage = bizCoverage;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public double getBranchCoverage() {
		return branchCoverage;
	}
	public void setBranchCoverage(double branchCoverage) {
		this.branchCoverage = branchCoverage;
	}
	public double getLineCoverage() {
		return lineCoverage;
	}
	public void setLineCoverage(double lineCoverage) {
		this.lineCoverage = lineCoverage;
	}
	public int getMethodStartLine() {
		return methodStartLine;
	}
	public void setMethodStartLine(int methodStartLine) {
		this.methodStartLine = methodStartLine;
	}


	public int getMethodLinesum() {
		return methodLinesum;
	}
	public void setMethodLinesum(int methodLinesum) {
		this.methodLinesum = methodLinesum;
	}
	public List<TestcoverageLineVO> getLinevoList() {
		return linevoList;
	}
	public void setLinevoList(List<TestcoverageLineVO> linevoList) {
		this.linevoList = linevoList;
	}
	public String getCoverageHtmlpath() {
		return coverageHtmlpath;
	}
	public void setCoverageHtmlpath(String coverageHtmlpath) {
		this.coverageHtmlpath = coverageHtmlpath;
	}

	public boolean isHaveBranchCov() {
		return haveBranchCov;
	}
	public void setHaveBranchCov(boolean haveBranchCov) {
		this.haveBranchCov = haveBranchCov;
	}

	/**
	 * Recurses through childCoverageList, printing each child's full block, its lines and its own
	 * children, so the output depth follows the nesting.
	 */
	@Override
	public String toString() {
		// 183 is only an initial capacity; longer output grows the builder.
		StringBuilder buf = new StringBuilder(183);
		buf.append("=== classinfo : ").append(classname).append('\n')
		.append("=== methodname : ").append(methodname).append('\n')
		.append("=== methodkey : ").append(methodkey).append('\n')
		.append("=== lineCoverage : ").append(lineCoverage).append('\n')
		.append("=== branchCoverage : ").append(branchCoverage).append('\n')
		.append("=== bizCoverage : ").append(bizCoverage).append('\n')
		.append("=== methodStartLine : ").append(methodStartLine).append('\n')
		.append("=== methodLinesum : ").append(methodLinesum).append('\n')
		.append("=== coverageHtmlpath : ").append(coverageHtmlpath).append('\n');

		// A null line list prints nothing, but an empty one still prints the header.
		if(linevoList !=null){
			buf.append("=== CoverageLineVO ===").append('\n');
			for(TestcoverageLineVO linevo : linevoList){
				buf.append("====== nr : ").append(linevo.getNr()).append('\n')
				.append("mi : ").append(linevo.getMi()).append('\n')
				.append("ci : ").append(linevo.getCi()).append('\n')
				.append("mb : ").append(linevo.getMb()).append('\n')
				.append("cb : ").append(linevo.getCb()).append('\n');
			}
		}
		// The child header is printed only when the list has at least one entry.
		if(childCoverageList !=null && !childCoverageList.isEmpty()){
			buf.append("===============Child TestcoverageVO===============").append('\n');
			for(TestcoverageVO childvo : childCoverageList){
				buf.append(childvo.toString()).append('\n');
			}
		}
		return buf.toString();
	}
}
