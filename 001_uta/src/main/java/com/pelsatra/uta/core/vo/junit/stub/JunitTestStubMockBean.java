package com.pelsatra.uta.core.vo.junit.stub;

/**
 * A mock registered as a Spring bean (@MockBean). Inherits all mock, spy, stub and HTTP fields and
 * only adds beanName, which is null by default.
 */
public class JunitTestStubMockBean extends JunitTestStubMock {
    private String beanName;

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }
}
