/*
 * Mutable holder for the details of one method call: start and end positions, the receiver
 * instance name, its declared, qualified and real type names, the method name, key, return type
 * and modifier flags. It also carries flags for an interface or abstract receiver type, for
 * constructors and for business-exception relevance. id and parentId are plain strings that
 * callers set to link records. Arguments sit in an ordered list of UTMCalleeParam that starts
 * empty at construction and grows through addCalleeParam. toString renders most fields as a
 * multi-line text block.
 */
package com.pelsatra.uta.model;

import java.util.ArrayList;
import java.util.List;

public class UTMCallee {


	/**
	 * Nothing in this class checks the format of id or parentId or resolves them to other objects.
	 */
	protected String id;
	protected String parentId;
	protected boolean isFromSource;

	/**
	 * Both positions default to 0 until set, and nothing here requires start to be less than or
	 * equal to end.
	 */
	protected int calleeStartPosition;
	protected int calleeEndPosition;

	protected String calleeInstanceName;
	protected String calleeTypeName;
	protected String calleeTypeQualifiedName;
	/**
	 * Kept separately from calleeTypeName; toString prints neither this field nor the modifiers,
	 * interface, abstract or constructor flags.
	 */
	protected String calleeRealTypeName;
	protected String calleeMethodName;
	protected String calleeMethodKey;
	protected String calleeReturnType;		//callee's return type

	protected boolean isCalleeTypeInterface;
	protected boolean isCalleeTypeAbstract;
	protected boolean isConstructor;	//if true,this method is a constructor method
	/**
	 * Stored as a raw int, 0 until set.
	 */
	protected int modifiers;		//modifier flags of the method

	protected List<UTMCalleeParam> calleeParams;
	protected boolean isBizExceptionRelated; //says if this callee is related with any biz exception

	public UTMCallee() {
		// The field is still null when the constructor runs, so this check always passes and every
		// new instance starts with an empty list.
		if (calleeParams == null) {
			calleeParams = new ArrayList<UTMCalleeParam>();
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

	public List<UTMCalleeParam> getCalleeParams() {
		return calleeParams;
	}

	public void setCalleeParams(List<UTMCalleeParam> calleeParams) {
		// Accepts null; addCalleeParam and toString both cope with a null list afterwards.
		this.calleeParams = calleeParams;
	}

	public void addCalleeParam(UTMCalleeParam param) {
		// Recreates the list if setCalleeParams(null) removed it.
		if (calleeParams == null) {
			calleeParams = new ArrayList<UTMCalleeParam>();
		}

		// Parameters are appended in call order, and duplicates are kept.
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

	/**
	 * The getter is named isFromSource(), so bean tools see the property as "fromSource".
	 */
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
		// 220 is only an initial capacity; the builder grows as needed.
		final StringBuilder sb = new StringBuilder(220);
		// Output starts with a blank line and a dashed separator, then
		// one "label : value" line per field; null fields print as "null".
		sb.append('\n')
				.append("--------------------------").append('\n')
				.append("callee : ").append(calleeInstanceName).append('.').append(calleeMethodName).append("()").append('\n')
				.append("parent id : ").append(parentId).append('\n')
				.append("id : ").append(id).append('\n')
				.append("is from source : ").append(isFromSource).append('\n')
				.append("is BizExceptionRelated : ").append(isBizExceptionRelated).append('\n')
				.append("start position : ").append(calleeStartPosition).append('\n')
				.append("end position : ").append(calleeEndPosition).append('\n')
				.append("instance Name : ").append(calleeInstanceName).append('\n')
				.append("type Name : ").append(calleeTypeName).append('\n')
				.append("type QualifiedName : ").append(calleeTypeQualifiedName).append('\n')
				.append("method Name : ").append(calleeMethodName).append('\n')
				.append("method key : ").append(calleeMethodKey).append('\n')
				.append("method return type : ").append(calleeReturnType).append('\n');
		// A null list and an empty list both produce the single "no arguments" line.
		if ((calleeParams != null) && (calleeParams.isEmpty() == false)) {
			for (UTMCalleeParam mp : calleeParams) {
				// Each parameter adds three lines, in list order.
				sb.append("argu name(value) : ").append(mp.getValue()).append('\n')
						.append("argu type qualified name : ").append(mp.getQualifiedName()).append('\n')
						.append("argu type key : ").append(mp.getParamKey()).append('\n');
			}
		} else {
			sb.append("There are no arguments(parameger) ").append('\n');
		}

		// For a callee with two parameters, the result is the header and field lines followed by
		// six argument lines.
		return sb.toString();
	}

}
