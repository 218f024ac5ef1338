/*
 * A JAXB root for test results that holds a project name and a list of TestresultVO, with one
 * results element per entry.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.TestresultVO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "unittest_results")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTAResultFile {
	private String projectName;

	private List<TestresultVO> results;

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Creates the list on the first call so callers can add to it directly. After
	 * setResults(null), the next call makes a fresh empty list, so this never returns null.
	 */
	public List<TestresultVO> getResults() {
		if (results == null) {
			results = new ArrayList<TestresultVO>();
		}
		return results;
	}

	public void setResults(List<TestresultVO> results) {
		this.results = results;
	}

}
