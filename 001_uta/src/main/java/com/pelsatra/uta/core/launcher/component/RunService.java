package com.pelsatra.uta.core.launcher.component;

import com.pelsatra.uta.core.launcher.dao.UTADao;
import com.pelsatra.uta.core.launcher.util.UTABeanUtil;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestSqlVO;
import com.pelsatra.uta.core.vo.TestdataVO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.dao.DataAccessException;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

/**
 * <pre>
 * 운용환경 RunService Class 
 * </pre>
 *
 */

public abstract class RunService {

	@Autowired(required=false)
	protected LocalValidatorFactoryBean validateBean;
	
	@Autowired(required=false)
	protected MessageSource messageSource;
	
	protected String propHolderRegEx= "(?<=^\\{).+(?=\\})";

	@Autowired
	protected UTADao utaDao;
	
	protected Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * run test fixture action
	 * 
	 * @param testSqlVO <code>TestSqlVO</code>
	 * @param resultVO <code>TestSqlResultVO</code>
	 * @throws DataAccessException
	 */
	public void runFixture(TestSqlVO testSqlVO, TestSqlResultVO resultVO) throws DataAccessException, SQLException {
		if (testSqlVO.isEnable()) {
			if (testSqlVO.getSqlText() == null || "".equals(testSqlVO.getSqlText())) {
				return;
			}
			try {
				utaDao.execute(getDataSource(testSqlVO.getDataSourceName()), testSqlVO.getSqlText());
				resultVO.setReturnCode("0");
			} catch (DataAccessException e) {
				e.printStackTrace();
				logger.error(e.getMessage(), e);
				StringBuilder errorMessage = new StringBuilder();
				resultVO.setReturnCode("-1");
				resultVO.setError(true);
				errorMessage.append("[사전 SQL 실행 오류]");
				if(e.getCause() == null) {
					errorMessage.append(e.toString());
				} else {
					errorMessage.append(e.getCause().toString());
				}
				resultVO.setMessage(errorMessage.toString());
				throw e;
			}
		}
	}

	/**
	 * run validation DB query after execution.
	 * 
	 * @param validateSQL <code>TestSqlVO</code>
	 * @return query result
	 * @throws DataAccessException
	 */
	public Object runValidation(TestSqlVO validateSQL) throws DataAccessException, SQLException {
		if (validateSQL.isEnable()) {
			if (validateSQL.getSqlText() == null || "".equals(validateSQL.getSqlText())) {
				return null;
			}
			Object sqlResults = null;			
			try {
				sqlResults = utaDao.executeQuery(getDataSource(validateSQL.getDataSourceName()), validateSQL.getSqlText());
				return sqlResults;
			} catch (DataAccessException e) {
				e.printStackTrace();
				logger.error(e.getMessage(), e);
				StringBuilder validateErrorMessage = new StringBuilder();
				validateErrorMessage.append("[데이터 확인용 SQL 실행 오류]");
				if(e.getCause() == null) {
					validateErrorMessage.append(e.toString());
				} else {
					validateErrorMessage.append(e.getCause().toString());
				}
				sqlResults = validateErrorMessage.toString();
				throw e;
			}
		} else {
			return null;
		}
	}	
	
	/**
	 * get JDBCTemplate DataSource byDatasource key
	 * 
	 * @param dataSourceName 		<code>String</code>
	 * @return <code>DataSource</code>
	 */
	public DataSource getDataSource(String dataSourceName) {
		Object bean = UTABeanUtil.getBean(dataSourceName);
		if (bean instanceof DataSource) {
			return (DataSource) bean;
		}
		return null;
	}	
	
	/**
	 * SingleTest Launcher
	 * 
	 * @param utaRequest  <code>UtaRequest</code>
	 * @param servletRequest  <code>HttpServletRequest</code>
	 * @return <code>Map&lt;String, TestdataVO&gt;</code>
	 */

	public abstract Map<String, TestdataVO> runMethod(UtaRequest utaRequest,  HttpServletRequest servletRequest) throws Throwable;

	/**
	 * Default Target Class
	 * 
	 * @param utaRequest   <code>UtaRequest</code>
	 * @return <code>Class&lt;?&gt;</code>
	 * @throws ClassNotFoundException
	 */
	public abstract Class<?> getTargetClazz(UtaRequest utaRequest) throws ClassNotFoundException;

	/**
	 * Default Target Bean
	 * 
	 * @param utaRequest   <code>UtaRequest</code> 
	 * @param targetClazz <code>Class&lt;?&gt;</code>
	 * @return <code>Object</code>
	 * @throws ClassNotFoundException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws IllegalArgumentException
	 */
	public abstract Object getTargetBean(UtaRequest utaRequest, Class<?> targetClazz) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException, IllegalArgumentException ;

	/**
	 * Target Method
	 * 
	 * @param utaRequest       <code>UtaRequest</code>
	 * @param input         <code>List&lt;TestdataVO&gt;</code>
	 * @param targetClazz   <code>Class&lt;?&gt;</code>
	 * @param targetBean    <code>Object</code>
	 * @return <code>Method</code>
	 */
	public abstract Method getTargetMethod(UtaRequest utaRequest, List<TestdataVO> input, Class<?> targetClazz, Object targetBean);

	
	/**
	 * make to Output object (TestObj)
	 * 
	 * @param isSuccess    <code>boolean</code>
	 * @param input        <code>List&lt;Object&gt;</code>
	 * @param resultObject <code>Object</code>
	 * @param utaRequest   <code>UtaRequest</code>
	 * @return <code>TestdataVO</code>
	 */
	public abstract TestdataVO getTestOutput(boolean isSuccess, List<Object> input, Object resultObject, UtaRequest utaRequest);

	/**
	 * validate Object => to output (TestObj type)
	 * 
	 * @param resultObject <code>Object</code>
	 * @param utaRequest   <code>UtaRequest</code>
	 * @return <code>TestdataVO</code>
	 */
	public abstract TestdataVO getValidateOutput(Object resultObject, UtaRequest utaRequest);
	
	/**
	 * get bean validator
	 * 
	 * @return <code>Validator</code>
	 */
	public Validator getValidator() {
		if(validateBean!= null && messageSource!= null) {
			validateBean.setValidationMessageSource(messageSource);
			return validateBean.getValidator();
		}
		return null;
	}
	

	/**
	 * returns the key inside a "{key}" placeholder, or the message itself
	 */
	public String getMsgKey(String message) {
		Pattern keyPattern = Pattern.compile(propHolderRegEx);
		Matcher keyMatcher = keyPattern.matcher(message);
		if (keyMatcher.find( )) {
			return keyMatcher.group();
		} else {
			return message;
		}
	}
	
	public boolean isKeyPattern(String message) {
		Pattern keyPattern = Pattern.compile(propHolderRegEx);
		Matcher keyMatcher = keyPattern.matcher(message);
		return keyMatcher.find();
	}
}
