/*
 * JAXB-bound record of one designed test case: its id, what is tested, steps, details, result, bug
 * notes and capture path. It keeps a back-reference to its owning method that XML does not carry,
 * so callers must set it after loading.
 */
package com.pelsatra.uta.core.vo;

import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * FIELD access makes JAXB read and write the private fields directly and bypass setters, so
 * setUuid's id generation does not run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignTestcaseVO {
	private String uuid;

	private String testId;
	private String testObject;
	private String testProcess;
	private String testDetail;
	private String testResult;
	private String bugDetail;
	private String captureFilePath;
	
	/**
	 * Excluded from XML because the parent's testcases list already contains this object;
	 * marshalling it would loop.
	 */
	@XmlTransient
	private DesignTestmethodVO parent;
	
	public String getUuid() {
		return uuid;
	}
	/**
	 * An empty argument is replaced by a random UUID with its dashes removed, giving 32 hex
	 * characters; any other value is stored as is, and null makes isEmpty throw.
	 */
	public void setUuid(String uuid) {
		if(uuid.isEmpty()) {
			this.uuid = UUID.randomUUID().toString().replace("-","");			
		} else {
			this.uuid = uuid;						
		}
	}
	public String getTestId() {
		return testId;
	}
	public void setTestId(String testId) {
		this.testId = testId;
	}
	public String getTestObject() {
		return testObject;
	}
	public void setTestObject(String testObject) {
		this.testObject = testObject;
	}
	public String getTestProcess() {
		return testProcess;
	}
	public void setTestProcess(String testProcess) {
		this.testProcess = testProcess;
	}
	public String getTestDetail() {
		return testDetail;
	}
	public void setTestDetail(String testDetail) {
		this.testDetail = testDetail;
	}

	public String getTestResult() {
		return testResult;
	}
	public void setTestResult(String testResult) {
		this.testResult = testResult;
	}
	
	public DesignTestmethodVO getParent() {
		return parent;
	}
	public void setParent(DesignTestmethodVO parent) {
		this.parent = parent;
	}
	
	public String getBugDetail() {
		return bugDetail;
	}
	public void setBugDetail(String bugDetail) {
		this.bugDetail = bugDetail;
	}
	
	public String getCaptureFilePath() {
		return captureFilePath;
	}
	public void setCaptureFilePath(String captureFilePath) {
		this.captureFilePath = captureFilePath;
	}
	
	
}
