/*
 * Bundles one test case, one test result and one data tree into a single holder; all three fields
 * stay null until their setters are called.
 */
package com.pelsatra.uta.core.vo.extension;

public class Testinformation {
    private TestcaseWrapper testCase;
    private TestresultWrapper testResult;
    /**
     * Tree form of inputs and of expected and executed outputs, next to the flat input and output
     * lists the result wrapper carries.
     */
    private TestdataTree testdata;

    public TestcaseWrapper getTestCase() {
        return this.testCase;
    }

    public void setTestCase(TestcaseWrapper testCase) {
        this.testCase = testCase;
    }

    public TestresultWrapper getTestResult() {
        return this.testResult;
    }

    public void setTestResult(TestresultWrapper testResult) {
        this.testResult = testResult;
    }

    public TestdataTree getTestdata() {
        return this.testdata;
    }

    public void setTestdata(TestdataTree testdata) {
        this.testdata = testdata;
    }
}
