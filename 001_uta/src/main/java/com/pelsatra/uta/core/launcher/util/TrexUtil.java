/*
 * Registers test-run hooks with a tracing agent that is reached only by class name through
 * reflection, so every method throws ClassNotFoundException when the agent classes are absent at
 * run time. setTrace reads the current trace id and feeds it back as the external one. setMock
 * turns mock descriptions into signature strings keyed by a thread id, and removeMock clears the
 * entries under that same id.
 */
package com.pelsatra.uta.core.launcher.util;

import com.pelsatra.uta.core.vo.mock.TestMockVO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TrexUtil {
	public static String setTrace() throws ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,
			NoSuchMethodException, SecurityException {
		// The agent methods are static, so every invoke here passes a null target.
		Class<?> clazz = Class.forName("com.pelsatra.trex.agent.trace.TraceRecorder");
		Method getTrace = clazz.getMethod("getTraceId");
		String traceid = (String) getTrace.invoke(null);
		Method putTrace = clazz.getMethod("putExternalTraceID", String.class);
		// The id read above is registered unchanged and is also returned to the caller.
		putTrace.invoke(null, traceid);
		return traceid;
	}

	public static void setMock(String currentThreadId, List<TestMockVO> mocks)
			throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {
		List<String> mockTargets = new ArrayList<>();

		for (TestMockVO mock : mocks) {
			StringBuilder sb = new StringBuilder();
			String className = "";

			if (mock.getClassNameReal() == null) {
				className = mock.getClassName();
			} else {
				className = mock.getClassNameReal();
			}

			// Each target reads "class.method(paramTypes)#uuid"; a mock of run with params
			// "java.util.List<String>" and "int" and uuid u1 gives
			// "com.x.Real.run(java.util.List,int)#u1".
			sb.append(className).append('.').append(mock.getMethodName()).append('(');

			if (mock.getParams() != null && !mock.getParams().isEmpty()) {
				// 파라미터 타입명에서 제네릭 부분(<...>)은 제거하고 사용
				for (int i = 0; i < mock.getParams().size(); i++) {
					// Every param must be a type name string.
					String param = mock.getParams().get(i);

					if (param.indexOf('<') != -1) {
						param = param.substring(0, param.indexOf('<'));
					}

					sb.append(param);

					// Puts a comma after every parameter except the last; a single parameter gets
					// none.
					if (mock.getParams().size() > 1 && i != mock.getParams().size() - 1) {
						sb.append(',');
					}
				}
			}

			sb.append(')');
			sb.append("#").append(mock.getMockUuid());

			String mockTarget = sb.toString();

			if (mock.getClassNameReal() != null) {
				// Only the leading class name is swapped; parameter types stay as they are.
				String targetWithClassName = mock.getClassName() + mockTarget.substring(className.length());

				// With both class names set the target carries both forms joined by '|', e.g.
				// "com.x.Real.run()#u1|com.x.Svc.run()#u1".
				mockTarget = mockTarget + "|" + targetWithClassName;
			}

			mockTargets.add(mockTarget);
		}

		Class<?> mockClazz = Class.forName("com.pelsatra.trex.agent.mock.register.MockTargetContext");
		Method setTarget = mockClazz.getMethod("setTarget", String.class, List.class);

		// All targets built in this call are handed over together under the given thread id.
		setTarget.invoke(null, currentThreadId, mockTargets);
	}

	public static void removeMock(String currentThreadId)
			throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException,
			InvocationTargetException {
		Class<?> mockClazz = Class.forName("com.pelsatra.trex.agent.mock.register.MockTargetContext");
		Method removeTarget = mockClazz.getMethod("removeTarget", String.class);

		removeTarget.invoke(null, currentThreadId);
	}
}
