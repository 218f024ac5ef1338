/*
 * Reaches beans, the environment and the class loader of the Spring context held by
 * UTAApplicationContextProvider, so the provider must hold a context before any method here is
 * called. getAnnotationBeanName and isController look only at a class's own stereotype
 * annotations: the first finds the bean name the class is registered under, the second tells web
 * controllers apart from other beans.
 */
package com.pelsatra.uta.core.launcher.util;

import com.pelsatra.uta.core.launcher.component.UTAApplicationContextProvider;

import java.lang.annotation.Annotation;

import org.springframework.beans.factory.BeanFactoryUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Controller;
import org.springframework.stereotype.Repository;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RestController;

public class UTABeanUtil {
	public static ClassLoader getContextClassLoader() {
		return UTAApplicationContextProvider.getApplicationContext().getClassLoader();
	}

	@SuppressWarnings("unchecked")
	public static <T> T getBean(String beanName) {
		// The cast is unchecked, so a wrong T shows up as ClassCastException at the caller's
		// assignment, not here.
		return (T) UTAApplicationContextProvider.getApplicationContext().getBean(beanName);
	}

	@SuppressWarnings("unchecked")
	public static <T> T getBean(Class<?> beanType) {
		return (T) UTAApplicationContextProvider.getApplicationContext().getBean(beanType);
	}

	public static Environment getEnv() {
		return UTAApplicationContextProvider.getApplicationContext().getEnvironment();
	}

	/**
	 * 컨트롤러 클래스에서 어노테이션으로 셋팅된 bean명 추출 예컨대, 컨트롤러 클래스에 @Controller("testController")로 설정한 경우 testController를 반환
	 */
	public static String getAnnotationBeanName(Class<?> clazz) {
		ApplicationContext context = UTAApplicationContextProvider.getApplicationContext();
		Annotation[] annoArr = clazz.getAnnotations();

		// The first of the four stereotype annotations found decides the result; any other
		// annotation is skipped.
		for (Annotation anno : annoArr) {
			String value = "";

			if (anno instanceof Controller) {
				value = ((Controller) anno).value();

				if (!"".equals(value) && value != null) {
					return value;
				} else {
					// Without an explicit value the name comes from the context: the first bean
					// name registered for this type, parent contexts included.
					return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(context, clazz)[0];
				}
			} else if (anno instanceof RestController) {
				value = ((RestController) anno).value();

				if (!"".equals(value) && value != null) {
					return value;
				} else {
					return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(context, clazz)[0];
				}
			} else if (anno instanceof Service) {
				value = ((Service) anno).value();

				if (!"".equals(value) && value != null) {
					return value;
				} else {
					return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(context, clazz)[0];
				}
			} else if (anno instanceof Repository) {
				value = ((Repository) anno).value();

				if (!"".equals(value) && value != null) {
					return value;
				} else {
					return BeanFactoryUtils.beanNamesForTypeIncludingAncestors(context, clazz)[0];
				}
			}
		}

		// A class carrying none of these annotations gives an empty string, not null.
		return "";
	}
	
	public static boolean isController(Class<?> clazz) {
		Annotation[] annoArr = clazz.getAnnotations();
		
		for (Annotation anno : annoArr) {
			// RestController is checked on its own because instanceof matches only the annotation
			// type actually present, not its meta-annotations.
			if (anno instanceof Controller || anno instanceof RestController) {
				return true;
			}
		}
		
		return false;
	}
}
