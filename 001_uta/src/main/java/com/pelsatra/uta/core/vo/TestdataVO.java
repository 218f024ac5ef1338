package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.pelsatra.uta.core.enums.CheckState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import javax.xml.bind.annotation.XmlTransient;

/**
 * Node of a test data tree. Each node holds one item's value, class and assert settings, and its
 * children sit one depth lower. clone() builds a new object by hand and does not call
 * super.clone().
 */
public class TestdataVO implements Cloneable {

	/**
	 * Why an assert could not be checked automatically. NONE is the default, and assertTF stays
	 * true when nothing failed.
	 */
	public enum AssertErrorType {
		NONE, // 에러 없음 (Assert 정상)
		DEPTH, // depth 가 틀려서 테스트 자동처리 못함 (Assert 오류)
		ITEMENG, // 항목 영문이 틀려서 테스트 자동처리 못함 (Assert 오류)
		ITEMKOR, // 항목 한글이 틀려서 테스트 (특별한 처리 무시) (Assert 오류)
		VALUE, // 값이 틀려서 테스트 (특별한 처리 무시) (Assert 오류)
		CLASSNAME, // 클래스명이 달라서 테스트 자동처리 못함 (Assert 오류)
		ARRAY, // array 인데 dimensions가 달라서 테스트 자동처리 못함 (Assert 오류)
		DIMENSIONS, // collection 인데 dimensions가 달라서 테스트 자동처리 못함 (Assert 오류)
		DATATYPE, // dataType 이 달라서 테스트 자동처리 못함 (Assert 오류)
		GENERIC, // hasGeneric 가 달라서 테스트 자동처리 못함 (Assert 오류)
		CHILDREN // children 수가 달라서 테스트 자동처리 못함 (Assert 오류)
	}

	/**
	 * How a node is handled. This can differ from the real class in className, and the is* helpers
	 * below branch on it.
	 */
	public enum DataType {

		// UNDEFINED: type이 결정되지 않은 상태
		// PRIMITIVE_WRAPPER vs NORMAL 구분이 안된다.
		UNDEFINED,

		// 0 연관 입력값 정보
		PRIMITIVE, // 프리미티브 타입; Object 일 수 없다.

		PRIMITIVE_WRAPPER, // 프리미티브 랩퍼 타입; int, short, Integer, String 등등..
		// 4 연관 입력값 정보(추가할 것)
		ARRAY, // 키 값이 없다.
		COLLECTION, // 키 값이 없다.
		MAP, // 키는 있다.

		// 1 연관 입력값 정보
		HTTP_SERVLET_REQUEST,
		// 2 연관 입력값 정보
		HTTP_SESSION,
		// 3 연관 입력값 정보
		HTTP_CUSTOM_HEADER, // 커스텀 타입; LoginID, ApplID...

		// 그 외 일반 타입
		ENUM,
		NORMAL, // 일반; Object 일수도 있다.
		EXCEPTION // 익셉션
	}

	// testdata 에 고유한 uuid.
	private String id = UUID.randomUUID().toString().replace("-", "");
	// case에서 시작한 테스트데이터항목의 세부계층 깊이입니다. (자식=depth+1)
	private int depth;
	protected String itemEngName;
	protected String itemKorName;
	// 이 테스트데이터 항목의 값입니다.
	protected String value;
	// 이 테스트데이터 항목의 Class명입니다.
	protected String className;
	// 클래스명 원본
	protected String classNameOrg;
	// ClassName of Key(DataType.MAP)
	protected String keyClassName;
	// ItemKey(DataType.MAP)
	protected String itemKey;
	// collection/array/map jsonObject Dimensions
	protected int dimensions;

	// 아래의 항목들은 클래스맵 선언에서 사용됩니다.
	//@formatter:off
	
	// 이게 실제 class 타입과 다른 경우
	protected DataType dataType = DataType.UNDEFINED;
	// 이 항목이 변경 가능한 항목인지 여부 입니다.
	protected Boolean typeChangeable;
	// Class에 제너릭이 있는지 여부입니다.
	protected Boolean hasGeneric;
	// superClassField
	protected Boolean superClassField;
	// super class name
	protected String superClassName;
	// Primitive, Collection, Map, HttpValue에서 사용자가 직접 입력하는 항목, 즉 무한히 추가가
	// 가능한 항목들입니다.
	protected Boolean append;
	// 템플릿 타입파라미터로 지정될 수 있는 항목입니다.
	protected Boolean typeparam;
	// 템플릿 타입파라미터가 편집가능한 상태인지 아닌지입니다. 하위 항목중 한개라도 사용자 정의 타입이 들어간 Class인
	// 경우만 수정가능합니다.
	protected Boolean typeparamEdit;
	// DataType.NORMAL 에서 null데이터를 만들기 위한 항목입니다.(null 객체, null값 등)
	protected Boolean nulldata;
	// enum의 key인지 여부입니다.
	protected Boolean enumKey;
	// 입력항목이 interface이면 true
	protected Boolean interfaceClass;

	// 하위키 항목들
	protected List<TestdataVO> children = new ArrayList<TestdataVO>();
	// genericTypes
	protected String[] genericTypes;

	// 부모 항목입니다. 테스트데이터 트리를 위로 거슬러 올라갈 때 사용됩니다.
	@JsonIgnore
	protected transient TestdataVO parent;
	// 에러메시지입니다.
	@JsonIgnore
	protected transient String errMsg;
	// 몇몇 Condition을 충족할 때 보여줄 Extended Value 항목입니다. (Access)
	protected final Map<String, Object> extendedValues = new HashMap<>();
	/**
	 * Not serialized, so after a JSON round trip this map is empty. clone() and copy() do carry it
	 * over.
	 */
	@JsonIgnore
	protected final transient Map<String, Object> volatileValues = new HashMap<>();

	// 이 값은 동적 타입파라미터가 사용가능한 항목의 경우 DTO에 넘어오는 실제 타입맵입니다.
	protected Map<String, String> typeParamMap = new HashMap<String, String>();

	// 체크 여부
	protected CheckState checkState = CheckState.UNCHECKED;
	
	// EXCEPTION 에서 사용. SqlResult 여부
	protected Boolean sqlResult;

	// 이 테스트데이터 항목에 해당하는 assert 구문의 타입과 값 입니다.
	// isNotNull, isEqual, equals, ... etc.
	protected String assertType;

	// assert에서 사용될값입니다. (예. 'abcd', '1000', ...)
	protected String assertValue;

	// 이 assert의 결과 TF 입니다.
	protected boolean assertTF = true;

	// 이 assert이 에러를 발생한 이유입니다.
	protected AssertErrorType assertErrorType = AssertErrorType.NONE;

	// 이 실패원인 항목입니다.
	@JsonIgnore
	protected final transient Map<String, Object> failCauses = new HashMap<>();

	//@formatter:on

	public TestdataVO() {
	}

	/**
	 * A null argument makes a placeholder with both names set to "nullObject" and nulldata set. A
	 * non-null argument is ignored and gives a blank node.
	 */
	public TestdataVO(Object obj) {
		this();
		if (obj == null) {
			this.setItemEngName("nullObject");
			this.setItemKorName("nullObject");
			this.setNulldata(true);
		}
	}

	/**
	 * The copy gets a new random id from the field initializer and an empty children list. parent,
	 * errMsg and typeParamMap are not copied. The three maps are copied entry by entry, but their
	 * values are shared with this node.
	 */
	public Object clone() {
		TestdataVO vo = new TestdataVO();
		vo.checkState = checkState;
		vo.depth = depth;
		vo.itemEngName = itemEngName;
		vo.itemKorName = itemKorName;
		vo.value = value;
		vo.className = className;
		vo.classNameOrg = classNameOrg;
		vo.keyClassName = keyClassName;
		vo.itemKey = itemKey;
		vo.dimensions = dimensions;
		vo.dataType = dataType;
		vo.typeChangeable = typeChangeable;
		vo.hasGeneric = hasGeneric;
		vo.superClassField = superClassField;
		vo.superClassName = superClassName;
		vo.append = append;
		vo.typeparam = typeparam;
		vo.typeparamEdit = typeparamEdit;
		vo.nulldata = nulldata;
		vo.enumKey = enumKey;
		vo.interfaceClass = interfaceClass;
		vo.sqlResult = sqlResult;
		vo.assertType = assertType;
		vo.assertValue = assertValue;
		vo.assertTF = assertTF;
		vo.assertErrorType = assertErrorType;

		// genericTypes
		if (this.isHasGeneric()) {
			String[] genericTypeCopied = new String[this.genericTypes.length];
			int i = 0;
			for (String generic : this.genericTypes)
				genericTypeCopied[i++] = generic;
			vo.genericTypes = genericTypeCopied;
		}

		// children
		vo.children = new ArrayList<TestdataVO>();

		for (Entry<String, Object> entry : this.extendedValues.entrySet()) {
			vo.setExtendedValue(entry.getKey(), entry.getValue());
		}

		for (Entry<String, Object> entry : this.volatileValues.entrySet()) {
			vo.setVolatileValue(entry.getKey(), entry.getValue());
		}
		
		for (Entry<String, Object> entry : this.failCauses.entrySet()) {
			vo.setFailCause(entry.getKey(), entry.getValue());
		}

		return vo;
	}

	/**
	 * Same as clone() but keeps this id, so the copy can be matched back to its source by id.
	 */
	public Object cloneWithOrgUUID() {
		TestdataVO dup = (TestdataVO) this.clone();
		dup.id = this.id;
		return dup;
	}

	// target의 데이터를 이 항목에 복사합니다. (id, depth, 항목명은 유지)
	public TestdataVO copy(TestdataVO target) {
		//@formatter:off
		this.value = target.value;
		// Beyond id, depth and names, this also keeps checkState, parent, errMsg and failCauses.
		// Map entries from target are added, and keys already here are not removed.
		this.className = target.className;
		this.classNameOrg = target.classNameOrg;
		this.keyClassName = target.keyClassName;
		this.itemKey = target.itemKey;
		this.dimensions = target.dimensions;
		this.hasGeneric = target.hasGeneric;
		this.dataType = target.dataType;
		this.typeChangeable = target.typeChangeable;
		this.append = target.append;
		this.typeparam = target.typeparam;
		this.typeparamEdit = target.typeparamEdit;
		this.nulldata = target.nulldata;
		this.enumKey = target.enumKey;
		this.interfaceClass = target.interfaceClass;
		this.superClassName = target.superClassName;
		this.superClassField = target.superClassField;
		this.sqlResult = target.sqlResult;
		this.assertType = target.assertType;
		this.assertValue = target.assertValue;
		this.assertTF = target.assertTF;
		this.assertErrorType = target.assertErrorType;
		// When target has no generic, this node's genericTypes is left unchanged.
		if (target.hasGeneric != null && target.hasGeneric) {
			String[] genericTypethis = new String[target.genericTypes.length];
			int i = 0;
			for (String generic : target.genericTypes)
				genericTypethis[i++] = generic;
			this.genericTypes = genericTypethis;
		}
		//@formatter:on
		this.children = target.getChildren(); // 깊은 복사 아님
		// The children list is now shared with target, and each child's parent still points at
		// whatever it pointed at before.
		for (Entry<String, Object> entry : target.extendedValues.entrySet()) {
			this.setExtendedValue(entry.getKey(), entry.getValue());
		}

		for (Entry<String, Object> entry : target.volatileValues.entrySet()) {
			this.setVolatileValue(entry.getKey(), entry.getValue());
		}

		// typeParamMap can be null after setTypeParamMap(null), so it is checked here.
		if (target.typeParamMap != null) {
			for (Entry<String, String> entry : target.typeParamMap.entrySet()) {
				this.setTypeParamValue(entry.getKey(), entry.getValue());
			}
		}
		return this;
	}

	public Object cloneWrapper() {
		return null;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	public String getItemEngName() {
		return itemEngName;
	}

	public void setItemEngName(String itemEngName) {
		this.itemEngName = itemEngName;
	}

	public String getItemKorName() {
		return itemKorName;
	}

	public void setItemKorName(String itemKorName) {
		this.itemKorName = itemKorName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@JsonIgnore
	public String getSimpleName() {
		// Returns the text after the last dot, e.g. "java.util.List" gives "List". A name without
		// a dot is returned as is, and null gives "".
		if (className == null)
			return "";
		if (className.indexOf(".") == -1)
			return className;
		return className.substring(className.lastIndexOf(".") + 1);
	}

	public String getClassNameOrg() {
		return classNameOrg;
	}

	public void setClassNameOrg(String classNameOrg) {
		this.classNameOrg = classNameOrg;
	}

	public String getKeyClassName() {
		return keyClassName;
	}

	public void setKeyClassName(String keyClassName) {
		this.keyClassName = keyClassName;
	}

	public String getItemKey() {
		return itemKey;
	}

	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	public int getDimensions() {
		return dimensions;
	}

	public void setDimensions(int dimensions) {
		this.dimensions = dimensions;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType dataType) {
		this.dataType = dataType;
	}

	/**
	 * Flag pattern used by every Boolean flag here: the setter stores only true and turns false or
	 * null into null. The getter maps null to false, so unset and false read the same and the
	 * getter never returns null.
	 */
	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isTypeChangeable() {
		return typeChangeable == null ? false : typeChangeable;
	}

	public void setTypeChangeable(Boolean typeChangeable) {
		if (typeChangeable != null && typeChangeable) {
			this.typeChangeable = typeChangeable;
		} else {
			this.typeChangeable = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isHasGeneric() {
		return hasGeneric == null ? false : hasGeneric;
	}

	public void setHasGeneric(Boolean hasGeneric) {
		if (hasGeneric != null && hasGeneric) {
			this.hasGeneric = hasGeneric;
		} else {
			this.hasGeneric = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isSuperClassField() {
		return superClassField == null ? false : superClassField;
	}

	public void setSuperClassField(Boolean superClassField) {
		if (superClassField != null && superClassField) {
			this.superClassField = superClassField;
		} else {
			this.superClassField = null;
		}
	}

	public String getSuperClassName() {
		return superClassName;
	}

	public void setSuperClassName(String superClassName) {
		this.superClassName = superClassName;
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isAppend() {
		return append == null ? false : append;
	}

	public void setAppend(Boolean append) {
		if (append != null && append) {
			this.append = append;
		} else {
			this.append = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isTypeparam() {
		return typeparam == null ? false : typeparam;
	}

	public void setTypeparam(Boolean typeparam) {
		if (typeparam != null && typeparam) {
			this.typeparam = typeparam;
		} else {
			this.typeparam = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isTypeparamEdit() {
		return typeparamEdit == null ? false : typeparamEdit;
	}

	public void setTypeparamEdit(Boolean typeparamEdit) {
		if (typeparamEdit != null && typeparamEdit) {
			this.typeparamEdit = typeparamEdit;
		} else {
			this.typeparamEdit = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isNulldata() {
		return nulldata == null ? false : nulldata;
	}

	public void setNulldata(Boolean nulldata) {
		if (nulldata != null && nulldata) {
			this.nulldata = nulldata;
		} else {
			this.nulldata = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isEnumKey() {
		return enumKey == null ? false : enumKey;
	}

	public void setEnumKey(Boolean enumKey) {
		if (enumKey != null && enumKey) {
			this.enumKey = enumKey;
		} else {
			this.enumKey = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isInterfaceClass() {
		return interfaceClass == null ? false : interfaceClass;
	}

	public void setInterfaceClass(Boolean interfaceClass) {
		if (interfaceClass != null && interfaceClass) {
			this.interfaceClass = interfaceClass;
		} else {
			this.interfaceClass = null;
		}
	}

	public List<TestdataVO> getChildren() {
		return children;
	}

	/**
	 * Does not set the parent of the given children.
	 */
	public void setChildren(List<TestdataVO> children) {
		this.children = children;
	}

	/**
	 * Does not set the child's parent, so getParent() on it is unchanged. Use addChildAndSetParent
	 * when walking up the tree is needed.
	 */
	public void addChild(TestdataVO child) {
		this.children.add(child);
	}

	public void addChildAndSetParent(TestdataVO child) {
		this.children.add(child);
		child.setParent(this);
	}

	public String[] getGenericTypes() {
		return genericTypes;
	}

	public void setGenericTypes(String[] genericTypes) {
		this.genericTypes = genericTypes;
	}

	// 부모를 XML에 쓰면 children과 순환하므로 제외
	@XmlTransient
	public TestdataVO getParent() {
		return parent;
	}

	public void setParent(TestdataVO parent) {
		this.parent = parent;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public Map<String, String> getTypeParamMap() {
		return typeParamMap;
	}

	public void setTypeParamMap(Map<String, String> typeParamMap) {
		this.typeParamMap = typeParamMap;
	}

	/**
	 * Expects typeParamMap to be non-null. Unlike copy(), there is no null check here.
	 */
	public String getTypeParamValue(String key) {
		return typeParamMap.get(key);
	}

	public void setTypeParamValue(String key, String value) {
		typeParamMap.put(key, value);
	}

	public CheckState getCheckState() {
		return checkState;
	}

	public void setCheckState(CheckState checkState) {
		this.checkState = checkState;
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isSqlResult() {
		return sqlResult == null ? false : sqlResult;
	}

	public void setSqlResult(Boolean sqlResult) {
		if (sqlResult != null && sqlResult) {
			this.sqlResult = sqlResult;
		} else {
			this.sqlResult = null;
		}
	}

	public String getAssertType() {
		return assertType;
	}

	public void setAssertType(String assertType) {
		this.assertType = assertType;
	}

	public String getAssertValue() {
		return assertValue;
	}

	public void setAssertValue(String assertValue) {
		this.assertValue = assertValue;
	}

	/**
	 * A primitive that starts as true, so a node that was never asserted counts as passed.
	 */
	@JsonSerialize(using = UtaBooleanSerializer.class)
	public boolean isAssertTF() {
		return assertTF;
	}

	public void setAssertTF(boolean assertTF) {
		this.assertTF = assertTF;
	}

	public AssertErrorType getAssertErrorType() {
		return assertErrorType;
	}

	public void setAssertErrorType(AssertErrorType assertErrorType) {
		this.assertErrorType = assertErrorType;
	}

	/**
	 * Returns the live map, so changes by the caller affect this node and later clones.
	 */
	public Map<String, Object> getExtendedValues() {
		return extendedValues;
	}

	public void setExtendedValue(String key, Object value) {
		extendedValues.put(key, value);
	}

	public Object getExtendedValue(String key) {
		return extendedValues.get(key);
	}

	public Map<String, Object> getVolatileValues() {
		return this.volatileValues;
	}

	public Object getVolatileValue(String key) {
		return volatileValues.get(key);
	}

	public void setVolatileValue(String key, Object value) {
		volatileValues.put(key, value);
	}

	public void removeVolatileValue(String key) {
		volatileValues.remove(key);
	}

	public Object getFailCause(String key) {
		return failCauses.get(key);
	}
	
	public Map<String, Object> getFailCauses() {
		return this.failCauses;
	}

	public void setFailCause(String key, Object value) {
		failCauses.put(key, value);
	}

	@JsonIgnore
	public boolean isPrimitive() {
		return DataType.PRIMITIVE.equals(dataType);
	}

	@JsonIgnore
	public boolean isPrimitiveWrapper() {
		return DataType.PRIMITIVE_WRAPPER.equals(dataType);
	}

	@JsonIgnore
	public boolean isArray() {
		return DataType.ARRAY.equals(dataType);
	}

	@JsonIgnore
	public boolean isCollection() {
		return DataType.COLLECTION.equals(dataType);
	}

	@JsonIgnore
	public boolean isMap() {
		return DataType.MAP.equals(dataType);
	}

	@JsonIgnore
	public boolean isHttpServletRequest() {
		return DataType.HTTP_SERVLET_REQUEST.equals(dataType);
	}

	@JsonIgnore
	public boolean isHttpSession() {
		return DataType.HTTP_SESSION.equals(dataType);
	}

	@JsonIgnore
	public boolean isHttpCustomHeader() {
		return DataType.HTTP_CUSTOM_HEADER.equals(dataType);
	}

	@JsonIgnore
	public boolean isEnum() {
		return DataType.ENUM.equals(dataType);
	}

	@JsonIgnore
	public boolean isNormal() {
		return DataType.NORMAL.equals(dataType);
	}

	@JsonIgnore
	public boolean isException() {
		return DataType.EXCEPTION.equals(dataType);
	}

	/**
	 * True for containers and HTTP inputs, the types whose children the user may add freely.
	 */
	@JsonIgnore
	public boolean isAppendable() {
		if (isArray() || isCollection() || isMap() || isHttpServletRequest() || isHttpSession()
				|| isHttpCustomHeader())
			return true;
		return false;
	}

	/**
	 * An HTTP input whose append flag is set, i.e. an entry the user added.
	 */
	@JsonIgnore
	public boolean isCustomHttpRelated() {
		if (isHttpRelated() && isAppend())
			return true;
		return false;
	}

	@JsonIgnore
	public boolean isHttpRelated() {
		if (isHttpCustomHeader() || isHttpSession() || isHttpServletRequest())
			return true;
		return false;
	}

	@JsonIgnore
	public boolean isBooleanType() {
		// Checks className text only, not dataType. Both "boolean" and "java.lang.Boolean" match.
		if ("boolean".equals(className) || "java.lang.Boolean".equals(className))
			return true;
		return false;
	}

	@JsonIgnore
	public boolean isEditable() {
		if (isPrimitive() || isPrimitiveWrapper() || isEnum())
			return true;
		return false;
	}

	@JsonIgnore
	public boolean isPrimitiveRelated() {
		if (isPrimitive() || isPrimitiveWrapper())
			return true;
		return false;
	}

	/**
	 * Containers, editable values and exceptions can carry an assert. NORMAL, UNDEFINED and the
	 * HTTP types cannot.
	 */
	@JsonIgnore
	public boolean canAssert() {
		if (isArray() || isCollection() || isMap() || isEditable() || isException())
			return true;
		return false;
	}

}
