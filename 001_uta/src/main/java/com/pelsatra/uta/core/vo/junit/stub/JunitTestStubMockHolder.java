/*
 * Pairs an expression with an extra interface, both as plain strings that start null.
 */
package com.pelsatra.uta.core.vo.junit.stub;

public class JunitTestStubMockHolder {
    /**
     * Both fields are public as well as having accessors, so code can read or write them directly.
     */
    public String expression;
    public String extraInterface;

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getExtraInterface() {
        return extraInterface;
    }

    public void setExtraInterface(String extraInterface) {
        this.extraInterface = extraInterface;
    }
}
