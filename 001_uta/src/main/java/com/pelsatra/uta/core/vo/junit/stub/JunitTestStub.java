/*
 * Extends the request data of JunitHttpInfo with what a stub needs: a URL expression and key,
 * request and response bodies, a primitive-response flag, an apim flag, a variable name, a
 * request-creation method name, a GET parameter, HTTP headers and mock data expressions. It is the
 * base of JunitTestStubSpy, which JunitTestStubMock extends in turn, so both share every field
 * here.
 */
package com.pelsatra.uta.core.vo.junit.stub;

import com.pelsatra.uta.core.vo.junit.http.JunitHttpInfo;
import com.pelsatra.uta.core.vo.junit.http.JunitHttpParam;

import java.util.ArrayList;
import java.util.List;

public class JunitTestStub extends JunitHttpInfo {
    private String stubUrlExpression;
    private String responseBody;
    private boolean responseBodyPrimitive;
    private String requestBody;
    private boolean apim;
    private String stubUrlKey;
    private String stubVarname;
    private String requestCreateMethodName;
    private List<JunitHttpParam> httpHeaders;
    private List<String> mockDataExpressions;
    private String stubGetParam;

    /**
     * The superclass constructor runs first, creating its lists and the "get" default. This
     * constructor adds its own two lists, while every string here stays null and both flags stay
     * false.
     */
    public JunitTestStub() {
        this.mockDataExpressions = new ArrayList<String>();
        this.httpHeaders = new ArrayList<JunitHttpParam>();
    }

    public String getStubUrlExpression() {
        return stubUrlExpression;
    }

    public void setStubUrlExpression(String stubUrlExpression) {
        this.stubUrlExpression = stubUrlExpression;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    /**
     * Returns the live header list. setHttpHeaders swaps the list object, so references taken
     * earlier no longer see later additions.
     */
    public List<JunitHttpParam> getHttpHeaders() {
        return httpHeaders;
    }

    public void setHttpHeaders(List<JunitHttpParam> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public void addHttpHeader(JunitHttpParam httpHeader) {
        this.httpHeaders.add(httpHeader);
    }

    public List<String> getMockDataExpressions() {
        return mockDataExpressions;
    }

    public void setMockDataExpressions(List<String> mockDataExpressions) {
        this.mockDataExpressions = mockDataExpressions;
    }

    /**
     * Despite the plural name, each call appends one expression to the list.
     */
    public void addMockDataExpressions(String mockDataExpression) {
        this.mockDataExpressions.add(mockDataExpression);
    }

    public boolean isApim() {
        return apim;
    }

    public void setApim(boolean apim) {
        this.apim = apim;
    }

    public boolean isResponseBodyPrimitive() {
        return responseBodyPrimitive;
    }

    public void setResponseBodyPrimitive(boolean responseBodyPrimitive) {
        this.responseBodyPrimitive = responseBodyPrimitive;
    }

    public String getStubVarname() {
        return stubVarname;
    }

    public void setStubVarname(String stubVarname) {
        this.stubVarname = stubVarname;
    }

    public String getStubUrlKey() {
        return stubUrlKey;
    }

    public void setStubUrlKey(String stubUrlKey) {
        this.stubUrlKey = stubUrlKey;
    }

    public String getRequestCreateMethodName() {
        return requestCreateMethodName;
    }

    public void setRequestCreateMethodName(String requestCreateMethodName) {
        this.requestCreateMethodName = requestCreateMethodName;
    }

    public String getStubGetParam() {
        return stubGetParam;
    }

    public void setStubGetParam(String stubGetParam) {
        this.stubGetParam = stubGetParam;
    }
}
