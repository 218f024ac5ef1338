/*
 * Forms a tree of test inputs in which each node holds one input wrapper and a list of child nodes
 * that starts empty.
 */
package com.pelsatra.uta.core.vo.extension;

import java.util.ArrayList;
import java.util.List;

public class TestinputTree {
    private TestinputWrapper data;
    private List<TestinputTree> children = new ArrayList();

    public TestinputWrapper getData() {
        return this.data;
    }

    public void setData(TestinputWrapper data) {
        this.data = data;
    }

    public List<TestinputTree> getChildren() {
        return this.children;
    }

    public void setChildren(List<TestinputTree> children) {
        this.children = children;
    }

    /**
     * Appends to the end of the child list, so children keep the order in which they were added.
     */
    public void addChildern(TestinputTree child) {
        this.children.add(child);
    }
}
