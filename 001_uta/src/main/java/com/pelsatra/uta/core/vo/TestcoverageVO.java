/*
 * Carries the coverage result of one method: identifying strings for the method and class, line,
 * branch and other coverage figures, start line and line count, report path and source, a status
 * code, per-line entries and nested child results of the same type. The children make it a tree,
 * and both clone and toString walk that tree recursively. clone gives the copy a fresh id and
 * copies every other field, cloning each line entry and child. cloneWrapper instead copies only
 * the scalar and string fields into a TestcoverageWrapper, leaving out the id and both lists.
 */
package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.vo.extension.TestcoverageWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TestcoverageVO implements Cloneable {
	/**
	 * Every new instance, including those made by clone, gets a random UUID with the hyphens
	 * removed, giving a 32-character hex string.
	 */
	private String id = UUID.randomUUID().toString().replace("-", "");
	private String methodid;
	private String methodname;
	private String classid;
	private String classname;
	private String methodkey;
	private double branchCoverage;
	/**
	 * Kept alongside branchCoverage; the two are set independently, and neither setter changes the
	 * other.
	 */
	private boolean haveBranchCov;
	private double lineCoverage;
	private double bizCoverage;
	private int methodStartLine;
	private int methodLinesum;
	private String coverageHtmlpath;
	private int status;
	/**
	 * Both lists start empty rather than null; only setLinevoList or setChildCoverageList can make
	 * them null.
	 */
	private List<TestcoverageLineVO> linevoList = new ArrayList<TestcoverageLineVO>();
	private List<TestcoverageVO> childCoverageList = new ArrayList<TestcoverageVO>();
	
	private String htmlsource;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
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
	public List<TestcoverageVO> getChildCoverageList() {
		return childCoverageList;
	}
	public void setChildCoverageList(List<TestcoverageVO> childCoverageList) {
		this.childCoverageList = childCoverageList;
	}
	/**
	 * Recreates the list if setChildCoverageList(null) left it null, so adding still works after a
	 * null set.
	 */
	public void addChildCoverageList(TestcoverageVO childCoverage) {
		if(this.childCoverageList == null){
			this.childCoverageList = new ArrayList<TestcoverageVO>();
		}
		this.childCoverageList.add(childCoverage);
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
	
	/**
	 * Appends to the live list; the order of calls here is the order that toString and clone use
	 * later.
	 */
	public void addLinevo(TestcoverageLineVO linevo) {
		this.linevoList.add(linevo);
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
	
	public String getHtmlsource() {
		return htmlsource;
	}
	public void setHtmlsource(String htmlsource) {
		this.htmlsource = htmlsource;
	}
	
	/**
	 * Copies every field except id, so the copy keeps its own freshly generated id and differs
	 * from the source there.
	 */
	@Override
	public Object clone() {
		TestcoverageVO copy = new TestcoverageVO();
		
		copy.setMethodid(this.methodid);
		copy.setMethodname(this.methodname);
		copy.setClassid(this.classid);
		copy.setClassname(this.classname);
		copy.setMethodkey(this.methodkey);
		copy.setBranchCoverage(this.branchCoverage);
		copy.setHaveBranchCov(this.haveBranchCov);
		copy.setLineCoverage(this.lineCoverage);
		copy.setBizCoverage(this.bizCoverage);
		copy.setMethodStartLine(this.methodStartLine);
		copy.setMethodLinesum(this.methodLinesum);
		copy.setCoverageHtmlpath(this.coverageHtmlpath);
		copy.setHtmlsource(this.htmlsource);
		copy.setStatus(this.status);
		
		// A null list in the source leaves the copy with its initial empty list, so the copy never
		// holds null here; each entry is copied through TestcoverageLineVO.clone.
		if(this.linevoList != null ){
			for(TestcoverageLineVO line:this.linevoList){
				TestcoverageLineVO copyline = (TestcoverageLineVO)line.clone();
				copy.addLinevo(copyline);
			}
		}
		
		// Each child's clone clones its own children in turn, so the whole subtree is copied and
		// every node gets a new id.
		if(this.childCoverageList != null){
			for(TestcoverageVO childCov:this.childCoverageList){
				TestcoverageVO copyChildCov = (TestcoverageVO)childCov.clone();
				copy.addChildCoverageList(copyChildCov);
			}
		}
		return copy;
	}
	
	
	
	//only copy simple attribute e.g. int double boolean etc
	public TestcoverageWrapper cloneWrapper() {
		// id, the line list and the child list are not copied, so any wrapper fields not set here
		// keep whatever the TestcoverageWrapper constructor gives them.
		TestcoverageWrapper copy = new TestcoverageWrapper();
		copy.setMethodid(this.methodid);
		copy.setMethodname(this.methodname);
		copy.setClassid(this.classid);
		copy.setClassname(this.classname);
		copy.setMethodkey(this.methodkey);
		copy.setBranchCoverage(this.branchCoverage);
		copy.setHaveBranchCov(this.haveBranchCov);
		copy.setLineCoverage(this.lineCoverage);
		copy.setBizCoverage(this.bizCoverage);
		copy.setMethodStartLine(this.methodStartLine);
		copy.setMethodLinesum(this.methodLinesum);
		copy.setCoverageHtmlpath(this.coverageHtmlpath);	
		copy.setHtmlsource(this.htmlsource);
		copy.setStatus(this.status);
		return copy;
	}
	
	@Override
	public String toString() {
		// 183 is only the starting capacity; the builder grows as line entries and children are
		// appended.
		StringBuilder buf = new StringBuilder(183);
		// Prints class name, method name, key, the line, branch and other coverage, start line,
		// line sum and report path; id, status, haveBranchCov and htmlsource are not printed.
		buf.append("=== classinfo : ").append(this.classname).append('\n');
		buf.append("=== methodname : ").append(this.methodname).append('\n');
		buf.append("=== methodkey : ").append(this.methodkey).append('\n');
		buf.append("=== lineCoverage : ").append(this.lineCoverage).append('\n');
		buf.append("=== branchCoverage : ").append(this.branchCoverage).append('\n');
		buf.append("=== bizCoverage : ").append(this.bizCoverage).append('\n');
		buf.append("=== methodStartLine : ").append(this.methodStartLine).append('\n');
		buf.append("=== methodLinesum : ").append(this.methodLinesum).append('\n');
		buf.append("=== coverageHtmlpath : ").append(this.coverageHtmlpath).append('\n');
		
		// The line header is written for any non-null list, even an empty one, while the child
		// header below needs at least one child. For example, one line entry and no children gives
		// nine field lines, the header, and five lines for that entry.
		if(this.linevoList != null ){
			buf.append("=== CoverageLineVO ===").append('\n');
			for(TestcoverageLineVO line:this.linevoList){
				buf.append("====== nr : ").append(line.getNr()).append('\n');
				buf.append("mi : ").append(line.getMi()).append('\n');
				buf.append("ci : ").append(line.getCi()).append('\n');
				buf.append("mb : ").append(line.getMb()).append('\n');
				buf.append("cb : ").append(line.getCb()).append('\n');
			}
		}
		
		// Each child's text comes from its own toString, so grandchildren appear inside their
		// parent's block, and each child is followed by an extra newline.
		if(this.childCoverageList != null && !this.childCoverageList.isEmpty()){
			buf.append("===============Child TestcoverageVO===============").append('\n');
			for(TestcoverageVO childvo:this.childCoverageList){
				buf.append(childvo.toString()).append('\n');
			}
		}
		
		return buf.toString();
	}
}
