/*
 * Invokes the method under test inside the utaTxManager transaction, then optionally runs a
 * validation query. Test inputs become arguments, are bean-validated, and are swapped for the live
 * request or the test session where their type calls for it. The target is then called directly or
 * through its JDK proxy handler. The output is trimmed to the output limit, and correlated
 * variables are filled from it into the validation SQL. The EntityManager is flushed and cleared
 * before that SQL runs. Both outputs are returned under the keys testObj and validateOutput.
 */
package com.pelsatra.uta.core.launcher.springboot.component;

import com.pelsatra.uta.core.launcher.util.UTABeanUtil;
import com.pelsatra.uta.core.launcher.util.UTAReqUtil;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.util.CorrelateUtil;
import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.util.VarPlaceHolderResolver;
import com.pelsatra.uta.core.vo.TestSqlVO;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.variable.Variables;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class SpringBootRunJpaService extends SpringBootRunService {
	/**
	 * Optional: with no EntityManager bean this stays null and the flush step is skipped.
	 */
	@Autowired(required = false)
	protected EntityManager em;
	
	/**
	 * True when the property whose key is held in site.jpa.property, or "true" if that property is
	 * absent, equals site.jpa.property.value.
	 */
	@Value("#{ ${${site.jpa.property}:true} == ${site.jpa.property.value}}")
	protected boolean isJpaEnabled;
	
	protected Logger logger  = LoggerFactory.getLogger(getClass());
	
	@Transactional("utaTxManager")
	@Override
	public Map<String, TestdataVO> runMethod(UtaRequest utaRequest, HttpServletRequest request) throws Throwable {
		boolean isHaveParam = false;
		boolean isController = false;

		Object paramValue   = null;
		List<Object> arguments	= new ArrayList<Object>();	

		Map<String, TestdataVO> returnMap = new HashMap<String, TestdataVO>(); 
		TestdataVO testObj = null;
		TestdataVO validateOutput = null;
		
		List<TestdataVO> testdata = utaRequest.getTestInputs();
				
		// A null input list leaves isHaveParam false, so no arguments are built; header removal
		// runs only on a present list.
		if(testdata != null) {
			LaunchUtil.removeUtaCustomHttpHeader(testdata);
			isHaveParam = true;
		}
		
		// The session input is picked out first so the same session can stand in for HttpSession
		// parameters and be removed at the end.
		TestdataVO sessionInput = UTAReqUtil.getSessionInput(testdata);
		HttpSession utaSession = UTAReqUtil.getSession(request, sessionInput, utaRequest.getProjectTypes(), UTABeanUtil.getContextClassLoader());
		
		if(isHaveParam) {	
			for(TestdataVO temp : testdata) {
				paramValue = LaunchUtil.createExecParam(temp, "", utaRequest.getProjectTypes(), UTABeanUtil.getContextClassLoader(), utaRequest.getTimePatterns());			
				
				// Each converted argument is validated before the call. All of its violations are
				// joined into one message such as "UserDto.name:must not be null \n", with
				// key-pattern messages resolved through messageSource, and thrown together.
				Validator validator = getValidator();
				if(validator != null) {
		            Set<ConstraintViolation<Object>> violations = validator.validate(paramValue);
		            if ( !violations.isEmpty() ) {
		            	StringBuilder sb = new StringBuilder();
		            	String msg = null;
		            	for(ConstraintViolation constraintViolation : violations) {
		            		msg = isKeyPattern(constraintViolation.getMessage())
		            			? messageSource.getMessage(getMsgKey(constraintViolation.getMessage()), null, null)
		            			: constraintViolation.getMessage();
		            		
		            		sb.append(constraintViolation.getRootBean().getClass().getSimpleName())
		            		  .append(".")
		            		  .append(constraintViolation.getPropertyPath().toString())
		            		  .append(":")
		            		  .append(msg)
		            		  .append(" \n");
		            	}
		            	throw new ConstraintViolationException(sb.toString(), violations);
		            }
				}
				
				// Inputs of servlet types are replaced by the real request and the test session,
				// so the method receives live objects.
				if(paramValue instanceof HttpServletRequest) {
					paramValue = request;
				}
				if(paramValue instanceof HttpSession) {
					paramValue = utaSession;
				}
				// Appended inputs are still converted and validated, but they are not passed as
				// arguments.
				if( !temp.isAppend() ) {
					arguments.add(paramValue);
				}
				
			}
		}

		Class<?> testClass  = getTargetClazz(utaRequest);
		Object bean			= getTargetBean(utaRequest, testClass);
		isController 		= UTABeanUtil.isController(testClass);
		
		Method method = getTargetMethod(utaRequest, testdata, testClass, bean);		
	
		// A missing method aborts the run before any invocation.
		if(method == null) throw new Exception("테스트 대상 메소드를 찾을 수 없습니다.");	
		
		method.setAccessible(true);
		// For a JDK dynamic proxy the call goes through its InvocationHandler with the method
		// found on the target class, not through Method.invoke on the proxy.
		if(Proxy.isProxyClass(bean.getClass())) {		
			testObj = getTestOutput( isController, arguments, 
							Proxy.getInvocationHandler(bean).invoke(bean, method, arguments.toArray()),
							utaRequest);
		}
		else {
			testObj = getTestOutput( isController, arguments, method.invoke(bean, arguments.toArray()) , utaRequest);
		}
								
		// Output is trimmed to the request's limit before correlated values are read from it.
		LaunchUtil.setOutputByLimitCount( testObj, utaRequest.getOutputLimit() );
		

		TestSqlVO validation = utaRequest.getTestFixture().getValidate();
		
		// Validation runs only for non-null, non-empty SQL; otherwise validateOutput stays null
		// and is stored as null.
		if(validation.getSqlText() != null && !"".equals(validation.getSqlText())) { // sql 정보 유효성 체크			
			List<Variables> corrVars = utaRequest.getCorrelatedVars();			 
			
			// Values are captured from the test output first, so the placeholders in the
			// validation SQL resolve to them.
			CorrelateUtil.setCurrentValues(corrVars, testObj);
			validation.setSqlText( VarPlaceHolderResolver.resolve(validation.getSqlText(), corrVars.toArray(new Variables[corrVars.size()])) );
			
			if(isJpaEnabled && em != null) {
				// Flushing writes pending entity changes to the database before the validation SQL
				// queries it; clearing detaches the managed entities.
				em.flush();
				em.clear();
				logger.info("entity manager flush & clear call");
			}
			validateOutput = getValidateOutput( runValidation(validation), utaRequest );		
			
		}

		LaunchUtil.removeParent(testObj);
		LaunchUtil.removeParent(validateOutput);	
		
		// The session built from the session input is removed only after the call and the
		// validation have finished.
		UTAReqUtil.removeSession(utaSession, sessionInput);
		
		returnMap.put("testObj", testObj);
		returnMap.put("validateOutput", validateOutput);
		
		return returnMap;
				
	}

}
