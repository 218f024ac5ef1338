package com.pelsatra.uta.core.vo;

/**
 * Javadoc of an analysed class or method. The owners copy it through clone().
 */
public class TestJavaDocVO implements Cloneable {

	/**
	 * Returns a new, separate instance, so the copy can change without touching this one.
	 */
	@Override
	public Object clone() {
		return new TestJavaDocVO();
	}
}
