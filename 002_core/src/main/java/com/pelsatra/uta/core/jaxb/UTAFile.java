/*
 * Binds one test-class document through JAXB. It records which framework and projects it targets,
 * the target file, a source length, two qualified names and the TestclassVO itself. Binding reads
 * the fields directly, and propOrder fixes their element order. A renamed or added field must
 * therefore be reflected in that list.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.TestclassVO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element is named uniitest, so documents read or written through this class must use
 * that exact name.
 */
@XmlRootElement(name = "uniitest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "frameworkType", "targetProject", "testProject", "targetFile", "lengthOfSource",
		"editFileQName", "korQualifiedName", "testclassVO" })
public class UTAFile {
	@XmlElement(nillable = true)
	private String frameworkType;
	@XmlElement(nillable = true)
	private String targetProject;

	@XmlElement(nillable = true)
	private String testProject;

	@XmlElement(nillable = true)
	private String targetFile;

	// A primitive int is always written, so an unset length appears as 0 rather than being
	// omitted.
	private int lengthOfSource;

	// This field and the next lack nillable, so a null value is left out of the XML entirely
	// rather than written as a nil element.
	private String editFileQName;

	private String korQualifiedName;

	// This is written as a testclass element, while the propOrder entry still uses the field name
	// testclassVO.
	@XmlElement(name = "testclass", nillable = true)
	private TestclassVO testclassVO;

	public String getTargetProject() {
		return targetProject;
	}

	public void setTargetProject(String targetProject) {
		this.targetProject = targetProject;
	}

	public String getTestProject() {
		return testProject;
	}

	public void setTestProject(String testProject) {
		this.testProject = testProject;
	}

	public String getTargetFile() {
		return targetFile;
	}

	public void setTargetFile(String targetFile) {
		this.targetFile = targetFile;
	}

	public int getLengthOfSource() {
		return lengthOfSource;
	}

	public void setLengthOfSource(int lengthOfSource) {
		this.lengthOfSource = lengthOfSource;
	}

	public String getFrameworkType() {
		return frameworkType;
	}

	public void setFrameworkType(String frameworkType) {
		this.frameworkType = frameworkType;
	}

	public TestclassVO getTestclassVO() {
		return testclassVO;
	}

	public void setTestclassVO(TestclassVO testclassVO) {
		this.testclassVO = testclassVO;
	}

	public String getKorQualifiedName() {
		return korQualifiedName;
	}

	public void setKorQualifiedName(String korQualifiedName) {
		this.korQualifiedName = korQualifiedName;
	}

	public String getEditFileQName() {
		return editFileQName;
	}

	public void setEditFileQName(String editFileQName) {
		this.editFileQName = editFileQName;
	}

}
