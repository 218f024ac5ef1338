/*
 * Wraps several UTAReturnparam objects under an intgtest root, with each one written as an
 * outputList element.
 */
package com.pelsatra.uta.core.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;


@XmlRootElement(name = "intgtest")
@XmlAccessorType(XmlAccessType.FIELD)
public class UTAReturnparamList {

	private List<UTAReturnparam> outputList;

	public List<UTAReturnparam> getOutputList() {
		return outputList;
	}

	public void setOutputList(List<UTAReturnparam> outputList) {
		this.outputList = outputList;
	}
	
	/**
	 * Creates the list on the first add, so callers can append without calling setOutputList.
	 * getOutputList still returns null until something is added or set.
	 */
	public void addOututList(UTAReturnparam returnParam) {
		if(outputList == null) {
			this.outputList = new ArrayList<UTAReturnparam>();
		}
		
		this.outputList.add(returnParam);
	}
}
