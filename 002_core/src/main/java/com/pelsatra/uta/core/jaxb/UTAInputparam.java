/*
 * A JAXB root for a unittest document that carries a list of TestdataVO entries.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.TestdataVO;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "unittest")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTAInputparam {
	/**
	 * With no wrapper, each list item is written as its own testdata element. The getter returns
	 * null until a list is set.
	 */
	@XmlElement(nillable = true)
	private List<TestdataVO> testdata;

	public List<TestdataVO> getTestdata() {
		return testdata;
	}

	public void setTestdata(List<TestdataVO> testdata) {
		this.testdata = testdata;
	}

}
