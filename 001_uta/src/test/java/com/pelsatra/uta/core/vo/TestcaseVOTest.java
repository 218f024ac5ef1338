/*
 * Compares the two ways of copying a test case: clone makes a new case under the same method, and
 * cloneCase makes a copy of the same case. Also checks that TestinputVO.clone keeps the json and
 * multiLine flags.
 */
package com.pelsatra.uta.core.vo;

import static org.assertj.core.api.Assertions.assertThat;

import com.pelsatra.uta.core.vo.mock.TestMockVO;

import org.junit.jupiter.api.Test;

/**
 * <pre>
 * 케이스 복사 : clone 은 새 케이스(새 id, 메소드 기준 새 이름), cloneCase 는 같은 케이스의 사본
 * 항목 복사 : TestinputVO.clone 은 항목 설정(json, 줄바꿈)을 그대로 가진다
 * </pre>
 */
class TestcaseVOTest {

	@Test
	void cloneMakesNewNamedCaseAndCloneCaseKeepsIdentity() {
		TestmethodVO method = new TestmethodVO();
		method.setIdentifier("findMember");
		TestcaseVO source = new TestcaseVO();
		source.setId("c1");
		source.setName("findMember_1");
		source.setPathsId("p1");
		source.setCallee(false);
		source.setParent(method);
		method.addTestcase(source);
		TestdataVO input = new TestdataVO();
		input.setValue("m1");
		source.addTestdata(input);
		source.getTestFixture().setEnableSql(true);
		TestMockVO mock = new TestMockVO();
		mock.setMethodName("query");
		source.addMock(mock);

		// The source is findMember_1 under findMember, so the copy is expected as findMember_2
		// with a new id, editable, and with its own fixture and mock objects that hold the same
		// values.
		TestcaseVO copy = (TestcaseVO) source.clone();

		assertThat(copy.getId()).isNotEqualTo("c1");
		assertThat(copy.getName()).isEqualTo("findMember_2");
		assertThat(copy.isEditable()).isTrue();
		assertThat(copy.isCallee()).isFalse();
		assertThat(copy.getTestFixture()).isNotSameAs(source.getTestFixture());
		assertThat(copy.getTestFixture().isEnableSql()).isTrue();
		assertThat(copy.getMocks().get(0)).isNotSameAs(mock);
		assertThat(copy.getMocks().get(0).getMethodName()).isEqualTo("query");

		TestcaseVO same = source.cloneCase();

		assertThat(same.getId()).isEqualTo("c1");
		assertThat(same.getName()).isEqualTo("findMember_1");
		// The copy's test data list equals the source's single input, and its id, name and paths
		// id are all kept.
		assertThat(same.getTestdata()).containsExactly(input);
		assertThat(same.getPathsId()).isEqualTo("p1");
		// Also checks that a new TestCaseCallee prints a null method name in its text form.
		assertThat(new TestCaseCallee().toString()).contains("method Name : null");
	}

	@Test
	void cloneItemKeepsJsonAndMultiLineFlags() {
		TestinputVO item = new TestinputVO();
		item.setJson(true);
		item.setMultiLine(true);

		TestinputVO copy = (TestinputVO) item.clone();

		assertThat(copy.isJson()).isTrue();
		assertThat(copy.isMultiLine()).isTrue();
	}
}
