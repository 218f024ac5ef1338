/*
 * Describes one input item of a test method: its names, its resolved type (package, full name,
 * array dimensions, collection, primitive, generic arguments and key type), the entered value, and
 * flags for null, JSON and multi-line data. Items form a tree through childInput and parent, and
 * addChildAndSetParent keeps both links in step. JAXB field access binds the fields to XML, except
 * parent, errMsg and volatileValues, which are transient. extendedValues holds extra per-item data
 * and is not marked transient. clone builds a detached copy with a fresh id, while copy overwrites
 * this object from another item and shares that item's child list.
 */
package com.pelsatra.uta.core.vo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

/**
 * With field access, JAXB reads and writes the private fields directly, so renaming a field
 * changes its XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestinputVO{
	/**
	 * The constructor sets this to a fresh random value; neither clone nor copy carries it over,
	 * and only setId replaces it.
	 */
	private String id;						// 항목의 ID
	private int depth;						// depth
	private String itemEngName;             // 항목영문명
	private String itemKorName;             // 항목한글명
	private String itemTypePkg;             // 항목type의 패키지
	private String itemType;                // 항목type
	private String inputValue;              // 입력값
	private String itemTypeFullName;        // 항목type의 풀패키지명
	private String itemTypeFullNameOrg;	// 항목type의 원본 풀패키지명
	private String keyTypeFullName;    // key타입의 풀패키지명
	/**
	 * Starts as an empty string, not null, as do itemTypeFullNameOrg and keyTypeFullName.
	 */
	private String itemKey;     // 항목 key
	private boolean isArray;                // 항목type의 Array여부
	private int dimensions;                 // 항목type의 Array차수(1~n)
	private boolean isCollection;			// Collection여부
	private boolean isPrimitive;            // 항목type의 Primitive여부
	private boolean isNormalType;           // 일반 클래스 Type여부
	private boolean hasGeneric;				// Generic정보 있는지유무
	private boolean isAppend = false;		// TestTree의 테스트 메소드명 하위의 Item인경우는 입력, 출력, 예외에 추가 가능한 항목임을 나타내는 flag
	private boolean isTypeparam = false;		// 제네릭 메소드의 type parameter인지 판단
	private boolean isTypeparamEdit = false;	// type parameter 변경시 현재 item이 영향을 받는 type parameter인지 검토
	private boolean isNulldata = false;		// NULL값 입력여부
	private boolean isJson;					// json데이터 여부
	private boolean isMultiLine;				// 줄바꿈데이터 여부
	/**
	 * Created on first use by getChildInput or addChildInput; clone gives the copy a new empty
	 * list instead of the original's children.
	 */
	private List<TestinputVO> childInput;	// 구조체 Item인경우 자식Item
	/**
	 * clone and copy duplicate this array element by element only when hasGeneric is true, so a
	 * set hasGeneric flag requires a non-null array here.
	 */
	private String[] genericTypes;          // Generic model mapping Types : List<String> --> [ String ]
	/**
	 * Left out of XML, so after reading items back from XML their parent links are null until set
	 * again.
	 */
	@XmlTransient
	private TestinputVO parent;             // 상위 항목
	/**
	 * Left out of XML, so a validation message exists only in memory.
	 */
	@XmlTransient
	private String errMsg;                  // 검증후 오류 메시지

	/************************************
	 * 공통 item확장용 값
	 ************************************/
	private final Map<String, Object> extendedValues;
	/**
	 * Both maps are final and created in the constructor, so they are never null. This one is
	 * excluded from XML while extendedValues is not, although clone and copy carry over both.
	 */
	@XmlTransient
	private final Map<String, Object> volatileValues;

	/**
	 * Every instance, including one made by clone, passes through here, so each one starts with
	 * empty maps and its own random id.
	 */
	public TestinputVO() {
		itemTypeFullNameOrg = "";
		keyTypeFullName = "";
		itemKey = "";
		extendedValues = new HashMap<>();
		volatileValues = new HashMap<>();
		// A 36-character UUID string becomes 32 characters once its four dashes are removed.
		id = UUID.randomUUID().toString().replace("-", "");		// 새로운 TestinputVO객체를 생성하면 ID는 실시간 갱신
	}
	
	/**
	 * Builds the copy through the constructor, so it gets a new id and new maps, then copies the
	 * scalar fields and flags one by one. parent and errMsg are not carried over. Map values are
	 * copied by reference, so a mutable value in either map stays shared between the original and
	 * the copy. Callers must cast the Object result back to TestinputVO.
	 */
	public Object clone(){
		TestinputVO copy = new TestinputVO();
		
		copy.setDepth(depth);
		copy.setItemEngName(itemEngName );
		copy.setItemKorName(itemKorName);
		copy.setItemTypePkg(itemTypePkg);
		copy.setItemType(itemType);
		copy.setInputValue(inputValue);
		copy.setItemTypeFullName(itemTypeFullName);
		copy.setItemTypeFullNameOrg(itemTypeFullNameOrg);
		copy.setKeyTypeFullName(keyTypeFullName);
		copy.setItemKey(itemKey);
		copy.setArray(isArray);
		copy.setDimensions(dimensions);
		copy.setCollection(isCollection);
		copy.setPrimitive(isPrimitive);
		copy.setNormalType(isNormalType);
		copy.setHasGeneric(hasGeneric);
		copy.setAppend(isAppend);
		copy.setTypeparam(isTypeparam);
		copy.setTypeparamEdit(isTypeparamEdit);
		copy.setNulldata(isNulldata);
		copy.setJson(isJson);
		copy.setMultiLine(isMultiLine);

		// If hasGeneric is true while genericTypes is null, the length access throws
		// NullPointerException; if hasGeneric is false, the copy keeps genericTypes null.
		if(hasGeneric){
			String[] newGenericTypes = new String[genericTypes.length];
			int i =0;
			for(String gen : genericTypes){
				newGenericTypes[i++] = gen;
			}
			copy.setGenericTypes(newGenericTypes);
		}
		
		// An empty list rather than the original's children, so the copy stands alone without the
		// original subtree.
		copy.setChildInput(new ArrayList<TestinputVO>());
		
		// extended value 복사
		for (Map.Entry<String, Object> entry : extendedValues.entrySet()) {
			// The map itself is new, but keys and values are the same references as in the
			// original.
			copy.setExtendedValue(entry.getKey(), entry.getValue());
		}
		
		// volatile value 복사
		for (Map.Entry<String, Object> entry : volatileValues.entrySet()) {
			copy.setVolatileValue(entry.getKey(), entry.getValue());
		}
		
		return copy;
	}
	
	/**
	 * Multi-line debug dump that shows a fixed placeholder when there is no parent. childInput is
	 * appended through List.toString, which calls toString on each child, so a deep tree prints
	 * every descendant recursively.
	 */
	public String toString(){
		
		String parentItemName = "상위항목없음";
		if(parent != null) parentItemName = parent.getItemEngName();
		
		// 314 is only the initial capacity; the builder grows past it as needed.
		StringBuilder sb = new StringBuilder(314);
		sb.append("------------------------------------").append('\n')
		.append("상위항목명 :").append(parentItemName).append('\n')
		.append("항목영문명 : ").append(itemEngName).append('\n')
		.append("id : ").append(id).append('\n')
		.append("depth : ").append(depth).append('\n')
		.append("Type : ").append(itemType).append('\n')
		.append("Type의 패키지 : ").append(itemTypePkg).append('\n')
		.append("Type의 full패키지명 : ").append(itemTypeFullName).append('\n')
		.append("Type의 full패키지명 ORG : ").append(itemTypeFullNameOrg).append('\n')
		.append("Type의 key : ").append(itemKey).append('\n')
		.append("Array여부 : ").append(isArray).append('\n')
		.append("Array차수 : ").append(dimensions).append('\n')
		.append("Primitive여부 : ").append(isPrimitive).append('\n')
		.append("Collection여부 : ").append(isCollection).append('\n')
		.append("일반Class여부 : ").append(isNormalType).append('\n')
		.append("Key type :").append(keyTypeFullName).append('\n')
		.append("Generic여부 : ").append(hasGeneric).append('\n')
		.append("Generic Type : ").append(Arrays.toString(genericTypes)).append('\n')
		.append("추가항목여부 : ").append(isAppend).append('\n')
		.append("입력된 값 : ").append(inputValue).append('\n')
		.append("nullable : ").append(isNulldata).append('\n')
		.append("isjson : ").append(isJson).append('\n')
		.append("isMultiLine : ").append(isMultiLine).append('\n')
		.append("소속 항목들 :").append(childInput).append('\n');
		return sb.toString();
	}
	
	/**
	 * Dump labelled with field names. Unlike toString it includes itemKorName and isTypeparam and
	 * leaves out id, isJson and isMultiLine. Children are still printed through List.toString, so
	 * they appear in toString format, not toString2.
	 */
	public String toString2(){
		
		String parentItemName = "상위항목없음";
		if(parent != null) parentItemName = parent.getItemEngName();
		
		StringBuilder sb = new StringBuilder(353);
		sb.append("------------------------------------").append('\n')
		.append("상위항목명 :").append(parentItemName).append('\n')
		.append("depth : ").append(this.depth).append('\n')
		.append("itemEngName : ").append(this.itemEngName).append('\n')
		.append("itemKorName : ").append(this.itemKorName).append('\n')
		.append("itemTypePkg : ").append(this.itemTypePkg).append('\n')
		.append("itemType : ").append(this.itemType).append('\n')
		.append("itemTypeFullName : ").append(this.itemTypeFullName).append('\n')
		.append("itemTypeFullNameOrg : ").append(this.itemTypeFullNameOrg).append('\n')
		.append("keyTypeFullName :").append(this.keyTypeFullName).append('\n')
		.append("itemKey :").append(this.itemKey).append('\n')
		.append("inputValue : ").append(this.inputValue).append('\n')
		.append("isArray : ").append(this.isArray).append('\n')
		.append("dimensions : ").append(this.dimensions).append('\n')
		.append("isCollection : ").append(this.isCollection).append('\n')
		.append("isPrimitive : ").append(this.isPrimitive).append('\n')
		.append("isNormalType : ").append(this.isNormalType).append('\n')
		.append("hasGeneric : ").append(this.hasGeneric).append('\n')
		.append("isAppend : ").append(this.isAppend).append('\n')
		.append("isTypeparam : ").append(this.isTypeparam).append('\n')
		.append("isNullable : ").append(this.isNulldata).append('\n')
		.append("genericTypes : ").append(Arrays.toString(genericTypes)).append('\n')
		.append("childInput : ").append(this.childInput).append('\n');
		return sb.toString();
	}
	
	public void setAppend(boolean isAppend){
		this.isAppend = isAppend;
	}
	
	public boolean isAppend(){
		return this.isAppend;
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

	public String getItemTypePkg() {
		return itemTypePkg;
	}

	public void setItemTypePkg(String itemTypePkg) {
		this.itemTypePkg = itemTypePkg;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getInputValue() {
		return inputValue;
	}

	public void setInputValue(String inputValue) {
		this.inputValue = inputValue;
	}

	public boolean isArray() {
		return isArray;
	}

	public void setArray(boolean isArray) {
		this.isArray = isArray;
	}
	
	public boolean isCollection() {
		return isCollection;
	}

	public void setCollection(boolean isCollection) {
		this.isCollection = isCollection;
	}
	
	public boolean isPrimitive() {
		return isPrimitive;
	}

	public void setPrimitive(boolean isPrimitive) {
		this.isPrimitive = isPrimitive;
	}
	
	public boolean isNormalType() {
		return isNormalType;
	}

	public void setNormalType(boolean isNormalType) {
		this.isNormalType = isNormalType;
	}
	
	public boolean isHasGeneric() {
		return hasGeneric;
	}

	public void setHasGeneric(boolean hasGeneric) {
		this.hasGeneric = hasGeneric;
	}

	public boolean isTypeparam() {
		return isTypeparam;
	}

	public void setTypeparam(boolean isTypeparam) {
		this.isTypeparam = isTypeparam;
	}

	/**
	 * Never returns null: on the first call a new list is stored, so even a read creates it, and
	 * additions to the returned list change this item.
	 */
	public List<TestinputVO> getChildInput() {
		if(childInput==null){
			childInput = new ArrayList<TestinputVO>();
		}
		return childInput;
	}
	
	/**
	 * Adds without setting the child's parent; addChildAndSetParent sets both links.
	 */
	public void addChildInput(TestinputVO chldInput){
		if(childInput==null){
			childInput = new ArrayList<TestinputVO>();
		}
		childInput.add(chldInput);	
	}

	/**
	 * Stores the reference as given; null is allowed and is replaced with a new list on the next
	 * getChildInput or addChildInput.
	 */
	public void setChildInput(List<TestinputVO> childInput) {
		this.childInput = childInput;
	}

	public String getItemTypeFullName() {
		return itemTypeFullName;
	}

	public void setItemTypeFullName(String itemFullName) {
		this.itemTypeFullName = itemFullName;
	}
	
	

	public String getItemTypeFullNameOrg() {
		return itemTypeFullNameOrg;
	}

	public void setItemTypeFullNameOrg(String itemTypeFullNameOrg) {
		this.itemTypeFullNameOrg = itemTypeFullNameOrg;
	}

	public String[] getGenericTypes() {
		return genericTypes;
	}

	public void setGenericTypes(String[] genericTypes) {
		this.genericTypes = genericTypes;
	}

	public int getDimensions() {
		return dimensions;
	}

	public void setDimensions(int dimensions) {
		this.dimensions = dimensions;
	}

	public TestinputVO getParent() {
		return parent;
	}

	public void setParent(TestinputVO parent) {
		this.parent = parent;
	}

	public String getKeyTypeFullName() {
		return keyTypeFullName;
	}

	public void setKeyTypeFullName(String keyTypeFullName) {
		this.keyTypeFullName = keyTypeFullName;
	}

	public String getItemKey() {
		return itemKey;
	}

	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	public boolean isTypeparamEdit() {
		return isTypeparamEdit;
	}

	public void setTypeparamEdit(boolean isTypeparamEdit) {
		this.isTypeparamEdit = isTypeparamEdit;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
	
	/************************************
	 * extendedValues 접근자
	 ************************************/
	public Object getExtendedValue(String key) {
		return extendedValues.get(key);
	}

	/**
	 * Overwrites any earlier value under the same key. HashMap accepts null values, so a null from
	 * getExtendedValue does not tell a missing key from a stored null.
	 */
	public void setExtendedValue(String key, Object value) {
		extendedValues.put(key, value);
	}

	/************************************
	 * volatileValues 접근자
	 ************************************/
	public Object getVolatileValue(String key) {
		return volatileValues.get(key);
	}

	public void setVolatileValue(String key, Object value) {
		volatileValues.put(key, value);
	}

	/**
	 * Removing a key that is not present leaves the map unchanged.
	 */
	public void removeVolatileValue(String key) {
		volatileValues.remove(key);
	}

	/************************************
	 * 자식 추가후 Parent 설정
	 ************************************/
	public void addChildAndSetParent(TestinputVO child) {
		// Goes through getChildInput so a missing list is created first. The child is not removed
		// from any earlier parent's list, so adding it to a second parent leaves it in both lists,
		// with parent pointing at the last one.
		this.getChildInput().add(child);
		child.setParent(this);
	}

	public String getId() {
		return id;
	}

	/************************************
	 * ID setter
	 ************************************/
	public void setId(String id) {
		// Replaces the constructor's random id; clone and copy never call this, so keeping an id
		// across a copy needs an explicit setId.
		this.id = id;
	}

	/**
	 * Returns the live map, not a copy, so changes made through it affect this item and are not
	 * seen by items cloned earlier.
	 */
	public Map<String, Object> getExtendedValues() {
		return extendedValues;
	}

	public boolean isNulldata() {
		return isNulldata;
	}

	public void setNulldata(boolean isNulldata) {
		this.isNulldata = isNulldata;
	}

	public boolean isJson() {
		return isJson;
	}

	public void setJson(boolean isJson) {
		this.isJson = isJson;
	}

	public boolean isMultiLine() {
		return isMultiLine;
	}

	public void setMultiLine(boolean isMultiLine) {
		this.isMultiLine = isMultiLine;
	}
	/**
	 * 현재 객체에 데이터 복사
	 */
	public TestinputVO copy(TestinputVO target) {
		this.setDepth(target.getDepth());
		this.setItemEngName(target.getItemEngName());
		this.setItemKorName(target.getItemKorName());
		this.setItemTypePkg(target.getItemTypePkg());
		this.setItemType(target.getItemType());
		this.setInputValue(target.getInputValue());
		this.setItemTypeFullName(target.getItemTypeFullName());
		this.setItemTypeFullNameOrg(target.getItemTypeFullNameOrg());
		this.setKeyTypeFullName(target.getKeyTypeFullName());
		this.setItemKey(target.getItemKey());
		this.setArray(target.isArray());
		this.setDimensions(target.getDimensions());
		this.setCollection(target.isCollection());
		this.setPrimitive(target.isPrimitive());
		this.setNormalType(target.isNormalType());
		this.setHasGeneric(target.isHasGeneric());
		this.setAppend(target.isAppend());
		this.setTypeparam(target.isTypeparam());
		this.setTypeparamEdit(target.isTypeparamEdit());
		this.setNulldata(target.isNulldata());
		this.setJson(target.isJson());
		this.setMultiLine(target.isMultiLine());
		// When target has no generic info, this item's genericTypes stays as it was rather than
		// being cleared. When it has, target's array must be non-null.
		if(target.isHasGeneric()){
			String[] newGenericTypes = new String[target.getGenericTypes().length];
			int i =0;
			for(String gen : target.getGenericTypes()){
				newGenericTypes[i++] = gen;
			}
			this.setGenericTypes(newGenericTypes);
		}
		// getChildInput on target stores a new empty list in target if it had none, so both items
		// end up holding the same list object.
		this.setChildInput(target.getChildInput());
		
		// extended value 복사
		for (Map.Entry<String, Object> entry : target.extendedValues.entrySet()) {
			// Entries are merged into this item's map: keys that exist here but not in target keep
			// their values, and values are shared references.
			this.setExtendedValue(entry.getKey(), entry.getValue());
		}
		
		// volatile value 복사
		for (Map.Entry<String, Object> entry : target.volatileValues.entrySet()) {
			this.setVolatileValue(entry.getKey(), entry.getValue());
		}
		
		return this;
	}
	
}
