package com.pelsatra.uta.core;

/**
 * <pre>
 * UTA 메시지 문구
 * </pre>
 */
public class M {

	/**
	 * 자식 테스트 결과의 Passed, Failed, None 건수 문구. String.format 에 pass, fail, none 순서로 넘긴다.
	 */
	public static final String LaunchUtil_ETC_RESULT = "Passed: %d, Failed: %d, None: %d";
}
