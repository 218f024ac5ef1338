/*
 * Holds flat lists of input and output wrappers for a test, filled either by replacing a whole
 * list or by appending one entry at a time.
 */
package com.pelsatra.uta.core.vo.extension;

import java.util.ArrayList;
import java.util.List;

public class TestdataWrapper {
    private List<TestinputWrapper> inputs = new ArrayList();
    private List<TestoutputWrapper> outputs = new ArrayList();

    public List<TestinputWrapper> getInputs() {
        return this.inputs;
    }

    public void setInputs(List<TestinputWrapper> inputs) {
        this.inputs = inputs;
    }

    /**
     * Appends to the list currently held, which is the one passed to the last setInputs call if
     * there was one.
     */
    public void addInput(TestinputWrapper input) {
        this.inputs.add(input);
    }

    public List<TestoutputWrapper> getOutputs() {
        return this.outputs;
    }

    public void setOutputs(List<TestoutputWrapper> outputs) {
        this.outputs = outputs;
    }

    public void addOutput(TestoutputWrapper output) {
        this.outputs.add(output);
    }
}
