/*
 * Extends the result value object with test type, system id, run time, a coverage record and flat
 * input and output lists. The run time is a LocalDateTime that Jackson formats with the pattern
 * given on the field.
 */
package com.pelsatra.uta.core.vo.extension;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.pelsatra.uta.core.vo.TestresultVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class TestresultWrapper extends TestresultVO {
    private String testType;
    private String systemId;

    /**
     * Seconds are the finest unit in this pattern, so fractional seconds are dropped on writing
     * and a JSON value that contains them does not parse on reading.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime testDateTime;
    /**
     * Null until set; it holds the coverage record together with its case and result ids.
     */
    private TestcoverageWrapper coverage;
    private List<TestinputWrapper> inputs = new ArrayList();
    /**
     * Both lists start empty; setters replace them as a whole, and there are no add methods here.
     */
    private List<TestoutputWrapper> outputs = new ArrayList();

    public String getTestType() {
        return this.testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    public String getSystemId() {
        return this.systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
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

    public TestcoverageWrapper getCoverage() {
        return this.coverage;
    }

    public void setCoverage(TestcoverageWrapper coverage) {
        this.coverage = coverage;
    }

    public LocalDateTime getTestDateTime() {
        return this.testDateTime;
    }

    public void setTestDateTime(LocalDateTime testDateTime) {
        this.testDateTime = testDateTime;
    }
}
