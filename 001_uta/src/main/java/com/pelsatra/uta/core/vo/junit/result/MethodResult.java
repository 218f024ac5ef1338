/*
 * Groups the case results of one test method under its name. The list starts empty, so addTestcase
 * works as soon as the object is built.
 */
package com.pelsatra.uta.core.vo.junit.result;

import java.util.ArrayList;
import java.util.List;

public class MethodResult {
    private String methodname;
    private List<CaseResult> testcase;

    public MethodResult() {
        testcase = new ArrayList<CaseResult>();
    }

    public String getMethodname() {
        return methodname;
    }

    public void setMethodname(String methodname) {
        this.methodname = methodname;
    }

    /**
     * Returns the live list, and setTestcase swaps in a new list that later adds go to.
     */
    public List<CaseResult> getTestcase() {
        return testcase;
    }

    public void setTestcase(List<CaseResult> testcase) {
        this.testcase = testcase;
    }

    public void addTestcase(CaseResult testcase) {
        this.testcase.add(testcase);
    }
}
