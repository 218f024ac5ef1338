package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 *  테스트 대상 메소드 정보
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestmethodVO implements Cloneable {
	/** unique id*/
	private String id;
	/** Modifier( public etc)*/
	private String modifier;
	/** Identifier*/ 
	private String identifier;
	/** Full name*/
	private String fullName;
	/** s line */
	private int sLine;
	/** 스테이트먼트 여부*/
	private boolean isHaveStatement = false; 
	private List<TestcaseVO> testcases; 
	private List<TestCaseCallee> callees;
	/** 메소드 부모*/
	@XmlTransient
	private TestclassVO parent;
	/** 파라미터 객체*/
	private List<TestTypeparamVO> typeParameters; //Generic XXXXX<T>
	private List<TestmethodParamVO> parameters;
	/** Return type. */
	private TestmethodParamVO returnType;
	
	/** 매핑 아이디 목록*/
	@XmlTransient
	private List<String> mappingidList;
	/** Method key */
	private String methodKey;
	/** Interface method 여부.*/
	private boolean isInterfaceMethod;	
	/** Interface method의 경우 Interface 객체의 key. Interface method(FullName)을 찾을 때 사용. ex)main.java.org.example.Greeting.sayHello*/
	private String interfaceClassKey;

	/**
	 * Clone Object.
	 */
	@Override
	public Object clone() {
		// parent and mappingidList are never copied, so the copy starts with both null. The caller
		// must call setParent to attach it to a class.
		TestmethodVO newMethod = new TestmethodVO();
		newMethod.setId(this.id);
		newMethod.setModifier(this.modifier);
		newMethod.setIdentifier(this.identifier);
		newMethod.setFullName(this.fullName);
		newMethod.setSLine(this.sLine);
		newMethod.setMethodKey(this.methodKey);
		newMethod.setHaveStatement(this.isHaveStatement);
	
		// getTestcases() is used here, so a source with no test case list gets an empty list as a
		// side effect. Each case is copied with cloneCase() and re-parented to the copy, so the
		// copy owns its own test cases.
		for(TestcaseVO tcVo : this.getTestcases()){
			TestcaseVO newTcVo = tcVo.cloneCase();
			newTcVo.setParent(newMethod);
			newMethod.addTestcase(newTcVo);
		}
		
		// From here on the lists and the return type are shared by reference, not copied. Adding a
		// callee or parameter on either method changes both. The shared parameters keep
		// parentMethod pointing at this method.
		newMethod.setCallees(this.callees);
		// Reads the field directly. A null typeParameters stays null in the copy.
		newMethod.setTypeParameters(typeParameters);  //Generic XXXXX<T>
		newMethod.setParameters(this.parameters);
		newMethod.setReturnType(this.returnType);
		newMethod.setInterfaceMethod(this.isInterfaceMethod);
		newMethod.setInterfaceClassKey(this.interfaceClassKey);
		
		return newMethod;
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


	public void setFullName(String fullName) {
		this.fullName = fullName;
	}


	public int getSLine() {
		return sLine;
	}

	public void setSLine(int sLine) {
		this.sLine = sLine;
	}


	public List<TestcaseVO> getTestcases() {
		// Creates and stores an empty list on first access, so callers never get null and may add
		// to the returned list.
		if(this.testcases==null) testcases = new ArrayList<TestcaseVO>();
		return testcases;
	}

	public void addTestcase(TestcaseVO testcase) {
		if(this.testcases==null) testcases = new ArrayList<TestcaseVO>();
		this.testcases.add(testcase);
	}

	public void removeTestcase(TestcaseVO testcase) {
		// Requires testcases to be non-null, because this method does not create the list. It also
		// requires a non-null id on the argument. It matches by id, not by identity, and removes
		// only the first match.
		Iterator<TestcaseVO> iter = testcases.iterator();
		while(iter.hasNext()){
			TestcaseVO baseTc = iter.next();
			if(testcase.getId().equals(baseTc.getId())){
				iter.remove();
				break;
			}
		}
	}
	
	public void setTestcases(List<TestcaseVO> testcases) {
		this.testcases = testcases;
	}

	public List<TestCaseCallee> getCallees() {
		if(this.callees==null) callees = new ArrayList<TestCaseCallee>();
		return callees;
	}

	public void addCallee(TestCaseCallee callee) {
		if(this.callees==null) this.callees = new ArrayList<TestCaseCallee>();
		this.callees.add(callee);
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
		if(this.typeParameters==null) typeParameters = new ArrayList<TestTypeparamVO>();
		return typeParameters;
	}

	public void setTypeParameters(List<TestTypeparamVO> typeParameters) {
		this.typeParameters = typeParameters;
	}
	
	public void addTypeParameters(TestTypeparamVO typeParameter) {
		if(this.typeParameters==null) typeParameters = new ArrayList<TestTypeparamVO>();
		this.typeParameters.add(typeParameter);
	}

	/**
	 * Unlike testcases, callees and typeParameters, this list is not created on demand. It returns
	 * null until addParameters or setParameters runs.
	 */
	public List<TestmethodParamVO> getParameters() {
		return parameters;
	}

	public void setParameters(List<TestmethodParamVO> parameters) {
		this.parameters = parameters;
	}
	
	public void addParameters(TestmethodParamVO parameter) {
		if(this.parameters==null) parameters = new ArrayList<TestmethodParamVO>();
		this.parameters.add(parameter);
	}

	public String getMethodKey() {
		return methodKey;
	}

	public void setMethodKey(String methodKey) {
		this.methodKey = methodKey;
	}

	public boolean isHaveStatement() {
		return isHaveStatement;
	}

	public void setHaveStatement(boolean isHaveStatement) {
		this.isHaveStatement = isHaveStatement;
	}

	/**
	 * getsLine/setsLine and getSLine/setSLine read and write the same sLine field.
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
	
	public void addMappingidList(String mappingid) {
		if(this.mappingidList==null) mappingidList = new ArrayList<String>();
		this.mappingidList.add(mappingid);
	}

	
	public boolean isInterfaceMethod() {
		return isInterfaceMethod;
	}

	public void setInterfaceMethod(boolean isInterfaceMethod) {
		this.isInterfaceMethod = isInterfaceMethod;
	}

	public String getInterfaceClassKey() {
		return interfaceClassKey;
	}


	public void setInterfaceClassKey(String interfaceClassKey) {
		this.interfaceClassKey = interfaceClassKey;
	}
}
