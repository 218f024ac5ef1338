/*
 * Describes one method under test by package, class, method name and author, and collects the test
 * cases, inputs and outputs that belong to it. The three lists start empty and have no add
 * methods. A setter replaces a list as a whole, and callers append to the list that a getter
 * returns.
 */
package com.pelsatra.uta.core.vo.extension;

import java.util.ArrayList;
import java.util.List;

public class TestmethodWrapper {
    /**
     * Package, class and method name are kept as separate strings; nothing here joins them into
     * one qualified name.
     */
    private String testPackage;
    private String testClass;
    private String testMethod;
    private String author;
    /**
     * Getters return the stored list itself, so changes made through the returned list show up in
     * this object.
     */
    private List<TestcaseWrapper> testcases = new ArrayList();
    private List<TestinputWrapper> inputs = new ArrayList();
    private List<TestoutputWrapper> outputs = new ArrayList();

    public String getTestPackage() {
        return this.testPackage;
    }

    public void setTestPackage(String testPackage) {
        this.testPackage = testPackage;
    }

    public String getTestClass() {
        return this.testClass;
    }

    public void setTestClass(String testClass) {
        this.testClass = testClass;
    }

    public String getTestMethod() {
        return this.testMethod;
    }

    public void setTestMethod(String testMethod) {
        this.testMethod = testMethod;
    }

    public List<TestcaseWrapper> getTestcases() {
        return this.testcases;
    }

    public void setTestcases(List<TestcaseWrapper> testcases) {
        this.testcases = testcases;
    }

    public List<TestinputWrapper> getInputs() {
        return this.inputs;
    }

    public void setInputs(List<TestinputWrapper> inputs) {
        this.inputs = inputs;
    }

    public List<TestoutputWrapper> getOutputs() {
        return this.outputs;
    }

    public void setOutputs(List<TestoutputWrapper> outputs) {
        this.outputs = outputs;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
