package com.pelsatra.example;

import com.pelsatra.uta.core.launcher.component.UTALaunchServlet;

import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <pre>
 * Spring Boot 가 아닌 사이트용 Launch Servlet 을 호스트가 직접 등록한다. (web.xml 의 servlet 등록과 같은 역할)
 * </pre>
 */
@Configuration
public class LaunchServletConfig {

	@Bean
	public ServletRegistrationBean<UTALaunchServlet> utaLaunchServlet() {
		return new ServletRegistrationBean<>(new UTALaunchServlet(), "/uta/launch");
	}
}
