package com.pelsatra.uta.core.vo;

import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * JAXB binds fields directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestFixtureVO {
	
	/**
	 * Every new instance gets a fresh 32-hex-digit id: a UUID with its four dashes removed.
	 * Unmarshalling replaces it when the XML holds an id.
	 */
	private String id 						= UUID.randomUUID().toString().replace("-", "");
	private boolean isEnableSimulation;
	private boolean isEnableSql;
	private TestDatasourceVO before;
	private TestDatasourceVO after;
	private boolean isStopOnFail;
	private boolean isExcludeOnCICD;
	
	/**
	 * Not written to XML, since the test case owns this fixture. It must be set again with
	 * setParent after reading.
	 */
	@XmlTransient
	private TestcaseVO parent;
	

	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the before
	 */
	public TestDatasourceVO getBefore() {
		// Created on first read, so this getter never returns null. The same instance is kept for
		// later calls.
		if(before==null) {
			before = new TestDatasourceVO();
		}
		return before;
	}
	/**
	 * @param before the before to set
	 */
	public void setBefore(TestDatasourceVO before) {
		this.before = before;
	}
	/**
	 * @return the after
	 */
	public TestDatasourceVO getAfter() {
		if(after==null) {
			after = new TestDatasourceVO();
		}
		return after;
	}
	/**
	 * @param after the after to set
	 */
	public void setAfter(TestDatasourceVO after) {
		this.after = after;
	}
	/**
	 * @return the parent
	 */
	public TestcaseVO getParent() {
		return parent;
	}
	/**
	 * @param parent the parent to set
	 */
	public void setParent(TestcaseVO parent) {
		this.parent = parent;
	}
	public boolean isEnableSimulation() {
		return isEnableSimulation;
	}
	public void setEnableSimulation(boolean isEnableSimulation) {
		this.isEnableSimulation = isEnableSimulation;
	}
	public boolean isEnableSql() {
		return isEnableSql;
	}
	public void setEnableSql(boolean isEnableSql) {
		this.isEnableSql = isEnableSql;
	}
	
	public boolean isStopOnFail() {
		return isStopOnFail;
	}
	public void setStopOnFail(boolean isStopOnFail) {
		this.isStopOnFail = isStopOnFail;
	}
	
	public boolean isExcludeOnCICD() {
		return isExcludeOnCICD;
	}
	public void setExcludeOnCICD(boolean isExcludeOnCICD) {
		this.isExcludeOnCICD = isExcludeOnCICD;
	}
	/**
	 * Reads before and after directly, not through the lazy getters, so an untouched side prints
	 * as "null".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(97);
		sb
		.append("id : ").append(this.id).append('\n')
		.append("isEnableSimulation : ").append(this.isEnableSimulation).append('\n')
		.append("isEnableSql : ").append(this.isEnableSql).append('\n')
		.append("isStopOnFail : ").append(this.isStopOnFail).append('\n')
		.append("isExcludeOnCICD : ").append(this.isExcludeOnCICD).append('\n')
		.append("before : ").append(this.before).append('\n')
		.append("after : ").append(this.after).append('\n')
		;
		return sb.toString();
	}

	
		
}
