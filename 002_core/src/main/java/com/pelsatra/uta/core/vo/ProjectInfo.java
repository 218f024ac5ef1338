/*
 * Holds three Eclipse projects that belong together: the source project under test and two test
 * projects. The fields are public, so setters are optional and nothing checks that any of them is
 * set.
 */
package com.pelsatra.uta.core.vo;

import org.eclipse.core.resources.IProject;

public class ProjectInfo {
	public IProject testProject; // 테스트 대입력용
	public IProject srcProject; // 테스트 대상 (실제 소스개발)
	public IProject testInProject; // 테스트 반입력용

	public IProject getTestProject() {
		return testProject;
	}

	public void setTestProject(IProject testProject) {
		this.testProject = testProject;
	}

	public IProject getSrcProject() {
		return srcProject;
	}

	public void setSrcProject(IProject srcProject) {
		this.srcProject = srcProject;
	}

	public IProject getTestInProject() {
		return testInProject;
	}

	public void setTestInProject(IProject testInProject) {
		this.testInProject = testInProject;
	}
}
