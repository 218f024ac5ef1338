package com.pelsatra.uta.core.util.lang;

/**
 * <pre>
 * null 관련 판단
 * </pre>
 */
public class Null {

	/**
	 * null 또는 빈 문자열("")이면 true. 공백 문자열은 비어 있지 않은 것으로 본다.
	 * 
	 * @param value <code>String</code>
	 * @return <code>boolean</code>
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
