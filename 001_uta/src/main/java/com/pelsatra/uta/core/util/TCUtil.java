package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.vo.TestcaseVO;
import com.pelsatra.uta.core.vo.TestmethodVO;

/**
 * <pre>
 * 테스트케이스 관련 유틸
 * </pre>
 */
public class TCUtil {

	/**
	 * 메소드에 새로 추가할 테스트케이스 이름을 만든다. 이름은 "메소드명_순번"이고, 순번은 케이스 건수 + 1 에서
	 * 시작해 이미 쓰인 이름을 건너뛴다. 예) getUser 에 케이스가 2건이면 "getUser_3".
	 * 
	 * @param method <code>TestmethodVO</code>
	 * @return <code>String</code>
	 */
	public static String getTestcaseName(TestmethodVO method) {
		int seq = method.getTestcases().size() + 1;
		String name = method.getIdentifier() + "_" + seq;
		while (isUsedName(method, name)) {
			seq++;
			name = method.getIdentifier() + "_" + seq;
		}
		return name;
	}

	private static boolean isUsedName(TestmethodVO method, String name) {
		for (TestcaseVO testcase : method.getTestcases()) {
			if (name.equals(testcase.getName())) {
				return true;
			}
		}
		return false;
	}
}
