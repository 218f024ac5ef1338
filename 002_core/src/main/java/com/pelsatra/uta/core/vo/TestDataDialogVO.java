/*
 * Mutable bean holding one row of key and value type settings: a sequence number, a key name, key
 * and value type strings, and flags for editability, HTTP session scope and array values; it has
 * no logic beyond plain accessors.
 */
package com.pelsatra.uta.core.vo;

public class TestDataDialogVO {

	private int seq;
	private String keyName;
	private String keyType;
	private String valueType;
	/**
	 * The boolean fields keep an is prefix, but their accessors drop it, so bean tools see these
	 * properties as editableValueType, editableKeyType, httpSession and array.
	 */
	private boolean isEditableValueType;
	private boolean isEditableKeyType;
	private boolean isHttpSession;
	private boolean isArray;
	
	
	public boolean isEditableValueType() {
		return isEditableValueType;
	}
	public void setEditableValueType(boolean isEditableValueType) {
		this.isEditableValueType = isEditableValueType;
	}
	public boolean isEditableKeyType() {
		return isEditableKeyType;
	}
	public void setEditableKeyType(boolean isEditableKeyType) {
		this.isEditableKeyType = isEditableKeyType;
	}
	public int getSeq() {
		return seq;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public String getKeyName() {
		return keyName;
	}
	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}
	public String getKeyType() {
		return keyType;
	}
	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}
	public String getValueType() {
		return valueType;
	}
	public void setValueType(String valueType) {
		this.valueType = valueType;
	}
	public boolean isHttpSession() {
		return isHttpSession;
	}
	public void setHttpSession(boolean isHttpSession) {
		this.isHttpSession = isHttpSession;
	}
	/**
	 * @return the isArray
	 */
	public boolean isArray() {
		return isArray;
	}
	/**
	 * @param isArray the isArray to set
	 */
	public void setArray(boolean isArray) {
		this.isArray = isArray;
	}
	
	

}
