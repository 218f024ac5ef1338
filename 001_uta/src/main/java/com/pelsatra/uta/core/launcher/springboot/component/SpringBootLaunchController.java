/*
 * Registers the generic LaunchController, bound to any LaunchService, as a REST controller without
 * adding endpoints of its own.
 */
package com.pelsatra.uta.core.launcher.springboot.component;

import com.pelsatra.uta.core.launcher.component.LaunchController;
import com.pelsatra.uta.core.launcher.component.LaunchService;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class SpringBootLaunchController extends LaunchController<LaunchService<?>> {
	
}
