package com.pelsatra.uta.core.launcher.vo;

/**
 * Body of a server check. The launcher sends it back unchanged, so the tool can see the server
 * answers.
 */
public class ServerCheck {

	private String serverCheck;

	public String getServerCheck() {
		return serverCheck;
	}

	public void setServerCheck(String serverCheck) {
		this.serverCheck = serverCheck;
	}
}
