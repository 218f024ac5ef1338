package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.util.TCUtil;
import com.pelsatra.uta.core.vo.mock.TestMockVO;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * FIELD access makes JAXB read and write the fields directly, bypassing the lazy-creating getters,
 * so a null list is left out rather than written as empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestcaseVO implements  Cloneable{
	private int seq;
	private String id;
	private List<String> mappingidList;
	private String name;
	private String caseTodoId;
	private String caseTodo;
	private String description;
	private String designtcInput;
	private String designtcExpected;
	private String decisionCase;  /*분기 case*/
	private String dataGuide;
	private List<TestguideVO> dataGuideList;
	private int testResult;
	private List<TestinputVO> testdata;
	private TestoutputVO expected;
	@XmlTransient
	private TestmethodVO parent;
	private List<TestcaseVO> childrenPaths;
	private String pathsId;
	/**
	 * parentPath points back to the node whose childrenPaths holds this one; marking it transient
	 * keeps the XML a tree instead of a cycle.
	 */
	@XmlTransient
	private TestcaseVO parentPath;
	@XmlTransient
	private String suiteId;
	int sline;
	int eline;
	boolean isEditable;
	boolean isCallee;
	boolean isBizExceptionRelated;
	List<TestCaseCallee> callees;
	List<TestsubStatement> subStatements;
	private String resultfilePath; 	 /*test result file path*/
	private String comment;

	private String traceid;

	private int outputLimit = -1;
	private TestFixtureVO testFixture;
	private List<TestMockVO> mocks;



	/**
	 * Unlike cloneCase(), this leaves out seq, caseTodoId, testdata, expected, dataGuideList,
	 * mappingidList, designtcInput, designtcExpected, testResult and resultfilePath, so the copy
	 * starts with those null or zero. Callees, subStatements, mocks and testFixture are the same
	 * objects as in the original, not copies.
	 */
	@Override
	public Object clone() {
		// The copy gets a fresh id and name and is always editable
		TestcaseVO testpath = new TestcaseVO();
		// A random UUID with its dashes removed: 36 characters become 32 hex digits.
		testpath.setId(UUID.randomUUID().toString().replace("-", ""));

		// The name comes from the parent method rather than being copied from this case.
		testpath.setName(TCUtil.getTestcaseName(parent));
		testpath.setCaseTodo(caseTodo);
		testpath.setDescription(description);
		testpath.setDecisionCase(decisionCase);
		testpath.setDataGuide(dataGuide);
		testpath.setParent(parent);
		// The copy keeps the original's parentPath, but nothing here adds the copy to that node's
		// childrenPaths.
		testpath.setParentPath(parentPath);
		if(childrenPaths !=null && !childrenPaths.isEmpty() ){
			TestcaseVO childpath;
			for(TestcaseVO path: childrenPaths){
				childpath = new TestcaseVO();
				// Recursive, so every descendant also gets a fresh id and a name taken from its
				// parent method.
				childpath = (TestcaseVO) path.clone();
				// Re-points each copied child at the new node, so the copied subtree never refers
				// back into the original tree.
				childpath.setParentPath(testpath);
				testpath.addChildPath(childpath);
			}
		}
		testpath.setCallee(isCallee);
		testpath.setBizExceptionRelated(isBizExceptionRelated);
		testpath.setCallees(callees);
		testpath.setSubStatements(subStatements);
		testpath.setSline(sline);
		testpath.setEline(eline);
		testpath.setEditable(true);
		testpath.setComment(comment);
		testpath.setOutputLimit(outputLimit);
		testpath.setPathsId(pathsId);
		testpath.setTestFixture(testFixture);
		testpath.setSuiteId(suiteId);
		testpath.setMocks(mocks);
		testpath.setTraceid(traceid);

		return testpath;
	}

	/**
	 * Keeps id, seq, name and the editable flag, so the result stands for the same case. Only the
	 * childrenPaths tree is rebuilt; testdata, expected, callees, mocks and the other lists are
	 * shared with the original.
	 */
	public TestcaseVO cloneCase() {
		TestcaseVO testpath = new TestcaseVO();
		testpath.setSeq(seq);
		testpath.setId(id);
		testpath.setName(name);
		testpath.setCaseTodo(caseTodo);
		testpath.setCaseTodoId(caseTodoId);
		testpath.setDescription(description);
		testpath.setDecisionCase(decisionCase);
		testpath.setDataGuide(dataGuide);
		testpath.setParent(parent);
		testpath.setParentPath(parentPath);
		if(childrenPaths !=null && !childrenPaths.isEmpty() ){
			TestcaseVO childpath;
			for(TestcaseVO path: childrenPaths){
				childpath = new TestcaseVO();
				childpath = (TestcaseVO) path.cloneCase();
				childpath.setParentPath(testpath);
				testpath.addChildPath(childpath);
			}
		}
		testpath.setCallee(isCallee);
		testpath.setBizExceptionRelated(isBizExceptionRelated);
		testpath.setCallees(callees);
		testpath.setSubStatements(subStatements);
		testpath.setSline(sline);
		testpath.setEline(eline);
		testpath.setEditable(isEditable);
		testpath.setComment(comment);
		testpath.setOutputLimit(outputLimit);
		testpath.setResultfilePath(resultfilePath);
		testpath.setTestdata(testdata);
		testpath.setExpected(expected);
		testpath.setDataGuideList(dataGuideList);
		testpath.setMappingidList(mappingidList);
		testpath.setDesigntcInput(designtcInput);
		testpath.setDesigntcExpected(designtcExpected);
		testpath.setTestResult(testResult);
		testpath.setTestFixture(testFixture);
		testpath.setSuiteId(suiteId);
		testpath.setMocks(mocks);
		testpath.setTraceid(traceid);

		return testpath;
	}

	@Override
	public String toString(){
		// 73 is only a starting capacity; the builder grows as needed.
		StringBuilder sb = new StringBuilder(73);
		sb.append("===============TestcaseVO=================").append('\n');
		sb.append("name : ").append(name).append('\n');
		// Appending childrenPaths calls each child's toString, so the whole subtree is printed;
		// parentPath is not printed, so this does not loop back up.
		sb.append("parent : ").append(parent).append('\n');
		sb.append("children : ").append(childrenPaths).append('\n');

		return sb.toString();
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getDesigntcInput() {
		return designtcInput;
	}

	public void setDesigntcInput(String designtcInput) {
		this.designtcInput = designtcInput;
	}

	public String getDesigntcExpected() {
		return designtcExpected;
	}

	public void setDesigntcExpected(String designtcExpected) {
		this.designtcExpected = designtcExpected;
	}

	public int getSline() {
		return sline;
	}

	public void setSline(int sline) {
		this.sline = sline;
	}

	public int getEline() {
		return eline;
	}

	public void setEline(int eline) {
		this.eline = eline;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Creates the list on first use; null and duplicate entries are kept as given.
	 */
	public void addChildPath(TestcaseVO child){
		if(null == childrenPaths){
			childrenPaths = new ArrayList<>();
		}

		childrenPaths.add(child);
	}

	/**
	 * Never returns null. The returned list is the live field, so a caller's changes alter this
	 * case. After setChildrenPaths(null) the next call creates a new empty list.
	 */
	public List<TestcaseVO> getChildrenPaths() {
		if(null == childrenPaths){
			childrenPaths = new ArrayList<>();
		}
		return childrenPaths;
	}

	public void setChildrenPaths(List<TestcaseVO> childrenPaths) {
		this.childrenPaths = childrenPaths;
	}

	public TestcaseVO getParentPath() {
		return parentPath;
	}

	public void setParentPath(TestcaseVO parentPath) {
		this.parentPath = parentPath;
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
	public String getDecisionCase() {
		return decisionCase;
	}
	public void setDecisionCase(String decisionCase) {
		this.decisionCase = decisionCase;
	}
	public String getDataGuide() {
		return dataGuide;
	}
	public void setDataGuide(String dataGuide) {
		this.dataGuide = dataGuide;
	}

	public int getTestResult() {
		return testResult;
	}

	public void setTestResult(int testResult) {
		this.testResult = testResult;
	}

	public List<TestinputVO> getTestdata() {
		if(null == testdata){
			testdata = new ArrayList<>();
		}
		return testdata;
	}

	public void addTestdata(TestinputVO input){
		if(null == testdata){
			testdata = new ArrayList<>();
		}
		testdata.add(input);
	}

	public void setTestdata(List<TestinputVO> testdata) {
		this.testdata = testdata;
	}

	public TestoutputVO getExpected() {
		return expected;
	}

	public void setExpected(TestoutputVO expected) {
		this.expected = expected;
	}

	public TestmethodVO getParent() {
		return parent;
	}

	public void setParent(TestmethodVO parent) {
		this.parent = parent;
	}

	/**
	 * Unlike getTestdata, this may return null; so may getCallees, getSubStatements and
	 * getMappingidList.
	 */
	public List<TestguideVO> getDataGuideList() {
		return dataGuideList;
	}

	public void setDataGuideList(List<TestguideVO> dataGuideList) {
		this.dataGuideList = dataGuideList;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}

	public String getCaseTodo() {
		return caseTodo;
	}

	public void setCaseTodo(String caseTodo) {
		this.caseTodo = caseTodo;
	}

	public List<TestCaseCallee> getCallees() {
		return callees;
	}

	public void setCallees(List<TestCaseCallee> callees) {
		this.callees = callees;
	}

	public void addCallee(TestCaseCallee callee){
		if(callees == null)
			callees = new ArrayList<>();

		callees.add(callee);
	}

	public boolean isCallee() {
		return isCallee;
	}

	public void setCallee(boolean isCallee) {
		this.isCallee = isCallee;
	}

	public List<TestsubStatement> getSubStatements() {
		return subStatements;
	}

	public void setSubStatements(List<TestsubStatement> subStatements) {
		this.subStatements = subStatements;
	}

	public void addSubStatements(TestsubStatement subStatement) {
		if(null == subStatements){
			subStatements = new ArrayList<>();
		}

		subStatements.add(subStatement);
	}

	public List<String> getMappingidList() {
		return mappingidList;
	}

	public void setMappingidList(List<String> mappingidList) {
		this.mappingidList = mappingidList;
	}

	public void addMappingidList(String mappingid) {
		if(null == mappingidList){
			mappingidList = new ArrayList<>();
		}

		mappingidList.add(mappingid);
	}

	public String getResultfilePath() {
		return resultfilePath;
	}

	public void setResultfilePath(String resultfilePath) {
		this.resultfilePath = resultfilePath;
	}

	public String getCaseTodoId() {
		return caseTodoId;
	}

	public void setCaseTodoId(String caseTodoId) {
		this.caseTodoId = caseTodoId;
	}

	public boolean isBizExceptionRelated() {
		return isBizExceptionRelated;
	}

	public void setBizExceptionRelated(boolean isBizExceptionRelated) {
		this.isBizExceptionRelated = isBizExceptionRelated;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getOutputLimit() {
		return outputLimit;
	}

	public void setOutputLimit(int outputLimit) {
		this.outputLimit = outputLimit;
	}

	public String getPathsId() {
		return pathsId;
	}

	public void setPathsId(String pathsId) {
		this.pathsId = pathsId;
	}

	/**
	 * Even a read stores a new empty fixture on first access. clone() and cloneCase() read the
	 * field directly, so a copy can still hold null.
	 */
	public TestFixtureVO getTestFixture() {
		if(testFixture == null){
			testFixture = new TestFixtureVO();
		}

		return testFixture;
	}

	public void setTestFixture(TestFixtureVO testFixture) {
		this.testFixture = testFixture;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}

	public String getTraceid() {
		return traceid;
	}

	public void setTraceid(String traceid) {
		this.traceid = traceid;
	}

	/**
	 * Same rule as getTestFixture: never null, and the first read stores an empty list.
	 */
	public List<TestMockVO> getMocks() {
		if(mocks == null) {
			mocks = new ArrayList<TestMockVO>();
		}

		return mocks;
	}

	public void addMock(TestMockVO mock) {
		if(mocks == null) {
			mocks = new ArrayList<TestMockVO>();
		}

		mocks.add(mock);
	}

	public void setMocks(List<TestMockVO> mocks) {
		this.mocks = mocks;
	}
}
