package com.pelsatra.uta.core.launcher.component;

import com.pelsatra.uta.core.launcher.dto.UTASqlRequest;
import com.pelsatra.uta.core.launcher.mdd.UTAConnectionInfo;
import com.pelsatra.uta.core.launcher.mdd.UTASqlExecutor;

import devon.core.exception.DevonException;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <pre>
 * Abstract Servlet
 * </pre>
 *
 */
public abstract class AbstractGeneralServlet extends HttpServlet {
	private static final long serialVersionUID = -4134970049427557858L;

	/**
	 * do Get
	 */
	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
	}
	
	/**
	 * do Post
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doTest(request, response);
	}
	
	protected abstract void doTest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException;
	
	/**
	 * Execute Multi SQL Request to validate
	 * 
	 * @param request <code>UTASqlRequest</code>
	 * @return <code>Object</code>
	 * @throws DevonException
	 * @throws SQLException
	 */
	protected abstract <R> R executeValidation(UTASqlRequest request) throws DevonException, SQLException;
	
	
	/**
	 * build connection Info
	 * 
	 * @param request <code>UTASqlRequest</code>
	 * @return <code>UTAConnectionInfo</code>
	 */
	protected UTAConnectionInfo buildConnectionInfo(UTASqlRequest request) {
		UTAConnectionInfo connectionInfo = new UTAConnectionInfo();
		connectionInfo.setDriver(request.getDatasourceClass());
		connectionInfo.setDataSourceName(request.getDatasource());
		connectionInfo.setSql(request.getSql());
		return connectionInfo;
	}
	
	/**
	 * Execute Multi SQL Request to reverse fixture
	 * 
	 * @param request <code>UTASqlRequest</code>
	 * @throws DevonException
	 * @throws SQLException
	 */
	protected void executeFixture(UTASqlRequest request) throws DevonException, SQLException {
		UTASqlExecutor executor = new UTASqlExecutor(buildConnectionInfo(request));
		executor.execute();
	}
	

}
