/*
 * Extends the coverage value object with a case id, a result id and coverage line info, so one
 * coverage record can be tied to a specific case and result.
 */
package com.pelsatra.uta.core.vo.extension;

import com.pelsatra.uta.core.vo.TestcoverageVO;

public class TestcoverageWrapper extends TestcoverageVO {
    private String caseId;
    private String resultId;
    /**
     * Held as a single string; nothing here parses it or checks its format.
     */
    private String coverageLineInfo;

    public String getCaseId() {
        return this.caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getResultId() {
        return this.resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getCoverageLineInfo() {
        return this.coverageLineInfo;
    }

    public void setCoverageLineInfo(String coverageLineInfo) {
        this.coverageLineInfo = coverageLineInfo;
    }
}
