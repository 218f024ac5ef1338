/*
 * A JAXB root for a unittest document that holds one TestinputVO under a data element.
 * UTAInputparam and UTAReturnparam use the same root name, so callers must pick the class when
 * unmarshalling.
 */
package com.pelsatra.uta.core.jaxb;

import com.pelsatra.uta.core.vo.TestinputVO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "unittest")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTADataparam {
	@XmlElement(nillable = true)
	private TestinputVO data;

	public TestinputVO getData() {
		return data;
	}

	public void setData(TestinputVO data) {
		this.data = data;
	}

}
