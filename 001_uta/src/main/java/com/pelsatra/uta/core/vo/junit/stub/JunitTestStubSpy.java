/*
 * Extends the stub data with the details of a mocked call. These are the mocked class under
 * several names, the method name and its parameters, a Mockito method string, an exception-case
 * flag and a TestMockMethodVO. The childs list holds further JunitTestStubSpy objects, so
 * instances can nest into a tree. The class only stores the children, and walking the tree is left
 * to callers.
 */
package com.pelsatra.uta.core.vo.junit.stub;

import com.pelsatra.uta.core.vo.mock.TestMockMethodVO;

import java.util.ArrayList;
import java.util.List;

public class JunitTestStubSpy extends JunitTestStub {
    private String mockClassName;
    private String mockClassFullName;
    private String mockClassVarName;
    private String mockClassAnotherName;
    private String mockMethodName;
    private String mockitoMethod;
    /**
     * Defaults to false, like every boolean inherited from the superclasses.
     */
    private boolean exceptionCase;
    private List<String> mockMethodParams;
    private List<JunitTestStubSpy> childs;
    /**
     * Starts null and is only set through setMockMethod.
     */
    private TestMockMethodVO mockMethod;

    /**
     * Runs after the JunitTestStub and JunitHttpInfo constructors, so a new instance has all its
     * inherited lists and these two lists empty.
     */
    public JunitTestStubSpy() {
        this.mockMethodParams = new ArrayList<String>();
        this.childs = new ArrayList<JunitTestStubSpy>();
    }

    public String getMockClassName() {
        return mockClassName;
    }

    public void setMockClassName(String mockClassName) {
        this.mockClassName = mockClassName;
    }

    public String getMockClassFullName() {
        return mockClassFullName;
    }

    public void setMockClassFullName(String mockClassFullName) {
        this.mockClassFullName = mockClassFullName;
    }

    public String getMockClassVarName() {
        return mockClassVarName;
    }

    public void setMockClassVarName(String mockClassVarName) {
        this.mockClassVarName = mockClassVarName;
    }

    public String getMockMethodName() {
        return mockMethodName;
    }

    public void setMockMethodName(String mockMethodName) {
        this.mockMethodName = mockMethodName;
    }

    public List<String> getMockMethodParams() {
        return mockMethodParams;
    }

    public void setMockMethodParams(List<String> mockMethodParams) {
        this.mockMethodParams = mockMethodParams;
    }

    public void addMockMethodParam(String mockMethodParam) {
        this.mockMethodParams.add(mockMethodParam);
    }

    public String getMockitoMethod() {
        return mockitoMethod;
    }

    public void setMockitoMethod(String mockitoMethod) {
        this.mockitoMethod = mockitoMethod;
    }

    public boolean isExceptionCase() {
        return exceptionCase;
    }

    public void setExceptionCase(boolean exceptionCase) {
        this.exceptionCase = exceptionCase;
    }

    /**
     * Returns the live child list, so a child added through addChild appears here at once;
     * setChilds replaces the list object instead.
     */
    public List<JunitTestStubSpy> getChilds() {
        return childs;
    }

    public void setChilds(List<JunitTestStubSpy> childs) {
        this.childs = childs;
    }

    public void addChild(JunitTestStubSpy child) {
        this.childs.add(child);
    }

    public String getMockClassAnotherName() {
        return mockClassAnotherName;
    }

    public void setMockClassAnotherName(String mockClassAnotherName) {
        this.mockClassAnotherName = mockClassAnotherName;
    }

    public TestMockMethodVO getMockMethod() {
        return mockMethod;
    }

    public void setMockMethod(TestMockMethodVO mockMethod) {
        this.mockMethod = mockMethod;
    }
}
