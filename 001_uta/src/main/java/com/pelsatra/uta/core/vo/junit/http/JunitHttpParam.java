package com.pelsatra.uta.core.vo.junit.http;

/**
 * One HTTP header or request parameter as a name and a value. Both are null until set.
 */
public class JunitHttpParam {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
