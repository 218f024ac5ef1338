package com.pelsatra.uta.core.enums;

/**
 * <pre>
 * 서버에서 대화형 테스트 시 결과를 반환할 때 사용되는 구분자 
 * </pre>
 */

public enum ResourceType {
	PROJECT,
	UTA_ROOT,
	DIR,
	CLASS,
	METHOD,
	TESTCASE
}
