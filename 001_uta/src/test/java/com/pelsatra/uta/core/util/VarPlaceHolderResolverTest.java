/*
 * Replaces {{name}} placeholders with variable values in three places: a plain string, input data
 * values and expected output values. The variables arrive as scoped sets built by vars.
 */
package com.pelsatra.uta.core.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.variable.VarScope;
import com.pelsatra.uta.core.vo.variable.Variable;
import com.pelsatra.uta.core.vo.variable.Variables;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * <pre>
 * {{name}} 변수 치환 : 문자열, 입력, 기대 출력
 * </pre>
 */
class VarPlaceHolderResolverTest {

	/**
	 * The variable has only a name and a current value, so its value is the current value.
	 */
	static Variables vars(VarScope scope, String name, String value) {
		Variables vars = new Variables(scope);
		Variable var = new Variable.Builder().name(name).build();
		var.setCurrentValue(value);
		vars.set(var);
		return vars;
	}

	static TestdataVO data(String className, String value) {
		TestdataVO data = new TestdataVO();
		data.setClassName(className);
		data.setValue(value);
		return data;
	}

	@Test
	void stringTakesDataScopeFirstAndLeavesUnknownVariable() {
		Variables data = vars(VarScope.DATA, "id", "m1");
		Variables project = vars(VarScope.PROJECT, "id", "p1");

		// Project comes first in the argument list, yet the result uses m1, so the DATA scope wins
		// a clash; {{name}} has no variable and stays as written.
		String sql = VarPlaceHolderResolver.resolve("SELECT * FROM MEMBER WHERE ID = '{{id}}' AND NAME = '{{name}}'", project, data);

		assertThat(sql).isEqualTo("SELECT * FROM MEMBER WHERE ID = 'm1' AND NAME = '{{name}}'");
	}

	@Test
	void inputIsReplacedOnlyWhenItIsOneWholePlaceholder() {
		Variables data = vars(VarScope.DATA, "id", "m1");
		List<TestdataVO> inputs = List.of(data("java.lang.String", "{{id}}"), data("java.lang.String", "id={{id}}"),
				data("java.lang.String", "{{i d}}"));

		VarPlaceHolderResolver.resolveInputVars(inputs, data);

		// Only the first value is a whole placeholder; the embedded one and the one with a space
		// in its name stay unchanged.
		assertThat(inputs).extracting(TestdataVO::getValue).containsExactly("m1", "id={{id}}", "{{i d}}");
	}

	@Test
	void expectedOutputIsFormattedByTheActualItemType() throws Exception {
		TestdataVO expected = data(null, null);
		expected.addChildAndSetParent(data(null, "{{age}}"));
		TestdataVO actual = data("com.example.Member", null);
		actual.addChildAndSetParent(data("int", "30"));

		// The expected child is paired with the actual child at the same position, whose class
		// name int goes to the formatter along with the resolved 30, giving int:30.
		VarPlaceHolderResolver.resolveOutputVars(expected, actual, (value, className) -> className + ":" + value,
				vars(VarScope.DATA, "age", "30"));

		assertThat(expected.getChildren().get(0).getValue()).isEqualTo("int:30");
	}
}
