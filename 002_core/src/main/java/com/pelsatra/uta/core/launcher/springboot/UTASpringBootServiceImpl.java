/*
 * Looks up a DataSource bean by name, checks that its concrete class name matches the expected
 * one, and hands it with the SQL to the utaDao bean. The fields are filled either by injection or
 * through the two-argument constructor.
 */
package com.pelsatra.uta.core.launcher.springboot;

import com.pelsatra.uta.core.launcher.dao.UTADao;

import java.sql.SQLException;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.DependsOn;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Service;

/**
 * DependsOn makes the container create utaDao before this service, so the Resource field can be
 * filled.
 */
@Service("utaSpringBootService")
@DependsOn("utaDao")
public class UTASpringBootServiceImpl implements UTASpringBootService {

	@Autowired
	ApplicationContext context;

	@Resource(name = "utaDao")
	private UTADao utaDao;
	
	public UTASpringBootServiceImpl() {
		
	}
	public UTASpringBootServiceImpl(ApplicationContext context, UTADao utaDao) {
		this.context = context;
		this.utaDao = utaDao;
	}


	/**
	 * getBean throws when no bean has that name. A match needs the exact runtime class name, so a
	 * subclass or proxy of the expected class gives null.
	 */
	public DataSource getDataSource(String dataSourceName, String dataSourceClass) {
		Object bean = context.getBean(dataSourceName);
		if(dataSourceClass.equals(bean.getClass().getName())) {
			return (DataSource)bean;
		}
		return null;
	}

	@Override
	public void execute(String dataSourceName, String dataSourceClass, String sql) throws DataAccessException, SQLException {
		// A class-name mismatch passes null as the data source to the DAO.
		utaDao.execute(getDataSource(dataSourceName, dataSourceClass), sql);
	}
}
