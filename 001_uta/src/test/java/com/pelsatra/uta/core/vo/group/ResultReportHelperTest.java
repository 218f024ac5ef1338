/*
 * Checks three things: the count text LaunchUtil.getEtcResult builds from a list of results, the
 * input and output text ResultReportHelper builds from one result, and the finders that look up a
 * named value in the executed tree.
 */
package com.pelsatra.uta.core.vo.group;

import static org.assertj.core.api.Assertions.assertThat;

import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestresultVO;
import com.pelsatra.uta.core.vo.TestresultVO.TestResultStatus;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * <pre>
 * 결과 요약(건수 문구, 입출력 목록)과 결과 보고서의 값 찾기
 * </pre>
 */
class ResultReportHelperTest {

	static TestresultVO result(TestResultStatus status) {
		TestresultVO result = new TestresultVO();
		result.setResult(status);
		return result;
	}

	static TestdataVO data(String name, String value, int depth, TestdataVO... children) {
		TestdataVO data = new TestdataVO();
		data.setItemEngName(name);
		data.setValue(value);
		data.setDepth(depth);
		for (TestdataVO child : children) {
			data.addChildAndSetParent(child);
		}
		return data;
	}

	@Test
	void summaryCountsChildResultsAndListsInputsAndOutputs() {
		// Two PASS, one FAIL, one NONE and one METHOD give Passed 2, Failed 1, None 1; the METHOD
		// result is not counted.
		String summary = LaunchUtil.getEtcResult(List.of(result(TestResultStatus.PASS), result(TestResultStatus.PASS),
				result(TestResultStatus.FAIL), result(TestResultStatus.NONE), result(TestResultStatus.METHOD)));

		assertThat(summary).isEqualTo("Passed: 2, Failed: 1, None: 1");

		TestresultVO result = result(TestResultStatus.PASS);
		result.setTestdata(List.of(data("member", null, 1, data("id", "m1", 2))));
		result.setExecuted(data("return", null, 0, data("name", "kim", 1)));
		ResultReportHelper helper = new ResultReportHelper();

		// The id child at depth 2 is expected with leading spaces, after the member line at depth
		// 1.
		assertThat(helper.getTestInput(result, "springboot", false)).contains("member  :  null").contains("   id  :  m1");
		assertThat(helper.getTestOutput(result, "springboot", false, ResultReportHelper.EXECUTED)).startsWith("name  :  kim");
		// No expected tree was set, so the expected output text is empty.
		assertThat(helper.getTestOutput(result, "springboot", false, ResultReportHelper.EXPECTED)).isEmpty();
	}

	@Test
	void findersSearchTheExecutedTreeDepthFirst() {
		TestresultVO result = result(TestResultStatus.PASS);
		// The nested name with an empty value comes first in depth-first order, yet both finders
		// return kim from the later node.
		result.setExecuted(data("return", null, 0, data("member", null, 1, data("name", "", 2)), data("name", "kim", 1)));
		ResultReportHelper helper = new ResultReportHelper();

		assertThat(helper.findValue(result, "name")).isEqualTo("kim");
		assertThat(new OutputFinder().findValue(result, "name")).isEqualTo("kim");
		assertThat(helper.findValue(result, "age")).isEmpty();
		assertThat(new OutputFinder().findValue(null, "name")).isEmpty();
		// Joins the method name and the suffix as given.
		assertThat(helper.testFinder("findMember", "_1")).isEqualTo("findMember_1");
	}
}
