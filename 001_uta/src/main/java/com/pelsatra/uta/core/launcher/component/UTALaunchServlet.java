/*
 * Runs a single test request inside a site's servlet container. Lookups of the target class, bean
 * and method, and building the output, are delegated to one shared SpringBootRunService. The
 * servlet itself runs the before-SQL and invokes the method reflectively. Remote coverage is built
 * from coverage.properties, and only when the request asks for it.
 */
package com.pelsatra.uta.core.launcher.component;

import com.pelsatra.uta.core.launcher.coverage.Coverage;
import com.pelsatra.uta.core.launcher.coverage.CoverageInfo;
import com.pelsatra.uta.core.launcher.dto.UTASqlRequest;
import com.pelsatra.uta.core.launcher.springboot.component.SpringBootRunService;
import com.pelsatra.uta.core.launcher.util.PropertyLoader;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.vo.TestcoverageVO;
import com.pelsatra.uta.core.vo.TestdataVO;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletException;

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
	 * 대상 클래스, bean, 메소드 조회와 출력 생성은 SpringBootRunService 의 것을 그대로 쓴다.
	 */
	private final SpringBootRunService runService = new SpringBootRunService();

	/**
	 * 사이트의 Spring 컨텍스트를 UTABeanUtil 이 쓰도록 넘긴다.
	 */
	@Override
	public void init() throws ServletException {
		// getRequiredWebApplicationContext throws IllegalStateException when the site registered
		// no root web application context, so the servlet fails at init instead of at the first
		// bean lookup.
		new UTAApplicationContextProvider().setApplicationContext(WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext()));
	}

	@Override
	public Class<?> getTargetClazz(UtaRequest utaRequest) throws ClassNotFoundException {
		return runService.getTargetClazz(utaRequest);
	}

	@Override
	public Object getTargetBean(UtaRequest utaRequest, Class<?> targetClazz) throws ClassNotFoundException, NoSuchMethodException,
			InvocationTargetException, IllegalAccessException, InstantiationException, IllegalArgumentException {
		return runService.getTargetBean(utaRequest, targetClazz);
	}

	@Override
	public Method getTargetMethod(UtaRequest utaRequest, List<TestdataVO> input, Class<?> targetClazz, Object targetBean) {
		return runService.getTargetMethod(utaRequest, input, targetClazz, targetBean);
	}

	/**
	 * 사전 SQL(testCaseSQL)을 실행한 뒤 대상 메소드를 호출한다. 대상 메소드의 예외는 InvocationTargetException 으로 감싸진다.
	 */
	@Override
	public Object invokeTargetMethod(Object bean, Method targetMethod, List<Object> args, UTASqlRequest testCaseSQL) throws Throwable {
		// A request without before-SQL goes straight to the invocation; otherwise the fixture runs
		// first so the method sees its data.
		if (testCaseSQL != null) {
			executeFixture(testCaseSQL);
		}
		// Lets non-public target methods be invoked as well.
		targetMethod.setAccessible(true);
		// The args list must already be in the method's parameter order, because it is spread
		// positionally.
		return targetMethod.invoke(bean, args.toArray());
	}

	@Override
	public TestdataVO getTestOutput(boolean isController, List<Object> input, Object resultObject, UtaRequest utaRequest) {
		return runService.getTestOutput(isController, input, resultObject, utaRequest);
	}

	@Override
	public TestdataVO getValidateOutput(Object resultObject, UtaRequest utaRequest) {
		return runService.getValidateOutput(resultObject, utaRequest);
	}

	/**
	 * coverageMode 가 REMOTE 이면 coverage.properties 의 설정으로 JaCoCo agent 의 데이터를 받아 커버리지를 만든다.
	 */
	@Override
	public TestcoverageVO getRemoteCoverage(UtaRequest utaRequest, ClassLoader loader) {
		// Putting the constant first means a null mode also returns null instead of throwing.
		if (!"REMOTE".equals(utaRequest.getCoverageMode())) {
			return null;
		}
		Properties prop = new Properties();
		PropertyLoader.load(prop, "coverage.properties");
		CoverageInfo coverageInfo = new CoverageInfo();
		// Properties.getProperty gives null for any missing key, and that null passes straight
		// into CoverageInfo.
		coverageInfo.setClassFileRoot(prop.getProperty("classfileroot"));
		coverageInfo.setJavaFileRoot(prop.getProperty("javafileroot"));
		coverageInfo.setCoverageRoot(prop.getProperty("coverageroot"));
		coverageInfo.setTargetApplicationType(prop.getProperty("targetApplicationType"));
		coverageInfo.setTargetApplication(prop.getProperty("targetApplication"));
		coverageInfo.setTargetApplicationClassRoot(prop.getProperty("targetApplicationClassRoot"));
		// Class, method and method key come from the request, so the coverage is tied to the
		// method under test.
		coverageInfo.setClassName(utaRequest.getTestClass());
		coverageInfo.setMethodName(utaRequest.getTestMethod());
		coverageInfo.setMethodKey(utaRequest.getMethodkey());

		Coverage coverage = new Coverage(coverageInfo, loader);
		coverage.makeCoveragePath();
		try {
			// The agent data is fetched from coverageip and coverageport and written to the
			// DESTFILE_DIR folder under the coverage root.
			coverage.dump(new File(coverageInfo.getCoverageRoot(), Coverage.DESTFILE_DIR), false, prop.getProperty("coverageip"),
					prop.getProperty("coverageport"));
		} catch (IOException e) {
			// A failed dump is only printed, and the method still returns coverage.getCoverage().
			e.printStackTrace();
		}
		return coverage.getCoverage();
	}
}
