/*
 * Writes each of the three file kinds (class, suite, result) to XML with JAXB and reads it back,
 * then checks that nested content survives. Each test builds a small tree by hand, setting both
 * the parent links and the child lists, wraps it in its root file object, passes it through
 * roundTrip and asserts on the copy that is read back. The result test sends two separate roots
 * through roundTrip: the case result file and the suite result file.
 */
package com.pelsatra.uta.core.jaxb;

import static org.assertj.core.api.Assertions.assertThat;

import com.pelsatra.uta.core.vo.TestcaseVO;
import com.pelsatra.uta.core.vo.TestclassVO;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestmethodVO;
import com.pelsatra.uta.core.vo.TestresultVO;
import com.pelsatra.uta.core.vo.TestresultVO.TestResultStatus;
import com.pelsatra.uta.core.vo.TestsuiteResultVO;
import com.pelsatra.uta.core.vo.TestsuiteVO;
import com.pelsatra.uta.core.vo.mock.TestMockVO;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

/**
 * <pre>
 * 테스트 파일(클래스, 스위트, 결과)을 XML 로 쓰고 다시 읽는다. 부모 링크가 걸린 트리 그대로 쓴다.
 * </pre>
 */
class TestFileRoundTripTest {

	/**
	 * The unchecked cast holds because the context is built from the argument's own runtime class,
	 * so the unmarshalled root is of that same class.
	 */
	@SuppressWarnings("unchecked")
	static <T> T roundTrip(T file) throws Exception {
		JAXBContext context = JAXBContext.newInstance(file.getClass());
		StringWriter xml = new StringWriter();
		// The XML stays in memory, and the same string is fed straight to the unmarshaller.
		context.createMarshaller().marshal(file, xml);
		return (T) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
	}

	static TestdataVO data(String name, String value) {
		TestdataVO data = new TestdataVO();
		data.setItemEngName(name);
		data.setValue(value);
		return data;
	}

	@Test
	void classFileKeepsMethodCaseDataFixtureAndMock() throws Exception {
		TestclassVO testclass = new TestclassVO();
		testclass.setTypeKey("com.example.MemberService");
		TestmethodVO method = new TestmethodVO();
		method.setIdentifier("findMember");
		method.setParent(testclass);
		testclass.addMethod(method);
		TestcaseVO testcase = new TestcaseVO();
		testcase.setName("findMember_1");
		testcase.setParent(method);
		method.addTestcase(testcase);
		// The member node has a null value and one child, so the later check on its children shows
		// that nested data is kept and not just flat values.
		TestdataVO member = data("member", null);
		member.addChildAndSetParent(data("id", "m1"));
		testcase.addTestdata(member);
		testcase.setExpected(data("return", "kim"));
		// The fixture and its before SQL come from getters and are not set here, so this relies on
		// the testcase creating them up front.
		testcase.getTestFixture().setEnableSql(true);
		testcase.getTestFixture().getBefore().setParent(testcase.getTestFixture());
		testcase.getTestFixture().getBefore().setSqlText("DELETE FROM MEMBER");
		TestMockVO mock = new TestMockVO();
		mock.setMethodName("query");
		testcase.addMock(mock);
		UTAFile file = new UTAFile();
		file.setTestclassVO(testclass);

		// Walks down to the first method and then its first case in the copy that was read back;
		// an empty list at either level would throw here rather than in the asserts.
		TestcaseVO read = roundTrip(file).getTestclassVO().getMethods().get(0).getTestcases().get(0);

		assertThat(read.getName()).isEqualTo("findMember_1");
		assertThat(read.getTestdata().get(0).getChildren()).extracting(TestdataVO::getValue).containsExactly("m1");
		assertThat(read.getExpected().getValue()).isEqualTo("kim");
		assertThat(read.getTestFixture().isEnableSql()).isTrue();
		assertThat(read.getTestFixture().getBefore().getSqlText()).isEqualTo("DELETE FROM MEMBER");
		assertThat(read.getMocks()).extracting(TestMockVO::getMethodName).containsExactly("query");
	}

	@Test
	void suiteFileKeepsChildSuites() throws Exception {
		TestsuiteVO root = new TestsuiteVO();
		root.setName("all");
		TestsuiteVO child = new TestsuiteVO();
		child.setName("member");
		// Only the child carries the case flag, so reading it back as true shows that flags on
		// nested suites are written.
		child.setCase(true);
		child.setParent(root);
		root.addTestsuite(child);
		UTASuiteFile file = new UTASuiteFile();
		file.setTestsuite(root);

		TestsuiteVO read = roundTrip(file).getTestsuite();

		assertThat(read.getTestsuites()).extracting(TestsuiteVO::getName).containsExactly("member");
		assertThat(read.getTestsuites().get(0).isCase()).isTrue();
	}

	@Test
	void resultFilesKeepResultsAndChildResults() throws Exception {
		TestresultVO result = new TestresultVO();
		result.setTestcaseName("findMember_1");
		result.setResult(TestResultStatus.PASS);
		TestdataVO executed = data("return", null);
		executed.addChildAndSetParent(data("name", "kim"));
		result.setExecuted(executed);
		UTAResultFile results = new UTAResultFile();
		results.getResults().add(result);
		TestsuiteResultVO suiteResult = new TestsuiteResultVO();
		TestsuiteResultVO childResult = new TestsuiteResultVO();
		childResult.setResultPath("member.result");
		childResult.setParent(suiteResult);
		suiteResult.addChildResult(childResult);
		UTASuiteResultFile suiteResults = new UTASuiteResultFile();
		suiteResults.addSuiteResult(suiteResult);

		// Each root type gets its own context, because roundTrip takes the class from the object
		// it is given.
		TestresultVO read = roundTrip(results).getResults().get(0);
		List<TestsuiteResultVO> readSuite = roundTrip(suiteResults).getSuiteResults();

		assertThat(read.getResult()).isEqualTo(TestResultStatus.PASS);
		assertThat(read.getExecuted().getChildren()).extracting(TestdataVO::getValue).containsExactly("kim");
		assertThat(readSuite.get(0).getChildResults()).extracting(TestsuiteResultVO::getResultPath).containsExactly("member.result");
	}
}
