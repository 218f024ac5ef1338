package com.pelsatra.uta.core.launcher.dao;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository("utaDao")
public class UTADao {

	public void execute(DataSource dataSource, String sql) throws DataAccessException, SQLException {
		JdbcTemplate template = new JdbcTemplate(dataSource);
		List<String> sqlArray = Arrays.asList(sql.split(";"));
		for(String sqlStatement : sqlArray){
			sqlStatement = sqlStatement.replace(System.getProperty("line.separator"), " ");
			// skip blank statements, e.g. after the last ';'
			if(sqlStatement!=null && !"".equals(sqlStatement.trim())){
				template.execute(sqlStatement);
			}
		}
	}

}
