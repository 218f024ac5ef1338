/*
 * Adds one string, an extra interface, to everything JunitTestStubSpy and its superclasses hold.
 */
package com.pelsatra.uta.core.vo.junit.stub;

public class JunitTestStubMock extends JunitTestStubSpy {
    private String extraInterface;

    public String getExtraInterface() {
        return extraInterface;
    }

    public void setExtraInterface(String extraInterface) {
        this.extraInterface = extraInterface;
    }
}
