/*
 * Carries the HTTP details of a request: a URL and a second WireMock URL, the method, two flags
 * for path variables and request parameters, a JSON holder, and lists of path variables, request
 * parameters, body member names and WireMock body matchers. The flags are stored apart from the
 * lists, so setting a flag fills no list and adding to a list sets no flag. JunitTestStub and its
 * subclasses inherit all of this state.
 */
package com.pelsatra.uta.core.vo.junit.http;

import java.util.ArrayList;
import java.util.List;

public class JunitHttpInfo {
    private String requestUrl;
    private String wireMockUrl;
    private String httpMethod;
    private boolean havePathVariable;
    private boolean haveRequestParam;
    private JunitJsonHolder jsonHolder;

    private List<String> pathVariables;
    private List<String> requestParams;
    private List<String> requestBodyMembers;
    private List<WireMockRequestBody> wireMockRequestBodys;

    /**
     * All four lists start empty, so the add methods can be called at once, while requestUrl,
     * wireMockUrl and jsonHolder start null.
     */
    public JunitHttpInfo() {
        this.pathVariables = new ArrayList<String>();
        this.requestParams = new ArrayList<String>();
        this.requestBodyMembers = new ArrayList<String>();
        this.wireMockRequestBodys = new ArrayList<WireMockRequestBody>();
        // The method defaults to the lowercase string "get" until setHttpMethod replaces it.
        this.httpMethod = "get";
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getWireMockUrl() {
        return wireMockUrl;
    }

    public void setWireMockUrl(String wireMockUrl) {
        this.wireMockUrl = wireMockUrl;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public boolean isHavePathVariable() {
        return havePathVariable;
    }

    public void setHavePathVariable(boolean havePathVariable) {
        this.havePathVariable = havePathVariable;
    }

    public boolean isHaveRequestParam() {
        return haveRequestParam;
    }

    public void setHaveRequestParam(boolean haveRequestParam) {
        this.haveRequestParam = haveRequestParam;
    }

    public JunitJsonHolder getJsonHolder() {
        return jsonHolder;
    }

    public void setJsonHolder(JunitJsonHolder jsonHolder) {
        this.jsonHolder = jsonHolder;
    }

    /**
     * Unlike the other lists, pathVariables has no add method, so callers append through this live
     * list or replace it with setPathVariables.
     */
    public List<String> getPathVariables() {
        return pathVariables;
    }

    public void setPathVariables(List<String> pathVariables) {
        this.pathVariables = pathVariables;
    }

    public List<String> getRequestParams() {
        return requestParams;
    }

    /**
     * If null is passed here, a later addRequestParam throws NullPointerException; the other list
     * setters behave the same way with their add methods.
     */
    public void setRequestParams(List<String> requestParams) {
        this.requestParams = requestParams;
    }

    public void addRequestParam(String requestParam) {
        this.requestParams.add(requestParam);
    }

    public List<String> getRequestBodyMembers() {
        return requestBodyMembers;
    }

    public void setRequestBodyMembers(List<String> requestBodyMembers) {
        this.requestBodyMembers = requestBodyMembers;
    }

    public void addRequestBodyMember(String requestBodyMember) {
        this.requestBodyMembers.add(requestBodyMember);
    }

    public List<WireMockRequestBody> getWireMockRequestBodys() {
        return wireMockRequestBodys;
    }

    public void setWireMockRequestBodys(List<WireMockRequestBody> wireMockRequestBodys) {
        this.wireMockRequestBodys = wireMockRequestBodys;
    }

    public void addWireMockRequestBody(WireMockRequestBody wireMockRequestBody) {
        this.wireMockRequestBodys.add(wireMockRequestBody);
    }
}
