package com.pelsatra.uta.core.launcher.component;

import com.pelsatra.uta.core.launcher.dto.UTARequest;
import com.pelsatra.uta.core.launcher.dto.UTASqlRequest;
import com.pelsatra.uta.core.launcher.mdd.UTASqlExecutor;
import com.pelsatra.uta.core.vo.TestcoverageVO;
import com.pelsatra.uta.core.vo.TestdataVO;

import devon.core.exception.DevonException;

import devonframework.front.channel.context.LActionContext;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <pre>
 * 운용환경 Launch Servlet Class 
 * </pre>
 *
 */
public abstract class GeneralLaunchServlet extends AbstractGeneralServlet {
	private static final long serialVersionUID = -6063910150785444875L;

	/**
	 * do Test
	 */
	@Override
    protected void doTest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try {
			LActionContext.setHttpServletRequest(request);
			LActionContext.setHttpServletResponse(response);
		} catch (DevonException e) {
			e.printStackTrace();
		}
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out = response.getWriter();
		String executeType = request.getParameter("executeType");
		if("lauchTest".equals(executeType)) {
			out.write(launchTest(request));
		} else {
			out.write(launchMethod(request));
		}
    }
	
	
	/**
	 * launchMethod
	 * 
	 * @param request <code>HttpServletRequest</code>
	 * @return <code>String</code>
	 */
	public String launchMethod(HttpServletRequest request) {return null;}
	
	/**
	 * launchTest
	 * 
	 * @param request <code>HttpServletRequest</code>
	 * @return <code>String</code>
	 */	
	public String launchTest(HttpServletRequest request) {return null;}	
	
	/**
	 * Execute Multi SQL Request to validate
	 * 
	 * @param request <code>UTASqlRequest</code>
	 * @return <code>List&lt;Map&lt;String, Object&gt;&gt;</code>
	 * @throws DevonException
	 * @throws SQLException
	 */
	@Override
	protected List<Map<String, Object>> executeValidation(UTASqlRequest request) throws DevonException, SQLException {
		UTASqlExecutor executor = new UTASqlExecutor(buildConnectionInfo(request));
		return executor.executeQuery();
	}

	/**
	 * Default Target Class
	 * 
	 * @param utarequest <code>UTARequest</code>
	 * @return <code>Class&lt;?&gt;</code>
	 * @throws ClassNotFoundException
	 */
	public abstract Class<?> getTargetClazz(UTARequest utarequest) throws ClassNotFoundException;
	
	/**
	 * Default Target Bean
	 * 
	 * @param utaRequest 	 <code>UTARequest</code>
	 * @param targetClazz <code>Class&lt;?&gt;</code>
	 * @return <code>Object</code>
	 * @throws ClassNotFoundException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws IllegalArgumentException 
	 */
	public abstract Object getTargetBean(UTARequest utaRequest, Class<?> targetClazz) throws ClassNotFoundException, NoSuchMethodException,
			InvocationTargetException, IllegalAccessException, InstantiationException, IllegalArgumentException;

	/**
	 * Target Method
	 * 
	 * @param utaRequest 		<code>UTARequest</code>
	 * @param input 		<code>List&lt;TestdataVO&gt;</code>
	 * @param targetClazz <code>Class&lt;?&gt;</code>
	 * @param targetBean 	<code>Object</code>
	 * @return <code>Method</code>
	 */
	public abstract Method getTargetMethod(UTARequest utaRequest, List<TestdataVO> input, Class<?> targetClazz, Object targetBean);

	/**
	 * Invoke Target Method
	 * 
	 * @param bean			 <code>Object</code>
	 * @param targetMethod <code>Method</code>
	 * @param args 			 <code>List&lt;Object&gt;</code>
	 * @param testCaseSQL 	 <code>UTASqlRequest</code>
	 * @return <code>Object</code>
	 * @throws Throwable
	 */
	public abstract Object invokeTargetMethod(Object bean, Method targetMethod, List<Object> args, UTASqlRequest testCaseSQL) throws Throwable;

	/**
	 * make to Output object (TestObj)
	 * 
	 * @param isSuccess 					<code>boolean</code>
	 * @param input 							<code>List&lt;Object&gt;</code>
	 * @param resultObject 				<code>Object</code>
	 * @param utaRequest 					<code>UTARequest</code>
	 * @return <code>TestdataVO</code>
	 */
	public abstract TestdataVO getTestOutput(boolean isSuccess, List<Object> input, Object resultObject,
			UTARequest utaRequest);

	/**
	 * validate Object => to output (TestObj type)
	 * 
	 * @param resultObject 				<code>Object</code>
	 * @param utaRequest 					<code>UTARequest</code>
	 * @return <code>TestdataVO</code>
	 */
	public abstract TestdataVO getValidateOutput(Object resultObject, UTARequest utaRequest);

	/**
	 * get Remote Coverage
	 * 
	 * @param utaRequest 				<code>UTARequest</code>
	 * @param loader 				<code>ClassLoader</code>
	 * @return <code>TestcoverageVO</code>
	 */
	public abstract TestcoverageVO getRemoteCoverage(UTARequest utaRequest, ClassLoader loader);	
	
}
