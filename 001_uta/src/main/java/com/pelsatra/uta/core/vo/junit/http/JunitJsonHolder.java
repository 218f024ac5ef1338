package com.pelsatra.uta.core.vo.junit.http;

/**
 * JSON request body of one HTTP call: the JSON text and the class it is read into. Both are null
 * until set.
 */
public class JunitJsonHolder {
    private String className;
    private String json;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
