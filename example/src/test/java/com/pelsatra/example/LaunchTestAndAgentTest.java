/*
 * Covers the several-case JSON route and the trace and mock fields of a request. A list of request
 * maps posted to /unittest/launchTest is answered by an array in the same order. A case whose
 * target throws still lets the next case run.
 */
package com.pelsatra.example;

import static com.pelsatra.example.LaunchRequests.*;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * <pre>
 * 여러 케이스 실행 (/unittest/launchTest), trace id 와 mock (에이전트 stand-in)
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LaunchTestAndAgentTest {

	@Autowired
	TestRestTemplate rest;

	@Test
	void severalCasesAnswerInOrderAndAFailingOneDoesNotStopTheOthers() {
		List<Map<String, Object>> requests = List.of(
				request(SERVICE, "removeMember", input("id", "java.lang.String", "PRIMITIVE_WRAPPER", "nobody")),
				request(SERVICE, "add", input("a", "int", "PRIMITIVE", "4"), input("b", "int", "PRIMITIVE", "5")));
		JsonNode responses = rest.postForObject("/unittest/launchTest", requests, JsonNode.class);
		assertThat(responses.size()).isEqualTo(2);
		assertThat(responses.get(0).get("executed").get("className").asText()).isEqualTo("java.lang.IllegalArgumentException");
		assertThat(responses.get(1).get("executed").get("value").asText()).isEqualTo("9");
	}

	@Test
	void traceAnswersTraceIdAndMockTargetsDoNotBreakTheCall() {
		// The mock names countMembers, which add never calls, so the mock entry is registered
		// without changing the result 1 + 1 = 2. Setting trace to true asks for a traceId, which
		// must be neither blank nor the text null.
		Map<String, Object> request = request(SERVICE, "add", input("a", "int", "PRIMITIVE", "1"), input("b", "int", "PRIMITIVE", "1"));
		request.put("trace", true);
		Map<String, Object> mock = new HashMap<>();
		mock.put("className", SERVICE);
		mock.put("methodName", "countMembers");
		mock.put("params", List.of());
		mock.put("mockUuid", "u1");
		request.put("mocks", List.of(mock));

		JsonNode response = rest.postForObject("/unittest/launchMethod", request, JsonNode.class);
		assertThat(response.get("traceId").asText()).isNotBlank().isNotEqualTo("null");
		assertThat(response.get("executed").get("value").asText()).isEqualTo("2");
	}
}
