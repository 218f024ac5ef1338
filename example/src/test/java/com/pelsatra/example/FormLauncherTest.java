/*
 * Calls the form/XML launcher endpoints ending in .do over HTTP with form parameters built by
 * LaunchRequests. It reads the XML answers back with JAXB into UTAReturnparam, or into
 * UTAReturnparamList for the several-case route. Its own in-memory H2 name keeps this context's
 * database apart from the other tests.
 */
package com.pelsatra.example;

import static com.pelsatra.example.LaunchRequests.*;
import static org.assertj.core.api.Assertions.assertThat;

import java.io.StringReader;

import javax.xml.bind.JAXB;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import com.pelsatra.uta.core.jaxb.UTAReturnparam;
import com.pelsatra.uta.core.jaxb.UTAReturnparamList;

/**
 * <pre>
 * Form/XML 런처 (profile form, /unittest/*.do) 를 HTTP 로 호출한다.
 * (JSON 런처 구성은 spring.profiles.active 속성을 보므로 @ActiveProfiles 가 아닌 속성으로 켠다.)
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
		"spring.profiles.active=form", "spring.datasource.url=jdbc:h2:mem:form" })
class FormLauncherTest {

	@Autowired
	TestRestTemplate rest;

	@Test
	void serverCheckEchoes() {
		MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
		form.add("serverCheck", "ping");
		assertThat(rest.postForObject("/unittest/serverCheck.do", form, String.class)).isEqualTo("ping");
		// The echo comes back HTML-escaped, so markup sent as the check value returns as entity
		// text and not as tags.
		form.set("serverCheck", "<b>ping</b>");
		assertThat(rest.postForObject("/unittest/serverCheck.do", form, String.class)).isEqualTo("&lt;b&gt;ping&lt;/b&gt;");
	}

	@Test
	void launchMethodAnswersOutputAndBeforeSqlResult() {
		// The before SQL inserts row f1 ahead of the call, so findMember finds Park, and return
		// code 0 marks the SQL as having run without error.
		MultiValueMap<String, String> form = formCase(SERVICE, "findMember", xmlInput("id", "java.lang.String", "PRIMITIVE_WRAPPER", "f1"));
		setFormBeforeSql(form, "INSERT INTO MEMBER (ID, NAME, AGE) VALUES ('f1', 'Park', 25)");
		UTAReturnparam answer = JAXB.unmarshal(new StringReader(rest.postForObject("/unittest/launchMethod.do", form, String.class)),
				UTAReturnparam.class);
		// The member is an object, so its fields arrive as children of the executed node, and any
		// child holding Park satisfies the check.
		assertThat(answer.getExecuted().getChildren()).anyMatch(child -> "Park".equals(child.getValue()));
		assertThat(answer.getBeforeSqlResultVO().getReturnCode()).isEqualTo("0");
	}

	@Test
	void extraMapTypeIsBuiltAsItsImplementation() {
		UTAReturnparam answer = JAXB.unmarshal(new StringReader(rest.postForObject("/unittest/launchMethod.do", extraMapCase(), String.class)),
				UTAReturnparam.class);
		assertThat(answer.getExecuted().getValue()).isEqualTo("2");
	}

	@Test
	void launchTestSkipsCaseNotExpectedToRun() {
		String a = xmlInput("a", "int", "PRIMITIVE", "2");
		String b = xmlInput("b", "int", "PRIMITIVE", "3");
		MultiValueMap<String, String> form = addFormCase(new LinkedMultiValueMap<>(), "1", SERVICE, "add", a, b);
		addFormCase(form, "0", SERVICE, "add", a, b);
		UTAReturnparamList answer = JAXB.unmarshal(new StringReader(rest.postForObject("/unittest/launchTest.do", form, String.class)),
				UTAReturnparamList.class);
		assertThat(answer.getOutputList()).hasSize(2);
		assertThat(answer.getOutputList().get(0).getExecuted().getValue()).isEqualTo("5");
		assertThat(answer.getOutputList().get(1).getExecuted()).isNull();
	}
}
