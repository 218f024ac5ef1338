/*
 * Describes one SQL step of a fixture: an enable flag, the data source name and the SQL text, with
 * a link back to the owning TestFixtureVO.
 */
package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.xml.bind.annotation.XmlTransient;

public class TestSqlVO implements Cloneable {

	protected boolean enable;
	protected String dataSourceName;
	protected String sqlText;
	/**
	 * The parent link is left out of JSON, XML and Java serialization, and clone does not copy it.
	 */
	@JsonIgnore
	private transient TestFixtureVO parent;

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public String getSqlText() {
		return sqlText;
	}

	public void setSqlText(String sqlText) {
		this.sqlText = sqlText;
	}

	@XmlTransient
	public TestFixtureVO getParent() {
		return parent;
	}

	public void setParent(TestFixtureVO parent) {
		this.parent = parent;
	}

	/**
	 * Builds a new object with the same flag, data source name and SQL text. The strings are
	 * immutable, so sharing them keeps the copy independent.
	 */
	@Override
	public Object clone() {
		TestSqlVO copied = new TestSqlVO();
		copied.setEnable(this.enable);
		copied.setDataSourceName(this.dataSourceName);
		copied.setSqlText(this.sqlText);
		return copied;
	}

	@Override
	public String toString() {
		// Prints three labelled lines; a null data source name or SQL text prints as null.
		StringBuilder sb = new StringBuilder(64);

		sb.append("isEnable : ").append(enable).append('\n');
		sb.append("dataSourceName : ").append(dataSourceName).append('\n');
		sb.append("sqlText : ").append(sqlText).append('\n');

		return sb.toString();
	}

}
