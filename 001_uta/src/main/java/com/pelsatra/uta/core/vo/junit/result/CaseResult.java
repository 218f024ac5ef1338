/*
 * Records the outcome of one test case as three strings: an identifier, the result text and the
 * test method name. MethodResult collects these per method.
 */
package com.pelsatra.uta.core.vo.junit.result;

public class CaseResult {
    private String uuid;
    private String testresult;
    private String testmethodname;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTestresult() {
        return testresult;
    }

    public void setTestresult(String testresult) {
        this.testresult = testresult;
    }

    public String getTestmethodname() {
        return testmethodname;
    }

    public void setTestmethodname(String testmethodname) {
        this.testmethodname = testmethodname;
    }
}
