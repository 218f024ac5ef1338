/*
 * Test-method node in the design tree that owns a list of test cases and points back to its test
 * class. Cases are looked up, upserted and removed by testId, and the list is created lazily. The
 * class name prefix in brackets can be combined with the method's qualified name to form a
 * project-wide key.
 */
package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class DesignTestmethodVO {
	private String uuid;
	private String qualifiedName;
	private String methodName;
	
	// 테스트 대상 소스 메소드 명
	private String srcMethodName;

	/**
	 * May be null until getTestcases or addTestcase creates it, or setTestcases assigns one.
	 */
	private List<DesignTestcaseVO> testcases;
	
	@XmlTransient
	private DesignTestclassVO parent;

	public DesignTestmethodVO() {

	}
	
	
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String id) {
		this.uuid = id;
	}

	public String getQualifiedName() {
		return qualifiedName;
	}

	public void setQualifiedName(String fullName) {
		this.qualifiedName = fullName;
	}

	
	/**
	 * Creates the list on first access, so callers always get a live, modifiable list rather than
	 * null.
	 */
	public List<DesignTestcaseVO> getTestcases() {
		if(testcases == null) {
			testcases = new ArrayList<>();
		}
		return testcases;
	}
	
	/**
	 * Takes the bracketed prefix of the parent's name and prepends it: a parent named "[p1]a.B"
	 * with qualifiedName "a.B.m" gives "[p1]a.B.m". A parent name with no such prefix is kept
	 * whole, and without a parent only the method name remains.
	 */
	public String getQualifiedNameWithProject() {
		String methodQnm = qualifiedName;
		// project name
		String projectNm = "";
		if(parent != null) {
			projectNm = parent.getQualifiedName();
			projectNm = projectNm.replaceAll("(\\[.+?\\])(.+)", "$1");
		}
		
		return String.format("%s%s", projectNm, methodQnm);
	}
	
	public void addTestcase(DesignTestcaseVO testcase) {
		if(this.testcases == null) {
			this.testcases = new ArrayList<DesignTestcaseVO>();
		}
		this.testcases.add(testcase);
	}
	
	/**
	 * Upsert by testId. On a match it copies only object, process, detail and result into the
	 * existing case, keeping its uuid, bug detail, capture path and parent, and the new object
	 * itself is not stored.
	 */
	public void updateTestcase(DesignTestcaseVO newTestcase) {
		DesignTestcaseVO oldTestcase = this.getTestcase(newTestcase.getTestId());
		if ( oldTestcase == null ) {
			this.addTestcase(newTestcase);
		}
		else {
			oldTestcase.setTestObject(newTestcase.getTestObject());
			oldTestcase.setTestProcess(newTestcase.getTestProcess());
			oldTestcase.setTestDetail(newTestcase.getTestDetail());
			oldTestcase.setTestResult(newTestcase.getTestResult());	
		}
	}
	
	/**
	 * Reads the field directly, so the list must already exist. Removes only the first case with
	 * an equal testId, and the argument's testId must be non-null.
	 */
	public void removeTestcase(DesignTestcaseVO testcase) {
		Iterator<DesignTestcaseVO> iter = this.testcases.iterator();
		while(iter.hasNext()) {
			DesignTestcaseVO baseTc = iter.next();
			if(testcase.getTestId().equals(baseTc.getTestId())) {
				iter.remove();
				break;
			}
		}
	}
	
	/**
	 * Returns the first case with an equal id, or null when there is no list or no match; every
	 * stored case needs a non-null testId.
	 */
	public DesignTestcaseVO getTestcase(String testId) {
		if(testcases == null) {
			return null;
		}
		for(DesignTestcaseVO tc : testcases) {
			if(tc.getTestId().equals(testId)) {
				return tc;
			}
		}
		return null;
	}
	
	/**
	 * Stores the caller's list by reference, so later changes on either side are shared.
	 */
	public void setTestcases(List<DesignTestcaseVO> testcases) {
		this.testcases = testcases;
	}


	public DesignTestclassVO getParent() {
		return parent;
	}


	public void setParent(DesignTestclassVO parent) {
		this.parent = parent;
	}


	public String getMethodName() {
		return methodName;
	}


	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getSrcMethodName() {
		return srcMethodName;
	}


	public void setSrcMethodName(String srcMethodName) {
		this.srcMethodName = srcMethodName;
	}

}
