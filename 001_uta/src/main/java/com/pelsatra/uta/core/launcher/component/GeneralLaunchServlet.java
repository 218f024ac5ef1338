/*
 * Runs unit-test cases sent as form posts. doTest picks either one case or a batch. For each case,
 * launchCase turns the case's indexed form parameters into a UtaRequest and prepares arguments,
 * session, mocks and trace. It then has the subclass hooks find the class, bean and method and
 * invoke it. Setup SQL is handed to invokeTargetMethod, teardown SQL runs afterwards through
 * executeFixture, and validation SQL runs last with correlated variables filled from the output.
 * Per-case form parameters are parallel arrays indexed by case number, and each case's results end
 * up in a UTAReturnparam that LaunchUtil turns into the response string.
 */
package com.pelsatra.uta.core.launcher.component;

import com.pelsatra.uta.core.jaxb.UTAReturnparam;
import com.pelsatra.uta.core.launcher.dto.UTASqlRequest;
import com.pelsatra.uta.core.launcher.mdd.UTASqlExecutor;
import com.pelsatra.uta.core.launcher.util.TrexUtil;
import com.pelsatra.uta.core.launcher.util.UTABeanUtil;
import com.pelsatra.uta.core.launcher.util.UTAReqUtil;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.util.CorrelateUtil;
import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.util.VarPlaceHolderResolver;
import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestcoverageVO;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.variable.Variables;

import devon.core.exception.DevonException;

import devonframework.front.channel.context.LActionContext;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.dao.DataAccessException;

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
		// The Devon action context is given this request and response before any target code runs.
		// A DevonException here is only printed, and the test still proceeds.
		try {
			LActionContext.setHttpServletRequest(request);
			LActionContext.setHttpServletResponse(response);
		} catch (DevonException e) {
			e.printStackTrace();
		}
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out = response.getWriter();
		String executeType = request.getParameter("executeType");
		// Only the exact value "lauchTest" selects the batch path. Any other value, including a
		// missing parameter, runs the single case at index 0.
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
	public String launchMethod(HttpServletRequest request) {
		// A single launch reads index 0 of every per-case parameter array.
		UTAReturnparam output = launchCase(request, 0);
		return LaunchUtil.getReturnParamtoXmlString(output.getExecuted(), output.getBeforeSqlResultVO(), output.getAfterSqlResultVO(),
				output.isEnableSql(), output.isEnableSimulation(), output.getTraceId(), output.getCoverage(), output.getValidateOutput(),
				output.getValidateSqlResultVO());
	}
	
	/**
	 * launchTest
	 * 
	 * @param request <code>HttpServletRequest</code>
	 * @return <code>String</code>
	 */	
	public String launchTest(HttpServletRequest request) {
		// The number of uta_testclass values sets the case count, and every other per-case
		// parameter is read at the same index i.
		String[] classNames = request.getParameterValues("uta_testclass");
		List<UTAReturnparam> returnParamList = new ArrayList<>();

		for (int i = 0; i < classNames.length; i++) {
			// uta_expected 가 1 인 case 만 실행한다.
			UTAReturnparam output = "1".equals(getParameter(request, "uta_expected", i)) ? launchCase(request, i) : new UTAReturnparam();
			// A case whose uta_expected is not "1" is not run; it gets an empty UTAReturnparam
			// that still carries the identifying fields set below. This keeps one entry per case,
			// in request order.
			output.setClassName(classNames[i]);
			output.setMethodName(getParameter(request, "uta_testmethod", i));
			output.setClassId(getParameter(request, "uta_testclassId", i));
			output.setMethodId(getParameter(request, "uta_methodId", i));
			output.setCaseId(getParameter(request, "uta_caseId", i));
			output.setSuiteId(getParameter(request, "uta_suiteId", i));
			output.setCaseName(getParameter(request, "uta_caseName", i));
			returnParamList.add(output);
		}
		return LaunchUtil.getReturnParamListtoXmlString(returnParamList);
	}

	/**
	 * i 번째 case 를 실행한다. (form 파라미터, uta_testdata 는 XML)
	 * 사전 SQL 은 대상 메소드 호출 직전에 invokeTargetMethod 에서 실행한다.
	 * 
	 * @param request <code>HttpServletRequest</code>
	 * @param i <code>int</code>
	 * @return <code>UTAReturnparam</code>
	 */
	protected UTAReturnparam launchCase(HttpServletRequest request, int i) {
		// uta_outputlimitcnt goes through Integer.parseInt, so it must be present and numeric.
		// uta_testdata is unescaped by UTAReqUtil before LaunchUtil reads it into the test inputs.
		UtaRequest utaRequest = new UtaRequest();
		utaRequest.setTestClass(getParameter(request, "uta_testclass", i));
		utaRequest.setTestMethod(getParameter(request, "uta_testmethod", i));
		utaRequest.setInterfaceMethod(Boolean.parseBoolean(getParameter(request, "uta_isInterfaceMethod", i)));
		utaRequest.setOutputLimit(Integer.parseInt(getParameter(request, "uta_outputlimitcnt", i)));
		utaRequest.setTrace(Boolean.parseBoolean(getParameter(request, "uta_isTrace", i)));
		utaRequest.setCoverageMode(getParameter(request, "uta_coverageMode", i));
		utaRequest.setMethodkey(getParameter(request, "uta_methodkey", i));
		utaRequest.setProjectTypes(UTAReqUtil.getExtraDataTypeMap(request));
		utaRequest.setCorrelatedVars(UTAReqUtil.getCorrVars(request));
		utaRequest.setTestInputs(LaunchUtil.getInputParamtoXmlObject(UTAReqUtil.replaceEscapeString(getParameter(request, "uta_testdata", i))).getTestdata());
		// Mocks are optional: an absent or empty uta_mocks means setMocks is never called for this
		// case.
		String mocks = getParameter(request, "uta_mocks", i);
		if (mocks != null && !"".equals(mocks)) {
			utaRequest.setMocks(LaunchUtil.getMocktoXmlObject(mocks).getMocks());
		}
		// This one case-level flag gates all three SQL phases. When it is false, getSqlRequest
		// returns null for setup, teardown and validation alike, and their result VOs keep only
		// the posted values.
		boolean isEnableSql = Boolean.parseBoolean(getParameter(request, "uta_isEnableSql", i));
		TestSqlResultVO beforeSqlResultVO = getSqlResult(request, "uta_setup", i, true);
		TestSqlResultVO afterSqlResultVO = getSqlResult(request, "uta_teardown", i, false);
		TestSqlResultVO validateSqlResultVO = getSqlResult(request, "uta_validate", i, false);
		UTASqlRequest beforeSql = getSqlRequest(beforeSqlResultVO, isEnableSql);

		// Mocks are registered under the current thread id, so the finally block can remove them
		// with the same key.
		String threadId = String.valueOf(Thread.currentThread().getId());
		String traceId = null;
		Object returnParam = null;
		TestdataVO testObj = null;
		TestdataVO validateOutput = null;
		List<Object> arguments = new ArrayList<>();
		// Session-type inputs are taken from the test inputs and placed in a session prepared for
		// this case. removeSession undoes them after the run.
		TestdataVO sessionInput = UTAReqUtil.getSessionInput(utaRequest.getTestInputs());
		HttpSession utaSession = UTAReqUtil.getSession(request, sessionInput, utaRequest.getProjectTypes(), UTABeanUtil.getContextClassLoader());

		try {
			if (utaRequest.isTrace()) {
				traceId = TrexUtil.setTrace();
			}
			if (utaRequest.getMocks() != null) {
				TrexUtil.setMock(threadId, utaRequest.getMocks());
			}
			if (utaRequest.getTestInputs() != null) {
				for (TestdataVO temp : utaRequest.getTestInputs()) {
					Object paramValue = LaunchUtil.createExecParam(temp, "", utaRequest.getProjectTypes(), UTABeanUtil.getContextClassLoader(),
							utaRequest.getTimePatterns());
					// Inputs that convert to a request or session object are replaced with the
					// live request and the prepared session, so the target method receives those
					// objects. Inputs marked append are converted but not passed as arguments.
					if (paramValue instanceof HttpServletRequest) {
						paramValue = request;
					}
					if (paramValue instanceof HttpSession) {
						paramValue = utaSession;
					}
					if (!temp.isAppend()) {
						arguments.add(paramValue);
					}
				}
			}
			Class<?> targetClazz = getTargetClazz(utaRequest);
			Object bean = getTargetBean(utaRequest, targetClazz);
			Method method = getTargetMethod(utaRequest, utaRequest.getTestInputs(), targetClazz, bean);
			// A null from getTargetMethod becomes NoSuchMethodException, which the Throwable catch
			// stores as the case result.
			if (method == null) {
				throw new NoSuchMethodException(utaRequest.getTestMethod());
			}
			// Setup SQL runs inside invokeTargetMethod, so it is marked "0" beforehand. If it
			// throws, the catch below overwrites the code with "-1" and the error message.
			if (beforeSql != null) {
				beforeSqlResultVO.setReturnCode("0");
			}
			try {
				returnParam = invokeTargetMethod(bean, method, arguments, beforeSql);
				testObj = getTestOutput(UTABeanUtil.isController(targetClazz), arguments, returnParam, utaRequest);
			} catch (InvocationTargetException x) {
				// An exception from the target method is unwrapped and kept as the return value.
				// testObj stays null, so validation is skipped while teardown SQL still runs.
				returnParam = x.getTargetException();
			}
			// Teardown runs after a normal return or a target-method exception. It does not run
			// when setup SQL, the lookup or getTestOutput threw, because those jump straight to
			// the outer catches.
			runFixture(getSqlRequest(afterSqlResultVO, isEnableSql), afterSqlResultVO, "[사후 SQL 실행 오류]");
			// Validation needs the output object, so it runs only when the target returned
			// normally and getTestOutput produced a result.
			if (testObj != null) {
				validateOutput = runValidation(validateSqlResultVO, isEnableSql, testObj, utaRequest);
			}
		} catch (DataAccessException | SQLException | DevonException e) {
			// invokeTargetMethod 는 대상 메소드의 예외를 InvocationTargetException 으로 감싸므로 이 예외는 사전 SQL 의 것이다.
			setSqlError(beforeSqlResultVO, "[사전 SQL 실행 오류]", e);
			returnParam = e;
		} catch (Throwable t) {
			returnParam = t;
		} finally {
			// Mock removal is attempted whether the case succeeded or failed; if removal itself
			// fails, that is only printed.
			if (utaRequest.getMocks() != null) {
				try {
					TrexUtil.removeMock(threadId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// When no output was built, LaunchUtil builds one from whatever returnParam holds: an
		// exception, or null if nothing was assigned.
		if (testObj == null) {
			testObj = LaunchUtil.makeOutput(returnParam, utaRequest.getProjectTypes(), false, utaRequest.getTimePatterns());
		}
		// The output is cut to the uta_outputlimitcnt count before parent links are removed from
		// both output trees.
		LaunchUtil.setOutputByLimitCount(testObj, utaRequest.getOutputLimit());
		LaunchUtil.removeParent(testObj);
		LaunchUtil.removeParent(validateOutput);
		UTAReqUtil.removeSession(utaSession, sessionInput);

		UTAReturnparam output = new UTAReturnparam();
		output.setExecuted(testObj);
		output.setBeforeSqlResultVO(beforeSqlResultVO);
		output.setAfterSqlResultVO(afterSqlResultVO);
		output.setValidateSqlResultVO(validateSqlResultVO);
		output.setValidateOutput(validateOutput);
		output.setEnableSql(isEnableSql);
		// The simulation flag is read from the request and echoed into the result; it has no
		// effect on this run.
		output.setEnableSimulation(Boolean.parseBoolean(getParameter(request, "uta_isEnableSimulation", i)));
		output.setTraceId(traceId);
		// Coverage is collected last, after teardown and validation, using the context class
		// loader.
		output.setCoverage(getRemoteCoverage(utaRequest, UTABeanUtil.getContextClassLoader()));
		return output;
	}

	/**
	 * 데이터 확인용 SQL 의 {{변수}} 를 출력값으로 채워 실행하고 결과를 출력 형태로 반환한다.
	 */
	private TestdataVO runValidation(TestSqlResultVO validateSqlResultVO, boolean isEnableSql, TestdataVO testObj, UtaRequest utaRequest) {
		// Returns null without touching the VO when SQL is off for the case or the validation SQL
		// is empty. With correlated variables, each variable first takes its current value from
		// testObj, and the placeholders are then resolved. The resolved SQL is written back into
		// the result VO, so the response shows the SQL that actually ran.
		UTASqlRequest validateSql = getSqlRequest(validateSqlResultVO, isEnableSql);
		if (validateSql == null) {
			return null;
		}
		String sql = validateSql.getSql();
		List<Variables> corrVars = utaRequest.getCorrelatedVars();
		if (corrVars != null) {
			CorrelateUtil.setCurrentValues(corrVars, testObj);
			sql = VarPlaceHolderResolver.resolve(sql, corrVars.toArray(new Variables[corrVars.size()]));
			validateSqlResultVO.setSql(sql);
		}
		try {
			// The query runs through the subclass's executeValidation, and getValidateOutput
			// converts the rows. The return code becomes "0" only after both succeed.
			TestdataVO validateOutput = getValidateOutput(
					executeValidation(new UTASqlRequest(validateSql.getDatasource(), validateSql.getDatasourceClass(), sql)), utaRequest);
			validateSqlResultVO.setReturnCode("0");
			return validateOutput;
		} catch (DataAccessException | SQLException | DevonException e) {
			// On failure the VO gets "-1", the error flag and a titled message. The case still
			// completes, with no validation output.
			setSqlError(validateSqlResultVO, "[데이터 확인용 SQL 실행 오류]", e);
			return null;
		}
	}

	/**
	 * A null request, meaning SQL is off or empty, leaves the VO untouched. Success sets "0",
	 * while the listed SQL failures are recorded in the VO rather than thrown, so the test output
	 * is still returned.
	 */
	private void runFixture(UTASqlRequest sqlRequest, TestSqlResultVO resultVO, String errorTitle) {
		if (sqlRequest == null) {
			return;
		}
		try {
			executeFixture(sqlRequest);
			resultVO.setReturnCode("0");
		} catch (DataAccessException | SQLException | DevonException e) {
			setSqlError(resultVO, errorTitle, e);
		}
	}

	/**
	 * The message is the title followed by the cause's text, or by the exception's own text when
	 * there is no cause. For example, a SQLException without a cause gives "[사후 SQL 실행 오류]"
	 * followed by its toString.
	 */
	private void setSqlError(TestSqlResultVO resultVO, String errorTitle, Exception e) {
		e.printStackTrace();
		resultVO.setReturnCode("-1");
		resultVO.setError(true);
		resultVO.setMessage(errorTitle + (e.getCause() == null ? e.toString() : e.getCause().toString()));
	}

	/**
	 * prefix(uta_setup, uta_teardown, uta_validate) 의 SQL 파라미터로 결과 VO 를 만든다.
	 */
	private TestSqlResultVO getSqlResult(HttpServletRequest request, String prefix, int i, boolean isBefore) {
		// Parameter names are the prefix plus fixed suffixes. For prefix "uta_setup", the flag
		// comes from "uta_setupSqlEnable" and the SQL from "uta_setupSql". The datasource comes
		// from "uta_setupDatasource" and "uta_setupDatasourceClass". isBefore is true only for the
		// setup VO.
		TestSqlResultVO resultVO = new TestSqlResultVO();
		resultVO.setBefore(isBefore);
		resultVO.setError(false);
		resultVO.setEnable(Boolean.parseBoolean(getParameter(request, prefix + "SqlEnable", i)));
		resultVO.setSql(getParameter(request, prefix + "Sql", i));
		resultVO.setSqlPath(getParameter(request, prefix + "SqlPath", i));
		resultVO.setDataSourceName(getParameter(request, prefix + "Datasource", i));
		resultVO.setDataSourceClassName(getParameter(request, prefix + "DatasourceClass", i));
		return resultVO;
	}

	/**
	 * 실행할 SQL 이 있으면 요청으로, 없으면 null
	 */
	private UTASqlRequest getSqlRequest(TestSqlResultVO resultVO, boolean isEnableSql) {
		// Returns null when the case-level SQL flag is false or the VO's SQL text is null or
		// empty. Otherwise it returns a request carrying the VO's datasource name, class and SQL.
		if (!isEnableSql || resultVO.getSqlText() == null || "".equals(resultVO.getSqlText())) {
			return null;
		}
		return new UTASqlRequest(resultVO.getDataSourceName(), resultVO.getDataSourceClassName(), resultVO.getSqlText());
	}

	/**
	 * i 번째 값 (파라미터가 없으면 null)
	 */
	private String getParameter(HttpServletRequest request, String name, int i) {
		// A missing parameter gives null rather than an error. When the parameter is present, it
		// is expected to hold at least i+1 values.
		String[] values = request.getParameterValues(name);
		return values == null ? null : values[i];
	}
	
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
		// Uses the connection info built from the request's driver class, datasource name and SQL,
		// and returns UTASqlExecutor.executeQuery's list of maps as the validation rows.
		UTASqlExecutor executor = new UTASqlExecutor(buildConnectionInfo(request));
		return executor.executeQuery();
	}

	/**
	 * Default Target Class
	 * 
	 * @param utarequest <code>UtaRequest</code>
	 * @return <code>Class&lt;?&gt;</code>
	 * @throws ClassNotFoundException
	 */
	public abstract Class<?> getTargetClazz(UtaRequest utarequest) throws ClassNotFoundException;
	
	/**
	 * Default Target Bean
	 * 
	 * @param utaRequest 	 <code>UtaRequest</code>
	 * @param targetClazz <code>Class&lt;?&gt;</code>
	 * @return <code>Object</code>
	 * @throws ClassNotFoundException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws IllegalArgumentException 
	 */
	public abstract Object getTargetBean(UtaRequest utaRequest, Class<?> targetClazz) throws ClassNotFoundException, NoSuchMethodException,
			InvocationTargetException, IllegalAccessException, InstantiationException, IllegalArgumentException;

	/**
	 * Target Method
	 * 
	 * @param utaRequest 		<code>UtaRequest</code>
	 * @param input 		<code>List&lt;TestdataVO&gt;</code>
	 * @param targetClazz <code>Class&lt;?&gt;</code>
	 * @param targetBean 	<code>Object</code>
	 * @return <code>Method</code>
	 */
	public abstract Method getTargetMethod(UtaRequest utaRequest, List<TestdataVO> input, Class<?> targetClazz, Object targetBean);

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
	 * @param utaRequest 					<code>UtaRequest</code>
	 * @return <code>TestdataVO</code>
	 */
	public abstract TestdataVO getTestOutput(boolean isSuccess, List<Object> input, Object resultObject,
			UtaRequest utaRequest);

	/**
	 * validate Object => to output (TestObj type)
	 * 
	 * @param resultObject 				<code>Object</code>
	 * @param utaRequest 					<code>UtaRequest</code>
	 * @return <code>TestdataVO</code>
	 */
	public abstract TestdataVO getValidateOutput(Object resultObject, UtaRequest utaRequest);

	/**
	 * get Remote Coverage
	 * 
	 * @param utaRequest 				<code>UtaRequest</code>
	 * @param loader 				<code>ClassLoader</code>
	 * @return <code>TestcoverageVO</code>
	 */
	public abstract TestcoverageVO getRemoteCoverage(UtaRequest utaRequest, ClassLoader loader);	
	
}
