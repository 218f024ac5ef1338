package com.pelsatra.uta.core.launcher.dto;

/**
 * <pre>
 * Servlet 런처가 실행할 SQL 요청 (사전/사후/데이터 확인용 SQL)
 * datasource 는 SQL 을 실행할 DataSource bean 이름이다.
 * </pre>
 */
public class UTASqlRequest {

	private String datasource;

	private String datasourceClass;

	private String sql;

	/**
	 * @param datasource <code>String</code>
	 * @param datasourceClass <code>String</code>
	 * @param sql <code>String</code>
	 */
	public UTASqlRequest(String datasource, String datasourceClass, String sql) {
		this.datasource = datasource;
		this.datasourceClass = datasourceClass;
		this.sql = sql;
	}

	public String getDatasource() {
		return datasource;
	}

	public String getDatasourceClass() {
		return datasourceClass;
	}

	public String getSql() {
		return sql;
	}
}
