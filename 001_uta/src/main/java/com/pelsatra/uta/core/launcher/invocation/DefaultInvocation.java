package com.pelsatra.uta.core.launcher.invocation;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * <pre>
 * 구현체가 없는 interface 파라미터에 넘길 기본 객체를 만든다.
 * 기본 객체의 메소드는 아무 일도 하지 않고 반환 타입의 기본값(0, false, null)을 돌려준다.
 * </pre>
 */
public class DefaultInvocation implements InvocationHandler {

	private final String classname;

	private DefaultInvocation(String classname) {
		this.classname = classname;
	}

	/**
	 * 호출한 쪽이 프로젝트 class loader 로 읽은 interface 로 기본 객체(Proxy)를 만든다.
	 * 
	 * @param clazz <code>Class</code> interface
	 * @return <code>Object</code>
	 */
	public static Object createDefaultObj(Class<?> clazz) {
		return Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, new DefaultInvocation(clazz.getName()));
	}

	/**
	 * equals, hashCode, toString 은 객체 자신 기준으로 답하고, 그 밖의 메소드는 반환 타입의 기본값을 돌려준다.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if ("equals".equals(method.getName()) && method.getParameterCount() == 1) {
			return proxy == args[0];
		}
		if ("hashCode".equals(method.getName()) && method.getParameterCount() == 0) {
			return System.identityHashCode(proxy);
		}
		if ("toString".equals(method.getName()) && method.getParameterCount() == 0) {
			return classname + "@" + Integer.toHexString(System.identityHashCode(proxy));
		}

		Class<?> returnType = method.getReturnType();
		if (!returnType.isPrimitive() || returnType == void.class) {
			return null;
		}
		// 길이 1 배열의 원소는 그 primitive 타입의 기본값이다.
		return Array.get(Array.newInstance(returnType, 1), 0);
	}
}
