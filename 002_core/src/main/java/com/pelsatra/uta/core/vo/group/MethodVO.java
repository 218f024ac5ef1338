package com.pelsatra.uta.core.vo.group;

import com.pelsatra.uta.core.vo.TestresultVO;

import java.util.ArrayList;
import java.util.List;

//메소드 group node
public class MethodVO{

	private String id;
	private String strSeq;
	private String packageinfo;
	private String classname;
	private String methodname;
	private String methodfullname;
	private String brCoverage;
	private String lineCoverage;
	private String bizCoverage;
	private String totCase;
	private String passCase;
	private String failCase;
	private String noneCase;
	
	
	List<TestresultVO> resultvoList;
	
	public String getTotCase() {
		return totCase;
	}
	public void setTotCase(String totCase) {
		this.totCase = totCase;
	}
	public String getPassCase() {
		return passCase;
	}
	public void setPassCase(String passCase) {
		this.passCase = passCase;
	}
	public String getFailCase() {
		return failCase;
	}
	public void setFailCase(String failCase) {
		this.failCase = failCase;
	}
	public String getNoneCase() {
		return noneCase;
	}
	public void setNoneCase(String noneCase) {
		this.noneCase = noneCase;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public String getBizCoverage() {
		return bizCoverage;
	}
	public void setBizCoverage(String bizCoverage) {
		this.bizCoverage = bizCoverage;
	}
	public String getBrCoverage() {
		return brCoverage;
	}
	public void setBrCoverage(String brCoverage) {
		this.brCoverage = brCoverage;
	}
	public String getLineCoverage() {
		return lineCoverage;
	}
	public void setLineCoverage(String lineCoverage) {
		this.lineCoverage = lineCoverage;
	}
	public String getPackageinfo() {
		return packageinfo;
	}
	public void setPackageinfo(String packageinfo) {
		this.packageinfo = packageinfo;
	}
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	public String getMethodname() {
		return methodname;
	}
	public void setMethodname(String methodname) {
		this.methodname = methodname;
	}
	
	public List<TestresultVO> getResultvoList() {
		if(resultvoList==null)
			resultvoList = new ArrayList<TestresultVO>();
		return resultvoList;
	}
	public void setResultvoList(List<TestresultVO> resultvoList) {
		this.resultvoList = resultvoList;
	}
	public void addResultvoList(TestresultVO resultvo) {
		if(resultvoList==null)
			resultvoList = new ArrayList<TestresultVO>();
		resultvoList.add(resultvo);
	}
	public String getStrSeq() {
		return strSeq;
	}
	public void setStrSeq(String strSeq) {
		this.strSeq = strSeq;
	}
	public String getMethodfullname() {
		return methodfullname;
	}
	public void setMethodfullname(String methodfullname) {
		this.methodfullname = methodfullname;
	}
	
	
}
