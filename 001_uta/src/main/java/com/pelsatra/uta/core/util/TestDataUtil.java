package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.vo.TestdataVO;

import java.io.UnsupportedEncodingException;

/**
 * <pre>
 * TestdataVO 관련 유틸
 * </pre>
 */
public class TestDataUtil {

	/**
	 * 항목 자신의 타입(className)으로 value 에 formatter 를 적용한다.
	 * 
	 * @param data <code>TestdataVO</code> 값이 들어갈 항목
	 * @param value <code>String</code>
	 * @param formatter <code>StringFormatter</code>
	 * @return <code>String</code>
	 * @throws UnsupportedEncodingException
	 */
	public static String applyFormatter(TestdataVO data, String value, StringFormatter formatter) throws UnsupportedEncodingException {
		return applyFormatter(data, value, formatter, data.getClassName());
	}

	/**
	 * 주어진 className 으로 value 에 formatter 를 적용한다. 항목과 다른 타입 기준으로 바꿀 때 쓴다.
	 * 
	 * @param data <code>TestdataVO</code> 값이 들어갈 항목
	 * @param value <code>String</code>
	 * @param formatter <code>StringFormatter</code>
	 * @param className <code>String</code>
	 * @return <code>String</code>
	 * @throws UnsupportedEncodingException
	 */
	public static String applyFormatter(TestdataVO data, String value, StringFormatter formatter, String className) throws UnsupportedEncodingException {
		return formatter.format(value, className);
	}
}
