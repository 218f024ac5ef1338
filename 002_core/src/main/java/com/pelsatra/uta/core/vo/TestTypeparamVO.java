package com.pelsatra.uta.core.vo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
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
	 * May return null: unlike other holders, this list is never created on demand.
	 */
	public List<String> getSuperTypeList() {
		return superTypeList;
	}
	public void setSuperTypeList(List<String> superTypeList) {
		this.superTypeList = superTypeList;
	}
}
