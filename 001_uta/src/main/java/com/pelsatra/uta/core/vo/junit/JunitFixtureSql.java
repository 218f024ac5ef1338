package com.pelsatra.uta.core.vo.junit;

/**
 * One fixture SQL of a generated test: the SQL text and the name of the DataSource it runs on.
 */
public class JunitFixtureSql {
	private String dataSourceName;
	private String sqlText;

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
}
