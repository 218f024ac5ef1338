package com.pelsatra.uta.core.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestdataVO.DataType;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * <pre>
 * 입력 트리 -> 실행 인자 -> 출력 트리 왕복
 * </pre>
 */
class LaunchUtilTest {

	public static class Order {
		private String name;
		private List<String> items;
		private Date ordered;

		public String getName() {
			return name;
		}

		public List<String> getItems() {
			return items;
		}

		public Date getOrdered() {
			return ordered;
		}
	}

	static TestdataVO node(String name, String className, DataType dataType, String value, TestdataVO... children) {
		TestdataVO node = new TestdataVO();
		node.setItemEngName(name);
		node.setClassName(className);
		node.setDataType(dataType);
		node.setValue(value);
		for (TestdataVO child : children) {
			node.addChildAndSetParent(child);
		}
		return node;
	}

	@Test
	void inputTreeBuildsObjectAndOutputTreeHoldsSameValues() throws Exception {
		TestdataVO input = node("order", Order.class.getName(), DataType.NORMAL, null,
				node("name", "java.lang.String", DataType.PRIMITIVE_WRAPPER, "book"),
				node("items", "java.util.List<java.lang.String>", DataType.COLLECTION, null,
						node("0", "java.lang.String", DataType.PRIMITIVE_WRAPPER, "a"),
						node("1", "java.lang.String", DataType.PRIMITIVE_WRAPPER, "b")),
				node("ordered", "java.util.Date", DataType.PRIMITIVE_WRAPPER, "20261217"));

		Object built = LaunchUtil.createExecParam(input, new HashMap<>(), getClass().getClassLoader());

		assertThat(built).isInstanceOf(Order.class);
		Order order = (Order) built;
		assertThat(order.getName()).isEqualTo("book");
		assertThat(order.getItems()).containsExactly("a", "b");
		assertThat(order.getOrdered()).isNotNull();

		TestdataVO output = LaunchUtil.makeOutput(order, new HashMap<>());
		assertThat(CorrelateUtil.getItemValue("order.name", List.of(output))).isEqualTo("book");
		TestdataVO items = CorrelateUtil.getOutputItem("order.items", List.of(output));
		assertThat(items.getChildren()).extracting(TestdataVO::getValue).containsExactly("a", "b");
		assertThat(CorrelateUtil.getItemValue("order.ordered", List.of(output))).contains("2026");
	}
}
