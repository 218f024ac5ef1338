/*
 * Runs test cases given as UtaRequest objects. launchMethod takes one case through trace and mock
 * setup, before-SQL, the target call and after-SQL, all delegated to the injected RunService. It
 * then packs outputs, SQL results and coverage into a UtaResponse. launchTest repeats this for a
 * list inside one transaction from "utaTxManager" and turns an exception escaping a case into that
 * case's output.
 */
package com.pelsatra.uta.core.launcher.component;

import com.pelsatra.uta.core.launcher.factory.TestSqlResultVOFactory;
import com.pelsatra.uta.core.launcher.util.TrexUtil;
import com.pelsatra.uta.core.launcher.util.UTABeanUtil;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.launcher.vo.UtaResponse;
import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestcoverageVO;
import com.pelsatra.uta.core.vo.TestdataVO;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.transaction.annotation.Transactional;

public abstract class LaunchService<E extends RunService> {

	/**
	 * Injected by the subclass's type argument E; it runs the SQL fixtures and the target method
	 * itself.
	 */
	@Autowired
	E runService;

	protected Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * multi launch method
	 * 
	 * @param utaRequests <code>List<UtaRequest></code>
	 * @param request 	  <code>HttpServletRequest</code>
	 * @return			  <code>List<UtaResponse></code>
	 */
	@Transactional("utaTxManager")
	public List<UtaResponse> launchTest(List<UtaRequest> utaRequests, HttpServletRequest request) {
		List<UtaResponse> utaResponses = new ArrayList<UtaResponse>();
		// Each case has its own try, so a failing case leaves an error output for itself and the
		// loop moves on. The response list keeps request order.
		for (UtaRequest utaRequest : utaRequests) {
			try {
				utaResponses.add(launchMethod(utaRequest, request));
			} catch (Throwable t) {
				// 실패한 케이스는 예외를 결과로 담고 다음 케이스를 계속 실행
				logger.error(t.getMessage(), t);
				// launchMethod catches failures inside its own try, so this path only sees
				// failures raised outside it, such as while building the SQL result VOs or
				// collecting coverage.
				TestdataVO testObj = LaunchUtil.makeOutput(t, utaRequest.getProjectTypes(), false, utaRequest.getTimePatterns());
				LaunchUtil.removeParent(testObj);
				UtaResponse utaResponse = new UtaResponse();
				utaResponse.setExecuted(testObj);
				utaResponses.add(utaResponse);
			}
		}
		return utaResponses;
	}

	/**
	 * single launch method
	 * 
	 * @param utaRequest 	<code>UtaRequest</code>
	 * @param servletRequest  <code>HttpServletRequest</ code>
	 * @return <code>UtaResponse</code>
	 * @throws Throwable
	 */
	public UtaResponse launchMethod(UtaRequest utaRequest, HttpServletRequest servletRequest) throws Throwable {
		TestdataVO testObj = null;
		TestdataVO validateOutput = null;
		Object returnParam = null;
		String traceId = null;
		// This thread id is the key for setMock and removeMock, so both calls must happen on the
		// same thread.
		String threadId = String.valueOf(Thread.currentThread().getId());
		/*
		 * sql fixture 실행 결과를 확인하기 위한 vo
		 */
		TestSqlResultVO beforeSqlResultVO = TestSqlResultVOFactory.getResultVO(utaRequest.getTestFixture().getBefore());
		// All three result VOs are created before the try, so each one is reported even when a
		// later step throws.
		TestSqlResultVO afterSqlResultVO = TestSqlResultVOFactory.getResultVO(utaRequest.getTestFixture().getAfter());
		TestSqlResultVO validateSqlResultVO = TestSqlResultVOFactory.getResultVO(utaRequest.getTestFixture().getValidate());
		try {
			/*
			 * trace id 발급
			 */
			if(utaRequest.isTrace()) {
				traceId = TrexUtil.setTrace();
			}
			/*
			 * mock primitive bean 
			 */
			if(utaRequest.getMocks() != null) {
				TrexUtil.setMock(threadId, utaRequest.getMocks());
			}
			/*
			 * sql 기본 실행
			 */
			runService.runFixture(utaRequest.getTestFixture().getBefore(), beforeSqlResultVO);
			// runMethod returns the output under "testObj" and the validation output under
			// "validateOutput"; a missing key leaves that value null.
			Map<String, TestdataVO> returnMap = runService.runMethod(utaRequest, servletRequest);
			testObj = returnMap.get("testObj");
			validateOutput = returnMap.get("validateOutput");
			/*
			 * sql 후 처리
			 */
			runService.runFixture(utaRequest.getTestFixture().getAfter(), afterSqlResultVO);
		} catch (InvocationTargetException x) {
			Throwable t = x.getTargetException();
			if (t != null) {
				logger.error(t.getMessage(), t);
				returnParam = t;
			} else {
				returnParam = x;
			}			
			/*
			 * exception 발생시 sql 후처리.
			 */
			if("0".equals(beforeSqlResultVO.getReturnCode())) {
				// On a target exception, after-SQL runs only if before-SQL recorded "0". A failure
				// here is just logged; for a DataAccessException, RunService.runFixture has
				// already stored the error in afterSqlResultVO.
				try {
					runService.runFixture(utaRequest.getTestFixture().getAfter(), afterSqlResultVO);
				} catch (DataAccessException | SQLException e) {
					logger.error(e.getMessage(), e);
				}
			}
		} catch (Exception e) {
			// A DataAccessException from before-SQL lands here, so after-SQL is skipped; the error
			// text is already in beforeSqlResultVO.
			logger.error(e.getMessage(), e);
			returnParam = e;

		} catch (Throwable t) {
			logger.error(t.getMessage(), t);
			returnParam = t;

		} finally {
			/*
			 *  mock primitive remove
			 */
			if(utaRequest.getMocks() != null && utaRequest.getMocks().isEmpty() == false) {
				try {
					TrexUtil.removeMock(threadId);
				} catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
					e.printStackTrace();
					logger.error(e.getMessage(), e);
				}					
			}			
			/*
			 *  testObj object null 인경우, 기본 output  생성
			 */
			if (testObj == null && returnParam instanceof Throwable) {
				// The fallback output is built only from a Throwable. A normal run whose map has
				// no "testObj" therefore leaves executed null.
				testObj = LaunchUtil.makeOutput(returnParam, utaRequest.getProjectTypes(), false, utaRequest.getTimePatterns());
				LaunchUtil.removeParent(testObj);
			}			
		}
		// Coverage is read after mock cleanup, using the context class loader.
		TestcoverageVO coveragevo = getRemoteCoverage(utaRequest, UTABeanUtil.getContextClassLoader());
		UtaResponse utaResponse = new UtaResponse();
		utaResponse.setTraceId(traceId);
		utaResponse.setExecuted(testObj);
		utaResponse.setValidateOutput(validateOutput);
		utaResponse.setEnableSql(utaRequest.getTestFixture().isEnableSql());
		utaResponse.setBeforeSqlResult(beforeSqlResultVO);
		utaResponse.setAfterSqlResult(afterSqlResultVO);
		utaResponse.setValidateSqlResult(validateSqlResultVO);
		utaResponse.setCoverage(coveragevo);
		// The request's rollback flag is reported back as enableSimulation.
		utaResponse.setEnableSimulation(utaRequest.isRollback());
		return utaResponse;
	}
	
	/**
	 * get Remote Coverage 
	 * 
	 * @param utarequest		 <code>UtaRequest</code>
	 * @param loader 		 <code>ClassLoader</code>
	 * @return <code>TestcoverageVO</code>
	 */	
	public abstract TestcoverageVO getRemoteCoverage(UtaRequest utarequest, ClassLoader loader);	
}
