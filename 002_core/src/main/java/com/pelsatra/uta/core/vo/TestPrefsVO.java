package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.constants.UTAConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Preference values. The per-project map and the framework name are the only members with logic.
 */
public class TestPrefsVO {
	
	
	String frameworkType;
	String frameworkTypeName;
	String serverIp;
	String serverPort;
	String wasModule;
	String loginId;
	String loginPwd;
	
	String loginUri;
	int historyMaxCnt;
	int outputLimitCnt;
	String tcPrefix;
	String tcMidfix;
	String tcSuffix;
	int tcSeqLength;
	String tcDelimeter;
	Map<String, Boolean> testIsInSrcProjMap;
	
	/**
	 * False when the map is missing or has no entry for the code. Otherwise the stored value is
	 * returned.
	 */
	public boolean isTestInSrcProj(String prefProjCode) {
		return (testIsInSrcProjMap != null && testIsInSrcProjMap.containsKey(prefProjCode)) ? testIsInSrcProjMap.get(prefProjCode) : false;
	}
	
	
	/**
	 * When no map exists yet, this returns a new empty map that is not stored. Entries put into it
	 * are lost, so use addTestIsInSrcProj to record values.
	 */
	public Map<String, Boolean> getTestIsInSrcProjMap() {
		if(testIsInSrcProjMap==null) {
			return new HashMap<String, Boolean>();
		}
		return testIsInSrcProjMap;
	}
	
	
	public void setTestIsInSrcProjMap(Map<String, Boolean> testIsInSrcProjMap) {
		this.testIsInSrcProjMap = testIsInSrcProjMap;
	}
	
	
	/**
	 * Creates the map on first use. A repeated project code replaces the earlier value.
	 */
	public void addTestIsInSrcProj(String prefProjCode, boolean bTestInSrcProj) {
		if(testIsInSrcProjMap==null) {
			testIsInSrcProjMap = new HashMap<String, Boolean>();
		}
		testIsInSrcProjMap.put(prefProjCode, bTestInSrcProj);
	}

	public String getFrameworkType() {
		return frameworkType;
	}
	/**
	 * Sets frameworkTypeName from the constants map each time. Calling setFrameworkTypeName
	 * afterwards overrides that name, and calling this setter later overwrites it again, so order
	 * matters.
	 */
	public void setFrameworkType(String frameworkType) {
		this.frameworkType = frameworkType;
		this.frameworkTypeName = (String) UTAConstants.P_FRAMEWORK_MAP.get(this.frameworkType);
	}
	public String getFrameworkTypeName() {
		return frameworkTypeName;
	}

	public void setFrameworkTypeName(String frameworkTypeName) {
		this.frameworkTypeName = frameworkTypeName;
	}
	public String getServerIp() {
		return serverIp;
	}
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	public String getServerPort() {
		return serverPort;
	}
	public void setServerPort(String serverPort) {
		this.serverPort = serverPort;
	}
	public String getWasModule() {
		return wasModule;
	}
	public void setWasModule(String wasModule) {
		this.wasModule = wasModule;
	}
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getLoginPwd() {
		return loginPwd;
	}
	public void setLoginPwd(String loginPwd) {
		this.loginPwd = loginPwd;
	}
	public String getLoginUri() {
		return loginUri;
	}
	public void setLoginUri(String loginUri) {
		this.loginUri = loginUri;
	}
	public int getHistoryMaxCnt() {
		return historyMaxCnt;
	}
	public void setHistoryMaxCnt(int historyMaxCnt) {
		this.historyMaxCnt = historyMaxCnt;
	}
	public int getOutputLimitCnt() {
		return outputLimitCnt;
	}
	public void setOutputLimitCnt(int outputLimitCnt) {
		this.outputLimitCnt = outputLimitCnt;
	}
	public String getTcPrefix() {
		return tcPrefix;
	}
	public void setTcPrefix(String tcPrefix) {
		this.tcPrefix = tcPrefix;
	}
	public String getTcMidfix() {
		return tcMidfix;
	}
	public void setTcMidfix(String tcMidfix) {
		this.tcMidfix = tcMidfix;
	}
	public String getTcSuffix() {
		return tcSuffix;
	}
	public void setTcSuffix(String tcSuffix) {
		this.tcSuffix = tcSuffix;
	}
	public int getTcSeqLength() {
		return tcSeqLength;
	}
	public void setTcSeqLength(int tcSeqLength) {
		this.tcSeqLength = tcSeqLength;
	}
	public String getTcDelimeter() {
		return tcDelimeter;
	}
	public void setTcDelimeter(String tcDelimeter) {
		this.tcDelimeter = tcDelimeter;
	}
	
    
}
