/*
 * Offers reflection helpers for running a target method: collecting fields up the class hierarchy,
 * finding a method by name and test data, testing which Spring web and Bean Validation annotations
 * sit on a parameter, and unwrapping Spring AOP proxies to the bean behind them. The validation
 * checks build on the per-index haveAnnotation overload, and the proxy helpers read
 * framework-private fields by name.
 */
package com.pelsatra.uta.core.launcher.util;

import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.vo.TestdataVO;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Email;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Negative;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Positive;
import javax.validation.constraints.Size;

import org.springframework.aop.framework.AdvisedSupport;
import org.springframework.aop.framework.AopProxy;
import org.springframework.aop.support.AopUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 타겟 클래스/메소드 조회 및 검증 어노테이션 확인에 사용하는 리플렉션 유틸 클래스
 */
public class UTAReflectionUtil {
	/**
	 * 타겟 클래스의 모든 필드 가져오기 단, isIncludeObjectClass가 false면 Object 클래스는 제외
	 */
	public static List<Field> getAllDeclaredFields(Class<?> currentClass, boolean isIncludeObjectClass) {
		// Fields come in hierarchy order: the given class first, then each superclass; for C
		// extends B the list is C's fields followed by B's.
		Class<?> omniSuperClass = Object.class;
		List<Field> currentClassFields = new ArrayList<>();

		for (Field f : currentClass.getDeclaredFields()) {
			currentClassFields.add(f);
		}

		Class<?> parentClass = currentClass.getSuperclass();

		if (isIncludeObjectClass) {
			// parentClass가 null이면 Object의 상위클래스가 가져와진 것이므로 즉, Object 다음에 upclass 조회했으므로 그 다음 로직으로 넘어가면 안됨
			if (parentClass != null) {
				// Recursion ends when getSuperclass returns null, which happens once Object itself
				// has been processed.
				List<Field> parentClassFields = getAllDeclaredFields(parentClass, isIncludeObjectClass);
				currentClassFields.addAll(parentClassFields);
			}
		}
		// Object 클래스 제외 옵션이 켜진 상태라면 && 상위 클래스가 존재하고 && 나머지 클래스가 Object 클래스가 아니라면
		else {
			// With Object excluded the walk stops at the last class below Object, so a class
			// extending Object directly returns only its own fields.
			if (parentClass != null && !parentClass.equals(omniSuperClass)) {
				List<Field> parentClassFields = getAllDeclaredFields(parentClass, isIncludeObjectClass);
				currentClassFields.addAll(parentClassFields);
			}
		}

		return currentClassFields;
	}

	public static boolean haveAnnotation(Class<?> testClass, Class<?> annoType) {
		Annotation[] annos = testClass.getAnnotations();

		for (Annotation anno : annos) {
			// For annotation types isAssignableFrom amounts to an exact type match, since
			// annotations cannot extend one another.
			if (annoType.isAssignableFrom(anno.annotationType())) {
				return true;
			}
		}

		return false;
	}

	public static boolean haveAnnotation(Method method, Class<?> annoType) {
		// Checks all parameters at once and is true if any single parameter carries the
		// annotation.
		Annotation[][] annoss = method.getParameterAnnotations();

		for (Annotation[] annos : annoss) {
			for (Annotation anno : annos) {
				if (annoType.isAssignableFrom(anno.annotationType())) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Compares parameter types. A parameter whose type is a subtype of the given class also
	 * matches.
	 */
	public static boolean haveParameter(Method method, Class<?> baseType) {
		Class<?>[] paramTypes = method.getParameterTypes();
		
		for (Class<?> clazz : paramTypes) {
			if (baseType.isAssignableFrom(clazz)) {
				return true;
			}
		}
		
		return false;
	}

	public static boolean haveAnnotation(Method method, Class<?> annoType, int paramIdx) {
		// paramIdx must lie between 0 and the parameter count minus one, or the array lookup
		// throws ArrayIndexOutOfBoundsException.
		Annotation[] annos = method.getParameterAnnotations()[paramIdx];

		for (Annotation anno : annos) {
			if (annoType.isAssignableFrom(anno.annotationType())) {
				return true;
			}
		}

		return false;
	}

	public static boolean havePrimitiveValidation(Method method, int paramIdx) {
		// Only these ten constraints count; any other constraint annotation on the parameter is
		// not detected.
		Class<?>[] annoTypes = { Max.class, Min.class, NotNull.class, NotBlank.class, Pattern.class, NotEmpty.class, Positive.class, Negative.class,
				Size.class, Email.class };

		for (Class<?> annoType : annoTypes) {
			if (haveAnnotation(method, annoType, paramIdx)) {
				return true;
			}
		}

		return false;
	}

	public static boolean haveConstraintValidation(boolean haveValidated, Method method, int paramIdx) {
		boolean havePathVariable = haveAnnotation(method, PathVariable.class, paramIdx);
		boolean haveRequestParam = haveAnnotation(method, RequestParam.class, paramIdx);
		boolean havePrimitiveValidation = havePrimitiveValidation(method, paramIdx);

		// True for a simple request value with a constraint, such as @RequestParam @Min(1) int
		// page; a constraint on a @RequestBody parameter gives false.
		if (havePrimitiveValidation && (havePathVariable || haveRequestParam)) {
			return true;
		}

		return false;
	}

	public static boolean haveMethodArgumentValidation(Method method, int paramIdx) {
		boolean haveValid = haveAnnotation(method, Valid.class, paramIdx);
		boolean haveRequestBody = haveAnnotation(method, RequestBody.class, paramIdx);
		boolean haveModelAttribute = haveAnnotation(method, ModelAttribute.class, paramIdx);

		// Holds for @Valid @RequestBody Foo body or @Valid @ModelAttribute Foo form.
		if (haveValid && (haveRequestBody || haveModelAttribute)) {
			return true;
		}

		return false;
	}

	public static boolean haveBindValidation(Method method, int paramIdx) {
		boolean haveValid = haveAnnotation(method, Valid.class, paramIdx);
		boolean haveRequestBody = haveAnnotation(method, RequestBody.class, paramIdx);
		boolean haveModelAttribute = haveAnnotation(method, ModelAttribute.class, paramIdx);

		// Covers @Valid with neither binding annotation, so for one parameter at most one of this
		// and haveMethodArgumentValidation is true, and neither is true without @Valid.
		if (haveValid && !haveRequestBody && !haveModelAttribute) {
			return true;
		}

		return false;
	}

	public static Method getNotCglibedProxyMethod(UtaRequest utaRequest, List<TestdataVO> testdata, Class<?> testClass) {
		// Only methods declared on the class itself are searched, not inherited ones; they are
		// checked before interface methods, so a class match wins.
		List<Method> allMethods = new ArrayList<>(Arrays.asList(testClass.getDeclaredMethods()));

		if (utaRequest.isInterfaceMethod()) {
			// Only directly implemented interfaces are added, not their superinterfaces.
			for (Class<?> interfaceClass : testClass.getInterfaces()) {
				List<Method> allInterfaceMethods = new ArrayList<>(Arrays.asList(interfaceClass.getDeclaredMethods()));
				allMethods.addAll(allInterfaceMethods);
			}
		}

		for (Method m : allMethods) {
			if (UTAReqUtil.equalsMethod(utaRequest.getTestMethod(), m, testdata, utaRequest.getProjectTypes())) {
				return m;
			}
		}

		// Null means no method matched both the name and the test data.
		return null;
	}

	public static Object getTarget(Object proxy) throws Exception {
		// proxy 객체가 아니면
		if (!AopUtils.isAopProxy(proxy)) {
			return proxy;
		}

		// JDK 방식으로 프록시 된 경우
		if (AopUtils.isJdkDynamicProxy(proxy)) {
			// Only one proxy layer is removed; a target that is itself a proxy comes back as it
			// is.
			return getJdkDynamicProxyTargetObject(proxy);
		}

		// CGLIB 방식으로 프록시 된 경우
		return getCglibProxyTargetObject(proxy);
	}

	public static Object getCglibProxyTargetObject(Object proxy) throws Exception {
		// The first CGLIB callback field must be declared on the runtime proxy class; its
		// interceptor keeps the advised configuration in a private field named advised.
		Field h = proxy.getClass().getDeclaredField("CGLIB$CALLBACK_0");
		h.setAccessible(true);

		Object dynamicAdvisedInterceptor = h.get(proxy);
		Field advised = dynamicAdvisedInterceptor.getClass().getDeclaredField("advised");
		advised.setAccessible(true);

		return ((AdvisedSupport) advised.get(dynamicAdvisedInterceptor)).getTargetSource().getTarget();
	}

	public static Object getJdkDynamicProxyTargetObject(Object proxy) throws Exception {
		// JDK proxy classes extend java.lang.reflect.Proxy, whose field h holds the invocation
		// handler; here that handler must be a Spring AopProxy for the cast to hold.
		Field h = proxy.getClass().getSuperclass().getDeclaredField("h");
		h.setAccessible(true);
		AopProxy aopProxy = (AopProxy) h.get(proxy);

		Field advised = aopProxy.getClass().getDeclaredField("advised");
		advised.setAccessible(true);

		return ((AdvisedSupport) advised.get(aopProxy)).getTargetSource().getTarget();
	}
}
