package com.pelsatra.uta.core.transaction.util;

import java.util.List;
import java.util.regex.Pattern;

/**
 * <pre>
 * URL wildcard pattern 유틸
 * '**' 는 경로 여러 단계, '*' 는 한 단계 안의 문자열과 일치한다.
 * </pre>
 */
public class PatternUtil {

	/**
	 * wildcard pattern 목록을 정규식으로 변환
	 * @param wildcardPatterns <code>List&lt;String&gt;</code>
	 * @return <code>Pattern[]</code>
	 */
	public static Pattern[] compileWildcardPattern(List<String> wildcardPatterns) {
		Pattern[] patterns = new Pattern[wildcardPatterns.size()];
		for (int i = 0; i < patterns.length; i++) {
			StringBuilder regex = new StringBuilder();
			for (String part : wildcardPatterns.get(i).split("\\*\\*", -1)) {
				if (regex.length() > 0) {
					regex.append(".*");
				}
				regex.append(Pattern.quote(part).replace("*", "\\E[^/]*\\Q"));
			}
			patterns[i] = Pattern.compile(regex.toString());
		}
		return patterns;
	}

	/**
	 * path 가 pattern 중 하나와 일치하는지 확인
	 * @param patterns <code>Pattern[]</code>
	 * @param path <code>String</code>
	 * @return <code>boolean</code>
	 */
	public static boolean matches(Pattern[] patterns, String path) {
		for (Pattern pattern : patterns) {
			if (pattern.matcher(path).matches()) {
				return true;
			}
		}
		return false;
	}
}
