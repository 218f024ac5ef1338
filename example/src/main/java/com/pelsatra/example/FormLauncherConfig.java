package com.pelsatra.example;

import com.pelsatra.uta.core.launcher.springboot.UTAConfiguration;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Profile;

/**
 * <pre>
 * profile "form" 에서는 Form/XML 런처(*.do)를 올린다.
 * (profile 이 있으면 site.properties 설정에 따라 JSON 런처 구성은 올라오지 않는다.)
 * </pre>
 */
@Configuration
@Profile("form")
@Import(UTAConfiguration.class)
public class FormLauncherConfig {

}
