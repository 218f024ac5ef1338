/*
 * Runs MemberService.grade through the JSON launcher twice, first without coverageMode and then
 * with REMOTE, and checks the per-line coverage answered for the method that methodkey names. A
 * second case checks that the call result still arrives when coverage cannot be produced, marked
 * by status 1.
 */
package com.pelsatra.example;

import static com.pelsatra.example.LaunchRequests.*;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * <pre>
 * coverageMode REMOTE : 테스트 JVM 에 붙은 JaCoCo 에이전트(tcpserver)에서 커버리지를 받아 온다.
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RemoteCoverageTest {

	@Autowired
	TestRestTemplate rest;

	@Test
	void remoteCaseAnswersLineCoverageOfTakenBranch() {
		Map<String, Object> request = request(SERVICE, "grade", input("score", "int", "PRIMITIVE", "70"));
		// methodkey is the JVM descriptor of grade, which takes an int and returns a String.
		// Without coverageMode, the coverage node is null.
		request.put("methodkey", "Lcom/pelsatra/example/MemberService;.grade(I)Ljava/lang/String;");
		assertThat(rest.postForObject("/unittest/launchMethod", request, JsonNode.class).get("coverage").isNull()).isTrue();

		request.put("coverageMode", "REMOTE");
		JsonNode coverage = rest.postForObject("/unittest/launchMethod", request, JsonNode.class).get("coverage");
		assertThat(coverage.get("status").asInt()).isZero();
		// if (score >= 60) / return "PASS"; / return "FAIL";
		JsonNode lines = coverage.get("linevoList");
		// With a score of 70, the if line reports cb 1 and the PASS line a positive ci. The FAIL
		// line reports ci 0 and a positive mi. The first line number equals methodStartLine.
		assertThat(lines).hasSize(3);
		assertThat(lines.get(0).get("nr").asInt()).isEqualTo(coverage.get("methodStartLine").asInt());
		assertThat(lines.get(0).get("cb").asInt()).isEqualTo(1);
		assertThat(lines.get(1).get("ci").asInt()).isPositive();
		assertThat(lines.get(2).get("ci").asInt()).isZero();
		assertThat(lines.get(2).get("mi").asInt()).isPositive();
	}

	@Test
	void remoteCaseOfClassWithoutClassFileAnswersFailedStatus() {
		// LaunchController 의 class 파일은 host 의 class root 가 아닌 uta jar 에 있다
		Map<String, Object> request = request("com.pelsatra.uta.core.launcher.component.LaunchController", "serverCheck",
				input("serverCheck", "com.pelsatra.uta.core.launcher.vo.ServerCheck", "NORMAL", null,
						input("serverCheck", "java.lang.String", "PRIMITIVE_WRAPPER", "ping")));
		// The methodkey x names no real method; the case only needs the call result and the failed
		// coverage status.
		request.put("methodkey", "x");
		request.put("coverageMode", "REMOTE");
		JsonNode answer = rest.postForObject("/unittest/launchMethod", request, JsonNode.class);
		assertThat(answer.get("executed").toString()).contains("ping");
		assertThat(answer.get("coverage").get("status").asInt()).isEqualTo(1);
	}
}
