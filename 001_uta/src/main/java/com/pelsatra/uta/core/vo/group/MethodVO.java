/*
 * Holds one method row of a test report: where the method lives, its coverage figures, its case
 * counts and the results recorded against it. Counts and coverage values are strings, so any
 * number formatting must happen before the setters are called. The result list is created on first
 * use, so its getter and its add method never work with a null list.
 */
package com.pelsatra.uta.core.vo.group;

import com.pelsatra.uta.core.vo.TestresultVO;

import java.util.ArrayList;
import java.util.List;

public class MethodVO {
    private String id;
    private String strSeq;
    private String packageinfo;
    private String classname;
    private String methodname;
    /**
     * Kept apart from packageinfo, classname and methodname; nothing here builds it from them, so
     * the caller must keep these values consistent.
     */
    private String methodfullname;
    private String brCoverage;
    private String lineCoverage;
    private String bizCoverage;
    /**
     * The four case counts are independent strings; nothing here checks that pass, fail and none
     * add up to the total.
     */
    private String totCase;
    private String passCase;
    private String failCase;
    private String noneCase;
    private String operationId;
    private String methodComment;
    /**
     * Back link to the owning package entry; PackageVO.addMethodvoList does not set it, so it has
     * to be set separately to link both sides.
     */
    private PackageVO parent;
    /**
     * Package-private and may be null; reading it through the getter gives an empty list instead.
     */
    List<TestresultVO> resultvoList;

    public String getTotCase() {
        return this.totCase;
    }

    public void setTotCase(String totCase) {
        this.totCase = totCase;
    }

    public String getPassCase() {
        return this.passCase;
    }

    public void setPassCase(String passCase) {
        this.passCase = passCase;
    }

    public String getFailCase() {
        return this.failCase;
    }

    public void setFailCase(String failCase) {
        this.failCase = failCase;
    }

    public String getNoneCase() {
        return this.noneCase;
    }

    public void setNoneCase(String noneCase) {
        this.noneCase = noneCase;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBizCoverage() {
        return this.bizCoverage;
    }

    public void setBizCoverage(String bizCoverage) {
        this.bizCoverage = bizCoverage;
    }

    public String getBrCoverage() {
        return this.brCoverage;
    }

    public void setBrCoverage(String brCoverage) {
        this.brCoverage = brCoverage;
    }

    public String getLineCoverage() {
        return this.lineCoverage;
    }

    public void setLineCoverage(String lineCoverage) {
        this.lineCoverage = lineCoverage;
    }

    public String getPackageinfo() {
        return this.packageinfo;
    }

    public void setPackageinfo(String packageinfo) {
        this.packageinfo = packageinfo;
    }

    public String getClassname() {
        return this.classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getMethodname() {
        return this.methodname;
    }

    public void setMethodname(String methodname) {
        this.methodname = methodname;
    }

    /**
     * Creates and stores an empty list the first time, so the list it returns can be added to and
     * the changes stay on this object.
     */
    public List<TestresultVO> getResultvoList() {
        if (this.resultvoList == null) {
            this.resultvoList = new ArrayList();
        }
        return this.resultvoList;
    }

    public void setResultvoList(List<TestresultVO> resultvoList) {
        this.resultvoList = resultvoList;
    }

    /**
     * Creates the list the same way as the getter, so adding works even after
     * setResultvoList(null).
     */
    public void addResultvoList(TestresultVO resultvo) {
        if (this.resultvoList == null) {
            this.resultvoList = new ArrayList();
        }
        this.resultvoList.add(resultvo);
    }

    public String getStrSeq() {
        return this.strSeq;
    }

    public void setStrSeq(String strSeq) {
        this.strSeq = strSeq;
    }

    public String getMethodfullname() {
        return this.methodfullname;
    }

    public void setMethodfullname(String methodfullname) {
        this.methodfullname = methodfullname;
    }

    public String getOperationId() {
        return this.operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public PackageVO getParent() {
        return this.parent;
    }

    public void setParent(PackageVO parent) {
        this.parent = parent;
    }

    public String getMethodComment() {
        return this.methodComment;
    }

    public void setMethodComment(String methodComment) {
        this.methodComment = methodComment;
    }
}
