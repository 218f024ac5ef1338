package com.pelsatra.uta.core.util;

import org.eclipse.core.resources.IProject;

/**
 * <pre>
 * 테스트 프로젝트 안의 자원 경로 유틸
 * </pre>
 */
public class UTAResourceUtil {

	/**
	 * 프로젝트 기준 SQL 파일 경로를 파일 시스템의 절대 경로로 바꾼다.
	 * 
	 * @param project <code>IProject</code> 테스트 프로젝트
	 * @param sqlPath <code>String</code> 프로젝트 기준 경로 (예: "sql/before.sql")
	 * @return <code>String</code>
	 */
	public static String getAbsoluteSqlPath(IProject project, String sqlPath) {
		return project.getLocation().append(sqlPath).toOSString();
	}
}
