/*
 * Models one mocked value as a node in a tree: a variable name, a type name, the value kept as a
 * string, and flags for null and exception data. Child nodes sit in a lazily created list, and
 * each node can point back to its parent. The back link is kept out of JSON and Java serialization
 * so that writing the tree does not loop. addChild does not set the child's parent, so callers
 * link both directions themselves. The type name drives the array test and the short-name helpers.
 */
package com.pelsatra.uta.core.vo.mock;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

public class TestMockData {
	//  변수명. 
	private String varName;
	
	// 변수의 데이트 타입
	private String className;
	
	// 저장된 데이터의 실제 값 
	private String value;
	
	// 널 데이터 여부 
	private boolean isNullData;
	
	// Exception데이터인 경우 
	private boolean forcedExceptionClass;
	
	/**
	 * Created on first use by getChilds or addChild, so getChilds never returns null; setChilds
	 * may put null back, and the next such call replaces it with an empty list.
	 */
	private List<TestMockData> childs;
	
	@JsonIgnore
	private transient TestMockData parent;

	
	public String getVarName() {
		return varName;
	}
	public void setVarName(String varName) {
		this.varName = varName;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public boolean isNullData() {
		return isNullData;
	}
	public void setNullData(boolean isNullData) {
		this.isNullData = isNullData;
	}
	public List<TestMockData> getChilds() {
		if(this.childs == null)
			this.childs = new ArrayList<>();
		
		return childs;
	}
	public void addChild(TestMockData child) {
		if(this.childs == null)
			this.childs = new ArrayList<>();
		this.childs.add(child);
	}
	public void setChilds(List<TestMockData> childs) {
		this.childs = childs;
	}
	public TestMockData getParent() {
		return parent;
	}
	public void setParent(TestMockData parent) {
		this.parent = parent;
	}
	
	
	
	
	/**
	 * 배열데이터 인지 판별한다. 
	 * @return - 배열데이터 이면 true이고, 아니면 false
	 */
	public boolean isArray() {
		// Needs className to be set; any bracket counts, so "java.lang.String[]" gives true.
		return className.contains("[");
	}
	
	public String getSimpleClassName() {
		return getSimpleClassName(false);
	}
	
	/**
	 *  형태를 반환한다. 
	 * @param extractArrayExpreesion - 배열표현 제거여부
	 * @return - 패키지를 제외한 형태명
	 */
	public String getSimpleClassName(boolean extractArrayExpreesion) {
		// Example: "java.lang.String[]" becomes "String[]", or "String" with brackets removed; a
		// name with no dot is kept whole.
		String returnClassName = className;
		if(className.indexOf(".") != -1)
			returnClassName = className.substring(className.lastIndexOf(".") + 1) ;
		
		// 배열표현 제거여부 
		if(extractArrayExpreesion)
			returnClassName = returnClassName.replace("[", "").replace("]", "");
		
		return  returnClassName;  
	}
	
	
	public boolean isForcedExceptionClass() {
		return forcedExceptionClass;
	}
	public void setForcedExceptionClass(boolean forcedExceptionClass) {
		this.forcedExceptionClass = forcedExceptionClass;
	}
	@Override
	public String toString() {
		// The child list prints through each child's own toString, but the parent is left out, so
		// the output never climbs back up the tree.
		StringBuilder sb = new StringBuilder(98);
		sb.append("============= TestMockData ============\n")
		.append("varName : ").append(varName).append('\n')
		.append("className : ").append(className).append('\n')
		.append("value : ").append(value).append('\n')
		.append("isNullData : ").append(isNullData).append('\n')
		.append("forcedExceptionClass : ").append(forcedExceptionClass).append('\n')
		.append("childs : ").append(childs).append('\n');
		
		return sb.toString();
	}
	
}
