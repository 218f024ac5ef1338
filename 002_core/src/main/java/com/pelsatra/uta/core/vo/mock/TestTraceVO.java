package com.pelsatra.uta.core.vo.mock;

import com.pelsatra.uta.core.enums.CheckState;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Trace Object
 * Item trace object used recursively
 * Tree structure in Java Object
 */
public class TestTraceVO extends TestMockVO implements Cloneable{

	/** Check State */
	private CheckState checked;
	/**  Go up the tree */
	@XmlTransient
	private TestTraceVO parent;
	/** Go down the tree */
	private List<TestTraceVO> childs;
	/** Is Interface */
	private boolean isInterface;
	
	/** Go up the tree */
	public TestTraceVO getParent() {
		return parent;
	}
	/** Go up the tree */
	public void setParent(TestTraceVO parent) {
		this.parent = parent;
	}
	
	/** Go down the tree */
	public List<TestTraceVO> getChilds() {
		if(childs==null)
			childs= new ArrayList<TestTraceVO>();
		return childs;
	}
	public void addChild(TestTraceVO child) {
		if(childs==null)
		childs = new ArrayList<TestTraceVO>();
		childs.add(child);
	}
	
	/** Go down the tree */
	public void setChilds(List<TestTraceVO> childs) {
		this.childs = childs;
	}
	
	/** Check State */
	public CheckState getChecked() {
		return checked;
	}
	
	/** Check State */
	public void setChecked(CheckState state) {
		checked = state;
	}
	
	/** Is Interface */
	public boolean isInterface() {
		return isInterface;
	}
	/** Is Interface */
	public void setInterface(boolean isInterface) {
		this.isInterface = isInterface;
	}
	
	@Override
	public Object clone() {
		TestTraceVO tracevo = new TestTraceVO();
		tracevo.setChecked(getChecked());
		tracevo.setClassName(getClassName());
		tracevo.setMethodName(getMethodName());
		tracevo.setMethodSignature(getMethodSignature());
		tracevo.setReturnType(getReturnType());
		tracevo.setInterface(isInterface());
		tracevo.setParams(getParams());
		tracevo.setParent(getParent());
		tracevo.setChilds(getChilds());
		return tracevo;
	}
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder(160);
		sb.append("\n============ Test Trace VO ================\n")
		.append("id : ").append(getId()).append('\n')
		.append("checked : ").append(checked).append('\n')
		.append("className : ").append(getClassName()).append('\n')
		.append("methodName : ").append(getMethodName()).append('\n')
		.append("is interface : ").append(isInterface()).append('\n')
		.append("params : ").append(getParams()).append('\n')
		.append("returnType : ").append(getReturnType()).append('\n')
		.append("methodSignature : ").append(getMethodSignature()).append('\n')
		.append("childs : ").append(childs).append('\n');
		//parent is not appended : it would make the output cyclic
		return sb.toString();
	}
}
