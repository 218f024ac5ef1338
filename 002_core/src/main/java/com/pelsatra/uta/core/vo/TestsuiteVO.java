/*
 * Models one node of a test-suite tree that may stand for a directory, a test class, a method, a
 * test case, a suite or one of the roots. Each node carries its display text, project names,
 * source and suite paths, validity and update messages, and its checked state. Nodes link down
 * through testsuites and up through parent. XML binding reads the fields directly and leaves out
 * the parent link and the editor-root flag. clone copies a node and its whole subtree, rewiring
 * the copied children to point at their copied parent.
 */
package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.enums.CheckState;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
public class TestsuiteVO implements Cloneable {
	String id = UUID.randomUUID().toString().replace("-", ""); // UUID
	String name;// 显示名称
	String description; // 说明文字
	String view; // 视图定义
	String srcPrjName; // 单元测试项目
	String testPrjName; // 测试套件项目

	boolean isDirectory; // 是否目录
	boolean isClass; // 是否测试Class节点
	boolean isMethod; // 是否方法节点
	boolean isCase; // 是否测试用例节点
	boolean isSuite; // 是否测试套件节点
	boolean isUtaroot; // 是否Uta根目录
	boolean isSuiteroot; // 是否测试套件根目录
	/**
	 * Not written to XML and not carried over by clone, so a copy always starts with false.
	 */
	@XmlTransient
	boolean isEditorRoot; // 节点成为编辑窗的根节点
	boolean haveExpected; // 是否存在期望值

	/**
	 * Starts true, so a fresh node counts as valid until code marks it otherwise; clone copies it.
	 */
	boolean isValid = true; // 元素数据是否有效
	boolean isNeedUpdate; // 是否需要更新源码信息

	String updateMsg; // 更新信息
	String errMsg; // 数据错误信息
	/**
	 * Unlike errMsg, clone does not copy this, so a copy starts at 0.
	 */
	int errStatus; // 数据错误状态

	CheckState checked; // 节点选中状态

	String mapid; // 映射表关联ID
	String classname; // suite对应的类
	String packageinfo; // package.classname
	String methodname; // suite对应的方法
	String methodfullname; // methodname(args....)
	/**
	 * Starts at 0 and is copied as is by clone; nothing here recounts it from the children.
	 */
	int testcaseCount = 0; // 如果是class suite,显示用例数据
	String methodid; // methodName(args....)
	String caseTodo; // TODO标签
	String caseTodoid; // uuid
	String caseTodoDescription; // description
	String location; // suite的二级路径
	String absolutePath; // suite的绝对路径
	String javaSourcePath; // suite对于的java源文件路径

	boolean isEnableSimulation;
	boolean isEnableSql;

	String etc;

	/**
	 * Null until getTestsuites or addTestsuite creates it; setTestsuites may put null back, and
	 * the next getTestsuites replaces it with an empty list.
	 */
	List<TestsuiteVO> testsuites;

	/**
	 * Excluded from XML because each child already appears inside its parent's testsuites; after
	 * unmarshalling it stays null unless other code sets it.
	 */
	@XmlTransient
	TestsuiteVO parent;

	public TestsuiteVO() {

	}

	@Override
	public String toString() {

		// Capacity 144 is only an initial size, and the builder grows as needed. Appending
		// testsuites calls List.toString, which calls toString on each child, so the text covers
		// the whole subtree. parent is not printed, so the recursion only goes downward.
		StringBuilder sb = new StringBuilder(144);
		sb.append("------------------------------------------------\r\n").append("name : ").append(name).append("\r\n")
				.append("casetodo : ").append(caseTodo).append("\r\n").append("isCase : ").append(isCase)
				.append(", isSuite : ").append(isSuite).append("\r\n").append("location : ").append(location)
				.append("\r\n").append("checked : ").append(checked).append("\r\n").append("child : ")
				.append(testsuites).append("\r\n");

		return sb.toString();
	}

	/**
	 * Builds a new node through its setters instead of super.clone(), so the copy gets its own
	 * random id from the field initializer, and errStatus and isEditorRoot keep their defaults.
	 * Strings and the checked value are shared references. The loop reads children through
	 * getTestsuites, so a leaf yields an empty list rather than null, and the original then keeps
	 * that empty list.
	 */
	@Override
	public Object clone() {
		// 浅拷贝属性
		TestsuiteVO copied = new TestsuiteVO();

		copied.setName(this.name);

		copied.setDescription(this.description);
		copied.setView(this.view);
		copied.setSrcPrjName(this.srcPrjName);
		copied.setTestPrjName(this.testPrjName);
		copied.setDirectory(this.isDirectory);
		copied.setClass(this.isClass);
		copied.setMethod(this.isMethod);
		copied.setCase(this.isCase);
		copied.setSuite(this.isSuite);
		copied.setUtaroot(this.isUtaroot);
		copied.setSuiteroot(this.isSuiteroot);
		copied.setHaveExpected(this.haveExpected);

		copied.setValid(this.isValid);
		copied.setNeedUpdate(this.isNeedUpdate);

		copied.setUpdateMsg(this.updateMsg);
		copied.setErrMsg(this.errMsg);

		copied.setChecked(this.checked);

		copied.setMapid(this.mapid);
		copied.setClassname(this.classname);
		copied.setPackageinfo(this.packageinfo);
		copied.setMethodname(this.methodname);
		copied.setMethodfullname(this.methodfullname);
		copied.setTestcaseCount(this.testcaseCount);
		copied.setMethodid(this.methodid);

		copied.setCaseTodo(this.caseTodo);
		copied.setCaseTodoid(this.caseTodoid);
		copied.setCaseTodoDescription(this.caseTodoDescription);

		copied.setLocation(this.location);
		copied.setAbsolutePath(this.absolutePath);
		copied.setJavaSourcePath(this.javaSourcePath);
		copied.setEnableSimulation(this.isEnableSimulation);
		copied.setEnableSql(this.isEnableSql);

		copied.setEtc(this.etc);

		// 子节点递归拷贝
		for (TestsuiteVO child : this.getTestsuites()) {
			// Recursion copies the subtree depth-first: a root with one child that has one
			// grandchild takes three nested clone calls. Each copy is then pointed at the new
			// parent, not at the original.
			TestsuiteVO copiedChild = (TestsuiteVO) child.clone();
			copiedChild.setParent(copied);
			copied.addTestsuite(copiedChild);
		}

		// 设置父节点
		copied.setParent(this.parent);

		// The copy was given the original's parent just above, but it is not added to that
		// parent's testsuites, so it is not listed there until a caller adds it.
		return copied;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public String getSrcPrjName() {
		return srcPrjName;
	}

	public void setSrcPrjName(String srcPrjName) {
		this.srcPrjName = srcPrjName;
	}

	public String getTestPrjName() {
		return testPrjName;
	}

	public void setTestPrjName(String testPrjName) {
		this.testPrjName = testPrjName;
	}

	public boolean isDirectory() {
		return isDirectory;
	}

	public void setDirectory(boolean isDirectory) {
		this.isDirectory = isDirectory;
	}

	public boolean isClass() {
		return isClass;
	}

	public void setClass(boolean isClass) {
		this.isClass = isClass;
	}

	public boolean isMethod() {
		return isMethod;
	}

	public void setMethod(boolean isMethod) {
		this.isMethod = isMethod;
	}

	public boolean isCase() {
		return isCase;
	}

	public void setCase(boolean isCase) {
		this.isCase = isCase;
	}

	public boolean isSuite() {
		return isSuite;
	}

	public void setSuite(boolean isSuite) {
		this.isSuite = isSuite;
	}

	public boolean isUtaroot() {
		return isUtaroot;
	}

	public void setUtaroot(boolean isUtaroot) {
		this.isUtaroot = isUtaroot;
	}

	public boolean isSuiteroot() {
		return isSuiteroot;
	}

	public void setSuiteroot(boolean isSuiteroot) {
		this.isSuiteroot = isSuiteroot;
	}

	public CheckState getChecked() {
		return checked;
	}

	public void setChecked(CheckState checked) {
		this.checked = checked;
	}

	public String getMapid() {
		return mapid;
	}

	public void setMapid(String mapid) {
		this.mapid = mapid;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getMethodname() {
		return methodname;
	}

	public void setMethodname(String methodname) {
		this.methodname = methodname;
	}

	public String getEtc() {
		return etc;
	}

	public void setEtc(String etc) {
		this.etc = etc;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getAbsolutePath() {
		return absolutePath;
	}

	public void setAbsolutePath(String absolutePath) {
		this.absolutePath = absolutePath;
	}

	/**
	 * Never returns null: a missing list is created and stored, so the caller may add to the
	 * returned list and the change is kept in this node.
	 */
	public List<TestsuiteVO> getTestsuites() {
		if (testsuites == null) {
			testsuites = new ArrayList<TestsuiteVO>();
		}
		return testsuites;
	}

	public void setTestsuites(List<TestsuiteVO> testsuites) {
		this.testsuites = testsuites;
	}

	/**
	 * Only appends; it does not set the child's parent, so callers set that themselves, as clone
	 * does before calling this.
	 */
	public void addTestsuite(TestsuiteVO testsuite) {
		if (testsuites == null) {
			testsuites = new ArrayList<TestsuiteVO>();
		}
		testsuites.add(testsuite);
	}

	public TestsuiteVO getParent() {
		return parent;
	}

	public void setParent(TestsuiteVO parent) {
		this.parent = parent;
	}

	public boolean isHaveExpected() {
		return haveExpected;
	}

	public void setHaveExpected(boolean haveExpected) {
		this.haveExpected = haveExpected;
	}

	public String getCaseTodo() {
		return caseTodo;
	}

	public void setCaseTodo(String caseTodo) {
		this.caseTodo = caseTodo;
	}

	public String getCaseTodoid() {
		return caseTodoid;
	}

	public void setCaseTodoid(String caseTodoid) {
		this.caseTodoid = caseTodoid;
	}

	public String getCaseTodoDescription() {
		return caseTodoDescription;
	}

	public void setCaseTodoDescription(String caseTodoDescription) {
		this.caseTodoDescription = caseTodoDescription;
	}

	public boolean isValid() {
		return isValid;
	}

	public void setValid(boolean isValid) {
		this.isValid = isValid;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public boolean isNeedUpdate() {
		return isNeedUpdate;
	}

	public void setNeedUpdate(boolean isNeedUpdate) {
		this.isNeedUpdate = isNeedUpdate;
	}

	public int getErrStatus() {
		return errStatus;
	}

	public void setErrStatus(int errStatus) {
		this.errStatus = errStatus;
	}

	public String getUpdateMsg() {
		return updateMsg;
	}

	public void setUpdateMsg(String updateMsg) {
		this.updateMsg = updateMsg;
	}

	public boolean isEnableSimulation() {
		return isEnableSimulation;
	}

	public void setEnableSimulation(boolean isEnableSimulation) {
		this.isEnableSimulation = isEnableSimulation;
	}

	public boolean isEnableSql() {
		return isEnableSql;
	}

	public void setEnableSql(boolean isEnableSql) {
		this.isEnableSql = isEnableSql;
	}

	public boolean isEditorRoot() {
		return isEditorRoot;
	}

	public void setEditorRoot(boolean isEditorRoot) {
		this.isEditorRoot = isEditorRoot;
	}

	public String getJavaSourcePath() {
		return javaSourcePath;
	}

	public void setJavaSourcePath(String javaSourcePath) {
		this.javaSourcePath = javaSourcePath;
	}

	public String getMethodid() {
		return methodid;
	}

	public void setMethodid(String methodid) {
		this.methodid = methodid;
	}

	public String getPackageinfo() {
		return packageinfo;
	}

	public void setPackageinfo(String packageinfo) {
		this.packageinfo = packageinfo;
	}

	public String getMethodfullname() {
		return methodfullname;
	}

	public void setMethodfullname(String methodfullname) {
		this.methodfullname = methodfullname;
	}

	public int getTestcaseCount() {
		return testcaseCount;
	}

	public void setTestcaseCount(int testcaseCount) {
		this.testcaseCount = testcaseCount;
	}

}
