/*
 * Holds one guide condition as four plain strings: a variable name, an operator text for display,
 * a separately stored operator, and a value, with a getter and setter for each.
 */
package com.pelsatra.uta.core.vo;

public class TestguideVO {
	String varName;
	String displayOperator;
	String oprator;
	String varValue;
	
	public String getVarName() {
		return varName;
	}
	public void setVarName(String varName) {
		this.varName = varName;
	}
	public String getDisplayOperator() {
		return displayOperator;
	}
	public void setDisplayOperator(String displayOperator) {
		this.displayOperator = displayOperator;
	}
	public String getOprator() {
		return oprator;
	}
	public void setOprator(String oprator) {
		this.oprator = oprator;
	}
	public String getVarValue() {
		return varValue;
	}
	public void setVarValue(String varValue) {
		this.varValue = varValue;
	}
	
}
