package com.pelsatra.uta.core.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Design test class written to the design test file (DTCFile). The qualified name starts with
 * the project in brackets, e.g. "[project]pkg.Class"; DesignTestmethodVO takes that prefix from
 * it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DesignTestclassVO {
	private String qualifiedName;

	public String getQualifiedName() {
		return qualifiedName;
	}

	public void setQualifiedName(String qualifiedName) {
		this.qualifiedName = qualifiedName;
	}
}
