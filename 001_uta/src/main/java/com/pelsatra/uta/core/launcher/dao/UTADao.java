/*
 * Runs SQL against a caller-supplied DataSource through a new JdbcTemplate each call: execute
 * splits a script on semicolons and sends the non-blank pieces as one JDBC batch, while
 * executeQuery returns rows as column-name maps.
 */
package com.pelsatra.uta.core.launcher.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository("utaDao")
public class UTADao {
	public void execute(DataSource dataSource, String sql) throws DataAccessException, SQLException {
		final List<String> sqls = new ArrayList<String>();	
		// Splitting on every semicolon turns "a; ;b;" into "a", " " and "b", and the blank middle
		// piece is dropped below.
		for(String str : sql.split(";")) {		
			final String temp = str.replace("\r\n", "").replace("\n", "").trim();
			if( temp == null || temp.isEmpty() || temp.length() == 0 )
				continue;
			
			// The stripped copy only decides whether the piece is blank; the untrimmed piece is
			// what gets batched.
			sqls.add(str);
		}
		
		JdbcTemplate template = new JdbcTemplate(dataSource);
		
		
		template.batchUpdate(sqls.toArray(new String[sqls.size()]));
	}
	
	public List<Map<String, Object>> executeQuery(DataSource dataSource, String sql) throws DataAccessException, SQLException {
		JdbcTemplate template = new JdbcTemplate(dataSource);
		return template.queryForList(sql);
	}
	
    
}
