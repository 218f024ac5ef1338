package com.pelsatra.uta.core.vo;

/**
 * One annotation declared on an analysed class, method or parameter. The owners copy their
 * annotations through clone().
 */
public class TestannotationVO implements Cloneable {

	/**
	 * Returns a new, separate instance, so the copy can change without touching this one.
	 */
	@Override
	public Object clone() {
		return new TestannotationVO();
	}
}
