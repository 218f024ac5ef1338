/*
 * A JAXB root named TestSuite that holds one TestsuiteVO and a framework type string.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.TestsuiteVO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name= "TestSuite")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTASuiteFile {
	/**
	 * Package-private fields are still bound, because field access covers every non-static,
	 * non-transient field whatever its visibility. A null value is omitted.
	 */
	TestsuiteVO testsuite;

	String frameworkType;

	public String getFrameworkType() {
		return frameworkType;
	}

	public void setFrameworkType(String frameworkType) {
		this.frameworkType = frameworkType;
	}

	public TestsuiteVO getTestsuite() {
		return testsuite;
	}

	public void setTestsuite(TestsuiteVO testsuite) {
		this.testsuite = testsuite;
	}
	
}
