/*
 * Builds the request bodies that the launcher tests post: JSON-shaped maps for the /unittest
 * routes, and form parameter maps carrying XML testdata for the form and servlet routes. request
 * gives each fixture slot (before, after and validate) a disabled SQL entry, and setSql later
 * replaces one slot with an enabled entry. Inputs nest through children, which is how member
 * builds an object node.
 */
package com.pelsatra.example;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * <pre>
 * 테스트 도구가 보내는 UtaRequest(JSON)를 Map 으로 만든다.
 * </pre>
 */
public class LaunchRequests {

	/**
	 * Fully qualified name of MemberService, used as the target class by most cases.
	 */
	public static final String SERVICE = "com.pelsatra.example.MemberService";

	/** a request without SQL; inputs are added with {@link #input} */
	public static Map<String, Object> request(String testClass, String testMethod, Map<String, Object>... inputs) {
		Map<String, Object> request = new HashMap<>();
		request.put("testClass", testClass);
		request.put("testMethod", testMethod);
		// Empty projectTypes and correlatedVars are always present, and a test that needs
		// correlation replaces correlatedVars.
		request.put("projectTypes", new HashMap<>());
		request.put("correlatedVars", new ArrayList<>());
		Map<String, Object> fixture = new HashMap<>();
		fixture.put("before", sql(false, null));
		fixture.put("after", sql(false, null));
		fixture.put("validate", sql(false, null));
		request.put("testFixture", fixture);
		List<Map<String, Object>> testInputs = new ArrayList<>();
		for (Map<String, Object> input : inputs) {
			testInputs.add(input);
		}
		request.put("testInputs", testInputs);
		return request;
	}

	/**
	 * Every SQL entry targets the bean named dataSource, and sqlText is null for the disabled
	 * placeholders.
	 */
	public static Map<String, Object> sql(boolean enable, String sqlText) {
		Map<String, Object> sql = new HashMap<>();
		sql.put("enable", enable);
		sql.put("dataSourceName", "dataSource");
		sql.put("sqlText", sqlText);
		return sql;
	}

	/**
	 * The cast holds only for maps made by request. A map without testFixture fails with
	 * NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	public static void setSql(Map<String, Object> request, String kind, String sqlText) {
		((Map<String, Object>) request.get("testFixture")).put(kind, sql(true, sqlText));
	}

	/** one input node; children make an object */
	public static Map<String, Object> input(String name, String className, String dataType, String value, Map<String, Object>... children) {
		// Every node carries a children list, empty for leaves, so primitive inputs and object
		// inputs have the same shape.
		Map<String, Object> input = new HashMap<>();
		input.put("itemEngName", name);
		input.put("className", className);
		input.put("dataType", dataType);
		input.put("value", value);
		List<Map<String, Object>> list = new ArrayList<>();
		for (Map<String, Object> child : children) {
			list.add(child);
		}
		input.put("children", list);
		return input;
	}

	public static Map<String, Object> member(String id, String name, int age) {
		// The member node has type NORMAL, a null value and three field children. For example,
		// member("m3", "Lee", 40) gives id m3, name Lee and age "40".
		return input("member", Member.class.getName(), "NORMAL", null,
				input("id", "java.lang.String", "PRIMITIVE_WRAPPER", id),
				input("name", "java.lang.String", "PRIMITIVE_WRAPPER", name),
				input("age", "int", "PRIMITIVE", String.valueOf(age)));
	}

	/** the form parameters that the form/XML launchers read by index, one value per case */
	static final String[] FORM_CASE_PARAMS = { "uta_testclassId", "uta_methodId", "uta_caseId", "uta_suiteId", "uta_caseName",
			"uta_isInterfaceMethod", "uta_isEnableSql", "uta_isEnableSimulation", "uta_setupSqlEnable", "uta_setupSql",
			"uta_setupSqlPath", "uta_setupDatasource", "uta_setupDatasourceClass", "uta_teardownSqlEnable", "uta_teardownSql",
			"uta_teardownSqlPath", "uta_teardownDatasource", "uta_teardownDatasourceClass" };

	/** adds one case of the form/XML launcher; xmlInputs are &lt;testdata&gt; elements */
	public static MultiValueMap<String, String> addFormCase(MultiValueMap<String, String> form, String expected, String testClass,
			String testMethod, String... xmlInputs) {
		// Each call adds one value under each name, so with two cases every name holds two values,
		// paired by position. The FORM_CASE_PARAMS are added as empty strings so that all the
		// lists stay the same length.
		form.add("uta_testclass", testClass);
		form.add("uta_testmethod", testMethod);
		// The inputs are joined inside one unittest root element, and with no inputs that element
		// is empty.
		form.add("uta_testdata", "<unittest>" + String.join("", xmlInputs) + "</unittest>");
		form.add("uta_expected", expected);
		form.add("uta_outputlimitcnt", "100");
		for (String name : FORM_CASE_PARAMS) {
			form.add(name, "");
		}
		return form;
	}

	public static MultiValueMap<String, String> formCase(String testClass, String testMethod, String... xmlInputs) {
		return addFormCase(new LinkedMultiValueMap<>(), "1", testClass, testMethod, xmlInputs);
	}

	/** sets the before SQL of a single form case on the host's dataSource */
	public static void setFormBeforeSql(MultiValueMap<String, String> form, String sqlText) {
		// set replaces every value of a name with a single one, so this fits only a form that
		// holds one case.
		form.set("uta_isEnableSql", "true");
		form.set("uta_setupSqlEnable", "true");
		form.set("uta_setupSql", sqlText);
		form.set("uta_setupDatasource", "dataSource");
		form.set("uta_setupDatasourceClass", "com.zaxxer.hikari.HikariDataSource");
	}

	/** a form case of totalScore with one score, a=2, in a map of the type that uta_extraMaps names */
	public static MultiValueMap<String, String> extraMapCase() {
		// Renaming the tags turns the score element into a children entry. Inserting that entry
		// before the closing tag of scores makes it the map's only entry, a=2, which totalScore
		// sums to 2.
		String score = xmlInput("a", "java.lang.Integer", "PRIMITIVE_WRAPPER", "2").replace("testdata>", "children>");
		String scores = xmlInput("scores", "java.util.concurrent.ConcurrentMap", "MAP", "").replace("</testdata>", score + "</testdata>");
		MultiValueMap<String, String> form = formCase(SERVICE, "totalScore", scores);
		// uta_extraMaps names the interface type and uta_extraMapsImpl names the class built for
		// it, because an interface cannot be instantiated.
		form.add("uta_extraMaps", "java.util.concurrent.ConcurrentMap");
		form.add("uta_extraMapsImpl", "java.util.concurrent.ConcurrentHashMap");
		return form;
	}

	/** one &lt;testdata&gt; element of the XML input */
	public static String xmlInput(String name, String className, String dataType, String value) {
		// Values are joined without escaping, and a null value becomes the text null.
		return "<testdata><itemEngName>" + name + "</itemEngName><className>" + className + "</className><dataType>" + dataType
				+ "</dataType><value>" + value + "</value></testdata>";
	}
}
