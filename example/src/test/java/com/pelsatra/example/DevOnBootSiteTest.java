/*
 * Starts the example host with the uta.devonbootent site switched on and checks that the site's
 * launch controller and transaction config are in place. It then sends the same add request to the
 * telegram JSON route and to the plain JSON route and expects 2 + 3 = 5 from both. The separate
 * in-memory H2 name keeps this context's database apart, and DB_CLOSE_DELAY=-1 keeps it alive
 * between connections.
 */
package com.pelsatra.example;

import static com.pelsatra.example.LaunchRequests.*;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;

import com.fasterxml.jackson.databind.JsonNode;
import com.pelsatra.uta.core.launcher.springboot.component.DevOnBootLaunchController;
import com.pelsatra.uta.core.launcher.springboot.component.SpringBootLaunchController;
import com.pelsatra.uta.core.launcher.springboot.config.site.UTADevOnBootEntDataSourceTransactionConfig;

/**
 * <pre>
 * DevOn Boot Enterprise 사이트 (uta.devonbootent.disabled=false) 로 올린 호스트에서 전문(telegram) 경로를 호출한다.
 * (H2 DB 이름은 다른 테스트의 context 와 겹치지 않게 따로 둔다.)
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
		"uta.devonbootent.disabled=false", "spring.datasource.url=jdbc:h2:mem:devonboot;DB_CLOSE_DELAY=-1" })
class DevOnBootSiteTest {

	@Autowired
	TestRestTemplate rest;

	@Autowired
	ApplicationContext context;

	@Test
	void telegramRouteAnswersAsTheJsonRouteOfTheSameController() {
		// singleElement fails if any other SpringBootLaunchController bean exists, so this shows
		// that DevOnBootLaunchController is the only one rather than one among several.
		assertThat(context.getBeansOfType(SpringBootLaunchController.class).values())
				.singleElement().isInstanceOf(DevOnBootLaunchController.class);
		assertThat(context.getBeanNamesForType(UTADevOnBootEntDataSourceTransactionConfig.class)).hasSize(1);

		Map<String, Object> request = request(SERVICE, "add", input("a", "int", "PRIMITIVE", "2"), input("b", "int", "PRIMITIVE", "3"));
		JsonNode telegram = rest.postForObject("/telegram/json/unittest/launchMethod", request, JsonNode.class);
		JsonNode json = rest.postForObject("/unittest/launchMethod", request, JsonNode.class);
		assertThat(telegram.get("executed").get("value").asText()).isEqualTo("5");
		assertThat(json.get("executed").get("value").asText()).isEqualTo("5");
	}
}
