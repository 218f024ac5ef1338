/*
 * Runs unit-test cases over HTTP by reflection and reports each result as XML. Request parameters
 * name a bean class, a method and XML test data; the data becomes call arguments through
 * LaunchUtil, and equalsMethod picks a declared method whose name and parameter types match.
 * Optional setup SQL runs before the call and teardown SQL after it, both through
 * utaSpringBootService. launchTest handles a batch of cases held in parallel arrays, while
 * launchMethod handles one case and adds trace-id and mock-target setup. Both run in one
 * transaction on utaTxManager that is marked rollback-only when the call fails, and both remove
 * the test session attributes once the case is done.
 */
package com.pelsatra.uta.core.launcher.springboot;

import com.pelsatra.uta.core.jaxb.UTAInputparam;
import com.pelsatra.uta.core.jaxb.UTAMock;
import com.pelsatra.uta.core.jaxb.UTAReturnparam;
import com.pelsatra.uta.core.launcher.util.UTAReqUtil;
import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.mock.TestMockVO;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.DependsOn;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Controller;
import org.springframework.stereotype.Repository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.HtmlUtils;

/**
 * DependsOn makes Spring create the utaSpringBootService bean before this controller, so the
 * Resource field below can be injected.
 */
@Controller
@DependsOn("utaSpringBootService")
public class MethodLauncherControllerSpringBoot {
	
	/**
	 * Used for its class loader, which loads the class named in the request and builds test
	 * arguments, and for looking up the bean to call by type.
	 */
	@Autowired
	private ApplicationContext context;
	
	/**
	 * Runs setup and teardown SQL against the datasource name and class given with each case.
	 */
	@Resource(name = "utaSpringBootService")
    private UTASpringBootService utaSpringBootService;

	/**
	 * Matches only when the name equals targetMethod and each non-append input lines up, in order,
	 * with a parameter type of m. Append inputs are dropped here because the launch methods build
	 * them but never pass them as arguments. With no inputs, only zero-parameter methods match.
	 * When every input is an append item, the list is empty but not null, and the size check
	 * accepts only zero-parameter methods.
	 */
	private boolean equalsMethod(String targetMethod, Method m, List<TestdataVO> inputs) {
		Class<?>[] parameters = m.getParameterTypes();
		List<TestdataVO> arguments = new ArrayList<>();
		// Null marks "no test data", which the branch chain below treats apart from a non-empty
		// list.
		if (inputs == null || inputs.isEmpty()) {
			arguments = null;
		} else {
			for (TestdataVO inputvo : inputs) {
				if (inputvo.isAppend() == false) {
					arguments.add(inputvo);
				}
			}
		}

		if (m.getName().equals(targetMethod)) {
			if (arguments == null && parameters.length == 0) {
				return true;
			} else if (arguments == null && parameters.length != 0) {
				return false;
			} else if (arguments != null && arguments.isEmpty() == false && parameters.length == 0) {
				return false;
			} else if (arguments != null) {
				if (arguments.size() != parameters.length) {
					return false;
				}

				for (int i = 0; i < parameters.length; i++) {
					Class<?> parameter = parameters[i];
					TestdataVO inputvo = arguments.get(i);
					String parameterName = parameter.getName();
					String inputvoName = inputvo.getClassName();
					String inputvoOrg = inputvo.getClassNameOrg();
					
					// For type-parameter inputs, the original class name is compared instead of
					// the resolved one.
					if(inputvo.isTypeparam()) {
						inputvoName = inputvoOrg;
					}

					// Class.getName gives array types in descriptor form, so the input name is
					// rebuilt to match. A two-dimensional String input becomes
					// [[Ljava.lang.String;, and an int[][] parameter is named [[I.
					if (parameter.isArray() == true && inputvo.isArray() == true) {
						int dimensions = inputvo.getDimensions();
						StringBuilder sb = new StringBuilder();
						for (int q = 0; q < dimensions; q++) {
							sb.append('[');
						}
						// The primitive check reads getClassName, but the encoding is looked up
						// from inputvoName, which may be the original name for type parameters.
						if (LaunchUtil.isPrimitive(inputvo.getClassName())) { // Class Type is Primitive Type
							inputvoName = sb.append(LaunchUtil.getPrimitiveEncodingType(inputvoName)).toString();
						} else {
							inputvoName = sb.append("L").append(inputvoName).append(";").toString();
							// Generic arguments are cut off because Class.getName never has them.
							// [Ljava.util.List<java.lang.String>; becomes [Ljava.util.List;.
							if (inputvoName.indexOf('<') != -1) {
								inputvoName = new StringBuilder(inputvoName.substring(0, inputvoName.indexOf('<')))
										.append(";").toString();
							}
						}
					}

					// Non-array parameters compare the plain class name. The first mismatch
					// rejects the method.
					if (parameterName.equals(inputvoName) == false) {
						return false;
					}
				}

				return true;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * One transaction covers the whole batch, so a rollback-only mark set by any failing case
	 * rolls back the database work of every case in this request. Every parameter array is read at
	 * index i up to classNames.length, so each must have at least that many entries.
	 */
	@RequestMapping(value = "/unittest/launchTest.do", produces = "text/html;charset=UTF-8")
	@Transactional(rollbackFor = Exception.class, value = "utaTxManager")
	@ResponseBody
	public String launchTest(HttpServletRequest request, ModelMap model) {
		String[] classNames = request.getParameterValues("uta_testclass");
		String[] methodNames = request.getParameterValues("uta_testmethod");
		String[] testInputs = request.getParameterValues("uta_testdata");
		String[] classIds = request.getParameterValues("uta_testclassId");
		String[] methodIds = request.getParameterValues("uta_methodId");
		String[] caseIds = request.getParameterValues("uta_caseId");
		String[] suiteIds = request.getParameterValues("uta_suiteId");
		String[] caseNames = request.getParameterValues("uta_caseName");
		String[] expectedDatas = request.getParameterValues("uta_expected");
		String[] isInterfaceMethods = request.getParameterValues("uta_isInterfaceMethod");
		String[] isEnableSqls = request.getParameterValues("uta_isEnableSql");
		String[] isEnableSimulations = request.getParameterValues("uta_isEnableSimulation");
		String[] outputLimits = request.getParameterValues("uta_outputlimitcnt");
		String simulationYn = request.getParameter("simulationYn");
		// Holds extra type-name lists keyed by name. The collection and session lists are read
		// here, and the whole map is passed on to argument building and output building.
		Map<String, String[]> extraDataTypeMap = getExtraDataTypeMap(request);
		String[] extraCollectionsExceptMap = extraDataTypeMap.get("extraCollectionsExceptMap");
		String[] extraHttpSessions = extraDataTypeMap.get("extraHttpSessions");
		// 추가사항 (사전, 사후 SQL)
		String[] setupSqlEnableArr = request.getParameterValues("uta_setupSqlEnable");
		String[] setupSqlArr = request.getParameterValues("uta_setupSql");
		String[] setupSqlPathArr = request.getParameterValues("uta_setupSqlPath");
		String[] setupDatasourceArr = request.getParameterValues("uta_setupDatasource");
		String[] setupDatasourceClassArr = request.getParameterValues("uta_setupDatasourceClass");
		String[] teardownSqlEnableArr = request.getParameterValues("uta_teardownSqlEnable");
		String[] teardownSqlArr = request.getParameterValues("uta_teardownSql");
		String[] teardownSqlPathArr = request.getParameterValues("uta_teardownSqlPath");
		String[] teardownDatasourceArr = request.getParameterValues("uta_teardownDatasource");
		String[] teardownDatasourceClassArr = request.getParameterValues("uta_teardownDatasourceClass");

		List<UTAReturnparam> returnParamList = new ArrayList<>();

		// The label lets skipped cases jump straight to the next index.
		loop: for (int i = 0; i < classNames.length; i++) {

			TestdataVO testObj = null;
			boolean isHaveParam = false;
			String className = classNames[i];
			String methodName = methodNames[i];
			// The test data is unescaped before it is parsed as XML.
			String testInput = replaceEscapeString(testInputs[i]);
			String classId = classIds[i];
			String methodId = methodIds[i];
			String caseId = caseIds[i];
			String suiteId = suiteIds[i];
			String caseName = caseNames[i];
			String expectedData = expectedDatas[i];
			String outputLimit = outputLimits[i];
			boolean isInterfaceMethod = Boolean.parseBoolean(isInterfaceMethods[i]);
			boolean isEnableSql = Boolean.parseBoolean(isEnableSqls[i]);
			boolean isEnableSimulation = Boolean.parseBoolean(isEnableSimulations[i]);

			// Only cases whose expected flag is "1" run. Others get a result with no executed
			// output and no SQL results, and their enable flags are left unset.
			if ("1".equals(expectedData) == false) {
				UTAReturnparam output = new UTAReturnparam();
				output.setExecuted(null);
				output.setCaseId(caseId);
				output.setSuiteId(suiteId);
				output.setMethodId(methodId);
				output.setClassId(classId);
				output.setCaseName(caseName);
				output.setMethodName(methodName);
				output.setClassName(className);
				output.setBeforeSqlResultVO(null);
				output.setAfterSqlResultVO(null);

				returnParamList.add(output);

				continue loop;
			}

			boolean isController = false;
			UTAInputparam utaInput = LaunchUtil.getInputParamtoXmlObject(testInput);

			List<TestdataVO> testdata = utaInput.getTestdata();

			// A null list means no arguments. An empty list still sets the flag, but adds nothing.
			if (testdata != null) {
				isHaveParam = true;
			}

			// The session input is the first test-data item whose class is HttpSession or one of
			// the extra session types. Its children are removed from the session after the case.
			TestdataVO sessionInput = getSessionInput(testdata, extraHttpSessions);

			HttpSession utaSession = getSession(request, sessionInput, extraDataTypeMap);
			Object paramValue = null;

			Object returnParam = null;
			List<Object> arguments = new ArrayList<>();

			// Both SQL result objects are filled from the request before anything runs, so the
			// output shows the configured SQL even when it never ran. A return code is set only
			// when execution is attempted. The per-case enable flag is reported here, but the run
			// check below uses isEnableSql.
			TestSqlResultVO beforeSqlResultVO = new TestSqlResultVO();
			beforeSqlResultVO.setBefore(true);
			beforeSqlResultVO.setError(false);
			beforeSqlResultVO.setEnable(Boolean.valueOf(setupSqlEnableArr[i]));
			beforeSqlResultVO.setSql(setupSqlArr[i]);
			beforeSqlResultVO.setSqlPath(setupSqlPathArr[i]);
			beforeSqlResultVO.setDataSourceName(setupDatasourceArr[i]);
			beforeSqlResultVO.setDataSourceClassName(setupDatasourceClassArr[i]);

			TestSqlResultVO afterSqlResultVO = new TestSqlResultVO();
			afterSqlResultVO.setBefore(false);
			afterSqlResultVO.setError(false);
			afterSqlResultVO.setEnable(Boolean.valueOf(teardownSqlEnableArr[i]));
			afterSqlResultVO.setSql(teardownSqlArr[i]);
			afterSqlResultVO.setSqlPath(teardownSqlPathArr[i]);
			afterSqlResultVO.setDataSourceName(teardownDatasourceArr[i]);
			afterSqlResultVO.setDataSourceClassName(teardownDatasourceClassArr[i]);

			try {
				if (isHaveParam) {
					// Each item is built through LaunchUtil. Request and session values are
					// replaced by the live request and the prepared session, so the target reads
					// the real objects. Append items are built but not passed, which keeps the
					// argument list aligned with equalsMethod.
					for (TestdataVO temp : testdata) {
						paramValue = LaunchUtil.createExecParam(temp, extraDataTypeMap, context.getClassLoader());
						if (paramValue instanceof HttpServletRequest) {
							paramValue = request;
						}
						if (paramValue instanceof HttpSession) {
							paramValue = utaSession;
						}
						if (temp.isAppend() == false) {
							arguments.add(paramValue);
						}
					}
				}
				Class<?> testClass = context.getClassLoader().loadClass(className);
				Object bean = null;

				// getBean by type throws when no bean or several beans match. That exception, like
				// a missing class, lands in the catch below and becomes the reported result.
				bean = context.getBean(testClass);
				isController = isController(testClass);
				// bean.getClass() is the runtime class, which for a proxied bean is the proxy
				// class rather than testClass.
				List<Method> allMethods = new ArrayList<>(Arrays.asList(bean.getClass().getDeclaredMethods()));

				// When the flag is set, the methods declared by the runtime class's interfaces are
				// searched too.
				if (isInterfaceMethod) {
					for (Class<?> interfaceClass : bean.getClass().getInterfaces()) {
						List<Method> allInterfaceMethods = new ArrayList<>(Arrays.asList(interfaceClass.getDeclaredMethods()));
						allMethods.addAll(allInterfaceMethods);
					}
				}

				// The first matching method wins. If none matches, nothing runs, no SQL executes
				// and returnParam stays null.
				for (Method m : allMethods) {
					if (equalsMethod(methodName, m, testdata)) {
						m.setAccessible(true);
						
						// Setup SQL runs only when SQL is enabled for the case and the text is
						// non-empty. A DataAccessException is recorded with return code -1, and
						// the method call still goes ahead.
						if (isEnableSql && setupSqlArr[i] != null && "".equals(setupSqlArr[i]) == false) {
							try {
								utaSpringBootService.execute(setupDatasourceArr[i], setupDatasourceClassArr[i], setupSqlArr[i]);
								beforeSqlResultVO.setReturnCode("0");
							} catch (DataAccessException e) {
								e.printStackTrace();
								StringBuilder beforeErrorMessage = new StringBuilder();
								beforeSqlResultVO.setReturnCode("-1");
								beforeSqlResultVO.setError(true);
								beforeErrorMessage.append("[사전 SQL 실행 오류]");
								// The cause's text is preferred because it usually carries the
								// database message.
								if (e.getCause() == null) {
									beforeErrorMessage.append(e.toString());
								} else {
									beforeErrorMessage.append(e.getCause().toString());
								}
								beforeSqlResultVO.setMessage(beforeErrorMessage.toString());
							}
						}
						
						// For a JDK dynamic proxy, the invocation handler is called directly with
						// the chosen Method, so the proxy's handling applies. Other beans are
						// invoked reflectively.
						if (Proxy.isProxyClass(bean.getClass())) {
							returnParam = Proxy.getInvocationHandler(bean).invoke(bean, m, arguments.toArray());
						} else {
							returnParam = m.invoke(bean, arguments.toArray());
						}
						
						// Teardown is reached only when the call returns normally. If the call
						// throws, control jumps to the catch blocks and teardown SQL is skipped.
						if (isEnableSql && teardownSqlArr[i] != null && "".equals(teardownSqlArr[i]) == false) {
							try {
								utaSpringBootService.execute(teardownDatasourceArr[i], teardownDatasourceClassArr[i], teardownSqlArr[i]);
								afterSqlResultVO.setReturnCode("0");
							} catch (DataAccessException e) {
								e.printStackTrace();
								StringBuilder afterErrorMessage = new StringBuilder();
								afterSqlResultVO.setReturnCode("-1");
								afterSqlResultVO.setError(true);
								afterErrorMessage.append("[사후 SQL 실행 오류]");
								if (e.getCause() == null) {
									afterErrorMessage.append(e.toString());
								} else {
									afterErrorMessage.append(e.getCause().toString());
								}
								afterSqlResultVO.setMessage(afterErrorMessage.toString());
							}
						}
						
						break;
					}
				}

			} catch (InvocationTargetException x) {
				// InvocationTargetException wraps what the target threw, so its cause's text
				// becomes the result. Marking the transaction rollback-only undoes the database
				// work while the handler still returns a normal response.
				x.printStackTrace();
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				if (x.getCause() == null) {
					returnParam = x.toString();
				} else {
					returnParam = x.getCause().toString();
				}
			} catch (Exception e) {
				// Covers loading, lookup and reflection failures, such as an unknown class name or
				// no bean of that type.
				e.printStackTrace();
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				if (e.getCause() == null) {
					returnParam = e.toString();
				} else {
					returnParam = e.getCause().toString();
				}
			} catch (Throwable t) {
				// Needed because InvocationHandler.invoke declares Throwable, and it also catches
				// Errors raised during the case.
				t.printStackTrace();
				TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
				if (t.getCause() == null) {
					returnParam = t.toString();
				} else {
					returnParam = t.getCause().toString();
				}
			} finally {
				// Output is built even after a failure, from either the return value or the error
				// text. For controller classes that received a ModelMap argument, the model is
				// reported under "response" and the returned value under "viewURL".
				ModelMap realOutput = null;
				if (isController) {
					for (Object param : arguments) {
						if (param instanceof ModelMap) {
							realOutput = (ModelMap) param;
							break;
						}
					}
					if (realOutput == null) {
						testObj = LaunchUtil.makeOutput(returnParam, extraDataTypeMap);
					} else {
						Map<String, Object> expected = new HashMap<>();
						expected.put("response", realOutput);
						expected.put("viewURL", returnParam);
						testObj = LaunchUtil.makeOutput(expected, extraDataTypeMap);
					}
				} else {
					testObj = LaunchUtil.makeOutput(returnParam, extraDataTypeMap);
				}
				LaunchUtil.removeParent(testObj);
				// outputLimit must be an integer string. Otherwise parseInt throws from inside
				// finally and the whole request fails.
				LaunchUtil.setOutputByLimitCount(testObj, Integer.parseInt(outputLimit), extraCollectionsExceptMap);

				UTAReturnparam output = new UTAReturnparam();
				output.setExecuted(testObj);
				output.setCaseId(caseId);
				output.setSuiteId(suiteId);
				output.setMethodId(methodId);
				output.setClassId(classId);
				output.setCaseName(caseName);
				output.setMethodName(methodName);
				output.setClassName(className);
				output.setBeforeSqlResultVO(beforeSqlResultVO);
				output.setAfterSqlResultVO(afterSqlResultVO);
				output.setEnableSql(isEnableSql);
				output.setEnableSimulation(isEnableSimulation);
				
				
				returnParamList.add(output);
			}
			// Removing the session attributes here keeps values from one case out of the next case
			// in the batch.
			removeSession(utaSession, sessionInput);
		}
		// The results of all cases, run or skipped, are serialized together in input order.
		return LaunchUtil.getReturnParamListtoXmlString(returnParamList);
	}

	/**
	 * Runs a single case through the same flow as launchTest without the expected-flag check. It
	 * adds optional trace registration and mock targets, and returns one XML result that includes
	 * the trace id.
	 */
	@RequestMapping(value = "/unittest/launchMethod.do", produces = "text/html;charset=UTF-8")
	@Transactional(rollbackFor = Exception.class, value = "utaTxManager")
	@ResponseBody
	public String launchMethod(HttpServletRequest request, ModelMap model) {
		TestdataVO testObj = null;
		boolean isHaveParam = false;
		String className = request.getParameter("uta_testclass");
		String methodName = request.getParameter("uta_testmethod");
		String testInput = replaceEscapeString(request.getParameter("uta_testdata"));
		boolean isInterfaceMethod = Boolean.parseBoolean(request.getParameter("uta_isInterfaceMethod"));
		String simulationYn = request.getParameter("uta_simulationYn");
		String outputLimit = request.getParameter("uta_outputlimitcnt");
		Map<String, String[]> extraDataTypeMap = getExtraDataTypeMap(request);
		String[] extraCollectionsExceptMap = extraDataTypeMap.get("extraCollectionsExceptMap");
		String[] extraHttpSessions = extraDataTypeMap.get("extraHttpSessions");
		boolean isEnableSql = Boolean.valueOf(request.getParameter("uta_isEnableSql"));
		boolean isEnableSimulation = Boolean.valueOf(request.getParameter("uta_isEnableSimulation"));
		boolean isTrace = Boolean.valueOf(request.getParameter("uta_isTrace"));
		String setupSqlEnable = request.getParameter("uta_setupSqlEnable");
		String setupSql = request.getParameter("uta_setupSql");
		String setupSqlPath = request.getParameter("uta_setupSqlPath");
		String setupDatasource = request.getParameter("uta_setupDatasource");
		String setupDatasourceClass = request.getParameter("uta_setupDatasourceClass");
		String teardownSqlEnable = request.getParameter("uta_teardownSqlEnable");
		String teardownSql = request.getParameter("uta_teardownSql");
		String teardownSqlPath = request.getParameter("uta_teardownSqlPath");
		String teardownDatasource = request.getParameter("uta_teardownDatasource");
		String teardownDatasourceClass = request.getParameter("uta_teardownDatasourceClass");
		String mocks = request.getParameter("uta_mocks");
		boolean isController = false;
		UTAInputparam utaInput = LaunchUtil.getInputParamtoXmlObject(testInput);

		List<TestdataVO> testdata = utaInput.getTestdata();

		if (testdata != null) {
			isHaveParam = true;
		}

		UTAMock utaMock = null;
		// Mocks are parsed only when the parameter is present and non-empty; otherwise no mock
		// targets are set or removed.
		if (mocks != null && !"".equals(mocks)) {
			utaMock = LaunchUtil.getMocktoXmlObject(mocks);
		}

		TestdataVO sessionInput = getSessionInput(testdata, extraHttpSessions);

		HttpSession utaSession = getSession(request, sessionInput, extraDataTypeMap);

		Object paramValue = null;

		Object returnParam = null;
		List<Object> arguments = new ArrayList<>();

		TestSqlResultVO beforeSqlResultVO = new TestSqlResultVO();
		beforeSqlResultVO.setBefore(true);
		beforeSqlResultVO.setError(false);
		beforeSqlResultVO.setEnable(Boolean.valueOf(setupSqlEnable));
		beforeSqlResultVO.setDataSourceName(setupDatasource);
		beforeSqlResultVO.setDataSourceClassName(setupDatasourceClass);
		beforeSqlResultVO.setSql(setupSql);
		beforeSqlResultVO.setSqlPath(setupSqlPath);

		TestSqlResultVO afterSqlResultVO = new TestSqlResultVO();
		afterSqlResultVO.setBefore(false);
		afterSqlResultVO.setError(false);
		afterSqlResultVO.setEnable(Boolean.valueOf(teardownSqlEnable));
		afterSqlResultVO.setDataSourceName(teardownDatasource);
		afterSqlResultVO.setDataSourceClassName(teardownDatasourceClass);
		afterSqlResultVO.setSql(teardownSql);
		afterSqlResultVO.setSqlPath(teardownSqlPath);
		
		
		// Stays empty unless tracing is requested and setTrace succeeds.
		String traceid = "";
		try {
			if (isHaveParam) {
				for (TestdataVO temp : testdata) {
					paramValue = LaunchUtil.createExecParam(temp, extraDataTypeMap, context.getClassLoader());
					if (paramValue instanceof HttpServletRequest) {
						paramValue = request;
					}
					if (paramValue instanceof HttpSession) {
						paramValue = utaSession;
					}
					if (temp.isAppend() == false) {
						arguments.add(paramValue);
					}
				}
			}
			
			// The trace id is registered before the call so that it is tied to this thread while
			// the target runs. If the agent class is missing, the exception is caught below and
			// becomes the result.
			if(isTrace) {
				traceid = setTrace();
			}
			
			// Mock targets are set before the class lookup and the call, and cleared in finally.
			if(utaMock != null) {
				setMock(utaMock);
			}
			
			Class<?> testClass = context.getClassLoader().loadClass(className);
			Object bean = null;

			bean = context.getBean(testClass);
			isController = isController(testClass);
			List<Method> allMethods = new ArrayList<>(Arrays.asList(bean.getClass().getDeclaredMethods()));
			if (isInterfaceMethod) {
				for (Class<?> interfaceClass : bean.getClass().getInterfaces()) {
					List<Method> allInterfaceMethods = new ArrayList<>(Arrays.asList(interfaceClass.getDeclaredMethods()));
					allMethods.addAll(allInterfaceMethods);
				}
			}

			for (Method m : allMethods) {
				if (equalsMethod(methodName, m, testdata)) {
					m.setAccessible(true);
					
					if (isEnableSql && setupSql != null && "".equals(setupSql) == false) {
						try {
							utaSpringBootService.execute(setupDatasource, setupDatasourceClass, setupSql);
							beforeSqlResultVO.setReturnCode("0");
						} catch (DataAccessException e) {
							e.printStackTrace();
							StringBuilder beforeErrorMessage = new StringBuilder();
							beforeSqlResultVO.setReturnCode("-1");
							beforeSqlResultVO.setError(true);
							beforeErrorMessage.append("[사전 SQL 실행 오류]");
							if (e.getCause() == null) {
								beforeErrorMessage.append(e.toString());
							} else {
								beforeErrorMessage.append(e.getCause().toString());
							}
							beforeSqlResultVO.setMessage(beforeErrorMessage.toString());
						}
					}
					if (Proxy.isProxyClass(bean.getClass()))
					{
						System.out.println("proxy class");
						returnParam = Proxy.getInvocationHandler(bean).invoke(bean, m, arguments.toArray());
					}
					else
					{
						returnParam = m.invoke(bean, arguments.toArray());	
					}
					
					if (isEnableSql && teardownSql != null && "".equals(teardownSql) == false) {
						try {
							utaSpringBootService.execute(teardownDatasource, teardownDatasourceClass, teardownSql);
							afterSqlResultVO.setReturnCode("0");
						} catch (DataAccessException e) {
							e.printStackTrace();
							StringBuilder afterErrorMessage = new StringBuilder();
							afterSqlResultVO.setReturnCode("-1");
							afterSqlResultVO.setError(true);
							afterErrorMessage.append("[사후 SQL 실행 오류]");
							if (e.getCause() == null) {
								afterErrorMessage.append(e.toString());
							} else {
								afterErrorMessage.append(e.getCause().toString());
							}
							afterSqlResultVO.setMessage(afterErrorMessage.toString());
						}
					}
					
					break;
				}
			}

		} catch (InvocationTargetException x) {
			x.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			if (x.getCause() == null) {
				returnParam = x.toString();
			} else {
				returnParam = x.getCause().toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			if (e.getCause() == null) {
				returnParam = e.toString();
			} else {
				returnParam = e.getCause().toString();
			}
		} catch (Throwable t) {
			t.printStackTrace();
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			if (t.getCause() == null) {
				returnParam = t.toString();
			} else {
				returnParam = t.getCause().toString();
			}
		} finally {
			ModelMap realOutput = null;
			if (isController) {
				for (Object param : arguments) {
					if (param instanceof ModelMap) {
						realOutput = (ModelMap) param;
						break;
					}
				}
				if (realOutput == null) {
					testObj = LaunchUtil.makeOutput(returnParam, extraDataTypeMap);
				} else {
					Map<String, Object> expected = new HashMap<>();
					expected.put("viewURL", returnParam);
					expected.put("response", realOutput);
					testObj = LaunchUtil.makeOutput(expected, extraDataTypeMap);
				}
			} else {
				testObj = LaunchUtil.makeOutput(returnParam, extraDataTypeMap);
			}
			LaunchUtil.removeParent(testObj);
			LaunchUtil.setOutputByLimitCount(testObj, Integer.parseInt(outputLimit), extraCollectionsExceptMap);
			
			// Mock targets are cleared even when the call failed. Errors from clearing are printed
			// and swallowed, so they do not replace the test result.
			if (utaMock != null) {
				try {
					removeMock();
				} catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalAccessException
						| IllegalArgumentException | InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
		
		// This runs after finally, so an exception thrown from finally skips session cleanup.
		removeSession(utaSession, sessionInput);
		return LaunchUtil.getReturnParamtoXmlString(testObj, beforeSqlResultVO, afterSqlResultVO, isEnableSql, isEnableSimulation, traceid);
	}

	@RequestMapping(value = "/unittest/serverCheck.do", produces = "text/html;charset=UTF-8")
	@ResponseBody
	public String serverCheck(@RequestParam HashMap<String, Object> input, ModelMap model) {
		String serverCheck = (String) input.get("serverCheck");

		model.addAttribute("result", serverCheck);

		return serverCheck == null ? null : HtmlUtils.htmlEscape(serverCheck, "UTF-8");
	}

	/**
	 * Returns the value of the first Controller, RestController, Service or Repository annotation
	 * that has one. If that first stereotype has an empty value, the code instead returns the
	 * first bean name registered for the type, which throws when there is none. Without any of
	 * these annotations, it returns an empty string.
	 */
	private String getAnnotationBeanName(Class<?> clazz) {
		Annotation[] annotations = clazz.getAnnotations();

		for (Annotation annotation : annotations) {
			String value = "";
			if (annotation instanceof Controller) {
				value = ((Controller) annotation).value();
				if ("".equals(value) == false && value != null) {
					return value;
				}
			} else if (annotation instanceof RestController) {
				value = ((RestController) annotation).value();
				if ("".equals(value) == false && value != null) {
					return value;
				}
			} else if (annotation instanceof Service) {
				value = ((Service) annotation).value();
				if ("".equals(value) == false && value != null) {
					return value;
				}
			} else if (annotation instanceof Repository) {
				value = ((Repository) annotation).value();
				if ("".equals(value) == false && value != null) {
					return value;
				}
			} else {
				continue;
			}
			return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(context, clazz)[0];
		}

		return "";
	}

	/**
	 * Checks the annotations on the requested class itself, not on the bean's runtime class. A
	 * result of true switches output building to the ModelMap and view form.
	 */
	private boolean isController(Class<?> clazz) {
		Annotation[] annotations = clazz.getAnnotations();

		for (Annotation annotation : annotations) {
			if (annotation instanceof Controller || annotation instanceof RestController) {
				return true;
			} else {
				continue;
			}
		}
		return false;
	}

	/**
	 * Returns the first input whose class counts as a session type, or null when the inputs are
	 * null or none match.
	 */
	public TestdataVO getSessionInput(List<TestdataVO> inputs, String[] extraHttpSessions) {
		if (inputs == null) {
			return null;
		}

		for (TestdataVO inputvo : inputs) {
			if (LaunchUtil.isHttpSession(inputvo.getClassName(), extraHttpSessions)) {
				return inputvo;
			}
		}
		return null;
	}

	public HttpSession getSession(HttpServletRequest req, TestdataVO sessionInput, Map<String, String[]> extraDataTypeMap) {
		return UTAReqUtil.getSession(req, sessionInput, extraDataTypeMap, context.getClassLoader());
	}

	/**
	 * Removes only the attribute names listed as children of the session input. It does nothing
	 * when the session, the input or its children are missing.
	 */
	public void removeSession(HttpSession utaSession, TestdataVO sessionInput) {
		if (utaSession == null) {
			return;
		}
		if (sessionInput == null) {
			return;
		}

		if (sessionInput.getChildren() == null || sessionInput.getChildren().isEmpty()) {
			return;
		}

		for (TestdataVO sessData : sessionInput.getChildren()) {
			utaSession.removeAttribute(sessData.getItemEngName());
		}
	}

	public Map<String, String[]> getExtraDataTypeMap(HttpServletRequest req) {
		return UTAReqUtil.getExtraDataTypeMap(req);
	}

	/**
	 * Splits on commas, so "a,b" gives ["a","b"]. String.split drops trailing empty entries, so
	 * "a,," gives ["a"].
	 */
	public String[] getStringArray(String str) {
		if (str == null) {
			return null;
		}
		return str.split(",");
	}

	public String replaceEscapeString(String orgStr) {
		return UTAReqUtil.replaceEscapeString(orgStr);
	}
	
	public String restoreEscapeString(String orgStr) {
		return UTAReqUtil.restoreEscapeString(orgStr);
	}
	
	/**
	 * Loads the tracing agent class by name, so no compile-time dependency is needed. It reads the
	 * current trace id from a static method, then registers it under this thread's id, so a thread
	 * id of 42 and a trace id of t1 are stored as the pair ("42", "t1").
	 */
	public String setTrace() throws ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		Class<?> trexClass = Class.forName("com.pelsatra.trex.agent.trace.TraceRecorder");
		Method getTrace = trexClass.getMethod("getTraceId");
		String traceid = (String) getTrace.invoke(null);
		String threadId = String.valueOf(Thread.currentThread().getId());
		Method putTrace = trexClass.getMethod("putExternalTraceID", String.class, String.class);
		putTrace.invoke(null, threadId, traceid);
		return traceid;
	}
	
	/**
	 * Turns each mock into "class.method(params)" with commas between parameters and passes the
	 * list to the agent's static setTarget. For a mock on a.B.run with params [int,
	 * java.lang.String], this gives a.B.run(int,java.lang.String), and with no params it gives
	 * a.B.run().
	 */
	public void setMock(UTAMock utaMock) throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		List<String> mockTargets = new ArrayList<>();
		List<TestMockVO> mocks = utaMock.getMocks();
		for (TestMockVO mock : mocks) {
			StringBuilder sb = new StringBuilder();
			sb.append(mock.getClassName()).append('.').append(mock.getMethodName()).append('(');
			
			if(mock.getParams()!=null && !mock.getParams().isEmpty()) {
				for(int i=0; i<mock.getParams().size(); i++) {
					sb.append(mock.getParams().get(i));
					if(mock.getParams().size()>1 && i!=mock.getParams().size()-1) {
						sb.append(',');
					}
				}
			}
			
			sb.append(')');
			mockTargets.add(sb.toString());
		}
		
		Class<?> trexClass = Class.forName("com.pelsatra.trex.agent.mock.target.MockTargetContext");
		Method setTarget = trexClass.getMethod("setTarget", List.class);
		setTarget.invoke(null, mockTargets);
	}
	
	/**
	 * Calls the agent's static removeTarget with no arguments to clear the targets set by setMock.
	 */
	public void removeMock() throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		Class<?> trexClass = Class.forName("com.pelsatra.trex.agent.mock.target.MockTargetContext");
		Method removeTarget = trexClass.getMethod("removeTarget");
		removeTarget.invoke(null);
	}
}
