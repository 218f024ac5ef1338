package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.TestCaseCallee;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The callees of one test case. The root and its items are both named "callees", so each
 * TestCaseCallee appears as <callees> nested inside <callees>.
 */
@XmlRootElement(name = "callees")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTATestcaseCallee {

	@XmlElement(nillable=true)
	private List<TestCaseCallee> callees;

	public List<TestCaseCallee> getCallees() {
		return callees;
	}

	public void setCallees(List<TestCaseCallee> callees) {
		this.callees = callees;
	}

}
