package com.pelsatra.uta.core.launcher.mdd;

import com.pelsatra.uta.core.launcher.dao.UTADao;
import com.pelsatra.uta.core.launcher.util.UTABeanUtil;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;

/**
 * <pre>
 * 연결 정보의 DataSource bean 에서 SQL 을 실행한다. (UTADao 사용)
 * </pre>
 */
public class UTASqlExecutor {

	private final UTAConnectionInfo connectionInfo;

	/**
	 * @param connectionInfo <code>UTAConnectionInfo</code>
	 */
	public UTASqlExecutor(UTAConnectionInfo connectionInfo) {
		this.connectionInfo = connectionInfo;
	}

	/**
	 * ';' 로 나뉜 SQL 을 실행한다. (fixture)
	 */
	public void execute() throws DataAccessException, SQLException {
		new UTADao().execute(getDataSource(), connectionInfo.getSql());
	}

	/**
	 * 조회 SQL 을 실행하고 행들을 Map 으로 반환한다. (데이터 확인용 SQL)
	 *
	 * @return <code>List&lt;Map&lt;String, Object&gt;&gt;</code>
	 */
	public List<Map<String, Object>> executeQuery() throws DataAccessException, SQLException {
		return new UTADao().executeQuery(getDataSource(), connectionInfo.getSql());
	}

	private DataSource getDataSource() {
		return UTABeanUtil.getBean(connectionInfo.getDataSourceName());
	}
}
