/*
 * Describes one parameter of a parsed service method: its type package and simple type, key, name,
 * array dimensions, type arguments, annotations and enum/interface flags. Each parameter also
 * points back to its owning TestmethodVO. That back-reference is transient and JSON-ignored, so it
 * is lost on serialization and must be set again with setParentMethod after reading. The two
 * Boolean flags are stored only as true or null; their getters report null as false.
 */
package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * FIELD access makes JAXB bind the fields directly rather than the getters. JAXB skips transient
 * fields, so parentMethod is left out of XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestmethodParamVO {

	// 소스코드에서 서비스매소드 파싱할 때 사용하는 데이터들입니다.
	//@formatter:off
	int nodeType; // node type
	String paramTypePkg;
	String paramType;

	// UTA에사용하는 실내부명 권장 str입니다.(-1,-2,-3,,,,) (paramType+order1+optional1+order2+optional2...)
	String paramKey;
	String paramName;
	// param 의 array dimensions
	int dimensions;
	// Enum 여부
	Boolean enumClass;
	// interface 여부
	Boolean interfaceClass;
	
	// parameter 의 type arguments
	List<String> typeArguments;
	// 선언된 annotation들
	List<TestannotationVO> annotations = new ArrayList<TestannotationVO>(); 
	//@formatter:on

	// 각각의 파라메터의 부모 서비스매소드입니다.
	@JsonIgnore
	private transient TestmethodVO parentMethod;

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public int getDimensions() {
		return dimensions;
	}

	public void setDimensions(int dimensions) {
		this.dimensions = dimensions;
	}

	/**
	 * Stays null until set, unlike annotations, which starts as an empty list.
	 */
	public List<String> getTypeArguments() {
		return typeArguments;
	}

	public void setTypeArguments(List<String> typeArguments) {
		this.typeArguments = typeArguments;
	}

	public int getNodeType() {
		return nodeType;
	}

	public void setNodeType(int nodeType) {
		this.nodeType = nodeType;
	}

	public String getParamTypePkg() {
		return paramTypePkg;
	}

	public void setParamTypePkg(String paramTypePkg) {
		this.paramTypePkg = paramTypePkg;
	}

	public String getParamType() {
		return paramType;
	}

	public void setParamType(String paramType) {
		this.paramType = paramType;
	}

	/**
	 * Null on any freshly deserialized instance, because the field is transient and JSON-ignored.
	 */
	public TestmethodVO getParentMethod() {
		return parentMethod;
	}

	public void setParentMethod(TestmethodVO parentMethod) {
		this.parentMethod = parentMethod;
	}

	public String getParamKey() {
		return paramKey;
	}

	public void setParamKey(String paramKey) {
		this.paramKey = paramKey;
	}

	public List<TestannotationVO> getAnnotations() {
		return annotations;
	}

	public void setAnnotations(List<TestannotationVO> annotations) {
		this.annotations = annotations;
	}

	/**
	 * Appends to the current list, which starts empty, so no setAnnotations call is needed first.
	 * After setAnnotations, appends go into the list that was passed in.
	 */
	public void addAnnotation(TestannotationVO annotation) {
		this.annotations.add(annotation);
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isEnumClass() {
		// Maps an unset (null) field to false, so callers never see null.
		return enumClass == null ? false : enumClass;
	}

	public void setEnumClass(Boolean enumClass) {
		// Only true is kept; false and null are both stored as null. For example,
		// setEnumClass(false) leaves the field null and isEnumClass() returns false.
		if (enumClass != null && enumClass) {
			this.enumClass = enumClass;
		} else {
			this.enumClass = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isInterfaceClass() {
		return interfaceClass == null ? false : interfaceClass;
	}

	public void setInterfaceClass(Boolean interfaceClass) {
		// Follows the same rule as setEnumClass: only true is stored, and anything else clears the
		// field to null.
		if (interfaceClass != null && interfaceClass) {
			this.interfaceClass = interfaceClass;
		} else {
			this.interfaceClass = null;
		}
	}

}
