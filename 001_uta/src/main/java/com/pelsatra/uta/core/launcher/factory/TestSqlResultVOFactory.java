/*
 * Builds a TestSqlResultVO from a TestSqlVO by copying its enable flag, data source name and SQL
 * text, with the error flag starting false.
 */
package com.pelsatra.uta.core.launcher.factory;

import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestSqlVO;

public class TestSqlResultVOFactory {
	public static TestSqlResultVO getResultVO(TestSqlVO sql) {
		TestSqlResultVO resultVO = new TestSqlResultVO();
		resultVO.setError(false);
		resultVO.setEnable(sql.isEnable());
		resultVO.setDataSourceName(sql.getDataSourceName());
		resultVO.setSqlText(sql.getSqlText());
		return resultVO;
	}
}
