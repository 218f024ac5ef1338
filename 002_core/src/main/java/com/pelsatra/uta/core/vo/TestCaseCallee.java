package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.model.UTMCallee;
import com.pelsatra.uta.model.UTMCalleeParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Data holder for one callee. Identity is the id alone: equals and hashCode ignore every other
 * field, so two callees with the same id count as one in sets and as map keys.
 */
public class TestCaseCallee {
	protected String id;
	protected String parentId;
	protected int calleeStartPosition;
	protected int calleeEndPosition;
	protected String calleeInstanceName;
	protected String calleeTypeName;
	protected String calleeTypeQualifiedName;
	protected String calleeMethodName;
	protected String calleeMethodKey;
	protected String calleeReturnType;
	protected boolean isFromSource;
	protected boolean isCalleeTypeInterface;
	protected boolean isCalleeTypeAbstract;
	protected int modifiers;
	protected boolean isConstructor;
	protected boolean isBizExceptionRelated;
	protected List<TestCaseCalleeParam> calleeParams;
	
	
	/**
	 * The no-arg constructor leaves calleeParams null until addCalleeParam or setCalleeParams is
	 * called.
	 */
	public TestCaseCallee() {
	}
	
	/**
	 * Copies every scalar field from the model object. After this constructor calleeParams is
	 * never null: each non-null source param adds one copy, and a null or empty source list gives
	 * an empty list.
	 */
	public TestCaseCallee(UTMCallee o) {
		parentId = o.getParentId();
		id = o.getId();
		calleeStartPosition = o.getCalleeStartPosition();
		calleeEndPosition = o.getCalleeEndPosition();
		calleeInstanceName = o.getCalleeInstanceName();
		calleeTypeName = o.getCalleeTypeName();
		calleeTypeQualifiedName = o.getCalleeTypeQualifiedName();
		isFromSource = o.isFromSource();
		isCalleeTypeInterface = o.isCalleeTypeInterface();
		isCalleeTypeAbstract = o.isCalleeTypeAbstract();
		modifiers = o.getModifiers();
		isConstructor = o.isConstructor();
		isBizExceptionRelated = o.isBizExceptionRelated();
		calleeMethodName = o.getCalleeMethodName();
		calleeMethodKey = o.getCalleeMethodKey();
		
		calleeReturnType = o.getCalleeReturnType();

		if(o.getCalleeParams()!=null && !o.getCalleeParams().isEmpty()) {
			for(UTMCalleeParam utmCalleeparam : o.getCalleeParams()) {
				// Null entries in the source list are skipped, so the copy can be shorter than the
				// source list.
				if(utmCalleeparam!=null) {
					// Only value, qualified name and param key are carried over into each new
					// param.
					TestCaseCalleeParam p = new TestCaseCalleeParam();
					p.setValue(utmCalleeparam.getValue());
					p.setQualifiedName(utmCalleeparam.getQualifiedName());
					p.setParamKey(utmCalleeparam.getParamKey());
					
					addCalleeParam(p);
				}
			}
		}else {
			// Always true here, since no earlier step sets the list; the check keeps the "never
			// null after construction" rule if params are ever added earlier.
			if(calleeParams==null) {
				calleeParams = new ArrayList<TestCaseCalleeParam>();
			}			
		}
	}
	
	/**
	 * @return the calleeInstanceName
	 */
	public String getCalleeInstanceName() {
		return calleeInstanceName;
	}
	/**
	 * @param calleeInstanceName the calleeInstanceName to set
	 */
	public void setCalleeInstanceName(String calleeInstanceName) {
		this.calleeInstanceName = calleeInstanceName;
	}
	/**
	 * @return the calleeTypeName
	 */
	public String getCalleeTypeName() {
		return calleeTypeName;
	}
	/**
	 * @param calleeTypeName the calleeTypeName to set
	 */
	public void setCalleeTypeName(String calleeTypeName) {
		this.calleeTypeName = calleeTypeName;
	}
	
	public String getCalleeTypeQualifiedName() {
		return calleeTypeQualifiedName;
	}

	public void setCalleeTypeQualifiedName(String calleeTypeQualifiedName) {
		this.calleeTypeQualifiedName = calleeTypeQualifiedName;
	}

	/**
	 * @return the calleeMethodName
	 */
	public String getCalleeMethodName() {
		return calleeMethodName;
	}
	/**
	 * @param calleeMethodName the calleeMethodName to set
	 */
	public void setCalleeMethodName(String calleeMethodName) {
		this.calleeMethodName = calleeMethodName;
	}
	/**
	 * @return the calleeParams
	 */
	public List<TestCaseCalleeParam> getCalleeParams() {
		return calleeParams;
	}
	/**
	 * @param calleeParams the calleeParams to set
	 */
	public void setCalleeParams(List<TestCaseCalleeParam> calleeParams) {
		this.calleeParams = calleeParams;
	}
	
	/**
	 * Creates the list on first use, so callers need not check for null before adding.
	 */
	public void addCalleeParam(TestCaseCalleeParam p) {
		if(calleeParams==null) {
			calleeParams = new ArrayList<TestCaseCalleeParam>();
		}
		calleeParams.add(p);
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

	@Override
	public String toString() {
		// 379 is only the starting buffer size; longer output still grows the builder.
		StringBuilder sb = new StringBuilder(379);
		sb.append('\n').append("--------------------------").append('\n')
		  .append("callee : ").append(calleeInstanceName).append('.').append(calleeMethodName).append("()").append('\n')
		  .append("parent id : ").append(this.parentId).append('\n')
		  .append("id : ").append(this.id).append('\n')
		  .append("is from source : ").append(this.isFromSource).append('\n')
		  .append("is Callee BizExceptionRelated : ").append(this.isBizExceptionRelated).append('\n')
		  .append("is Callee type INTERFACE : ").append(this.isCalleeTypeInterface).append('\n')
		  .append("is Callee type ABSTRACT : ").append(this.isCalleeTypeAbstract).append('\n')
		  .append("MODIFIERS : ").append(this.modifiers).append('\n')
		  .append("is Constructor : ").append(this.isConstructor).append('\n')
		  .append("start position : ").append(this.calleeStartPosition).append('\n')
		  .append("end position : ").append(this.calleeEndPosition).append('\n')
		  .append("instance Name : ").append(this.calleeInstanceName).append('\n')
		  .append("type Name : ").append(this.calleeTypeName).append('\n')
		  .append("type QualifiedName : ").append(this.calleeTypeQualifiedName).append('\n')
		  .append("method Name : ").append(this.calleeMethodName).append('\n')
		  .append("method key : ").append(this.calleeMethodKey).append('\n')
		  .append("method return type : ").append(this.calleeReturnType).append('\n')
		  ;
		
		// Guards the no-arg constructed case where the list is still null.
		if(this.calleeParams!=null) {
			for(TestCaseCalleeParam mp : this.calleeParams) {
				sb.append("argu name(value) : ").append(mp.getValue()).append('\n');
				sb.append("argu type qualified name : ").append(mp.getQualifiedName()).append('\n');
				sb.append("argu type key : ").append(mp.getParamKey()).append('\n');
			}
		}
		
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		// A null argument or any other type is not equal.
		if(obj instanceof TestCaseCallee) {
			TestCaseCallee o = (TestCaseCallee)obj;
			// Needs a non-null id on this instance, and hashCode below needs the same.
			return (this.getId().equals(o.getId()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		return this.getId().hashCode();
	}

}
