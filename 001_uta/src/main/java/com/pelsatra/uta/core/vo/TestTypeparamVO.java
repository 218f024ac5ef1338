package com.pelsatra.uta.core.vo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One type parameter: its name, whether it has an extends clause, and its supertype names.
 * JAXB binds fields directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestTypeparamVO {
	
	String typeParamName;
	boolean existExtends;
	List<String> superTypeList;
	
	public String getTypeParamName() {
		return typeParamName;
	}
	public void setTypeParamName(String typeParamName) {
		this.typeParamName = typeParamName;
	}
	public boolean isExistExtends() {
		return existExtends;
	}
	public void setExistExtends(boolean existExtends) {
		this.existExtends = existExtends;
	}
	/**
	 * Returns null until a list is set.
	 */
	public List<String> getSuperTypeList() {
		return superTypeList;
	}
	public void setSuperTypeList(List<String> superTypeList) {
		this.superTypeList = superTypeList;
	}
	
}
