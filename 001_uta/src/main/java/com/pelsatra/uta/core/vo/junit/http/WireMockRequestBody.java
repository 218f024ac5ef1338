/*
 * Holds four strings describing one WireMock request body match: a with-expression, a matching
 * expression, the value to match and a parameter. All start null and are set independently, and
 * JunitHttpInfo keeps a list of these.
 */
package com.pelsatra.uta.core.vo.junit.http;

public class WireMockRequestBody {
    private String withExpression;
    private String matchingExpresstion;
    private String matchValue;
    private String matchingParam;

    public String getWithExpression() {
        return withExpression;
    }

    public void setWithExpression(String withExpression) {
        this.withExpression = withExpression;
    }

    /**
     * The accessor names keep the field's spelling, so any bean-property lookup must use
     * matchingExpresstion.
     */
    public String getMatchingExpresstion() {
        return matchingExpresstion;
    }

    public void setMatchingExpresstion(String matchingExpresstion) {
        this.matchingExpresstion = matchingExpresstion;
    }

    public String getMatchValue() {
        return matchValue;
    }

    public void setMatchValue(String matchValue) {
        this.matchValue = matchValue;
    }

    public String getMatchingParam() {
        return matchingParam;
    }

    public void setMatchingParam(String matchingParam) {
        this.matchingParam = matchingParam;
    }
}
