/*
 * Groups a test's data as three lists of trees: input trees, expected output trees and executed
 * output trees. Each list starts empty, so a getter returns null only after a setter has stored
 * null.
 */
package com.pelsatra.uta.core.vo.extension;

import java.util.ArrayList;
import java.util.List;

public class TestdataTree {
    /**
     * Setters replace the whole list reference, while getters return the stored list itself, so
     * callers that add to it change this object.
     */
    private List<TestinputTree> inputs = new ArrayList();
    private List<TestoutputTree> expects = new ArrayList();
    private List<TestoutputTree> executes = new ArrayList();

    public List<TestinputTree> getInputs() {
        return this.inputs;
    }

    public void setInputs(List<TestinputTree> inputs) {
        this.inputs = inputs;
    }

    public List<TestoutputTree> getExpects() {
        return this.expects;
    }

    public void setExpects(List<TestoutputTree> expects) {
        this.expects = expects;
    }

    public List<TestoutputTree> getExecutes() {
        return this.executes;
    }

    public void setExecutes(List<TestoutputTree> executes) {
        this.executes = executes;
    }
}
