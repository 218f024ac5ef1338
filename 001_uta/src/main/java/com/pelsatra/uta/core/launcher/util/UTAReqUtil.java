/*
 * Supports running a target method from an HTTP test request. equalsMethod matches a reflected
 * method against test data by name and parameter types; the session helpers copy session-typed
 * test data into the request's HttpSession and remove it again. The remaining methods read uta_
 * request parameters and escape or unescape XML-like test data text. getSession and removeSession
 * work as a pair over the same child item names.
 */
package com.pelsatra.uta.core.launcher.util;

import com.pelsatra.uta.core.constants.PropConstants;
import com.pelsatra.uta.core.util.LaunchUtil;
import com.pelsatra.uta.core.util.VarJsonUtil;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.variable.Variables;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class UTAReqUtil {
	public static boolean equalsMethod(String targetMethod, Method method, List<TestdataVO> inputs, Map<String, String[]> extraDataTypeMap) {
		Class<?>[] parameters = method.getParameterTypes();
		// Entries flagged as append are left out, so only the rest are matched to parameters, in
		// order.
		List<TestdataVO> arguments = new ArrayList<>();

		if (inputs == null || inputs.isEmpty()) {
			// Null stands for no test data at all, while an empty list means every entry was an
			// append; with zero parameters both count as a match.
			arguments = null;
		} else {
			for (TestdataVO inputvo : inputs) {
				if (!inputvo.isAppend()) {
					arguments.add(inputvo);
				}
			}
		}

		if (method.getName().equals(targetMethod)) {
			// 메소드 인자가 없는 경우
			if (arguments == null && parameters.length == 0) {
				return true;
			} else if (arguments == null && parameters.length != 0) {
				return false;
			} else if (arguments != null && !arguments.isEmpty() && parameters.length == 0) {
				return false;
			} else if (arguments != null) {
				// Entry i is compared with parameter i, so the counts must agree exactly.
				if (arguments.size() != parameters.length) {
					return false;
				}

				for (int i = 0; i < parameters.length; i++) {
					Class<?> parameter = parameters[i];
					TestdataVO inputvo = arguments.get(i);
					String parameterName = parameter.getName();
					String inputvoName = inputvo.getClassName();
					String inputvoOrg = inputvo.getClassNameOrg();

					// typeparam이거나 정의 클래스가 필요한 경우는 클래스명이 실제 클래스와 다르게 뽑힘
					if (inputvo.isTypeparam() || LaunchUtil.needDefinedClass(inputvo, extraDataTypeMap)) {
						// 실제 클래스명으로 비교
						inputvoName = inputvoOrg;
					}

					// Class.getName gives arrays in descriptor form, so the expected name is
					// rebuilt the same way; a parameter of type int[][] has the name "[[I".
					if (parameter.isArray()) {
						// 메소드 인자가 배열 형태면서 && 실제 데이터 타입도 배열인 경우
						if (TestdataVO.DataType.ARRAY == inputvo.getDataType()) {
							int dimensions = inputvo.getDimensions();
							StringBuilder sb = new StringBuilder();

							for (int d = 0; d < dimensions; d++) {
								sb.append('[');
							}

							if (LaunchUtil.isPrimitive(inputvo.getClassName())) {
								inputvoName = sb.append(LaunchUtil.getPrimitiveEncodingType(inputvoName)).toString();
							} else {
								// For a one-dimensional entry "java.util.List<java.lang.String>"
								// this yields "[Ljava.util.List<java.lang.String>;", cut at '<' to
								// "[Ljava.util.List;".
								inputvoName = sb.append("L").append(inputvoName).append(";").toString();

								if (inputvoName.indexOf('<') != -1) {
									inputvoName = inputvoName.substring(0, inputvoName.indexOf('<')) + ";";
								}
							}
						}
					}

					// Non-array names are compared as they stand, after any switch to the original
					// class name above.
					if (!parameterName.equals(inputvoName)) {
						return false;
					}
				}

				return true;
			} else {
				return true;
			}
		}

		return false;
	}

	/* 여기서부터 req 관련 유틸 */
	@Deprecated
	public static TestdataVO getSessionInput(List<TestdataVO> inputs, String[] extraHttpSessions) {
		if (inputs == null) {
			return null;
		}

		for (TestdataVO inputvo : inputs) {
			// Returns the first entry whose class name LaunchUtil treats as a session type, given
			// the extra session type names.
			if (LaunchUtil.isHttpSession(inputvo.getClassName(), extraHttpSessions)) {
				return inputvo;
			}
		}

		return null;
	}

	public static TestdataVO getSessionInput(List<TestdataVO> inputs) {
		if (inputs == null) {
			return null;
		}

		for (TestdataVO inputvo : inputs) {
			// Returns the first entry flagged as session data; null when there is none or inputs
			// is null.
			if (inputvo.isHttpSession()) {
				return inputvo;
			}
		}

		return null;
	}

	public static HttpSession getSession(HttpServletRequest req, TestdataVO sessionInput, Map<String, String[]> extraDataTypeMap,
			ClassLoader classLoader) {
		// getSession() returns the request's session and creates one if there is none, so a
		// session exists even when no session data is given.
		HttpSession session = req.getSession();

		if (sessionInput == null) {
			return session;
		}

		if (sessionInput.getChildren() == null || sessionInput.getChildren().isEmpty()) {
			return session;
		}

		for (TestdataVO sessData : sessionInput.getChildren()) {
			try {
				// Each child becomes an attribute named by its item name; a failure while building
				// a value stops the loop, and attributes set before it stay in the session.
				session.setAttribute(sessData.getItemEngName(), LaunchUtil.createExecParam(sessData, extraDataTypeMap, classLoader));
			} catch (Exception e) {
				e.printStackTrace();
				throw new IllegalStateException(e);
			}
		}

		return session;
	}

	public static void removeSession(HttpSession utaSession, TestdataVO sessionInput) {
		if (utaSession == null) {
			return;
		}

		if (sessionInput == null) {
			return;
		}

		if (sessionInput.getChildren() == null || sessionInput.getChildren().isEmpty()) {
			return;
		}

		for (TestdataVO sessData : sessionInput.getChildren()) {
			// Removes the attributes getSession set, by the same item names.
			utaSession.removeAttribute(sessData.getItemEngName());
		}
	}

	public static Map<String, String[]> getExtraDataTypeMap(HttpServletRequest req) {
		// Collection and map types go under the PropConstants.DT_KEY_* keys that the TestdataVO
		// code reads; the other keys drop the "uta_" prefix. A parameter that is absent is stored
		// as a null value, not left out of the map.
		Map<String, String[]> map = new HashMap<>();
		map.put(PropConstants.DT_KEY_COLLECTION, getStringArray(req.getParameter("uta_extraCollections")));
		map.put(PropConstants.DT_KEY_COLLECTION_IMPL, getStringArray(req.getParameter("uta_extraCollectionsImpl")));
		map.put(PropConstants.DT_KEY_MAP, getStringArray(req.getParameter("uta_extraMaps")));
		map.put(PropConstants.DT_KEY_MAP_IMPL, getStringArray(req.getParameter("uta_extraMapsImpl")));
		map.put("extraCollectionsExceptMap", getStringArray(req.getParameter("uta_extraCollectionsExceptMap")));
		map.put("extraHttpSessions", getStringArray(req.getParameter("uta_extraHttpSessions")));
		map.put("extraHttpServlets", getStringArray(req.getParameter("uta_extraHttpServlets")));

		return map;
	}

	public static List<Variables> getCorrVars(HttpServletRequest req) {
		// The JSON comes from the uta_corrvars request parameter.
		return VarJsonUtil.toListfromJson(req.getParameter("uta_corrvars"), Variables.class);
	}

	public static String[] getStringArray(String str) {
		if (str == null) {
			return null;
		}

		// Nothing is trimmed: "a, b" gives "a" and " b", and trailing empty parts are dropped, so
		// "a," gives only "a".
		return str.split(",");
	}

	public static String replaceEscapeString(String orgStr) {
		if (orgStr == null) {
			return null;
		}

		// Unescaping happens only when the text starts with "&lt;". The text is then re-escaped
		// per line, so the result always ends with '\n'.
		if (orgStr.startsWith("&lt;")) {
			// Only these three entities are unescaped; "&lt;a&gt;x&lt;/a&gt;" becomes "<a>x</a>"
			// and then "<a>x</a>\n".
			return restoreEscapeString(orgStr.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\""));
		} else {
			return orgStr;
		}
	}

	public static String restoreEscapeString(String orgStr) {
		// Splitting drops trailing empty lines, and each kept line gets '\n' appended in order.
		// isInput carries across lines whether an inputValue element is still open.
		String[] arr = orgStr.split("\\n");
		String str;
		StringBuilder sb = new StringBuilder();
		boolean isInput = false;

		for (String line : arr) {
			str = line;

			// inputValue 시작
			if (str.trim().startsWith("<inputValue>")) {
				// inputvalue가 한 줄에서 닫히는 라인
				if (str.endsWith("</inputValue>")) {
					// Inside inputValue every '<', '>' and '"' of the value is escaped, nested
					// tags included; "<inputValue>a<b</inputValue>" becomes
					// "<inputValue>a&lt;b</inputValue>".
					int index1 = str.indexOf("<inputValue>");
					int index2 = str.indexOf("</inputValue>");
					String value = str.substring(index1 + "<inputValue>".length(), index2);
					String changeValue = value.replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");

					str = str.substring(0, index1 + "<inputValue>".length()) + changeValue + str.substring(index2);

					sb.append(str).append('\n');

					isInput = false;
				}
				// inputValue가 시작만 하고 다음 줄로 이어지는 라인
				else {
					int index1 = str.indexOf("<inputValue>");
					String value = str.substring(index1 + "<inputValue>".length());
					String changeValue = value.replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");

					str = str.substring(0, index1 + "<inputValue>".length()) + changeValue;

					sb.append(str).append('\n');

					isInput = true;
				}
			}
			// inputValue 사이
			else if (isInput) {
				// inputvalue가 있는 라인으로 끝나는 타이밍
				if (str.endsWith("</inputValue>")) {
					int index1 = str.indexOf("</inputValue>");
					String value = str.substring(0, index1);
					String changeValue = value.replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");

					str = changeValue + str.substring(index1);

					sb.append(str).append('\n');

					isInput = false;
				} else {
					// A middle line of a multi-line value is escaped whole, so "<x>" becomes
					// "&lt;x&gt;".
					sb.append(str.replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;")).append('\n');
				}
			}
			// inputvalue사이는 아닌 일반 태그 라인
			else {
				// For a plain tag line, only the text between the first '>' and the last "</" is
				// escaped. For example, "<name>a<b</name>" becomes "<name>a&lt;b</name>".
				int index1 = str.indexOf('>');
				int index2 = str.lastIndexOf("</");

				// 태그 사이 값을 찾을 수 없으면 그대로 추가
				if (index1 == -1 || index2 == -1 || index1 > index2) {
					sb.append(str).append('\n');
				} else {
					String value = str.substring(index1 + 1, index2);
					String changeValue = value.replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");

					str = str.substring(0, index1 + 1) + changeValue + str.substring(index2);

					sb.append(str).append('\n');
				}
			}
		}

		return sb.toString();
	}
}
