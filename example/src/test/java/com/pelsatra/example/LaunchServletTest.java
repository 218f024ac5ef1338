/*
 * Posts form cases to the servlet that the host registers at /uta/launch and unmarshals the XML
 * answer. The answer is a UTAReturnparam for a single case, or a UTAReturnparamList when
 * executeType is lauchTest. The shared inputs A and B make add answer 2 + 3 = 5.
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
 * 호스트가 등록한 Launch Servlet (/uta/launch) 을 form 파라미터로 호출한다.
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LaunchServletTest {

	static final String A = xmlInput("a", "int", "PRIMITIVE", "2");
	static final String B = xmlInput("b", "int", "PRIMITIVE", "3");

	@Autowired
	TestRestTemplate rest;

	/**
	 * Fits only single-case calls; the list answer is unmarshalled separately in
	 * lauchTestAnswersListOfTwo.
	 */
	UTAReturnparam launch(MultiValueMap<String, String> form) {
		return JAXB.unmarshal(new StringReader(rest.postForObject("/uta/launch", form, String.class)), UTAReturnparam.class);
	}

	@Test
	void caseAnswersOutputValue() {
		assertThat(launch(formCase(SERVICE, "add", A, B)).getExecuted().getValue()).isEqualTo("5");
	}

	@Test
	void extraMapTypeIsBuiltAsItsImplementation() {
		assertThat(launch(extraMapCase()).getExecuted().getValue()).isEqualTo("2");
	}

	@Test
	void failingBeforeSqlAnswersMinusOne() {
		// countMembers takes no inputs, and the failing before SQL is still reported as -1.
		MultiValueMap<String, String> form = formCase(SERVICE, "countMembers");
		setFormBeforeSql(form, "INSERT INTO NO_SUCH_TABLE VALUES (1)");
		assertThat(launch(form).getBeforeSqlResultVO().getReturnCode()).isEqualTo("-1");
	}

	@Test
	void lauchTestAnswersListOfTwo() {
		MultiValueMap<String, String> form = addFormCase(new LinkedMultiValueMap<>(), "1", SERVICE, "add", A, B);
		addFormCase(form, "1", SERVICE, "grade", xmlInput("score", "int", "PRIMITIVE", "70"));
		// With executeType lauchTest, every case runs and the answers come back as a list in form
		// order: add gives 5, and grade with 70 gives PASS.
		form.add("executeType", "lauchTest");
		UTAReturnparamList answer = JAXB.unmarshal(new StringReader(rest.postForObject("/uta/launch", form, String.class)),
				UTAReturnparamList.class);
		assertThat(answer.getOutputList()).extracting(output -> output.getExecuted().getValue()).containsExactly("5", "PASS");
	}
}
