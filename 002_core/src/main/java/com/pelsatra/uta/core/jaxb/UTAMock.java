/*
 * A JAXB root named mocks that holds a list of TestMockVO. Each item is written as a repeated
 * mocks element inside the mocks root.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.mock.TestMockVO;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;


@XmlRootElement(name = "mocks")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTAMock {
	
	/**
	 * getMocks returns whatever was set, including null, because nothing in this class creates the
	 * list.
	 */
	@XmlElement(nillable=true)
	private List<TestMockVO> mocks;

	public List<TestMockVO> getMocks() {
		return mocks;
	}

	public void setMocks(List<TestMockVO> mocks) {
		this.mocks = mocks;
	}
	
}
