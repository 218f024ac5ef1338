/*
 * Adds /config/site.properties from the classpath to the Spring environment, and startup continues
 * if the file is missing.
 */
package com.pelsatra.uta.core.launcher.springboot.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource(value = { "classpath:/config/site.properties" },ignoreResourceNotFound=true)
public class SiteProperties {

}
