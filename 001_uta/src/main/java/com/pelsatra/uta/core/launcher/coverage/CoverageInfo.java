package com.pelsatra.uta.core.launcher.coverage;

import com.pelsatra.uta.core.vo.TestCaseCallee;

import java.util.List;

/**
 * Coverage 분석시 필요한 정보
 */
public class CoverageInfo {
	private String classFileRoot;		//전체 class file의 root
	private String javaFileRoot;		//전체 source file root
	/**
	 * Holds the xml, html and dump subfolders that Coverage creates and reads.
	 */
	private String coverageRoot;		//coverage report html 및 coverage 정보를 포함한 dump file의 루트경로
	/**
	 * Only the exact, case-sensitive value "JAR" reads classes from targetApplication. Any other
	 * value reads them from classFileRoot.
	 */
	private String targetApplicationType; //테스트 대상 타입 (예> JAR)
	private String targetApplication;	//테스트 대상 jar file명
	/**
	 * Prefixed directly to the class path to form the jar entry name.
	 */
	private String targetApplicationClassRoot;		//테스트 jar file의 class root path
	
	
	
	private String className;			//커버리지를 분석할 대상 class명.
	private String methodName;			//커버리지를 분석할 대상 method 명.
	private String methodKey;			//커버리지를 분석할 대상 method key(오버로드한 경우를 위해)
	
	/**
	 * May be null. Coverage then analyses only the target method.
	 */
	private List<TestCaseCallee> callees;	//분석대상 메쏘드가 사용한 함수들의 정보
	
	
	
	
	
	public String getClassFileRoot() {
		return classFileRoot;
	}
	public void setClassFileRoot(String classFileRoot) {
		this.classFileRoot = classFileRoot;
	}
	public String getJavaFileRoot() {
		return javaFileRoot;
	}
	public void setJavaFileRoot(String javaFileRoot) {
		this.javaFileRoot = javaFileRoot;
	}
	public String getCoverageRoot() {
		return coverageRoot;
	}
	public void setCoverageRoot(String coverageRoot) {
		this.coverageRoot = coverageRoot;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public String getMethodKey() {
		return methodKey;
	}
	public void setMethodKey(String methodKey) {
		this.methodKey = methodKey;
	}
	public List<TestCaseCallee> getCallees() {
		return callees;
	}
	public void setCallees(List<TestCaseCallee> callees) {
		this.callees = callees;
	}
	public String getTargetApplicationType() {
		return targetApplicationType;
	}
	public void setTargetApplicationType(String targetApplicationType) {
		this.targetApplicationType = targetApplicationType;
	}
	public String getTargetApplication() {
		return targetApplication;
	}
	public void setTargetApplication(String targetApplication) {
		this.targetApplication = targetApplication;
	}
	public String getTargetApplicationClassRoot() {
		return targetApplicationClassRoot;
	}
	public void setTargetApplicationClassRoot(String targetApplicationClassRoot) {
		this.targetApplicationClassRoot = targetApplicationClassRoot;
	}

	
	
}
