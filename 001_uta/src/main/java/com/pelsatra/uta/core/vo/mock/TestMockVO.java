package com.pelsatra.uta.core.vo.mock;

import java.util.ArrayList;
import java.util.List;

/**
 * One mock target: the class and method to mock, its parameter type names and the uuid the agent
 * registers it under. classNameReal, when set, is the implementing class used in place of
 * className.
 */
public class TestMockVO implements Cloneable {

	private String id;
	private String className;
	// 실제 구현 클래스명 (없으면 null)
	private String classNameReal;
	private String methodName;
	private String methodSignature;
	private String returnType;
	// 파라미터 타입명 목록
	private List<String> params;
	private String mockUuid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassNameReal() {
		return classNameReal;
	}

	public void setClassNameReal(String classNameReal) {
		this.classNameReal = classNameReal;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getMethodSignature() {
		return methodSignature;
	}

	public void setMethodSignature(String methodSignature) {
		this.methodSignature = methodSignature;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public List<String> getParams() {
		return params;
	}

	public void setParams(List<String> params) {
		this.params = params;
	}

	public String getMockUuid() {
		return mockUuid;
	}

	public void setMockUuid(String mockUuid) {
		this.mockUuid = mockUuid;
	}

	/**
	 * Builds a new object field by field. The params list is copied, so the copy and this mock do
	 * not share it.
	 */
	@Override
	public Object clone() {
		TestMockVO copied = new TestMockVO();
		copied.setId(id);
		copied.setClassName(className);
		copied.setClassNameReal(classNameReal);
		copied.setMethodName(methodName);
		copied.setMethodSignature(methodSignature);
		copied.setReturnType(returnType);
		if (params != null) {
			copied.setParams(new ArrayList<String>(params));
		}
		copied.setMockUuid(mockUuid);
		return copied;
	}
}
