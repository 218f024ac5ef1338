/*
 * Three fixed variable scopes, each paired with a lowercase string returned by getValue().
 */
package com.pelsatra.uta.core.vo.variable;

public enum VarScope {
    DATA("data"),
    PROJECT("project"),
    GLOBAL("global");

    private final String value;

    private VarScope(String value) {
        this.value = value;

    }

    public String getValue() {
        return value;
    }
}
