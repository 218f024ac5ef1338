/*
 * Holds one test case: its design text, input test data, expected and validated output, fixture,
 * mocks, pre and post scripts, and a back link to its owning TestmethodVO. Cases also form a tree,
 * with childrenPaths pointing down and parentPath pointing up. Three copy methods build a new case
 * in different ways. clone makes a new editable case with a fresh id and a generated name, and
 * copies the fixture, the mocks and the scripts. cloneCase and cloneWrapper keep the id, name and
 * result, and share most lists and objects with the source. Several getters create an empty list
 * or object on first call, and the three Boolean flags are stored only as TRUE or null.
 */
package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.pelsatra.uta.core.enums.CheckState;
import com.pelsatra.uta.core.js.model.UserScript;
import com.pelsatra.uta.core.log.LoggerFactory;
import com.pelsatra.uta.core.util.TCUtil;
import com.pelsatra.uta.core.vo.extension.TestcaseWrapper;
import com.pelsatra.uta.core.vo.mock.TestMockVO;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class TestcaseVO implements Cloneable {

	private String id;

	private int seq;

	private List<String> mappingidList;

	private String name;

	private String caseTodoId;

	private String caseTodo;

	private String description;

	private String designtcInput;

	private String designtcExpected;

	private String decisionCase;

	private String dataGuide;

	private List<TestguideVO> dataGuideList;

	private int testResult;

	private List<TestdataVO> testdata;

	private TestdataVO expected;

	private TestdataVO validateOutput;

	/**
	 * The back link to the owning method is not written out. A case read back from JSON or XML has
	 * parent null until a caller sets it again.
	 */
	@JsonIgnore
	private transient TestmethodVO parent;

	@JsonIgnore
	private transient boolean useWireMock;

	@JsonIgnore
	private transient boolean useServiceMock;
	
	@JsonIgnore
	private transient boolean havaExpected;

	/**
	 * Only the downward links are serialized, because parentPath is transient and ignored. After
	 * reading, each child's parentPath is null until it is linked again.
	 */
	private List<TestcaseVO> childrenPaths;

	private String pathsId;

	@JsonIgnore
	private transient TestcaseVO parentPath;

	@JsonIgnore
	private transient String suiteId;

	@JsonIgnore
	private transient CheckState checkState;

	private int startLine;

	private int endLine;

	/**
	 * These are separate from startLine and endLine. None of the three copy methods carries them
	 * over, so a copy starts with both at 0.
	 */
	int sline;
	int eline;

	/**
	 * editable, callee and bizExceptionRelated hold either TRUE or null, never FALSE. Their
	 * setters turn FALSE into null, and their getters turn null back into FALSE.
	 */
	private Boolean editable;

	private Boolean callee;
	
	private Boolean bizExceptionRelated;

	private List<TestCaseCallee> callees;

	private List<TestsubStatement> subStatements;

	private String resultfilePath;

	private String comment;

	private String traceid;

	/**
	 * Starts at -1 rather than 0. All three copy methods carry the current value over unchanged.
	 */
	private int outputLimit = -1;

	private TestFixtureVO testFixture;

	private List<TestMockVO> mocks;

	private UserScript preScript;

	private UserScript postScript;
	
	private String telegramRoot;


	/**
	 * Builds a new case instead of calling super.clone(). The copy gets a new 32-character hex id,
	 * and its name comes from TCUtil based on the owning method rather than from this name. seq,
	 * caseTodoId, testdata, expected, validateOutput, dataGuideList, mappingidList, the designtc
	 * fields, testResult, resultfilePath, checkState, sline, eline and both mock-use flags are not
	 * copied. callees and subStatements are shared lists.
	 */
	@Override
	public Object clone() {
		TestcaseVO copied = new TestcaseVO();
		copied.setId(UUID.randomUUID().toString().replace("-", ""));
		copied.setName(TCUtil.getTestcaseName(parent));
		copied.setCaseTodo(caseTodo);
		copied.setDescription(description);
		copied.setDecisionCase(decisionCase);
		copied.setDataGuide(dataGuide);
		copied.setParent(parent);
		copied.setParentPath(parentPath);
		// Each child is copied with clone as well, so the whole subtree gets new ids and becomes
		// editable. Pointing each child's parentPath at the new copy keeps the copied tree linked
		// to itself. The copy's own parentPath, set just above, still points at this case's parent
		// path.
		if (childrenPaths != null && !childrenPaths.isEmpty()) {
			for (TestcaseVO child : childrenPaths) {
				TestcaseVO copiedChild = (TestcaseVO) child.clone();
				copiedChild.setParentPath(copied); // 복제된 path의 부모(space)를 셋팅 해줌
				copied.addChildPath(copiedChild);
			}
		}
		copied.setCallee(callee);
		copied.setBizExceptionRelated(bizExceptionRelated);
		copied.setCallees(callees);
		copied.setSubStatements(subStatements);
		copied.setStartLine(startLine);
		copied.setEndLine(endLine);
		// Forced to TRUE, so a copy made by clone is always editable. cloneCase and cloneWrapper
		// copy the source flag as it is.
		copied.setEditable(Boolean.TRUE);
		copied.setComment(comment);
		copied.setOutputLimit(outputLimit);
		copied.setPathsId(pathsId);
		// getTestFixture creates a fixture if none exists, so cloning a case with no fixture also
		// gives the source an empty fixture before it is copied.
		copied.setTestFixture((TestFixtureVO) this.getTestFixture().clone());

		// getMocks creates an empty list if needed, and each mock is cloned one by one. The copy
		// therefore gets its own list and its own mock objects.
		for (TestMockVO mock : this.getMocks()) {
			TestMockVO copiedMock = (TestMockVO) mock.clone();
			copied.addMock(copiedMock);
		}

		copied.setSuiteId(suiteId);
		copied.setTraceid(traceid);
		copied.setHavaExpected(havaExpected);
		copied.setParent(parent);
		// Both getters create an empty UserScript if none is set, so clone is never called on
		// null. If the pre script's clone throws, the error is logged and the post script is
		// skipped. The copy's getters then create fresh empty scripts on first use.
		try {
			copied.setPreScript((UserScript) this.getPreScript().clone());
			copied.setPostScript((UserScript) this.getPostScript().clone());
		} catch (CloneNotSupportedException e) {
			LoggerFactory.getLogger().error(e);
		}
		copied.setTelegramRoot(telegramRoot);
		return copied;
	}

	/**
	 * Keeps seq, id, name, editable and results as they are, and copies nearly every stored field.
	 * Lists, the fixture, the expected and validated data, and mocks are passed as references, so
	 * a change through either case shows in both. Only the child paths and the two scripts become
	 * new objects. checkState, sline, eline and the two mock-use flags are not copied.
	 */
	public TestcaseVO cloneCase() {
		TestcaseVO copied = new TestcaseVO();

		copied.setSeq(seq);

		copied.setId(id);

		copied.setName(name);

		copied.setCaseTodo(caseTodo);

		copied.setCaseTodoId(caseTodoId);

		copied.setDescription(description);

		copied.setDecisionCase(decisionCase);

		copied.setDataGuide(dataGuide);

		copied.setParent(parent);

		copied.setParentPath(parentPath);

		// Children are copied with cloneCase, so they keep their ids. Each one's parentPath is
		// moved to the new copy so the copied tree does not point back into the original.
		if (childrenPaths != null && !childrenPaths.isEmpty()) {
			for (TestcaseVO child : childrenPaths) {
				TestcaseVO copiedChild = child.cloneCase();

				copiedChild.setParentPath(copied); // 복제된 path의 부모(space)를 셋팅 해줌
				copied.addChildPath(copiedChild);
			}
		}

		copied.setCallee(callee);
		copied.setBizExceptionRelated(bizExceptionRelated);
		copied.setCallees(callees);
		copied.setSubStatements(subStatements);

		copied.setStartLine(startLine);

		copied.setEndLine(endLine);

		copied.setEditable(editable);

		copied.setComment(comment);

		copied.setOutputLimit(outputLimit);

		copied.setResultfilePath(resultfilePath);

		// The raw field is passed instead of the getter, so a null list stays null in the copy. A
		// non-null list is the same list object in both cases.
		copied.setTestdata(testdata);

		copied.setExpected(expected);

		copied.setValidateOutput(validateOutput);

		copied.setDataGuideList(dataGuideList);

		copied.setMappingidList(mappingidList);

		copied.setDesigntcInput(designtcInput);

		copied.setDesigntcExpected(designtcExpected);

		copied.setTestResult(testResult);

		// The raw field is used here, so both cases share one fixture object, or both stay null.
		// In contrast, clone goes through the getter and clones the fixture.
		copied.setTestFixture(testFixture);

		copied.setSuiteId(suiteId);

		copied.setMocks(mocks);

		copied.setTraceid(traceid);

		copied.setHavaExpected(havaExpected);

		copied.setPathsId(pathsId);
		
		try {
			copied.setPreScript((UserScript) this.getPreScript().clone());
			copied.setPostScript((UserScript) this.getPostScript().clone());
		} catch (CloneNotSupportedException e) {
			LoggerFactory.getLogger().error(e);
		}
		
		copied.setTelegramRoot(telegramRoot);
		
		return copied;
	}
	
	/**
	 * Copies the same fields the same way as cloneCase, but into a TestcaseWrapper. Only this top
	 * node is a wrapper. The copy can be passed to setParentPath, so it is also a TestcaseVO.
	 */
	public TestcaseWrapper cloneWrapper() {
		TestcaseWrapper copied = new TestcaseWrapper();
		copied.setSeq(seq);
		copied.setId(id);
		copied.setName(name);
		copied.setCaseTodo(caseTodo);
		copied.setCaseTodoId(caseTodoId);
		copied.setDescription(description);
		copied.setDecisionCase(decisionCase);
		copied.setDataGuide(dataGuide);
		copied.setParent(parent);
		
		copied.setParentPath(parentPath);
		
		if(childrenPaths != null && !childrenPaths.isEmpty()) {
			for(TestcaseVO child : childrenPaths) {
				// Children are built with cloneCase, so below the root they are plain TestcaseVO
				// objects that keep their ids.
				TestcaseVO copiedChild = child.cloneCase();
				
				copiedChild.setParentPath(copied); // 복제된 path의 부모(space)를 셋팅 해줌
				copied.addChildPath(copiedChild);
			}
		}

		copied.setCallee(callee);
		copied.setBizExceptionRelated(bizExceptionRelated);
		copied.setCallees(callees);
		copied.setSubStatements(subStatements);
		copied.setStartLine(startLine);
		copied.setEndLine(endLine);
		copied.setEditable(editable);
		copied.setComment(comment);
		copied.setOutputLimit(outputLimit);
		copied.setResultfilePath(resultfilePath);
		copied.setTestdata(testdata);
		copied.setExpected(expected);
		copied.setValidateOutput(validateOutput);
		copied.setDataGuideList(dataGuideList);
		copied.setMappingidList(mappingidList);
		copied.setDesigntcInput(designtcInput);
		copied.setDesigntcExpected(designtcExpected);
		copied.setTestResult(testResult);

		copied.setTestFixture(testFixture);
		copied.setSuiteId(suiteId);
		copied.setMocks(mocks);
		copied.setTraceid(traceid);
		copied.setHavaExpected(havaExpected);
		copied.setPathsId(pathsId);
		
		try {
			copied.setPreScript((UserScript) this.getPreScript().clone());
			copied.setPostScript((UserScript) this.getPostScript().clone());
		} catch (CloneNotSupportedException e) {
			LoggerFactory.getLogger().error(e);
		}
		
		copied.setTelegramRoot(telegramRoot);
		
		return copied;
	}

	@Override
	public String toString() {
		// parent and childrenPaths are appended through their own toString. Each child case prints
		// its own parent and children in turn, so the output grows with the whole subtree. A null
		// children list prints as "null".
		StringBuilder sb = new StringBuilder(73);
		sb.append("===============TestcaseVO=================").append('\n')
		.append("name : ").append(name).append('\n')
		.append("parent : ").append(parent).append('\n')
		.append("children : ").append(childrenPaths).append('\n');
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

	public int getStartLine() {
		return startLine;
	}

	public void setStartLine(int startLine) {
		this.startLine = startLine;
	}

	public int getEndLine() {
		return endLine;
	}

	public void setEndLine(int endLine) {
		this.endLine = endLine;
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
	 * Does not set the child's parentPath. The copy methods set it themselves before calling this.
	 */
	public void addChildPath(TestcaseVO child) {
		if (childrenPaths == null) {
			childrenPaths = new ArrayList<>();
		}
		childrenPaths.add(child);
	}

	/**
	 * Creates and stores an empty list when none exists. The copy methods test the raw field
	 * instead, so copying a leaf case adds no list to it.
	 */
	public List<TestcaseVO> getChildrenPaths() {
		if (childrenPaths == null) {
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

	public List<TestdataVO> getTestdata() {
		if (testdata == null) {
			testdata = new ArrayList<TestdataVO>();
		}
		return testdata;
	}

	public void addTestdata(TestdataVO input) {
		if (testdata == null) {
			testdata = new ArrayList<TestdataVO>();
		}
		testdata.add(input);
	}

	public void setTestdata(List<TestdataVO> testdata) {
		this.testdata = testdata;
	}

	public TestdataVO getExpected() {
		return expected;
	}

	public void setExpected(TestdataVO expected) {
		this.expected = expected;
	}

	public TestmethodVO getParent() {
		return parent;
	}

	public void setParent(TestmethodVO parent) {
		this.parent = parent;
	}

	public List<TestguideVO> getDataGuideList() {
		return dataGuideList;
	}

	public void setDataGuideList(List<TestguideVO> dataGuideList) {
		this.dataGuideList = dataGuideList;
	}

	@JsonSerialize(using=UtaBooleanSerializer.class)
	public Boolean isEditable() {
		return editable == null ? Boolean.FALSE : editable;
	}

	/**
	 * Any value other than TRUE is stored as null. For example, setEditable(false) stores null,
	 * and isEditable() then returns FALSE.
	 */
	public void setEditable(Boolean isEditable) {
		if (isEditable != null && isEditable) {
			this.editable = isEditable;
		} else {
			this.editable = null;
		}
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

	public void addCallee(TestCaseCallee callee) {
		if (callees == null) {
			callees = new ArrayList<TestCaseCallee>();
		}
		callees.add(callee);
	}

	@JsonSerialize(using=UtaBooleanSerializer.class)
	public Boolean isCallee() {
		return callee == null ? Boolean.FALSE : callee;
	}

	public void setCallee(Boolean isCallee) {
		if (isCallee != null && isCallee) {
			this.callee = isCallee;
		} else {
			this.callee = null;
		}
	}

	public List<TestsubStatement> getSubStatements() {
		return subStatements;
	}

	public void setSubStatements(List<TestsubStatement> subStatements) {
		this.subStatements = subStatements;
	}

	public void addSubStatements(TestsubStatement subStatement) {
		if (subStatements == null) {
			subStatements = new ArrayList<TestsubStatement>();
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
		if (mappingidList == null) {
			mappingidList = new ArrayList<String>();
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

	@JsonSerialize(using=UtaBooleanSerializer.class)
	public Boolean isBizExceptionRelated() {
		return bizExceptionRelated == null ? Boolean.FALSE : bizExceptionRelated;
	}

	public void setBizExceptionRelated(Boolean isBizExceptionRelated) {
		if (isBizExceptionRelated != null && isBizExceptionRelated) {
			this.bizExceptionRelated = isBizExceptionRelated;
		} else {
			this.bizExceptionRelated = null;
		}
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
	 * Creates and keeps an empty TestFixtureVO on first call, so callers such as clone always get
	 * an object back.
	 */
	public TestFixtureVO getTestFixture() {
		if (testFixture == null) {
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

	public List<TestMockVO> getMocks() {
		if (mocks == null) {
			mocks = new ArrayList<TestMockVO>();
		}
		return mocks;
	}

	public void addMock(TestMockVO mock) {
		if (mocks == null) {
			mocks = new ArrayList<TestMockVO>();
		}
		mocks.add(mock);
	}

	public void setMocks(List<TestMockVO> mocks) {
		this.mocks = mocks;
	}

	public CheckState getCheckState() {
		return checkState;
	}

	public void setCheckState(CheckState checkState) {
		this.checkState = checkState;
	}

	public TestdataVO getValidateOutput() {
		return validateOutput;
	}

	public void setValidateOutput(TestdataVO validateOutput) {
		this.validateOutput = validateOutput;
	}


	@JsonIgnore
	public boolean isUseWireMock() {
		return useWireMock;
	}

	public void setUseWireMock(boolean useWireMock) {
		this.useWireMock = useWireMock;
	}

	@JsonIgnore
	public boolean isUseServiceMock() {
		return useServiceMock;
	}

	public void setUseServiceMock(boolean useServiceMock) {
		this.useServiceMock = useServiceMock;
	}

	/**
	 * Creates an empty UserScript on first call, so the copy methods can clone the result without
	 * checking for null. The same holds for getPostScript below.
	 */
	public UserScript getPreScript() {
		if (preScript == null) {
			preScript = new UserScript();
		}
		return preScript;
	}

	public void setPreScript(UserScript preScript) {
		this.preScript = preScript;
	}

	public UserScript getPostScript() {
		if (postScript == null) {
			postScript = new UserScript();
		}
		return postScript;
	}

	public void setPostScript(UserScript postScript) {
		this.postScript = postScript;
	}

	@JsonIgnore
	public boolean isHavaExpected() {
		return havaExpected;
	}

	public void setHavaExpected(boolean havaExpected) {
		this.havaExpected = havaExpected;
	}

	public String getTelegramRoot() {
		return telegramRoot;
	}

	public void setTelegramRoot(String telegramRoot) {
		this.telegramRoot = telegramRoot;
	}

}
