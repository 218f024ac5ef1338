/*
 * Exposes three POST endpoints that bind JSON bodies: a batch run, a single run, and a check that
 * returns its body. The two run endpoints pass their body to the injected LaunchService subclass.
 */
package com.pelsatra.uta.core.launcher.component;

import com.pelsatra.uta.core.launcher.vo.ServerCheck;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.launcher.vo.UtaResponse;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public abstract class LaunchController<S extends LaunchService<?>> {

	/**
	 * Spring injects the bean matching the subclass's type argument S.
	 */
	@Autowired
	protected S launchService;
	
	@PostMapping("/unittest/launchTest")
	public List<UtaResponse> launchTest(@RequestBody List<UtaRequest> utaRequests, HttpServletRequest request) {
		return launchService.launchTest(utaRequests, request);
	}

	/**
	 * launchMethod
	 * @param utaRequest <code>UtaRequest</code>
	 * @param request <code>HttpServletRequest</code>
	 * @return utaResponse <code>UtaResponse</code>
	 * @throws Throwable
	 */
	@PostMapping("/unittest/launchMethod")
	public UtaResponse launchMethod(@RequestBody UtaRequest utaRequest, HttpServletRequest request) throws Throwable {
		return launchService.launchMethod(utaRequest, request);
	}

	/**
	 * serverCheck
	 * @param serverCheck <code>ServerCheck</code>
	 * @return <code>ServerCheck</code>
	 */
	@PostMapping("/unittest/serverCheck")
	public ServerCheck serverCheck(@RequestBody ServerCheck serverCheck) {
		// The posted body comes back unchanged, so a reply shows that the endpoint and JSON
		// binding both work.
		return serverCheck;
	}	
}
