package com.pelsatra.uta.core.util;

import java.io.UnsupportedEncodingException;

/**
 * <pre>
 * 변수 값(문자열)을 대상 항목의 타입에 맞는 문자열로 바꾸는 형변환 규칙.
 * 규칙은 변수 치환을 요청하는 쪽이 정해서 넘긴다 (VarPlaceHolderResolver 참고).
 * </pre>
 */
public interface StringFormatter {

	/**
	 * value 를 className 타입 항목의 값으로 쓸 문자열로 바꾼다.
	 * 
	 * @param value <code>String</code> 변수 값
	 * @param className <code>String</code> 대상 항목의 타입
	 * @return <code>String</code>
	 * @throws UnsupportedEncodingException 규칙이 문자셋 변환을 할 때
	 */
	String format(String value, String className) throws UnsupportedEncodingException;
}
