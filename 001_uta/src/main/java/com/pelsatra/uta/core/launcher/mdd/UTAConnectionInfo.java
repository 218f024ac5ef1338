/*
 * Holds, set through setters, the data source bean name and SQL that UTASqlExecutor reads, plus a
 * driver name.
 */
package com.pelsatra.uta.core.launcher.mdd;

/**
 * <pre>
 * UTASqlExecutor 가 SQL 을 실행할 연결 정보
 * </pre>
 */
public class UTAConnectionInfo {

	private String driver;

	private String dataSourceName;

	private String sql;

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}
}
