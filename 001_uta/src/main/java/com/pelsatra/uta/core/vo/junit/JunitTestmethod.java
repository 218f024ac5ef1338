/*
 * Holds the data for one generated test method as plain mutable state. It keeps strings for the
 * name, view name, return type, return variable, thrown exceptions and a doc name, the test cases
 * it owns, and a reference to its enclosing test class. Callers fill every value through setters,
 * and no value is checked.
 */
package com.pelsatra.uta.core.vo.junit;

import java.util.ArrayList;
import java.util.List;

public class JunitTestmethod {
    private String name;
    private String viewName;
    private String returnType;
    private String returnTypeVar;
    private String thrownExceptions;
    private String restDocName;

    /**
     * The list starts empty rather than null, so addTestcase works straight after construction.
     * After setTestcases, addTestcase appends to whatever list was passed in.
     */
    private List<JunitTestcase> testcases;

    /**
     * Not set by the constructor or by addTestcase, so it stays null until setParent is called.
     */
    private JunitTestclass parent;

    public JunitTestmethod() {
        testcases = new ArrayList<JunitTestcase>();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getReturnTypeVar() {
        return returnTypeVar;
    }

    public void setReturnTypeVar(String returnTypeVar) {
        this.returnTypeVar = returnTypeVar;
    }

    /**
     * Returns the live list, not a copy, so the caller's changes show up here.
     */
    public List<JunitTestcase> getTestcases() {
        return testcases;
    }

    public void setTestcases(List<JunitTestcase> testcases) {
        this.testcases = testcases;
    }

    public void addTestcase(JunitTestcase testcase) {
        this.testcases.add(testcase);
    }

    public String getThrownExceptions() {
        return thrownExceptions;
    }

    public void setThrownExceptions(String thrownExceptions) {
        this.thrownExceptions = thrownExceptions;
    }

    public JunitTestclass getParent() {
        return parent;
    }

    public void setParent(JunitTestclass parent) {
        this.parent = parent;
    }

    public String getRestDocName() {
        return restDocName;
    }

    public void setRestDocName(String restDocName) {
        this.restDocName = restDocName;
    }
}
