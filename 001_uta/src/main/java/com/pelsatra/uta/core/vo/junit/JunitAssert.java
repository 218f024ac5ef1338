/*
 * Holds one assertion's data: two strings named executed and expected, a compare-method string and
 * an optional JunitAssertContains, all read and written through getters and setters with no
 * comparison done here.
 */
package com.pelsatra.uta.core.vo.junit;

public class JunitAssert {
	private String executed;
	private String expected;
	private String compareMethod;
	/**
	 * Starts null, because no constructor creates it, unlike the lists that JunitAssertContains
	 * creates for itself.
	 */
	private JunitAssertContains assertContains;
	
	public String getExecuted() {
		return executed;
	}
	public void setExecuted(String executed) {
		this.executed = executed;
	}
	public String getExpected() {
		return expected;
	}
	public void setExpected(String expected) {
		this.expected = expected;
	}
	public String getCompareMethod() {
		return compareMethod;
	}
	public void setCompareMethod(String compareMethod) {
		this.compareMethod = compareMethod;
	}
	public JunitAssertContains getAssertContains() {
		return assertContains;
	}
	public void setAssertContains(JunitAssertContains assertContains) {
		this.assertContains = assertContains;
	}
	
	
	
	
}
