/*
 * Boots the host in JPA mode and checks that the JPA run service and JpaTransactionManager replace
 * the plain ones. It then runs saveMember as a simulation together with a validation query. The
 * saved row must be visible to the validation query during the run and absent afterwards, so the
 * insert has to be flushed before validation and rolled back at the end.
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.jpa.JpaTransactionManager;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * <pre>
 * JPA 모드 (uta.jpa.disabled=false, uta.mybatis.enabled=false) 로 올린 호스트에서 런처를 호출한다.
 * (H2 DB 이름은 다른 테스트의 context 와 겹치지 않게 따로 둔다.)
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
		"uta.jpa.disabled=false", "uta.mybatis.enabled=false", "spring.datasource.url=jdbc:h2:mem:jpa;DB_CLOSE_DELAY=-1" })
class JpaModeTest {

	@Autowired
	TestRestTemplate rest;

	@Autowired
	JdbcTemplate jdbcTemplate;

	@Autowired
	ApplicationContext context;

	@Test
	void savedEntityIsFlushedForValidationAndRolledBackInSimulation() {
		assertThat(context.containsBean("springBootRunJpaService")).isTrue();
		assertThat(context.containsBean("springBootRunService")).isFalse();
		assertThat(context.getBean("transactionManager")).isInstanceOf(JpaTransactionManager.class);

		Map<String, Object> request = request(SERVICE, "saveMember", member("j1", "Park", 33));
		setSql(request, "validate", "SELECT NAME FROM MEMBER WHERE ID = 'j1'");
		JsonNode response = rest.postForObject("/unittest/launchMethod?simulationYn=Y", request, JsonNode.class);
		assertThat(response.get("validateOutput").toString()).contains("NAME").contains("Park");
		// Zero rows after the call show the rollback, and Park in validateOutput shows that the
		// flush happened before it.
		assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM MEMBER", Integer.class)).isZero();
	}
}
