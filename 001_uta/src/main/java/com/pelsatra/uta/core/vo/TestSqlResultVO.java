package com.pelsatra.uta.core.vo;

/**
 * Result of one fixture SQL run: the inherited enable flag, data source name and SQL text, plus
 * the return code ("0" on success, "-1" on an SQL error) and the error message.
 */
public class TestSqlResultVO extends TestSqlVO {

	// 사전(before) SQL 결과 여부
	private boolean before;
	private boolean error;
	private String returnCode;
	private String message;
	private String sqlPath;
	private String dataSourceClassName;

	public boolean isBefore() {
		return before;
	}

	public void setBefore(boolean before) {
		this.before = before;
	}

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Name used by the form launcher for the SQL text; it stores into sqlText.
	 */
	public void setSql(String sql) {
		this.sqlText = sql;
	}

	public String getSqlPath() {
		return sqlPath;
	}

	public void setSqlPath(String sqlPath) {
		this.sqlPath = sqlPath;
	}

	public String getDataSourceClassName() {
		return dataSourceClassName;
	}

	public void setDataSourceClassName(String dataSourceClassName) {
		this.dataSourceClassName = dataSourceClassName;
	}
}
