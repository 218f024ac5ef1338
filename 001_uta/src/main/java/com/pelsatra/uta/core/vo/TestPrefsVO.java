/*
 * Carries user preferences: the framework type and its display name, server address, module and
 * login settings, history and output count limits, the tc prefix, midfix, suffix, sequence length
 * and delimiter, user info, a per-project flag map, and screenshot options. Fields are
 * package-private, so classes in the same package can read and write them without the accessors.
 * Setting the framework type also refreshes its display name from a constant lookup table.
 */
package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.constants.UTAConstants;

import java.util.HashMap;
import java.util.Map;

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

	String userInfo;

	/**
	 * Keyed by project code; null until addTestIsInSrcProj or setTestIsInSrcProjMap supplies it.
	 */
	Map<String, Boolean> testIsInSrcProjMap;

	String screenShotPath;
	boolean shotAlways;

	/**
	 * Requires a non-null map; a code missing from it gives false. After addTestIsInSrcProj("A",
	 * true), the call gives true for "A" and false for "B".
	 */
	public boolean isTestInSrcProj(String prefProjCode) {
		return testIsInSrcProjMap.containsKey(prefProjCode) ? testIsInSrcProjMap.get(prefProjCode) : false;
	}

	/**
	 * When no map exists yet, returns a new empty map without storing it, so entries put into that
	 * result are not kept.
	 */
	public Map<String, Boolean> getTestIsInSrcProjMap() {
		if (testIsInSrcProjMap == null) {
			return new HashMap<String, Boolean>();
		} else {
			return testIsInSrcProjMap;
		}
	}

	public void setTestIsInSrcProjMap(Map<String, Boolean> testIsInSrcProjMap) {
		this.testIsInSrcProjMap = testIsInSrcProjMap;
	}

	/**
	 * Creates and keeps the map on first call; a repeated code overwrites its earlier flag.
	 */
	public void addTestIsInSrcProj(String prefProjCode, boolean bTestInSrcProj) {
		if (testIsInSrcProjMap == null) {
			testIsInSrcProjMap = new HashMap<String, Boolean>();
		}
		testIsInSrcProjMap.put(prefProjCode, bTestInSrcProj);
	}

	public String getFrameworkType() {
		return frameworkType;
	}

	public void setFrameworkType(String frameworkType) {
		this.frameworkType = frameworkType;
		// Overwrites any display name set earlier with the lookup result, so a name set by
		// setFrameworkTypeName before this call is lost. Call setFrameworkTypeName afterwards to
		// override the name.
		this.frameworkTypeName = UTAConstants.P_FRAMEWORK_MAP.get(this.frameworkType);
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

	public String getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	public String getScreenShotPath() {
		return screenShotPath;
	}

	public void setScreenShotPath(String screenShotPath) {
		this.screenShotPath = screenShotPath;
	}

	public boolean isShotAlways() {
		return shotAlways;
	}

	public void setShotAlways(boolean shotAlways) {
		this.shotAlways = shotAlways;
	}

}
