package com.pelsatra.uta.core.vo.group;

import java.util.ArrayList;
import java.util.List;

//Package Group Node(Root Node)
public class PackageVO {

	private String id;
	private String packageinfo;
	private String classname;
	private String testdate;
	private String targetServer;
	
	private List<MethodVO> methodvoList;


	public String getTestdate() {
		return testdate;
	}
	public void setTestdate(String testdate) {
		this.testdate = testdate;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPackageinfo() {
		return packageinfo;
	}
	public void setPackageinfo(String packageinfo) {
		this.packageinfo = packageinfo;
	}
	public String getClassname() {
		return classname;
	}
	public void setClassname(String classname) {
		this.classname = classname;
	}
	public List<MethodVO> getMethodvoList() {
		if(methodvoList==null){
			methodvoList = new ArrayList<MethodVO>();
		}
		return methodvoList;
	}
	public void setMethodvoList(List<MethodVO> methodvoList) {
		this.methodvoList = methodvoList;
	}
	public void addMethodvoList(MethodVO methodvo) {
		if(methodvoList==null){
			methodvoList = new ArrayList<MethodVO>();
		}
		methodvoList.add(methodvo);
	}
	public String getTargetServer() {
		return targetServer;
	}
	public void setTargetServer(String targetServer) {
		this.targetServer = targetServer;
	}
	
}
