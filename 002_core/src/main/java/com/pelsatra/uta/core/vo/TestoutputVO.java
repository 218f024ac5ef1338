package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.enums.CheckState;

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
 * 
 * 테스팅 실행결과의 각 항목별 1개의 데이터를 담임.<br>
 * 실행이력관리에서 테이블에 set하는 값<br> 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TestoutputVO implements Cloneable {
    /** 화면상에 보여지는 id*/
    private String id;

    /** 깊이 */
    private int depth;

    /** 항목 영문명 */
    private String itemEngName;

    /** 항목 한글명 */
    private String itemKorName;

    /** 항목 Type 패키지 명 */
    private String itemTypePkg;

    /** 항목 Type */
    private String itemType;

    /** 항목별 return값(자식항목 없는 항목임) */
    private String outputValue;

    /** 항목 Type의 full명 */
    private String itemTypeFullName;

    /** 항목 array유무. true: 어레이 타입임 */
    private boolean isArray;

    /** array item 차수 */
    private int dimensions;

    /** collection여부. true: 컬렉션 타입임 */
    private boolean isCollection;

    /** primitive여부 */
    private boolean isPrimitive;

    /** 일반적인 Class여부*/
    private boolean isNormalType;

    /** generic여부 */
    private boolean hasGeneric;

    /** 
     * 테스팅로그중에 append로 진행된 로그값의 일부로서 append가 진행된 항목의 상태를 나타냄<br/>
     * append로 진행한 항목은 수행한 항목중 에러나 실패와 관계없이 성공여부로 결정하여 출력이 되어야 하므로 현재 TestoutputVO 변수안에 해당 정보를 set 함 
     */
    private boolean isAppend = false;

    /** 뎁스 출력 여부 */
    private boolean depthTF = true;

    /** 항목영문명 출력 여부 */
    private boolean itemEngNameTF = true;

    /** 항목한글명 출력 여부 */
    private boolean itemKorNameTF = true;

    /** 항목 Type 패키지 출력 여부 */
    private boolean itemTypePkgTF = true;

    /** 항목 Type 출력 여부 */
    private boolean itemTypeTF = true;

    /** 항목 return값 출력 여부 */
    private boolean outputValueTF = true;

    /** 항목 Type 의 full패키지명 출력 여부 */
    private boolean itemTypeFullNameTF = true;

    /** item array유무 출력 여부. true: 어레이 타입임   */
    private boolean isArrayTF = true;

    /** array item 차수 출력 여부 */
    private boolean dimensionsTF = true;

    /** collection여부 출력 여부. true: 컬렉션 타입임  */
    private boolean isCollectionTF = true;

    /** primitive여부 출력 여부 */
    private boolean isPrimitiveTF = true;

    /** 일반적인 class유무 출력 여부 */
    private boolean isNormalTypeTF = true;

    /** generic여부 출력 여부 */
    private boolean hasGenericTF = true;

    /** 소속항목(자식항목) 출력 여부 */
    private boolean childOutputTF = true;

    /** 
     * testengine에서 쓰는 key value값 정보를 가지고 있는 map임. 
     * <br/>모든 타입의 값을 받기 위하여 value는 object 형식으로 함 
     **/
    private final Map<String, Object> extendedValues = new HashMap<String, Object>();

    /** 
     * testengine에서 사용하는, 직렬화되지 않는 key value값 정보를 가지고 있는 map임 
     * <br/>모든 타입의 값을 받기 위하여 value는 object 형식으로 함 
     **/
    @XmlTransient
    private final Map<String, Object> volatileValues = new HashMap<String, Object>();
    
    /** 
     * 실패한 결과 정보를 가지고 있는 map임 
     * <br/>모든 타입의 값을 받기 위하여 value는 object 형식으로 함 
     **/
    @XmlTransient
    private final Map<String, Object> failCauses = new HashMap<String, Object>();
    
    /** 소속 항목들 */
    private List<TestoutputVO> childOutput = null;

    /** generic type목록 */
    private String[] genericTypes = null;

    /** checked 여부 */
    private CheckState checked = CheckState.UNCHECKED;

    /** 모델 트리의 상위 항목 */
    @XmlTransient
    private TestoutputVO parent = null;
    
    /**
     * 생성자
     */
    public TestoutputVO() {
        isAppend = false;
        // Every instance gets a fresh id, clones included. It is a random UUID with its four
        // dashes removed, so the 36-character form becomes 32 hex digits. An id therefore
        // identifies one object, not one logical item.
        id = UUID.randomUUID().toString().replace("-", "");
    }
    
    /**
     * Only a null argument has an effect. The item is then named "resultObject" in both name
     * fields, and its return value becomes the four-character text "null", not a null reference. A
     * non-null argument is ignored and leaves the fields as the no-arg constructor set them.
     */
    public TestoutputVO(Object obj) {
        this();
        if (obj == null) {
            setItemEngName("resultObject");
            setItemKorName("resultObject");
            outputValue = "null";
        }
    }    
 
    @Override
    public Object clone() {
        // The copy is built through the no-arg constructor rather than Object.clone. So it
        // receives a new random id instead of this one's, and its parent stays null. Callers that
        // must keep the identity or the tree position have to set id and parent themselves.
        TestoutputVO copied = new TestoutputVO();
        copied.checked = this.checked;
        copied.depth = this.depth;
        copied.itemEngName = this.itemEngName;
        copied.itemKorName = this.itemKorName;
        copied.itemTypePkg = this.itemTypePkg;
        copied.itemType = this.itemType;
        copied.outputValue = this.outputValue;
        copied.itemTypeFullName = this.itemTypeFullName;
        copied.isArray = this.isArray;
        copied.dimensions = this.dimensions;
        copied.isCollection = this.isCollection;
        copied.isPrimitive = this.isPrimitive;
        copied.isAppend = this.isAppend;
        copied.isNormalType = this.isNormalType;
        copied.hasGeneric = this.hasGeneric;
        
        copied.depthTF = this.depthTF;
        copied.itemEngNameTF = this.itemEngNameTF;
        copied.itemKorNameTF = this.itemKorNameTF;
        copied.itemTypePkgTF = this.itemTypePkgTF;
        copied.itemTypeTF = this.itemTypeTF;
        copied.outputValueTF = this.outputValueTF;
        copied.itemTypeFullNameTF = this.itemTypeFullNameTF;
        copied.isArrayTF = this.isArrayTF;
        copied.dimensionsTF = this.dimensionsTF;
        copied.isCollectionTF = this.isCollectionTF;
        copied.isPrimitiveTF = this.isPrimitiveTF;
        copied.isNormalTypeTF = this.isNormalTypeTF;
        copied.hasGenericTF = this.hasGenericTF;
        copied.childOutputTF = this.childOutputTF;
        
        // Generic types are copied only when hasGeneric is true. Otherwise the copy's genericTypes
        // stays null even if this item holds an array. The loop reads genericTypes.length, so
        // genericTypes must not be null while hasGeneric is true. The new array is separate from
        // the source, while the strings in it are shared, which is harmless since strings are
        // immutable.
        if (this.hasGeneric) {
            String[] genericTypeCopied = new String[this.genericTypes.length];
            int i = 0;
            for (String generic : this.genericTypes) {
                genericTypeCopied[i++] = generic;
            }
            copied.genericTypes = genericTypeCopied;
        }
        // Children are not copied. The copy always starts with an empty, non-null child list,
        // whatever this item holds.
        copied.childOutput = new ArrayList<TestoutputVO>();
        // The three maps are final and are created fresh for each instance, so their entries are
        // put in one by one. The copy gets its own maps, but every value object is shared with the
        // source, so changing a stored value shows in both.
        for (Map.Entry<String, Object> entry: this.extendedValues.entrySet()) {
            copied.setExtendedValue(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Object> entry: this.volatileValues.entrySet()) {
            copied.setVolatileValue(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Object> entry: this.failCauses.entrySet()) {
        	copied.setFailCause(entry.getKey(), entry.getValue());
        }
        return copied;
    }
    
    @Override
    public String toString() {
        // Only the starting capacity. The builder grows as needed for long names or values.
        StringBuilder sb = new StringBuilder(261);
        // Printed when this item has no parent. With a parent, only the parent's English name is
        // printed, never the parent's own toString, so printing does not climb back up the tree.
        String parentItemName = "상위항목없음";
        if (this.parent != null) {
            parentItemName = this.parent.getItemEngName();
        }
        // childOutput is printed with List.toString, which calls toString on every child, so the
        // whole subtree below this item is printed. A null child list prints as "null", and so
        // does a null genericTypes through Arrays.toString. checked must not be null here, or this
        // throws NullPointerException. The Korean name, the id, the map contents and every display
        // flag except outputValueTF are left out.
        sb.append("------------------------------------").append('\n')
                .append("상위항목명 :").append(parentItemName).append('\n')
                .append("항목영문명 : ").append(this.itemEngName).append('\n')
                .append("항목리턴값 : ").append(this.outputValue).append('\n')
                .append("depth : ").append(this.depth).append('\n')
                .append("Type : ").append(this.itemType).append('\n')
                .append("Type의 패키지 : ").append(this.itemTypePkg).append('\n')
                .append("Type의 full패키지명 : ").append(this.itemTypeFullName).append('\n')
                .append("Array여부 : ").append(this.isArray).append('\n')
                .append("Array차수 : ").append(this.dimensions).append('\n')
                .append("Collection여부 : ").append(this.isCollection).append('\n')
                .append("일반Class여부 : ").append(this.isNormalType).append('\n')
                .append("Primitive 여부 : ").append(this.isPrimitive).append('\n')
                .append("Append 여부 : ").append(this.isAppend).append('\n')
                .append("Generic여부 : ").append(this.hasGeneric).append('\n')
                .append("Generic Type : ").append(Arrays.toString(this.genericTypes)).append('\n')
                .append("assertion여부 : ").append(this.checked.toString()).append('\n')
                .append("OUTPUTVALUE TF: ").append(this.outputValueTF).append('\n')                
                .append("소속 항목들 :").append(this.childOutput).append('\n');
        return sb.toString();
    }

    /**
     * id를 반환한다.
     * @return id
     */
    public String getId() {
        return this.id;
    }

    /**
     * id를 설정한다.
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 뎁스를 반환한다.
     * @return depth 뎁스
     */
    public int getDepth() {
        return this.depth;
    }

    /**
     * 뎁스를 설정한다.
     * @param depth 뎁스
     */
    public void setDepth(int depth) {
        this.depth = depth;
    }

    /**
     * 항목영문명을 반환한다.
     * @return itemEngName 항목영문명
     */
    public String getItemEngName() {
        return this.itemEngName;
    }

    /**
     * 항목영문명을 설정한다.
     * @param itemEngName 항목영문명
     */
    public void setItemEngName(String itemEngName) {
        this.itemEngName = itemEngName;
    }

    /**
     * 항목한글명을 반환한다.
     * @return itemKorName 항목한글명
     */
    public String getItemKorName() {
        return this.itemKorName;
    }

    /**
     * 항목한글명을 설정한다.
     * @param itemKorName 항목한글명
     */
    public void setItemKorName(String itemKorName) {
        this.itemKorName = itemKorName;
    }

    /**
     * 항목 Type의 패키지명을 반환한다.
     * @return itemTypePkg 항목Type의 패키지명
     */
    public String getItemTypePkg() {
        return this.itemTypePkg;
    }

    /**
     * 항목 Type의 패키지명을 설정한다.
     * @param itemTypePkg 항목 Type의 패키지명
     */
    public void setItemTypePkg(String itemTypePkg) {
        this.itemTypePkg = itemTypePkg;
    }

    /**
     * 항목Type을 반환한다.
     * @return itemType 항목Type
     */
    public String getItemType() {
        return this.itemType;
    }

    /**
     * 항목Type을 설정한다.
     * @param itemType 항목Type
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * 항목별Return값을 반환한다.
     * @return outputValue 항목별Return값
     */
    public String getOutputValue() {
        return this.outputValue;
    }

    /**
     * 항목별Return값을 설정한다.
     * @param outputValue 항목별Return값
     */
    public void setOutputValue(String outputValue) {
        this.outputValue = outputValue;
    }

    /**
     * 어레이 타입여부를 반환한다.
     * @return isArray 어레이 타입여부. true:어레이 타입임
     */
    public boolean isArray() {
        return isArray;
    }

    /**
     * 어레이 타입여부를 설정한다.
     * @param isArray 어레이 타입여부. true:어레이 타입임
     */
    public void setArray(boolean isArray) {
        this.isArray = isArray;
    }

    /**
     * 컬렉션 타입여부를 반환한다.
     * @return isCollection 컬렉션 타입여부. true:컬렉션 타입임
     */
    public boolean isCollection() {
        return this.isCollection;
    }

    /**
     * 컬렉션 타입여부를 설정한다.
     * @param isCollection 컬렉션 타입여부. true:컬렉션 타입임
     */
    public void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * primitive 타입여부를 반환한다.
     * @return isPrimitive primitive 타입여부. true: primitive 타입임
     */
    public boolean isPrimitive() {
        return this.isPrimitive;
    }

    /**
     * primitive 타입여부를 설정한다.
     * @param isPrimitive primitive 타입여부. true: primitive 타입임
     */
    public void setPrimitive(boolean isPrimitive) {
        this.isPrimitive = isPrimitive;
    }

    /**
     * 일반클래스 타입인지의 여부를 반환한다.
     * @return isNormalType 일반클래스 타입인지의 여부. true: 일반클래스 타입
     */
    public boolean isNormalType() {
        return this.isNormalType;
    }

    /**
     * 일반클래스 타입인지의 여부를 설정한다.
     * @param isNormalType 일반클래스 타입인지의 여부. true: 일반클래스 타입
     */
    public void setNormalType(boolean isNormalType) {
        this.isNormalType = isNormalType;
    }

    /**
     * generic타입 여부를 반환한다.
     * @return hasGeneric generic타입여부. true: generic타입임 
     */
    public boolean isHasGeneric() {
        return this.hasGeneric;
    }

    /**
     * generic타입 여부를 설정한다.
     * @param hasGeneric generic타입여부. true: generic타입임
     */
    public void setHasGeneric(boolean hasGeneric) {
        this.hasGeneric = hasGeneric;
    }

    /**
     * 소속 객체들을 반환한다.
     * @return childOutput 소속 객체들
     */
    public List<TestoutputVO> getchildOutput() {
        // Created on first access so callers never receive null, even after setchildOutput(null).
        // The returned list is the live one, and adding to it changes this item's children without
        // setting their parent.
        if (this.childOutput == null) {
            this.childOutput = new ArrayList<TestoutputVO>();
        }
        return this.childOutput;
    }

    /**
     * 소속 객체를 추가한다.
     * @param childOutput 소속 객체
     */
    public void addChildOutput(TestoutputVO childOutput) {
        // Same lazy creation as getchildOutput. Unlike addChildAndSetParent, the child's parent is
        // left unchanged.
        if (this.childOutput == null) {
            this.childOutput = new ArrayList<TestoutputVO>();
        }
        this.childOutput.add(childOutput);
    }

    /**
     * 소속 객체들을 설정한다.
     * @param childOutput 소속 객체들
     */
    public void setchildOutput(List<TestoutputVO> childOutput) {
        // Stores the given list itself, not a copy. Null is allowed and is replaced by an empty
        // list on the next get or add.
        this.childOutput = childOutput;
    }

    /**
     * 항목Type의 full패키지명을 반환한다.
     * @return itemTypeFullName 항목Type의 full패키지명
     */
    public String getItemTypeFullName() {
        return this.itemTypeFullName;
    }

    /**
     * 항목Type의 full패키지명을 설정한다.
     * @param itemFullName 항목Type의 full패키지명
     */
    public void setItemTypeFullName(String itemFullName) {
        this.itemTypeFullName = itemFullName;
    }

    /**
     * 소속 element들의 generic type들을 반환한다.
     * @return genericTypes 소속 element들의 generic type들
     */
    public String[] getGenericTypes() {
        return this.genericTypes;
    }

    /**
     * 소속 element들의 generic type들을 설정한다.
     * @param genericTypes 소속 element들의 generic type들
     */
    public void setGenericTypes(String[] genericTypes) {
        this.genericTypes = genericTypes;
    }

    /**
     * 배열차수를 반환한다.
     * @return dimensions 배열차수
     */
    public int getDimensions() {
        return this.dimensions;
    }

    /**
     * 배열차수를 설정한다.
     * @param dimensions 배열차수
     */
    public void setDimensions(int dimensions) {
        this.dimensions = dimensions;
    }

    /**
     * 수반되는 assertion 체크를 반환한다.
     * @return checked 수반되는 assertion 체크
     */
    public CheckState getChecked() {
        return this.checked;
    }

    /**
     * 수반되는 assertion 체크를 설정한다.
     * @param checked 수반되는 assertion 체크
     */
    public void setChecked(CheckState checked) {
        // toString calls checked.toString(), so a null stored here makes toString throw.
        this.checked = checked;
    }

    /**
     * 상위 항목을 반환한다.
     * @return parent 상위 항목
     */
    public TestoutputVO getParent() {
        return this.parent;
    }

    /**
     * 상위 항목을 설정한다.
     * @param parent 상위 항목
     */
    public void setParent(TestoutputVO parent) {
        // parent is XmlTransient, which keeps the child-to-parent link from making the XML tree
        // loop. After reading from XML it is null until set again.
        this.parent = parent;
    }

    /**
     * depth 출력 여부를 반환한다.
     * @return depthTF depth 출력 여부
     */
    public boolean isDepthTF() {
        return this.depthTF;
    }

    /**
     * depth 출력 여부를 설정한다.
     * @param depthTF depth 출력 여부
     */
    public void setDepthTF(boolean depthTF) {
        this.depthTF = depthTF;
    }

    /**
     * 항목 영문명 출력 여부를 반환한다.
     * @return itemEngNameTF 항목 영문명 출력 여부
     */
    public boolean isItemEngNameTF() {
        return this.itemEngNameTF;
    }

    /**
     * 항목 영문명 출력 여부를 설정한다.
     * @param itemEngNameTF 항목 영문명 출력 여부
     */
    public void setItemEngNameTF(boolean itemEngNameTF) {
        this.itemEngNameTF = itemEngNameTF;
    }

    /**
     * 항목 한글명 출력 여부를 반환한다.
     * @return itemKorNameTF 항목 한글명 출력 여부
     */
    public boolean isItemKorNameTF() {
        return this.itemKorNameTF;
    }

    /**
     * 항목 한글명 출력 여부를 설정한다.
     * @param itemKorNameTF 항목 한글명 출력 여부
     */
    public void setItemKorNameTF(boolean itemKorNameTF) {
        this.itemKorNameTF = itemKorNameTF;
    }

    /**
     * 항목Type의 패키지명 출력 여부를 반환한다.
     * @return itemTypePkgTF 항목Type의 패키지명 출력 여부
     */
    public boolean isItemTypePkgTF() {
        return this.itemTypePkgTF;
    }

    /**
     * 항목Type의 패키지명 출력 여부를 설정한다.
     * @param itemTypePkgTF 항목Type의 패키지명 출력 여부
     */
    public void setItemTypePkgTF(boolean itemTypePkgTF) {
        this.itemTypePkgTF = itemTypePkgTF;
    }

    /**
     * 항목Type 출력 여부를 반환한다.
     * @return itemTypeTF 항목Type 출력 여부
     */
    public boolean isItemTypeTF() {
        return this.itemTypeTF;
    }

    /**
     * 항목Type 출력 여부를 설정한다.
     * @param itemTypeTF 항목Type 출력 여부
     */
    public void setItemTypeTF(boolean itemTypeTF) {
        this.itemTypeTF = itemTypeTF;
    }

    /**
     * 출력되는 변수 값 출력 여부를 반환한다.
     * @return outputValueTF 출력되는 변수 값 출력 여부
     */
    public boolean isOutputValueTF() {
        return this.outputValueTF;
    }

    /**
     * 출력되는 변수 값 출력 여부를 설정한다.
     * @param outputValueTF 출력되는 변수 값 출력 여부
     */
    public void setOutputValueTF(boolean outputValueTF) {
        this.outputValueTF = outputValueTF;
    }
    /**
     * 항목 Type의 full패키지명 출력 여부를 반환한다.
     * @return itemTypeFullNameTF 항목 Type의 full패키지명 출력 여부
     */
    public boolean isItemTypeFullNameTF() {
        return this.itemTypeFullNameTF;
    }

    /**
     * 항목 Type의 full패키지명 출력 여부를 설정한다.
     * @param itemTypeFullNameTF 항목 Type의 full패키지명 출력 여부
     */
    public void setItemTypeFullNameTF(boolean itemTypeFullNameTF) {
        this.itemTypeFullNameTF = itemTypeFullNameTF;
    }

    /**
     * 항목 array유무 출력 여부를 반환한다.
     * @return isArrayTF 항목 array유무 출력 여부. true: 어레이 타입임
     */
    public boolean isArrayTF() {
        return this.isArrayTF;
    }

    /**
     * 항목 array유무 출력 여부를 설정한다.
     * @param isArrayTF 항목 array유무 출력 여부. true: 어레이 타입임
     */
    public void setArrayTF(boolean isArrayTF) {
        this.isArrayTF = isArrayTF;
    }

    /**
     * array item 차수 출력 여부를 반환한다.
     * @return dimensionsTF array item 차수 출력 여부
     */
    public boolean isDimensionsTF() {
        return this.dimensionsTF;
    }

    /**
     * array item 차수 출력 여부를 설정한다.
     * @param dimensionsTF array item 차수 출력 여부
     */
    public void setDimensionsTF(boolean dimensionsTF) {
        this.dimensionsTF = dimensionsTF;
    }

    /**
     * collection 출력 여부를 반환한다.
     * @return isCollectionTF collection 출력 여부. true: 컬렉션 타입임
     */
    public boolean isCollectionTF() {
        return this.isCollectionTF;
    }

    /**
     * collection 출력 여부를 설정한다.
     * @param isCollectionTF collection 출력 여부. true: 컬렉션 타입임
     */
    public void setCollectionTF(boolean isCollectionTF) {
        this.isCollectionTF = isCollectionTF;
    }

    /**
     * primitive 출력 여부를 반환한다.
     * @return isPrimitiveTF primitive 출력 여부
     */
    public boolean isPrimitiveTF() {
        return this.isPrimitiveTF;
    }

    /**
     * primitive 출력 여부를 설정한다.
     * @param isPrimitiveTF primitive 출력 여부
     */
    public void setPrimitiveTF(boolean isPrimitiveTF) {
        this.isPrimitiveTF = isPrimitiveTF;
    }

    /**
     * 일반적인 class 출력 여부를 반환한다.
     * @return isNormalTypeTF 일반적인 class 출력 여부
     */
    public boolean isNormalTypeTF() {
        return this.isNormalTypeTF;
    }

    /**
     * 일반적인 class 출력 여부를 설정한다.
     * @param isNormalTypeTF 일반적인 class 출력 여부
     */
    public void setNormalTypeTF(boolean isNormalTypeTF) {
        this.isNormalTypeTF = isNormalTypeTF;
    }

    /**
     * generic 출력 여부를 반환한다.
     * @return hasGenericTF generic 출력 여부
     */
    public boolean isHasGenericTF() {
        return this.hasGenericTF;
    }

    /**
     * generic 출력 여부를 설정한다.
     * @param hasGenericTF generic 출력 여부
     */
    public void setHasGenericTF(boolean hasGenericTF) {
        this.hasGenericTF = hasGenericTF;
    }

    /**
     * 소속 항목 출력 여부를 반환한다.
     * @return childOutputTF 소속 항목 출력 여부
     */
    public boolean isChildOutputTF() {
        return this.childOutputTF;
    }

    /**
     * 소속 항목 출력 여부를 설정한다.
     * @param childOutputTF 소속 항목 출력 여부
     */
    public void setChildOutputTF(boolean childOutputTF) {
        this.childOutputTF = childOutputTF;
    }

    /**
     * testengine에서 쓰는 key value값 정보를 가지고 있는 map임
     * @param key key
     * @return result
     */
    public Object getExtendedValue(String key) {
        return this.extendedValues.get(key);
    }
    
    /**
     * testengine에서 쓰는 key value값 정보를 가지고 있는 map임
     * @param key key
     * @param value value
     */
    public void setExtendedValue(String key, Object value) {
        // Backed by a HashMap. Putting an existing key replaces its value, and a later get cannot
        // tell a missing key from one stored with null. Unlike volatileValues and failCauses, this
        // map is not XmlTransient, so its entries are written out with the other fields.
        this.extendedValues.put(key, value);
    }

    /**
     * testengine에서 쓰는 key value값 정보를 가지고 있는 map임
     * @param key key
     * @return result
     */
    public Object getVolatileValue(String key) {
        return this.volatileValues.get(key);
    }
    
    /**
     * testengine에서 쓰는 key value값 정보를 가지고 있는 map임
     * @param key key
     * @param value value
     */
    public void setVolatileValue(String key, Object value) {
        // volatileValues is XmlTransient, so values kept here live only on the in-memory object
        // and the copies clone makes of it. They are lost on any XML round trip.
        this.volatileValues.put(key, value);
    }
    
    
    /**
     * extendedValues을 반환한다.
     * @return extendedValues
     */
    public Map<String, Object> getExtendedValues() {
        // Returns the live map, so changes made by the caller go straight into this item.
        return extendedValues;
    }

    
    /**
     * 실패 정보를 담아둘 곳.
     * @param key key
     * @return result
     */
    public Object getFailCause(String key) {
        return this.failCauses.get(key);
    }
    
    /**
     * 실패 정보를 담아둘 곳
     * @return result
     */
    public Map<String, Object> getFailCauses() {
        // Returns the live map, so changes made by the caller go straight into this item.
        return this.failCauses;
    }
    
    /**
     * 실패 정보를 담아둘 곳.
     * @param key key
     * @param value value
     */
    public void setFailCause(String key, Object value) {
        // failCauses is XmlTransient as well, so failure details set here are not written to XML.
        this.failCauses.put(key, value);
    }
    
    /**
     * 소속 항목을 추가하고 그 상위 항목을 현재 항목으로 설정한다.
     * @param child TestoutputVO
     */
    public void addChildAndSetParent(TestoutputVO child) {
        // The child is added first and then pointed back at this item. There is no check for
        // duplicates or for an existing parent. A child already under another item also stays in
        // that item's list, and adding the same child twice lists it twice.
        this.getchildOutput().add(child);
        child.setParent(this);
    }

    /**
     * isAppend을 반환한다.
     * @return isAppend
     */
    public boolean isAppend() {
        return this.isAppend;
    }

    /**
     * isAppend을 설정한다.
     * @param isAppend isAppend
     */
    public void setAppend(boolean isAppend) {
        this.isAppend = isAppend;
    }
    
}
