/*
 * Extends TestMockVO with tree links for a call trace: a check state, a parent back link kept out
 * of JSON and Java serialization, a lazily created child list, and an interface flag. clone builds
 * a fresh instance by copying selected values through setters rather than calling Object.clone.
 * toString prints the children recursively but leaves out the parent.
 */
package com.pelsatra.uta.core.vo.mock;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pelsatra.uta.core.enums.CheckState;

import java.util.ArrayList;
import java.util.List;

public class TestTraceVO extends TestMockVO implements Cloneable{

	// 선택 여부 
	private CheckState checked;
	
	// 부모 
	@JsonIgnore
	private transient TestTraceVO parent;
	
	private List<TestTraceVO> childs;
	
	
	
	private boolean interfaceClass;
	
	public TestTraceVO getParent() {
		return parent;
	}
	public void setParent(TestTraceVO parent) {
		this.parent = parent;
	}
	public List<TestTraceVO> getChilds() {
		if(childs == null)
			childs = new ArrayList<>();
		
		return childs;
	}
	public void addChild(TestTraceVO child) {
		if(childs == null)
			childs = new ArrayList<>();
		
		childs.add(child);
	}
	public void setChilds(List<TestTraceVO> childs) {
		this.childs = childs;
	}
	
	public CheckState getChecked() {
		return checked;
	}
	public void setChecked(CheckState checked) {
		this.checked = checked;
	}
	
	public boolean isInterfaceClass() {
		return interfaceClass;
	}
	public void setInterfaceClass(boolean isInterface) {
		this.interfaceClass = isInterface;
	}
	
	@Override
	public Object clone() {
		// Only the values set below are copied; other inherited values, such as the id that
		// toString prints, keep whatever the new instance starts with.
		TestTraceVO tracevo = new TestTraceVO();
		
		tracevo.setChecked(getChecked());
		tracevo.setClassName(getClassName());
		tracevo.setMethodName(getMethodName());
		tracevo.setMethodSignature(getMethodSignature());
		tracevo.setReturnType(getReturnType());
		tracevo.setInterfaceClass(isInterfaceClass());
		tracevo.setParams(getParams());
		
		// The clone points at the same parent without being added to that parent's child list. The
		// next line makes both objects hold one child list object, created first on this object if
		// it was missing, so a child added through either one shows in both.
		tracevo.setParent(getParent());
		// 글로벌 객체를 지칭하므로 문제가 될수있다. 
		tracevo.setChilds(getChilds());
		return tracevo; 
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(160);
		sb.append("\n============ Test Trace VO ================\n")
		.append("id : ").append(getId()).append('\n')
		.append("checked : ").append(checked).append('\n')
		.append("className : ").append(getClassName()).append('\n')
		.append("methodName : ").append(getMethodName()).append('\n')
		.append("is interface : ").append(isInterfaceClass()).append('\n')
		.append("params : ").append(getParams()).append('\n')
		.append("returnType : ").append(getReturnType()).append('\n')
		.append("methodSignature : ").append(getMethodSignature()).append('\n')
		.append("childs : ").append(childs).append('\n');
		
		return sb.toString();
	}
	
}
