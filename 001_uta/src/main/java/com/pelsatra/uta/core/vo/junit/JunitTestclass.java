/*
 * Holds the settings and contents gathered for one test class: package path, names of the test
 * class and the class under test, author and date strings, a version string that defaults to
 * "junit4", an AppYaml with a JSON string, five boolean flags, date and time pattern strings,
 * import paths, annotations, test methods, mock methods and property keys. The constructor creates
 * each collection empty. Two add methods filter what they receive: addImportPath drops null,
 * empty, dot-first and already-covered paths, and addTestPropertyKey drops repeats. The other add
 * methods append whatever they are given.
 */
package com.pelsatra.uta.core.vo.junit;

import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.vo.junit.yaml.AppYaml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JunitTestclass {
	private String packagePath;
	private String testClassName;
	private String author;
	private String createDate;
	private String testIntanceVar;
	private String classUnderTestName;
	private String classUnderTestFullName;
	private String testSuperClass;
	/**
	 * The constructor leaves this default in place, so only setJunitVersion changes it.
	 */
	private String junitVersion = "junit4";
	private AppYaml appYaml;
	private String appYamlJson;
	private String siteName;
	private String classType;

	/**
	 * These five flags start false and each is changed only by its own setter.
	 */
	private boolean useWireMock;
	private boolean useWebmvcTest;
	private boolean useMockitoRunner;
	private boolean useStub;
	private boolean useJpa;
	/**
	 * Maps string keys to string values; it is created empty in the constructor, and putting a key
	 * again through the returned map replaces its value.
	 */
	private Map<String, String> testAnnotations;
	
	/**
	 * The three pattern strings, like every String field here except junitVersion, stay null until
	 * set.
	 */
	private String localDatePattern;
	private String localTimePattern;
	private String localDateTimePattern;
	private String testProjectName;
	private String projectVar;
	
	/**
	 * Written by setNeddWebEnvRandomPort and read by isNeedWebEnvRandomPort.
	 */
	private boolean needWebEnvRandomPort;
	
	private List<String> importPaths;
	private List<String> annotations;	
		
	private List<JunitTestmethod> testmethods;
	private List<JunitMockMethod> mockMethods;	
	private List<String> testPropertyKeys;
	
	/**
	 * Only the collections are created here; their getters return the live objects, so changes
	 * callers make show up in this instance.
	 */
	public JunitTestclass() {
		importPaths = new ArrayList<>();
		annotations = new ArrayList<>();
		testmethods = new ArrayList<>();
		mockMethods = new ArrayList<>();
		testPropertyKeys = new ArrayList<>();
		testAnnotations = new HashMap<>();
	}
	public String getPackagePath() {
		return packagePath;
	}
	public void setPackagePath(String packagePath) {
		this.packagePath = packagePath;
	}
	public String getTestClassName() {
		return testClassName;
	}
	public void setTestClassName(String testClassName) {
		this.testClassName = testClassName;
	}
	public String getTestIntanceVar() {
		return testIntanceVar;
	}
	public void setTestIntanceVar(String testIntanceVar) {
		this.testIntanceVar = testIntanceVar;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public List<String> getImportPaths() {
		return importPaths;
	}
	public void setImportPaths(List<String> importPaths) {
		this.importPaths = importPaths;
	}
	
	/**
	 * Filters before appending, so paths added through this method hold no null, empty or
	 * dot-first entries and no repeats; setImportPaths can still install any list.
	 */
	public void addImportPath(String importPath) {
		
		// Null and "" are dropped first, so neither LaunchUtil.isPrimitive nor the string tests
		// below see them; paths such as ".Foo" are dropped next.
		if(importPath == null) {
			return;
		}
		if ("".equals(importPath)) {
			return;
		}
		if (importPath.startsWith(".")) {
			return;
		}
		// Besides exact duplicates, java.lang paths, names that LaunchUtil.isPrimitive accepts
		// and java.util.Arrays.ArrayList are treated as already present. java.lang is imported
		// implicitly, primitives need no import, and Arrays.ArrayList is a private nested
		// class that cannot be imported. java.lang.reflect also starts with "java.lang" but is
		// not imported implicitly, so it is left to be added.
		boolean exist = LaunchUtil.isPrimitive(importPath) || (importPath.startsWith("java.lang") && importPath.startsWith("java.lang.reflect") == false) || "java.util.Arrays.ArrayList".equals(importPath) || importPaths.contains(importPath);
		// Paths that pass every test are appended in call order. A second "java.util.List" is
		// skipped by contains, and "java.lang.String" is skipped by the java.lang test whatever
		// isPrimitive returns.
		if (exist == false ) {
			importPaths.add(importPath);
		}		
	}
	public List<String> getAnnotations() {
		return annotations;
	}
	public void setAnnotations(List<String> annotations) {
		this.annotations = annotations;
	}
	public void addAnnotation(String annotation) {
		// Appends with no duplicate check, unlike imports and property keys, and the list keeps
		// the order of calls.
		annotations.add(annotation);
	}
	public List<JunitTestmethod> getTestmethods() {
		return testmethods;
	}
	public void setTestmethods(List<JunitTestmethod> testmethods) {
		this.testmethods = testmethods;
	}
	/**
	 * Test methods are kept in the order added, and each object is stored as given.
	 */
	public void addTestmethod(JunitTestmethod testmethod) {
		testmethods.add(testmethod);
	}
	public String getClassUnderTestName() {
		return classUnderTestName;
	}
	public void setClassUnderTestName(String classUnderTestName) {
		this.classUnderTestName = classUnderTestName;
	}
	public String getTestSuperClass() {
		return testSuperClass;
	}
	public void setTestSuperClass(String testSuperClass) {
		this.testSuperClass = testSuperClass;
	}
	public boolean isUseWireMock() {
		return useWireMock;
	}
	public void setUseWireMock(boolean useWireMock) {
		this.useWireMock = useWireMock;
	}
	public boolean isUseStub() {
		return useStub;
	}
	public void setUseStub(boolean useStub) {
		this.useStub = useStub;
	}
	public String getTestProjectName() {
		return testProjectName;
	}
	public void setTestProjectName(String testProjectName) {
		this.testProjectName = testProjectName;
	}
	public AppYaml getAppYaml() {
		return appYaml;
	}
	public void setAppYaml(AppYaml appYaml) {
		this.appYaml = appYaml;
	}
	public boolean isUseJpa() {
		return useJpa;
	}
	public void setUseJpa(boolean useJpa) {
		this.useJpa = useJpa;
	}
	
	public String getLocalDateTimePattern() {
		return localDateTimePattern;
	}
	public void setLocalDateTimePattern(String localDateTimePattern) {
		this.localDateTimePattern = localDateTimePattern;
	}
	public String getLocalDatePattern() {
		return localDatePattern;
	}
	public void setLocalDatePattern(String localDatePattern) {
		this.localDatePattern = localDatePattern;
	}
	public String getLocalTimePattern() {
		return localTimePattern;
	}
	public void setLocalTimePattern(String localTimePattern) {
		this.localTimePattern = localTimePattern;
	}
	public List<JunitMockMethod> getMockMethods() {
		return mockMethods;
	}
	public void setMockMethods(List<JunitMockMethod> mockMethods) {
		this.mockMethods = mockMethods;
	}
	
	/**
	 * Mock methods are likewise appended in call order, with no duplicate check.
	 */
	public void addMockMethod(JunitMockMethod mockMethod) {
		this.mockMethods.add(mockMethod);
	}
	public boolean isUseWebmvcTest() {
		return useWebmvcTest;
	}
	public void setUseWebmvcTest(boolean useWebmvcTest) {
		this.useWebmvcTest = useWebmvcTest;
	}
	public boolean isUseMockitoRunner() {
		return useMockitoRunner;
	}
	public void setUseMockitoRunner(boolean useMockitoRunner) {
		this.useMockitoRunner = useMockitoRunner;
	}
	public String getAppYamlJson() {
		return appYamlJson;
	}
	public void setAppYamlJson(String appYamlJson) {
		this.appYamlJson = appYamlJson;
	}
	public String getClassUnderTestFullName() {
		return classUnderTestFullName;
	}
	public void setClassUnderTestFullName(String classUnderTestFullName) {
		this.classUnderTestFullName = classUnderTestFullName;
	}
	public String getSiteName() {
		return siteName;
	}
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}
	public String getJunitVersion() {
		return junitVersion;
	}
	public void setJunitVersion(String junitVersion) {
		this.junitVersion = junitVersion;
	}
	public Map<String, String> getTestAnnotations() {
		return testAnnotations;
	}
	public void setTestAnnotations(Map<String, String> testAnnotations) {
		this.testAnnotations = testAnnotations;
	}
	public String getClassType() {
		return classType;
	}
	public void setClassType(String classType) {
		this.classType = classType;
	}
	public String getProjectVar() {
		return projectVar;
	}
	public void setProjectVar(String projectVar) {
		this.projectVar = projectVar;
	}
	public boolean isNeedWebEnvRandomPort() {
		return needWebEnvRandomPort;
	}
	public void setNeddWebEnvRandomPort(boolean needRandomPort) {
		this.needWebEnvRandomPort = needRandomPort;
	}
	public List<String> getTestPropertyKeys() {
		return testPropertyKeys;
	}
	/**
	 * Replaces the whole key list, so addTestPropertyKey afterwards checks only against the new
	 * list's entries.
	 */
	public void setTestPropertyKey(List<String> propertyKeys) {
		this.testPropertyKeys = propertyKeys;
	}

	/**
	 * Scans the list with equals and appends only when no entry matches, so adding "a", "b", "a"
	 * leaves ["a", "b"].
	 */
	public void addTestPropertyKey(String testPropertyKey) {
		boolean exist = false;
		for (String current: testPropertyKeys) {
			if (current.equals(testPropertyKey)) {
				exist = true;
				break;
			}
		}
		if (exist == false) {
			testPropertyKeys.add(testPropertyKey);
		}
	}


	
	
	
	
	
	

}
