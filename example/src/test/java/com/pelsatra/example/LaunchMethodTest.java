/*
 * Posts JSON UtaRequest maps built by LaunchRequests to the /unittest endpoints of the default
 * host and reads the answers as Jackson trees. MEMBER is emptied before every test, so row counts
 * and seeded rows start from nothing whatever the test order. The cases cover a plain call, an
 * exception from the target, before SQL and validation SQL, a failing before SQL, rejection of a
 * controller argument, and a simulated run against a committed one.
 */
package com.pelsatra.example;

import static com.pelsatra.example.LaunchRequests.*;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * <pre>
 * JSON 런처 (/unittest/*) 를 HTTP 로 호출한다.
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LaunchMethodTest {

	@Autowired
	TestRestTemplate rest;

	@Autowired
	JdbcTemplate jdbcTemplate;

	@BeforeEach
	void clear() {
		jdbcTemplate.update("DELETE FROM MEMBER");
	}

	JsonNode launch(String path, Object request) {
		return rest.postForObject(path, request, JsonNode.class);
	}

	@Test
	void serverCheckEchoes() {
		Map<String, String> check = new HashMap<>();
		check.put("serverCheck", "ping");
		assertThat(launch("/unittest/serverCheck", check).get("serverCheck").asText()).isEqualTo("ping");
	}

	@Test
	void serviceCaseAnswersComputedValue() {
		JsonNode response = launch("/unittest/launchMethod", request(SERVICE, "add",
				input("a", "int", "PRIMITIVE", "2"), input("b", "int", "PRIMITIVE", "3")));
		assertThat(response.get("executed").get("value").asText()).isEqualTo("5");
	}

	@Test
	void exceptionOfTargetIsTheOutput() {
		// removeMember throws for an unknown ID. The launcher reports that exception as the
		// executed output instead of as an HTTP failure, with className holding the exception type
		// and the node carrying the message.
		JsonNode response = launch("/unittest/launchMethod", request(SERVICE, "removeMember",
				input("id", "java.lang.String", "PRIMITIVE_WRAPPER", "nobody")));
		assertThat(response.get("executed").get("className").asText()).isEqualTo("java.lang.IllegalArgumentException");
		assertThat(response.get("executed").toString()).contains("no member: nobody");
	}

	@Test
	void beforeSqlSeedsAndValidationQueryReadsCorrelatedVariable() {
		Map<String, Object> request = request(SERVICE, "findMember", input("id", "java.lang.String", "PRIMITIVE_WRAPPER", "m1"));
		setSql(request, "before", "INSERT INTO MEMBER (ID, NAME, AGE) VALUES ('m1', 'Kim', 30)");
		// {{memberId}} is filled from the correlated variable memberId, whose correlationPath
		// member.id points into the call's result. findMember returns the seeded row m1, so the
		// query becomes ID = 'm1' and is expected to answer NAME Kim.
		setSql(request, "validate", "SELECT NAME FROM MEMBER WHERE ID = '{{memberId}}'");
		Map<String, Object> variable = new HashMap<>();
		variable.put("name", "memberId");
		variable.put("correlationPath", "member.id");
		Map<String, Object> vars = new HashMap<>();
		vars.put("memberId", variable);
		Map<String, Object> variables = new HashMap<>();
		variables.put("scope", "DATA");
		variables.put("vars", vars);
		request.put("correlatedVars", List.of(variables));

		JsonNode response = launch("/unittest/launchMethod", request);
		assertThat(response.get("beforeSqlResult").get("returnCode").asText()).isEqualTo("0");
		assertThat(response.get("executed").toString()).contains("Kim");
		assertThat(response.get("validateOutput").toString()).contains("NAME").contains("Kim");
	}

	@Test
	void failingBeforeSqlGivesMinusOne() {
		Map<String, Object> request = request(SERVICE, "countMembers");
		setSql(request, "before", "INSERT INTO NO_SUCH_TABLE VALUES (1)");
		JsonNode response = launch("/unittest/launchMethod", request);
		assertThat(response.get("beforeSqlResult").get("returnCode").asText()).isEqualTo("-1");
		assertThat(response.get("beforeSqlResult").get("message").asText()).contains("NO_SUCH_TABLE");
	}

	@Test
	void invalidControllerArgumentAnswersValidationError() {
		// The test expects the empty name to be rejected before register runs. The answer carries
		// MethodArgumentNotValidException, and the zero row count shows that nothing was inserted.
		JsonNode response = launch("/unittest/launchMethod", request(MemberController.class.getName(), "register",
				member("m2", "", 20)));
		assertThat(response.get("executed").get("className").asText()).isEqualTo("org.springframework.web.bind.MethodArgumentNotValidException");
		assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM MEMBER", Integer.class)).isZero();
	}

	@Test
	void simulationRollsBackAndPlainRunCommits() {
		Map<String, Object> request = request(SERVICE, "addMember", member("m3", "Lee", 40));
		// The same request is sent twice. With simulationYn=Y the insert is rolled back and the
		// count stays 0; without the flag the insert commits and the count becomes 1.
		launch("/unittest/launchMethod?simulationYn=Y", request);
		assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM MEMBER", Integer.class)).isZero();

		launch("/unittest/launchMethod", request);
		assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM MEMBER", Integer.class)).isOne();
	}
}
