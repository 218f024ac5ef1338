/*
 * Holds the model of one Java method under test: its signature data (modifier, parameters, type
 * parameters, return type, thrown exceptions, annotations), its source line range, and the test
 * cases attached to it. Saved cases live in testcases, while autocases, callees, parent,
 * checkState and mappingidList are transient and @JsonIgnore, so neither Jackson nor field-based
 * JAXB binding writes them. Three Boolean flags are stored only as TRUE or null and read back as
 * TRUE or FALSE. clone builds a new object that owns copies of its cases, annotations and javadoc
 * but shares several other lists and objects with the source.
 */
package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.pelsatra.uta.core.enums.CheckState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * XmlAccessType.FIELD makes JAXB bind the fields directly and skip transient ones, so for XML the
 * getters below, including their FALSE defaults, are not consulted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestmethodVO implements Cloneable {
	private String id;
	private String modifier;
	private String identifier;
	private String fullName;
	private int startLine;
	private int endLine;
	/** s line */
	private int sLine;
	/**
	 * Stored only as TRUE or null: setHaveStatement turns false into null, and isHaveStatement
	 * turns null back into FALSE.
	 */
	private Boolean haveStatement;
	/**
	 * Persisted cases; clone copies each one through cloneCase and points the copy's parent at the
	 * new method.
	 */
	private List<TestcaseVO> testcases = new ArrayList<TestcaseVO>();
	/**
	 * Kept apart from testcases and excluded from both Jackson and field-bound JAXB output.
	 */
	@JsonIgnore
	private transient List<TestcaseVO> autocases = new ArrayList<TestcaseVO>();
	/** 參照的
	 * 進到此method內的起始位置
	 * */
	@JsonIgnore
	private transient List<TestCaseCallee> callees = new ArrayList<TestCaseCallee>();
	private List<TestTypeparamVO> typeParameters = new ArrayList<TestTypeparamVO>();
	private List<TestmethodParamVO> parameters = new ArrayList<TestmethodParamVO>();
	private TestmethodParamVO returnType;

	/** 限定名.顯示名(覆蓋檔名).顯示名([參數型別,...按順序].方法名) */
	private String methodKey;
	/**
	 * Same TRUE-or-null storage as haveStatement, handled by setInterfaceMethod and
	 * isInterfaceMethod.
	 */
	private Boolean interfaceMethod;
	private String interfaceClassKey;
	/**
	 * Same TRUE-or-null storage, handled by setJunitGenerated and isJunitGenerated.
	 */
	private Boolean junitGenerated;
	private String programId;
	private List<TestannotationVO> annotations = new ArrayList<TestannotationVO>();
	private List<String>thrownExceptions = new ArrayList<>();
	private TestcoverageVO coveragevo;
	private String methodComment;
	
	private TestJavaDocVO javaDoc;
	
	@JsonIgnore
	private transient TestclassVO parent;
	/**
	 * Starts as UNCHECKED for every new instance and is not serialized.
	 */
	@JsonIgnore
	private transient CheckState checkState = CheckState.UNCHECKED;
	@JsonIgnore
	private transient List<String> mappingidList = new ArrayList<String>();
	
	/**
	 * Ignored by Jackson but not transient, so field-based JAXB binding still includes it.
	 */
	@JsonIgnore
	private String utaFilePath;

	/**
	 * Builds the copy in order: scalar fields, then testcases and autocases each cloned with
	 * cloneCase and re-parented to the copy, then annotations cloned one by one. callees,
	 * parameters, returnType and coveragevo end up as the same objects in both, so a change
	 * through one is seen through the other; typeParameters and thrownExceptions get new lists
	 * holding the same elements.
	 */
	@Override
	public Object clone() {
		TestmethodVO copy = new TestmethodVO();
		copy.setId(id);
		copy.setModifier(modifier);
		copy.setIdentifier(identifier);
		copy.setFullName(fullName);
		copy.setStartLine(startLine);
		copy.setEndLine(endLine);
		copy.setMethodKey(methodKey);
		// haveStatement already holds TRUE or null, so passing it through the setter keeps it
		// unchanged.
		copy.setHaveStatement(haveStatement);
		for (TestcaseVO childCasevo : getTestcases()) {
			TestcaseVO childCasevocopy = childCasevo.cloneCase();
			// Points the cloned case at the copy, so it belongs to the new method rather than to
			// the source.
			childCasevocopy.setParent(copy);
			copy.addTestcase(childCasevocopy);
		}
		for (TestcaseVO childCasevo : getAutocases()) {
			TestcaseVO childCasevocopy = childCasevo.cloneCase();
			childCasevocopy.setParent(copy);
			copy.addAutocase(childCasevocopy);
		}
		for(TestannotationVO annotation: annotations){
			TestannotationVO annotationCopy=(TestannotationVO) annotation.clone();
			copy.addAnnotation(annotationCopy);
		}
		// Same list instance: addCallee on the copy also changes the source's callees.
		copy.setCallees(callees);
		// New list with the same TestTypeparamVO elements; adding to one list does not affect the
		// other.
		copy.setTypeParameters(new ArrayList<TestTypeparamVO>(typeParameters));
		copy.setParameters(parameters);
		copy.setReturnType(returnType);
		copy.setInterfaceMethod(interfaceMethod);
		copy.setInterfaceClassKey(interfaceClassKey);
		copy.setMethodComment(methodComment);
		copy.setUtaFilePath(utaFilePath);
		
		// Strings are immutable, so copying them into the copy's own list is enough to keep the
		// two lists independent.
		for(String exception:thrownExceptions){
			copy.addThrownException(exception);
		}
		copy.setProgramId(programId);
		copy.setCoveragevo(coveragevo);
		
		// javaDoc is optional; the check keeps a null javaDoc null on the copy instead of calling
		// clone on null.
		if(javaDoc != null) {
			copy.setJavaDoc((TestJavaDocVO) javaDoc.clone());
		}
		
		return copy;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	
	public String getFullName() {
		return fullName;
	}

	public void setFullName(String name) {
		this.fullName = name;
	}

	public int getStartLine() {
		return startLine;
	}

	public void setStartLine(int line) {
		this.startLine = line;
	}

	public int getSLine() {
		return sLine;
	}

	public void setSLine(int sLine) {
		this.sLine = sLine;
	}

	public List<TestcaseVO> getTestcases() {
		return testcases;
	}
	
	/**
	 * Returns a new list of the editable cases from testcases, in their order; a null testcases
	 * yields an empty list, and changing the returned list leaves testcases untouched.
	 */
	@Deprecated
	public List<TestcaseVO> getCustomcases() {
		List<TestcaseVO> customCases = new ArrayList<>();
		if(testcases == null) {
			return customCases;
		}
		for(TestcaseVO testcase : testcases) {
			if(testcase.isEditable()) {
				customCases.add(testcase);
			}
		}
		return customCases;
	}
	
	public void addTestcase(TestcaseVO baseTestCase) {
		testcases.add(baseTestCase);
	}
	
	/**
	 * Removes the first case whose id equals the argument's id, not necessarily the same instance.
	 * baseTestCase must have a non-null id because equals is called on it; when nothing matches,
	 * the list stays unchanged, and with two cases sharing an id only the first is removed.
	 */
	public void removeTestcase(TestcaseVO baseTestCase) {
		Iterator<TestcaseVO> iter = testcases.iterator();
		while(iter.hasNext()) {
			TestcaseVO baseTc = iter.next();
			if(baseTestCase.getId().equals(baseTc.getId()) ) {
				// Iterator.remove deletes during the loop without ConcurrentModificationException,
				// and break stops after one removal.
				iter.remove();
				break;
			}
		}
	}
	
	public void setTestcases(List<TestcaseVO> testcases) {
		this.testcases = testcases;
	}

	public void setAutocases(List<TestcaseVO> autocases) {
		this.autocases = autocases;
	}

	
	public void addAutocase(TestcaseVO baseTestCase) {
		this.autocases.add(baseTestCase);
	}
	
	public List<TestcaseVO> getAutocases() {
		return autocases;
	}
	
	/**
	 * Recreates the list on demand because setCallees can leave it null, so callers get a
	 * non-null, live list they may add to.
	 */
	public List<TestCaseCallee> getCallees() {
		if (callees==null) {
			callees = new ArrayList<TestCaseCallee>();
		}
		return callees;
	}

	/**
	 * Same lazy creation as getCallees, so adding works even after setCallees(null).
	 */
	public void addCallee(TestCaseCallee caseCallee) {
		if (callees==null) {
			callees = new ArrayList<TestCaseCallee>();
		}
		this.callees.add(caseCallee);
	}

	public void setCallees(List<TestCaseCallee> callees) {
		this.callees = callees;
	}

	public TestclassVO getParent() {
		return parent;
	}

	public void setParent(TestclassVO parent) {
		this.parent = parent;
	}
	
	public List<TestTypeparamVO> getTypeParameters() {
		return typeParameters;
	}

	public void setTypeParameters(List<TestTypeparamVO> typeParameters) {
		this.typeParameters = typeParameters;
	}
	
	public void addTypeParameters(TestTypeparamVO typeParameter) {
		this.typeParameters.add(typeParameter);
	}

	public List<TestmethodParamVO> getParameters() {
		return parameters;
	}

	public void setParameters(List<TestmethodParamVO> parameters) {
		this.parameters = parameters;
	}
	
	public void addParameters(TestmethodParamVO parameter) {
		this.parameters.add(parameter);
	}

	public String getMethodKey() {
		return methodKey;
	}

	public void setMethodKey(String methodKey) {
		this.methodKey = methodKey;
	}
	
	/**
	 * A null field reads as FALSE, so callers never get null here.
	 */
	@JsonSerialize(using=UtaBooleanSerializer.class)
	public Boolean isHaveStatement() {
		return haveStatement==null?Boolean.FALSE:haveStatement;
	}

	/**
	 * Only a true value is stored; false and null both become null. Example: after
	 * setHaveStatement(false) the field is null and isHaveStatement() returns FALSE.
	 */
	public void setHaveStatement(Boolean isHaveStatement) {
		if (isHaveStatement != null && isHaveStatement) {
			this.haveStatement = isHaveStatement;
		} else {
			this.haveStatement = null;
		}
	}

	/**
	 * Second spelling of the sLine accessors; getsLine/setsLine and getSLine/setSLine read and
	 * write the same field.
	 */
	public int getsLine() {
		return sLine;
	}

	public void setsLine(int sLine) {
		this.sLine = sLine;
	}

	public TestmethodParamVO getReturnType() {
		return returnType;
	}

	public void setReturnType(TestmethodParamVO returnType) {
		this.returnType = returnType;
	}
	
	public List<String> getMappingidList() {
		return mappingidList;
	}

	public void setMappingidList(List<String> mappingidList) {
		this.mappingidList = mappingidList;
	}
	
	/**
	 * Appends to the current list, which must not be null, so a prior setMappingidList(null) would
	 * make this throw.
	 */
	public void addMappingidList(String mappingid) {
		this.mappingidList.add(mappingid);
	}

	/**
	 * Same null-to-FALSE reading as isHaveStatement.
	 */
	@JsonSerialize(using=UtaBooleanSerializer.class)
	public Boolean isInterfaceMethod() {
		return interfaceMethod==null?Boolean.FALSE:interfaceMethod;
	}

	/**
	 * Keeps only TRUE; false and null are both stored as null.
	 */
	public void setInterfaceMethod(Boolean interfaceMethod) {
		if(interfaceMethod != null && interfaceMethod) {
			this.interfaceMethod = interfaceMethod;
		} else {
			this.interfaceMethod = null;
		}
	}

	public String getInterfaceClassKey() {
		return interfaceClassKey;
	}

	public void setInterfaceClassKey(String interfaceClassKey) {
		this.interfaceClassKey = interfaceClassKey;
	}

	public int getEndLine() {
		return endLine;
	}

	public void setEndLine(int endLine) {
		this.endLine = endLine;
	}

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
	}

	public List<TestannotationVO> getAnnotations() {
		return annotations;
	}

	public void setAnnotations(List<TestannotationVO> annotations) {
		this.annotations = annotations;
	}
	
	public void addAnnotation(TestannotationVO annotation){
		this.annotations.add(annotation);
	}

	public CheckState getCheckState() {
		return checkState;
	}

	public void setCheckState(CheckState checkState) {
		this.checkState = checkState;
	}

	public List<String> getThrownExceptions() {
		return thrownExceptions;
	}

	public void setThrownExceptions(List<String> thrownExceptions) {
		this.thrownExceptions = thrownExceptions;
	}
	
	public void addThrownException(String exception) {
		this.thrownExceptions.add(exception);
	}

	public TestcoverageVO getCoveragevo() {
		return coveragevo;
	}

	public void setCoveragevo(TestcoverageVO coveragevo) {
		this.coveragevo = coveragevo;
	}
	/**
	 * Same null-to-FALSE reading; setJunitGenerated stores only TRUE.
	 */
	@JsonSerialize(using=UtaBooleanSerializer.class)
	public Boolean isJunitGenerated() {
		return junitGenerated==null?Boolean.FALSE:junitGenerated;
	}

	public void setJunitGenerated(Boolean junitGenerated) {
		if(junitGenerated != null && junitGenerated) {
			this.junitGenerated = junitGenerated;
		} else {
			this.junitGenerated = null;
		}
	}

	public String getMethodComment() {
		return methodComment;
	}

	public void setMethodComment(String methodComment) {
		this.methodComment = methodComment;
	}
	
	public TestJavaDocVO getJavaDoc() {
		return javaDoc;
	}

	public void setJavaDoc(TestJavaDocVO java) {
		this.javaDoc = java;
	}

	public String getUtaFilePath() {
		return utaFilePath;
	}

	public void setUtaFilePath(String utaFilePath) {
		this.utaFilePath = utaFilePath;
	}
}
