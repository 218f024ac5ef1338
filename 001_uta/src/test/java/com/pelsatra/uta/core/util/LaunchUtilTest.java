/*
 * Builds a call argument from an input data tree with LaunchUtil.createExecParam, turns the object
 * back into an output tree with makeOutput, and reads that tree through CorrelateUtil paths. One
 * test uses an ordinary bean with a string, a list and a date. The other compiles classes at run
 * time so they can be loaded only through the class loader passed in, and covers both the
 * TestdataVO and the TestinputVO input forms.
 */
package com.pelsatra.uta.core.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestdataVO.DataType;
import com.pelsatra.uta.core.vo.TestinputVO;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * <pre>
 * 입력 트리 -> 실행 인자 -> 출력 트리 왕복
 * </pre>
 */
class LaunchUtilTest {

	/**
	 * Has only getters, with no setters or constructor arguments, so the values checked below
	 * reach its private fields without going through setters.
	 */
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

	/**
	 * Attaches children in the order given, setting each child's parent link; the collection below
	 * names its elements 0 and 1.
	 */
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
		// Paths start at the root item name, so "order.name" reaches the name child of the output
		// root.
		assertThat(CorrelateUtil.getItemValue("order.name", List.of(output))).isEqualTo("book");
		TestdataVO items = CorrelateUtil.getOutputItem("order.items", List.of(output));
		assertThat(items.getChildren()).extracting(TestdataVO::getValue).containsExactly("a", "b");
		// The date is only checked for the first four digits of its input, so the output format is
		// left open.
		assertThat(CorrelateUtil.getItemValue("order.ordered", List.of(output))).contains("2026");
	}

	/** 대상 클래스와 interface 가 넘겨받은 class loader 에만 있을 때 (TestdataVO, TestinputVO 입력 모두) */
	@Test
	void classSeenOnlyThroughGivenLoaderIsBuilt(@TempDir Path dir) throws Exception {
		Path source = dir.resolve("HiddenBean.java");
		Files.writeString(source, "public class HiddenBean { public String name; } interface HiddenApi {}");
		// A zero return code means both types compiled into the temp directory beside the source.
		assertThat(ToolProvider.getSystemJavaCompiler().run(null, null, null, source.toString())).isZero();
		// These classes exist only in this child loader, and the try block closes it afterwards.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, getClass().getClassLoader())) {
			Object built = LaunchUtil.createExecParam(node("bean", "HiddenBean", DataType.NORMAL, null,
					node("name", "java.lang.String", DataType.PRIMITIVE_WRAPPER, "kim")), new HashMap<>(), loader);
			assertThat(built.getClass().getField("name").get(built)).isEqualTo("kim");
			// HiddenApi is an interface with no implementation, yet an instance of it is expected
			// back.
			Object api = LaunchUtil.createExecParam(node("api", "HiddenApi", DataType.NORMAL, null), new HashMap<>(), loader);
			assertThat(loader.loadClass("HiddenApi").isInstance(api)).isTrue();

			TestinputVO input = new TestinputVO();
			// In this form the type comes from the item type names instead of className, and the
			// child's value goes in inputValue.
			input.setItemType("HiddenBean");
			input.setItemTypeFullName("HiddenBean");
			TestinputVO name = new TestinputVO();
			name.setItemEngName("name");
			name.setItemType("String");
			name.setItemTypeFullName("java.lang.String");
			name.setInputValue("lee");
			input.addChildInput(name);
			built = LaunchUtil.createExecParam(input, new HashMap<>(), loader);
			assertThat(built.getClass().getField("name").get(built)).isEqualTo("lee");
		}
	}
}
