/*
 * Bean describing one data source entry that JAXB reads from and writes to XML: an enable flag, a
 * name, a class name and an SQL path, plus a link back to the owning fixture.
 */
package com.pelsatra.uta.core.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * With field access, JAXB binds the private fields directly, so XML element names follow field
 * names such as isEnable rather than accessor names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestDatasourceVO {
	private boolean isEnable;
	private String dataSourceName;
	private String dataSourceClassName;
	private String sqlpath;
	/**
	 * Left out of XML, so after unmarshalling parent stays null until setParent is called.
	 */
	@XmlTransient
	private TestFixtureVO parent;
	

	public boolean isEnable() {
		return isEnable;
	}
	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}
	public String getDataSourceName() {
		return dataSourceName;
	}
	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}
	public String getDataSourceClassName() {
		return dataSourceClassName;
	}
	public void setDataSourceClassName(String dataSourceClassName) {
		this.dataSourceClassName = dataSourceClassName;
	}

	public String getSqlpath() {
		return sqlpath;
	}
	public void setSqlpath(String sqlpath) {
		this.sqlpath = sqlpath;
	}
	public TestFixtureVO getParent() {
		return parent;
	}
	public void setParent(TestFixtureVO parent) {
		this.parent = parent;
	}
	
	@Override
	public String toString() {
		// Writes one name and value pair per line, each ending in a newline, the last one
		// included; parent is not printed.
		StringBuilder sb = new StringBuilder(64);
		sb
		.append("isEnable : ").append(this.isEnable).append('\n')
		.append("dataSourceName : ").append(this.dataSourceName).append('\n')
		.append("dataSourceClassName : ").append(this.dataSourceClassName).append('\n')
		.append("sqlpath : ").append(this.sqlpath).append('\n')
		;
		return sb.toString();
	}
	
	
}
