/*
 * Contract for running one SQL string on a data source that is chosen by its bean name and its
 * class name.
 */
package com.pelsatra.uta.core.launcher.springboot;

import java.sql.SQLException;

import org.springframework.dao.DataAccessException;

public interface UTASpringBootService {

	void execute(String dataSourceName, String dataSourceClass, String sql) throws DataAccessException, SQLException;

}
