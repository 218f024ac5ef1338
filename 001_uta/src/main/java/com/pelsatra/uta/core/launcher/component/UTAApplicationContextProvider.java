/*
 * Spring passes the context to setApplicationContext when it creates this component. A static
 * field keeps it for code without injection, and getApplicationContext returns null before then.
 */
package com.pelsatra.uta.core.launcher.component;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class UTAApplicationContextProvider implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext webAppCtx) throws BeansException {
		context = webAppCtx;
	}

	public static ApplicationContext getApplicationContext() {
		return context;
	}

}
