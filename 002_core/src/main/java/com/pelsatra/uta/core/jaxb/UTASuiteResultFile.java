/*
 * A JAXB root named TestSuite_results that holds a project name and the result of each suite, with
 * one suiteResults element per entry.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.TestsuiteResultVO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name= "TestSuite_results")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTASuiteResultFile {

	String projectName;

	List<TestsuiteResultVO> suiteResults;

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * May return null when nothing has been set or added, because only addSuiteResult creates the
	 * list.
	 */
	public List<TestsuiteResultVO> getSuiteResults() {
		return suiteResults;
	}

	public void setSuiteResults(List<TestsuiteResultVO> suiteResults) {
		this.suiteResults = suiteResults;
	}

	/**
	 * Appends in call order, so the XML lists the suite results in the order they were added.
	 */
	public void addSuiteResult(TestsuiteResultVO suiteResult) {

		if (suiteResults == null) {
			suiteResults = new ArrayList<TestsuiteResultVO>();
		}

		suiteResults.add(suiteResult);

	}

}
