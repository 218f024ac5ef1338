/*
 * Forms a tree of test outputs in which each node holds one output wrapper and a list of child
 * nodes that starts empty.
 */
package com.pelsatra.uta.core.vo.extension;

import java.util.ArrayList;
import java.util.List;

public class TestoutputTree {
    private TestoutputWrapper data;
    private List<TestoutputTree> children = new ArrayList();

    public TestoutputWrapper getData() {
        return this.data;
    }

    public void setData(TestoutputWrapper data) {
        this.data = data;
    }

    public List<TestoutputTree> getChildren() {
        return this.children;
    }

    public void setChildren(List<TestoutputTree> children) {
        this.children = children;
    }

    /**
     * Appends to the end of the child list, so children keep the order in which they were added.
     */
    public void addChildern(TestoutputTree child) {
        this.children.add(child);
    }
}
