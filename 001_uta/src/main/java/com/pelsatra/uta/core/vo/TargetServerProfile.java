package com.pelsatra.uta.core.vo;

/**
 * One target server entry of TargetServerList, written as a <server> element.
 */
public class TargetServerProfile {

	private String serverIp;
	private String serverPort;
	/**
	 * 대상 서버의 context path (예: "/shop"). 없으면 루트.
	 */
	private String contextPath;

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

	public String getContextPath() {
		return contextPath;
	}

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}
}
