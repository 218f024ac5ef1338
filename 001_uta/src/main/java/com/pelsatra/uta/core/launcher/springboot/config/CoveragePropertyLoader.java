/*
 * Loads coverage.properties from the classpath root into the Spring environment, and startup
 * continues if the file is absent.
 */
package com.pelsatra.uta.core.launcher.springboot.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource(value = { "classpath:coverage.properties" },ignoreResourceNotFound=true)
public class CoveragePropertyLoader {

}
