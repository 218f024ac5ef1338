/*
 * Holds one class entry of a test report, with its package, class name, test date, target server,
 * class type and author, plus the method entries under it. The method list is created on first
 * access, so its getter and its add method never work with a null list. Adding a method here does
 * not set that method's parent link.
 */
package com.pelsatra.uta.core.vo.group;

import java.util.ArrayList;
import java.util.List;

public class PackageVO {
    private String id;
    private String packageinfo;
    private String classname;
    /**
     * Stored as plain text; no date type or format is applied here.
     */
    private String testdate;
    private String targetServer;
    private String classType;
    private String author;
    private List<MethodVO> methodvoList;

    public String getTestdate() {
        return this.testdate;
    }

    public void setTestdate(String testdate) {
        this.testdate = testdate;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<MethodVO> getMethodvoList() {
        if (this.methodvoList == null) {
            this.methodvoList = new ArrayList();
        }
        return this.methodvoList;
    }

    public void setMethodvoList(List<MethodVO> methodvoList) {
        this.methodvoList = methodvoList;
    }

    /**
     * Creates the list the same way as the getter, so after setMethodvoList(null) the next add
     * starts a fresh empty list.
     */
    public void addMethodvoList(MethodVO methodvo) {
        if (this.methodvoList == null) {
            this.methodvoList = new ArrayList();
        }
        this.methodvoList.add(methodvo);
    }

    public String getTargetServer() {
        return this.targetServer;
    }

    public void setTargetServer(String targetServer) {
        this.targetServer = targetServer;
    }

    public String getClassType() {
        return this.classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
