package com.pelsatra.uta.core.launcher.component;

import com.pelsatra.uta.core.launcher.coverage.Coverage;
import com.pelsatra.uta.core.launcher.coverage.CoverageInfo;
import com.pelsatra.uta.core.launcher.dto.UTASqlRequest;
import com.pelsatra.uta.core.launcher.util.PropertyLoader;
import com.pelsatra.uta.core.launcher.util.UTABeanUtil;
import com.pelsatra.uta.core.launcher.util.UTAReqUtil;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.vo.TestcoverageVO;
import com.pelsatra.uta.core.vo.TestdataVO;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.ui.Model;
import org.springframework.ui.ModelMap;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * <pre>
 * Spring Boot 가 아닌 사이트(DevOn 등 Spring 기반 웹 애플리케이션)의 Launch Servlet
 * 사이트가 web.xml(또는 ServletRegistrationBean)로 등록한다. form 파라미터를 받아 XML 로 응답한다.
 * </pre>
 */
public class UTALaunchServlet extends GeneralLaunchServlet {
	private static final long serialVersionUID = 4265018529180353291L;

	/**
	 * 사이트의 Spring 컨텍스트를 UTABeanUtil 이 쓰도록 넘긴다.
	 */
	@Override
	public void init() throws ServletException {
		new UTAApplicationContextProvider().setApplicationContext(WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext()));
	}

	@Override
	public Class<?> getTargetClazz(UtaRequest utaRequest) throws ClassNotFoundException {
		return UTABeanUtil.getContextClassLoader().loadClass(utaRequest.getTestClass());
	}

	@Override
	public Object getTargetBean(UtaRequest utaRequest, Class<?> targetClazz) throws ClassNotFoundException, NoSuchMethodException,
			InvocationTargetException, IllegalAccessException, InstantiationException, IllegalArgumentException {
		try {
			return UTABeanUtil.getBean(targetClazz);
		} catch (NoSuchBeanDefinitionException e) {
			// bean 으로 등록되지 않은 경우 기본 생성자로 객체 생성
			Constructor<?> constructor = targetClazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		}
	}

	@Override
	public Method getTargetMethod(UtaRequest utaRequest, List<TestdataVO> input, Class<?> targetClazz, Object targetBean) {
		List<Method> allMethods = new ArrayList<>(Arrays.asList(ReflectionUtils.getAllDeclaredMethods(targetBean.getClass())));
		// 클래스의 목적이 Interface이면 Interface 메소드를 포함한다.
		if (utaRequest.isInterfaceMethod()) {
			for (Class<?> interfaceClass : targetBean.getClass().getInterfaces()) {
				allMethods.addAll(Arrays.asList(interfaceClass.getDeclaredMethods()));
			}
		}
		for (Method method : allMethods) {
			if (UTAReqUtil.equalsMethod(utaRequest.getTestMethod(), method, input, utaRequest.getProjectTypes())) {
				return method;
			}
		}
		return null;
	}

	/**
	 * 사전 SQL(testCaseSQL)을 실행한 뒤 대상 메소드를 호출한다. 대상 메소드의 예외는 InvocationTargetException 으로 감싸진다.
	 */
	@Override
	public Object invokeTargetMethod(Object bean, Method targetMethod, List<Object> args, UTASqlRequest testCaseSQL) throws Throwable {
		if (testCaseSQL != null) {
			executeFixture(testCaseSQL);
		}
		targetMethod.setAccessible(true);
		return targetMethod.invoke(bean, args.toArray());
	}

	/**
	 * 컨트롤러가 Model 인자를 받으면 viewURL 과 response(model)를 함께 출력한다.
	 */
	@Override
	public TestdataVO getTestOutput(boolean isController, List<Object> input, Object resultObject, UtaRequest utaRequest) {
		Object output = resultObject;
		if (isController) {
			for (Object param : input) {
				if (param instanceof ModelMap || param instanceof Model) {
					Map<String, Object> expected = new HashMap<>();
					expected.put("viewURL", resultObject);
					expected.put("response", param);
					output = expected;
					break;
				}
			}
		}
		return LaunchUtil.makeOutput(output, utaRequest.getProjectTypes(), false, utaRequest.getTimePatterns());
	}

	@Override
	public TestdataVO getValidateOutput(Object resultObject, UtaRequest utaRequest) {
		if (resultObject == null) {
			return null;
		}
		return LaunchUtil.makeOutput(resultObject, utaRequest.getProjectTypes(), true, utaRequest.getTimePatterns());
	}

	/**
	 * coverageMode 가 REMOTE 이면 coverage.properties 의 설정으로 JaCoCo agent 의 데이터를 받아 커버리지를 만든다.
	 */
	@Override
	public TestcoverageVO getRemoteCoverage(UtaRequest utaRequest, ClassLoader loader) {
		if (!"REMOTE".equals(utaRequest.getCoverageMode())) {
			return null;
		}
		Properties prop = new Properties();
		PropertyLoader.load(prop, "coverage.properties");
		CoverageInfo coverageInfo = new CoverageInfo();
		coverageInfo.setClassFileRoot(prop.getProperty("classfileroot"));
		coverageInfo.setJavaFileRoot(prop.getProperty("javafileroot"));
		coverageInfo.setCoverageRoot(prop.getProperty("coverageroot"));
		coverageInfo.setTargetApplicationType(prop.getProperty("targetApplicationType"));
		coverageInfo.setTargetApplication(prop.getProperty("targetApplication"));
		coverageInfo.setTargetApplicationClassRoot(prop.getProperty("targetApplicationClassRoot"));
		coverageInfo.setClassName(utaRequest.getTestClass());
		coverageInfo.setMethodName(utaRequest.getTestMethod());
		coverageInfo.setMethodKey(utaRequest.getMethodkey());

		Coverage coverage = new Coverage(coverageInfo, loader);
		coverage.makeCoveragePath();
		try {
			coverage.dump(new File(coverageInfo.getCoverageRoot(), Coverage.DESTFILE_DIR), false, prop.getProperty("coverageip"),
					prop.getProperty("coverageport"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return coverage.getCoverage();
	}
}
