/*
 * Exposes one POST endpoint whose body is bound through the @Telegram annotation and hands it,
 * with the servlet request, to the inherited launch service.
 */
package com.pelsatra.uta.core.launcher.springboot.component;

import com.pelsatra.uta.core.launcher.vo.UtaResponse;
import com.pelsatra.uta.core.launcher.vo.UtaTelegramRequest;

import devonboot.enterprise.ext.telegram.Telegram;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DevOnBootLaunchController extends SpringBootLaunchController {
	@PostMapping("/telegram/json/unittest/launchMethod")
	public UtaResponse launchMethod(@Telegram UtaTelegramRequest utaRequest, HttpServletRequest request) throws Throwable {		
		// launchService is not declared in this class or its direct parent, so it comes from
		// LaunchController; its result becomes the response body.
		return this.launchService.launchMethod(utaRequest, request);
	}
}
