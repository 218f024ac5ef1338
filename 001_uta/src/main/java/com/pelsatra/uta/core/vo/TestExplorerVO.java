/*
 * Forms one node of a tree of explorer entries, each with a display label, resource type,
 * test-case count, path, an expected-data flag and child nodes. The child list starts empty. The
 * upward parent link is kept out of JSON and Java serialization, so a serialized tree has no
 * back-references.
 */
package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pelsatra.uta.core.enums.ResourceType;

import java.util.ArrayList;
import java.util.List;

public class TestExplorerVO {

	private String view;
	private ResourceType type;
	private int tcCount;
	private List<TestExplorerVO> childs = new ArrayList<>();
	private boolean haveExpected;
	private String path;
	@JsonIgnore
	private transient TestExplorerVO parent;

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public ResourceType getType() {
		return type;
	}

	public void setType(ResourceType type) {
		this.type = type;
	}

	public int getTcCount() {
		return tcCount;
	}

	public void setTcCount(int tcCount) {
		this.tcCount = tcCount;
	}

	public List<TestExplorerVO> getChilds() {
		return childs;
	}

	public void setChilds(List<TestExplorerVO> childs) {
		this.childs = childs;
	}

	/**
	 * Leaves the child's parent link untouched; use addChildAndSetParent when code later walks up
	 * from the child.
	 */
	public void addChild(TestExplorerVO child) {
		this.childs.add(child);
	}

	public void addChildAndSetParent(TestExplorerVO child) {
		child.setParent(this);
		this.childs.add(child);
	}

	public boolean isHaveExpected() {
		return haveExpected;
	}

	public void setHaveExpected(boolean haveExpected) {
		this.haveExpected = haveExpected;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public TestExplorerVO getParent() {
		return parent;
	}

	public void setParent(TestExplorerVO parent) {
		this.parent = parent;
	}

}
