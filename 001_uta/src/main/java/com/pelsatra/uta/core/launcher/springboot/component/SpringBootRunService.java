/*
 * Runs one test case against a Spring-managed or plainly constructed class. It loads the target
 * class and bean, finds the method that matches the request's test inputs, and builds the call
 * arguments from those inputs. For controllers it applies Spring and Bean Validation to the
 * arguments, then invokes the method and turns its result into a TestdataVO. When the fixture
 * holds a validation SQL, it resolves correlated variables into that SQL and runs it. runMethod
 * drives the whole flow, calling getTargetClazz, getTargetBean and getTargetMethod first and
 * getTestOutput and getValidateOutput last, and returns both outputs under "testObj" and
 * "validateOutput".
 */
package com.pelsatra.uta.core.launcher.springboot.component;

import com.pelsatra.uta.core.launcher.component.RunService;
import com.pelsatra.uta.core.launcher.util.UTABeanUtil;
import com.pelsatra.uta.core.launcher.util.UTAReflectionUtil;
import com.pelsatra.uta.core.launcher.util.UTAReqUtil;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.util.CorrelateUtil;
import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.util.VarPlaceHolderResolver;
import com.pelsatra.uta.core.vo.TestSqlVO;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.variable.Variables;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validator;
import javax.validation.executable.ExecutableValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.MethodParameter;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.ui.ExtendedModelMap;
import org.springframework.ui.Model;
import org.springframework.ui.ModelMap;
import org.springframework.util.ReflectionUtils;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.validation.beanvalidation.SpringValidatorAdapter;
import org.springframework.web.bind.MethodArgumentNotValidException;

@Component
public class SpringBootRunService extends RunService {
	protected Logger logger = LoggerFactory.getLogger(this.getClass());
	/**
	 * The whole run, including the validation SQL, executes inside the transaction manager bean
	 * named utaTxManager. The session is removed only at the end, after both outputs are built.
	 */
	@Override
	@Transactional("utaTxManager")
	public Map<String, TestdataVO> runMethod(UtaRequest utaRequest, HttpServletRequest request) throws Throwable {
		// isHaveParam is set only when the input list is non-null; an empty list still sets it,
		// but the argument loop then runs zero times.
		boolean isHaveParam = false;
		boolean isController = false;		
		Object paramValue = null;
		List<Object> arguments = new ArrayList<Object>();
		Map<String, TestdataVO> returnMap = new HashMap<>();
		TestdataVO testObj = null;
		TestdataVO validateOutput = null;
		List<TestdataVO> testdata = utaRequest.getTestInputs(); // 테스트 케이스의 파라미터 정보 
		if(testdata != null) { // 테스트 케이스에서 파라미터 정보 있음
			// The custom header entries are stripped from the test inputs before session lookup
			// and method matching read the list.
			LaunchUtil.removeUtaCustomHttpHeader(testdata);
			isHaveParam = true;
		}

		// session 획득
		TestdataVO sessionInput = UTAReqUtil.getSessionInput(testdata);
		HttpSession utaSession = UTAReqUtil.getSession(request, sessionInput, utaRequest.getProjectTypes(), UTABeanUtil.getContextClassLoader());

		Class<?> testClass = getTargetClazz(utaRequest);
		Object bean = getTargetBean(utaRequest, testClass);

		// 테스트 대상 클래스가 컨트롤러인지 판단한다.
		isController = UTABeanUtil.isController(testClass);
		
		// The bean's own method is used for invocation. Parameter annotations are read from
		// notCglibProxiedMethod, which is resolved from testClass rather than the bean's runtime
		// class.
		Method method = getTargetMethod(utaRequest, testdata, testClass, bean);		
		
		// 테스트 서비스 타겟 메소드의 원본 메소드를 가져온다.
		Method notCglibProxiedMethod = UTAReflectionUtil.getNotCglibedProxyMethod(utaRequest, testdata, testClass);
				
		// This null check comes after the unproxied lookup, so that lookup must tolerate a method
		// that does not match.
		if (method == null) {
			throw new Exception("테스트 대상 메소드를 찾을 수 없습니다.");
		}
		method.setAccessible(true); // private 일 경우를 대비해 설정
		
		
		if (isHaveParam) {
			boolean haveValidated = UTAReflectionUtil.haveAnnotation(testClass, Validated.class);
			// bindingResult is declared outside the loop so a BindingResult input can pick up the
			// result produced for an earlier parameter.
			boolean haveBindingResult = UTAReflectionUtil.haveParameter(method, BindingResult.class);
			BindingResult bindingResult = null;
			List<Object> validatableParameters = new ArrayList<>();

			for (int i = 0; i < testdata.size(); i++) {
				TestdataVO temp = testdata.get(i);
				// The loop index i is used both as the position in testdata and as the method
				// parameter index, so inputs must be in declaration order.
				boolean haveMethodArgumentValidation = UTAReflectionUtil.haveMethodArgumentValidation(notCglibProxiedMethod, i);
				boolean haveBindValidation = UTAReflectionUtil.haveBindValidation(notCglibProxiedMethod, i);	
				
				paramValue = LaunchUtil.createExecParam(temp, "", utaRequest.getProjectTypes(), UTABeanUtil.getContextClassLoader(), utaRequest.getTimePatterns());

				if (isController)
				{
					Validator validator = getValidator();
					// Every controller input is collected for the later executable validation,
					// including BindingResult and append entries.
					validatableParameters.add(paramValue);
					// 입력 파라미터에 대한 개별 validation을 할 경우
					if(!"org.springframework.validation.BindingResult".equals(temp.getClassName()) ) {
						SpringValidatorAdapter springValidator = new SpringValidatorAdapter(validator);
						// Lowercases the first letter of the simple name, e.g. "UserForm" becomes
						// "userForm", and uses the result as the binding object name. An empty
						// simple name would throw here.
						String paramName = temp.getSimpleName().substring(0, 1).toLowerCase().concat(temp.getSimpleName().substring(1));
						bindingResult = new BeanPropertyBindingResult(paramValue, paramName);
						springValidator.validate(paramValue, bindingResult);
						// controller or testservice 에서 BindingResult 를 parameter로 받을 수없다면 바로 예외를 발생 시킨다.
						if (!haveBindingResult && haveMethodArgumentValidation & bindingResult.hasErrors()) {
							throw new MethodArgumentNotValidException( new MethodParameter( method, testdata.indexOf(temp)), bindingResult);
						}
						// This is the same condition, but for bind-style validation, and it raises
						// BindException instead.
						if (!haveBindingResult && haveBindValidation & bindingResult.hasErrors()) {
							throw new BindException(bindingResult);
						}
					}else {
						// 입력 파라미터에 대한 validation을 이전에 이미 한경우 BindingResult 를 그대로 사용
						if(haveBindingResult) {
							// When the method accepts a BindingResult, the value built from test
							// data is replaced by the result of the previous parameter's
							// validation. If no earlier parameter was validated, this is still
							// null.
							paramValue = bindingResult;
						}						
					}
				}
				
				// Placeholder request and session values are swapped for the live request and the
				// session obtained above.
				if (paramValue instanceof HttpServletRequest) {
					paramValue = request;
				}
				
				if (paramValue instanceof HttpSession) {
					paramValue = utaSession;
				}
								
				// Append entries are validated but never passed as call arguments.
				if(!temp.isAppend()) arguments.add(paramValue);
			}
			// 컨트롤러에서 파라미터가 여러개 일 경우 , 한번에 한번만 validating 할것
			if (isController && !validatableParameters.isEmpty() && haveValidated) {
				Validator validator = getValidator();
				if (validator != null) {
					ExecutableValidator execVal = validator.forExecutables();
					Validated validatedAnnotation = AnnotationUtils.findAnnotation(testClass, Validated.class);
					Object proxyBean = null;
					// For a JDK dynamic proxy, proxyBean stays null, so the executable validation
					// below is skipped.
					if (!AopUtils.isJdkDynamicProxy(bean)) {
						proxyBean = UTAReflectionUtil.getCglibProxyTargetObject(bean);
					}
					if (proxyBean != null) {
						Set<ConstraintViolation<Object>> violations = execVal.validateParameters(proxyBean, notCglibProxiedMethod, validatableParameters.toArray(),
								validatedAnnotation.value());
						if (!violations.isEmpty()) {
		                    StringBuilder sb = new StringBuilder();
		                    for (ConstraintViolation constraintViolation : violations) {
		                        String msg;
		                        // Messages that match the key pattern are resolved through
		                        // messageSource with the default locale. Each violation is
		                        // appended as "RootClass.propertyPath:message" followed by a
		                        // newline.
		                        if (isKeyPattern(constraintViolation.getMessage())) {
		                            msg = messageSource.getMessage(getMsgKey(constraintViolation.getMessage()), null, Locale.getDefault());
		                        } else {
		                            msg = constraintViolation.getMessage();
		                        }
		                        sb.append(constraintViolation.getRootBean().getClass().getSimpleName()).append(".")
		                                .append(constraintViolation.getPropertyPath().toString()).append(":").append(msg).append(" \n");
		                    }
		                    throw new ConstraintViolationException(sb.toString(), violations);							
						}
					}
				}
			}
		}
		
				
		// A JDK proxy is called through its invocation handler directly. Otherwise the method is
		// invoked reflectively, which wraps any exception from the target in
		// InvocationTargetException.
		if (Proxy.isProxyClass(bean.getClass())) {
			testObj = getTestOutput(isController, arguments,
					Proxy.getInvocationHandler(bean).invoke(bean, method, arguments.toArray()), utaRequest);
		} else {
			testObj = getTestOutput(isController, arguments, method.invoke(bean, arguments.toArray()), utaRequest);
		}
		

		// The output is trimmed to the request's output limit before correlated values are read
		// from it.
		LaunchUtil.setOutputByLimitCount(testObj, utaRequest.getOutputLimit());

		// 결과 검증을 위한 테스트VO 생성;
		TestSqlVO validation = utaRequest.getTestFixture().getValidate();

		

		// The validation SQL runs only when its text is non-null and non-empty; otherwise
		// validateOutput stays null.
		if (validation.getSqlText() != null && !"".equals(validation.getSqlText())) {
			
			List<Variables> corrVars = utaRequest.getCorrelatedVars();
			
			// Correlated variables take their current values from the method output, and those
			// values then replace the placeholders in the SQL. setSqlText overwrites the fixture's
			// SQL text in place.
			CorrelateUtil.setCurrentValues(corrVars, testObj);
						
			validation.setSqlText(VarPlaceHolderResolver.resolve(validation.getSqlText(), corrVars.toArray(new Variables[corrVars.size()])));			
			validateOutput = getValidateOutput(runValidation(validation), utaRequest);

		}
		
		// Parent links are removed from both outputs, and validateOutput may be null at this
		// point.
		LaunchUtil.removeParent(testObj);
		LaunchUtil.removeParent(validateOutput);
		UTAReqUtil.removeSession(utaSession, sessionInput);
		returnMap.put("testObj", testObj);
		returnMap.put("validateOutput", validateOutput);
		
		return returnMap;
	}
	
	/**
	 * TestService 클래스 조회
	 */
	@Override
	public Class<?> getTargetClazz(UtaRequest utaRequest) throws ClassNotFoundException {

		/*
		 * UTA 테스트 대상 클래스
		 */
		return UTABeanUtil.getContextClassLoader().loadClass(utaRequest.getTestClass());
	}
	
	/**
	 * TestService 객체 조회 
	 */
	@Override
	public Object getTargetBean(UtaRequest utaRequest, Class<?> testClass) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException, IllegalArgumentException{
		
		/*
         * bean 클래스에 대한 생성을 한다.
         * ApplicationContext 에서 생성 (springframework-bean) 
		 * Spring bean 으로 등록된 클래스로 구성 후 실행하도록 조치.
         */
		
		/*
		 * UTA 테스트 대상 클래스의 bean 객체 생성
		 * ( TestService class )
		 */
		Object bean = null;
		// The bean is looked up in the application context first. Only when no bean definition
		// exists is a new instance created with the no-arg constructor, which throws
		// NoSuchMethodException if the class has none.
		try {
			bean = UTABeanUtil.getBean(testClass);
		} catch (NoSuchBeanDefinitionException e) {
			// bean 으로 등록되지 않은 경우 기본 생성자로 객체 생성
			Constructor<?> constructor = testClass.getDeclaredConstructor();
			// setAccessible allows a private no-arg constructor to be used.
			constructor.setAccessible(true);
			bean = constructor.newInstance();
		}
		return bean;
	}
	
	/**
	 * TestService 메소드 조회 
	 */
	@Override
	public Method getTargetMethod(UtaRequest utaRequest, List<TestdataVO> testdata, Class<?> testClass,
			Object bean) {	
		
		/*
         * 테스트 타켓 메소드에 대한 생성을 한다.
         * Spring Configuration에 대한 생성을 구분하기위해 
         * Configuration 어노테이션을 체크한다.
		 */		
		boolean isConfigAnnotation = false;
        // Only the annotations reported by getAnnotations on testClass are checked for
        // @Configuration.
        for (Annotation annotation : testClass.getAnnotations()) {
            if (annotation instanceof Configuration) {
            	isConfigAnnotation = true;
            	break;
            }
        }
		
        /*
         * Spring Configuration 인 경우는 public 메소드 전체를,
         * 그 외에는 선언된 메소드 전체를 가져온다.
         */
        List<Method> allMethods = null;
    	// Both branches use the bean's runtime class. The @Configuration branch gets public
    	// methods, including inherited ones. The other branch gets every declared method of the
    	// class and its superclasses, private ones included.
    	if(isConfigAnnotation) {
    		allMethods = new ArrayList<>(Arrays.asList(bean.getClass().getMethods()));
    	}else {
    		allMethods = new ArrayList<>(Arrays.asList(ReflectionUtils.getAllDeclaredMethods(bean.getClass())));
    	}        		   	
    	
		/*
		 * UTA 테스트 대상 메소드 객체 생성
		 * ( TestService class 안의 각각의 Method )
		 */		
		// 클래스의 목적이 Interface이면 테스트 대상 메소드를 가져오기 위해 Interface 메소드를 포함한다.
		if (utaRequest.isInterfaceMethod()) {
			// Only interfaces directly implemented by the bean's runtime class are scanned, and
			// their declared methods are appended after the class methods.
			for (Class<?> interfaceClass : bean.getClass().getInterfaces()) {
				List<Method> allInterfaceMethods = new ArrayList<>(Arrays.asList(interfaceClass.getDeclaredMethods()));	
				allMethods.addAll(allInterfaceMethods);
			}
		}
		
		// The first matching method in list order wins, so class methods take precedence over
		// interface methods. Null is returned when nothing matches.
		for (Method method : allMethods) {
			// 테스트 대상 메소드 (testMethod) 와 TestService class 안의 각각의 Method 가 일치하면 Method 반환
			if (UTAReqUtil.equalsMethod(utaRequest.getTestMethod(), method, testdata, utaRequest.getProjectTypes())) {
				return method;
			}
		}
		return null;
	}
		
	/**
	 * 테스트 대상 메소드 실행결과 
	 */
	@Override
	public TestdataVO getTestOutput(boolean isController, List<Object> arguments, Object returnParam,
			UtaRequest utaRequest) {
		TestdataVO testObj = null;
		Object model = null;
		
		// For a controller that receives a ModelMap or Model argument, the output is a map with
		// "viewURL" set to the return value and "response" set to the model. In every other case
		// the return value itself is converted.
		if (isController) {
			for (Object param : arguments) {
				// ModelMap is tested before Model, and the loop stops at the first model-like
				// argument.
				if (param instanceof ModelMap) {
					model = (ModelMap) param;
					break;
				} else if (param instanceof Model) {
					model = (ExtendedModelMap) param;
					break;
				}
			}
			if (model == null) {
				testObj = LaunchUtil.makeOutput(returnParam, utaRequest.getProjectTypes(), false,
						utaRequest.getTimePatterns());
				return testObj;
			} else {
				Map<String, Object> expected = new HashMap<>();
				expected.put("viewURL", returnParam);
				expected.put("response", model);
				testObj = LaunchUtil.makeOutput(expected, utaRequest.getProjectTypes(), false,
						utaRequest.getTimePatterns());
				return testObj;
			}
		} else {
			testObj = LaunchUtil.makeOutput(returnParam, utaRequest.getProjectTypes(), false,
					utaRequest.getTimePatterns());
		}
		
		return testObj;
	}	
	
	/**
	 * 테스트 대상 메소드 실행 후 결과값 검증
	 */
	@Override
	public TestdataVO getValidateOutput(Object validateResult, UtaRequest utaRequest) {
		TestdataVO validateOutput = null;
		// A null validation result yields a null output. Non-null results are converted with the
		// flag set to true, whereas getTestOutput passes false.
		if (validateResult != null) {
			validateOutput = LaunchUtil.makeOutput(validateResult, utaRequest.getProjectTypes(), true,
					utaRequest.getTimePatterns());
		}		
		return validateOutput;

	}	
	
	
	
}
