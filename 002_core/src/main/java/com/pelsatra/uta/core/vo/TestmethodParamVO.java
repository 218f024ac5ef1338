package com.pelsatra.uta.core.vo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * 메소드의 파라메터 타입정보
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestmethodParamVO {
	/** ASTNode Type.*/
	int nodeType;
	/** Package info.*/
	String paramTypePkg;
	/** Type. ( List<E> 면 List임 )*/
	String paramType;
	/** Parameter key*/
	String paramKey;
	/** Use to distinguish parameter. */
	String paramName;
	/** If parameter has like 'Object[][] args', dimension is 2. */
	int dimensions;
	/** Type arguments. */
	List<String> typeArguments;
	
	/** Parent(method) object. */
	@XmlTransient
	public TestmethodVO parentMethod;
	
	public String getParamName() {
		return paramName;
	}
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
	/**
	 * Counts the array brackets on the declared type; the default is 0.
	 */
	public int getDimensions() {
		return dimensions;
	}
	public void setDimensions(int dimensions) {
		this.dimensions = dimensions;
	}
	/**
	 * Returns the list as held, or null if never set. Changes the caller makes to it change this
	 * parameter.
	 */
	public List<String> getTypeArguments() {
		return typeArguments;
	}
	public void setTypeArguments(List<String> typeArguments) {
		this.typeArguments = typeArguments;
	}
	
	/**
	 * ASTNode type을 설정함.
	 * @param nodeType
	 */
	public void setNodeType(int nodeType) {
		this.nodeType = nodeType;
	}
	public int getNodeType() {
		return nodeType;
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
}
