/*
 * Holds the analysis data for one call site: source positions, the receiver instance and type
 * names, the method name, key and return type, type and call flags, modifiers, and an ordered list
 * of argument descriptions. An object is filled either through the no-arg constructor and setters
 * or by copying a UTMCallee model, which also turns each UTMCalleeParam into a
 * TestCaseCalleeParam. Identity rests on id alone: equals and hashCode ignore every other field,
 * so hash-based collections treat two callees with the same id as one. toString gives a multi-line
 * dump for logging.
 */
package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.model.UTMCallee;
import com.pelsatra.uta.model.UTMCalleeParam;

import java.util.ArrayList;
import java.util.List;

//도메인으로 만들어야한다.
public class TestCaseCallee {
	protected String id;
	/**
	 * Copied from UTMCallee along with id, but not used by equals or hashCode.
	 */
	protected String parentId;

	protected int calleeStartPosition;
	protected int calleeEndPosition;
	protected String calleeInstanceName;
	protected String calleeTypeName;
	protected String calleeTypeQualifiedName;
	protected String calleeRealTypeName;
	protected String calleeMethodName;
	protected String calleeMethodKey;
	protected String calleeReturnType;

	protected boolean isFromSource;
	protected boolean isCalleeTypeInterface;
	protected boolean isCalleeTypeAbstract;
	/**
	 * Kept as a raw int and printed as a number by toString; this class does not interpret it.
	 */
	protected int modifiers;
	protected boolean isConstructor;
	protected boolean isBizExceptionRelated;

	/**
	 * Null after the no-arg constructor until addCalleeParam or setCalleeParams is called; see the
	 * UTMCallee constructor for when it is filled.
	 */
	protected List<TestCaseCalleeParam> calleeParams;

	public TestCaseCallee() {}

	/**
	 * Copies every scalar field straight from the model, then rebuilds the parameter list as new
	 * TestCaseCalleeParam objects holding value, qualified name and parameter key. The source
	 * model must be non-null.
	 */
	public TestCaseCallee(UTMCallee utmCallee) {
		this.parentId = utmCallee.getParentId();
		this.id = utmCallee.getId();
		this.calleeStartPosition = utmCallee.getCalleeStartPosition();
		this.calleeEndPosition = utmCallee.getCalleeEndPosition();
		this.calleeInstanceName = utmCallee.getCalleeInstanceName();
		this.calleeTypeName = utmCallee.getCalleeTypeName();
		this.calleeTypeQualifiedName = utmCallee.getCalleeTypeQualifiedName();

		this.isFromSource = utmCallee.isFromSource();
		this.isCalleeTypeInterface = utmCallee.isCalleeTypeInterface();
		this.isCalleeTypeAbstract = utmCallee.isCalleeTypeAbstract();
		this.modifiers = utmCallee.getModifiers();
		this.isConstructor = utmCallee.isConstructor();
		this.isBizExceptionRelated = utmCallee.isBizExceptionRelated();
		this.calleeMethodName = utmCallee.getCalleeMethodName();
		this.calleeMethodKey = utmCallee.getCalleeMethodKey();

		this.calleeReturnType = utmCallee.getCalleeReturnType();
		this.calleeRealTypeName = utmCallee.getCalleeRealTypeName();
		// parameters
		if (utmCallee.getCalleeParams() != null && utmCallee.getCalleeParams().isEmpty() == false) {
			for (UTMCalleeParam utmCalleeparam : utmCallee.getCalleeParams()) {
				if (utmCalleeparam != null) {
					TestCaseCalleeParam param = new TestCaseCalleeParam();

					param.setValue(utmCalleeparam.getValue());
					param.setQualifiedName(utmCalleeparam.getQualifiedName());
					param.setParamKey(utmCalleeparam.getParamKey());
					addCalleeParam(param);
				}
			}
		} else {
			// A source with no parameters, whether a null or an empty list, gives an empty list
			// rather than null.
			if (calleeParams == null) {
				this.calleeParams = new ArrayList<TestCaseCalleeParam>();
			}
		}

	}

	public String getCalleeInstanceName() {
		return calleeInstanceName;
	}

	public void setCalleeInstanceName(String calleeInstanceName) {
		this.calleeInstanceName = calleeInstanceName;
	}

	public String getCalleeTypeName() {

		return calleeTypeName;
	}

	public void setCalleeTypeName(String calleeTypeName) {
		this.calleeTypeName = calleeTypeName;
	}

	public String getCalleeTypeQualifiedName() {
		return calleeTypeQualifiedName;
	}

	public void setCalleeTypeQualifiedName(String calleeTypeQualifiedName) {
		this.calleeTypeQualifiedName = calleeTypeQualifiedName;
	}

	public String getCalleeMethodName() {
		return calleeMethodName;
	}

	public void setCalleeMethodName(String calleeMethodName) {
		this.calleeMethodName = calleeMethodName;
	}

	/**
	 * Returns the live list rather than a copy, so a caller that adds to it changes this callee.
	 */
	public List<TestCaseCalleeParam> getCalleeParams() {
		return calleeParams;
	}

	public void setCalleeParams(List<TestCaseCalleeParam> calleeParams) {
		this.calleeParams = calleeParams;
	}

	/**
	 * Creates the list on first use, so the no-arg path can add without calling setCalleeParams.
	 * Duplicates and the order of calls are kept as given.
	 */
	public void addCalleeParam(TestCaseCalleeParam param) {
		if (calleeParams == null) {
			calleeParams = new ArrayList<TestCaseCalleeParam>();
		}
		calleeParams.add(param);
	}

	public int getCalleeStartPosition() {
		return calleeStartPosition;
	}

	public void setCalleeStartPosition(int calleeStartPosition) {
		this.calleeStartPosition = calleeStartPosition;
	}

	public String getCalleeMethodKey() {
		return calleeMethodKey;
	}

	public void setCalleeMethodKey(String calleeMethodKey) {
		this.calleeMethodKey = calleeMethodKey;
	}

	public int getCalleeEndPosition() {
		return calleeEndPosition;
	}

	public void setCalleeEndPosition(int calleeEndPosition) {
		this.calleeEndPosition = calleeEndPosition;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public boolean isFromSource() {
		return isFromSource;
	}

	public void setFromSource(boolean isFromSource) {
		this.isFromSource = isFromSource;
	}

	public boolean isCalleeTypeInterface() {
		return isCalleeTypeInterface;
	}

	public void setCalleeTypeInterface(boolean isCalleeTypeInterface) {
		this.isCalleeTypeInterface = isCalleeTypeInterface;
	}

	public boolean isCalleeTypeAbstract() {
		return isCalleeTypeAbstract;
	}

	public void setCalleeTypeAbstract(boolean isCalleeTypeAbstract) {
		this.isCalleeTypeAbstract = isCalleeTypeAbstract;
	}

	public int getModifiers() {
		return modifiers;
	}

	public void setModifiers(int modifiers) {
		this.modifiers = modifiers;
	}

	public boolean isConstructor() {
		return isConstructor;
	}

	public void setConstructor(boolean isConstructor) {
		this.isConstructor = isConstructor;
	}

	public boolean isBizExceptionRelated() {
		return isBizExceptionRelated;
	}

	public void setBizExceptionRelated(boolean isBizExceptionRelated) {
		this.isBizExceptionRelated = isBizExceptionRelated;
	}

	public String getCalleeReturnType() {
		return calleeReturnType;
	}

	public void setCalleeReturnType(String calleeReturnType) {
		this.calleeReturnType = calleeReturnType;
	}

	public String getCalleeRealTypeName() {
		return calleeRealTypeName;
	}

	public void setCalleeRealTypeName(String calleeRealTypeName) {
		this.calleeRealTypeName = calleeRealTypeName;
	}

	@Override
	public String toString() {
		// 379 is only a starting capacity; the builder grows if the dump is longer.
		StringBuilder sb = new StringBuilder(379);
		// The header line joins instance and method name, so instance svc and method find give
		// "callee : svc.find()". The rest is one labelled line per field.
		sb.append('\n').append("--------------------------").append('\n').append("callee : ")
				.append(calleeInstanceName).append('.').append(calleeMethodName).append("()").append('\n');
		sb.append("parent id : ").append(parentId).append('\n');
		sb.append("id : ").append(id).append('\n');
		sb.append("is from source : ").append(isFromSource).append('\n');
		sb.append("is Callee BizExceptionRelated : ").append(isBizExceptionRelated).append('\n');
		sb.append("is Callee type INTERFACE : ").append(isCalleeTypeInterface).append('\n');
		sb.append("is Callee type ABSTRACT : ").append(isCalleeTypeAbstract).append('\n');
		sb.append("MODIFIERS : ").append(modifiers).append('\n');
		sb.append("is Constructor : ").append(isConstructor).append('\n');
		sb.append("start position : ").append(calleeStartPosition).append('\n');
		sb.append("end position : ").append(calleeEndPosition).append('\n');
		sb.append("instance Name : ").append(calleeInstanceName).append('\n');
		sb.append("type Name : ").append(calleeTypeName).append('\n');
		sb.append("type QualifiedName : ").append(calleeTypeQualifiedName).append('\n');
		sb.append("method Name : ").append(calleeMethodName).append('\n');
		sb.append("method key : ").append(calleeMethodKey).append('\n');
		sb.append("real type : ").append(calleeRealTypeName).append('\n');
		sb.append("method return type : ").append(calleeReturnType).append('\n');

		// calleeParams is null after the no-arg constructor until a parameter is added.
		if (calleeParams != null) {
			// Each parameter adds three lines: value, type qualified name and key.
			for (TestCaseCalleeParam mp : calleeParams) {
				sb.append("argu name(value) : ").append(mp.getValue()).append('\n');
				sb.append("argu type qualified name : ").append(mp.getQualifiedName()).append('\n');
				sb.append("argu type key : ").append(mp.getParamKey()).append('\n');
			}
		}

		return sb.toString();
	}


	/**
	 * Compares ids only. This object's id must be non-null, while a null id on the other side just
	 * yields false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof TestCaseCallee) {
			TestCaseCallee callee = (TestCaseCallee)o;
			return getId().equals(callee.getId());
		} else {
			return false;
		}
	}

	/**
	 * Matches equals by hashing only the id, which must be non-null. Changing the id after the
	 * object is put into a hash set or used as a map key leaves it under the old bucket.
	 */
	@Override
	public int hashCode() {
		return getId().hashCode();
	}
}
