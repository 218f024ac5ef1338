/*
 * Collects, for one variable name, a list of member names, a list of rows where each row is a list
 * of strings, and a list of notContains strings. It only stores them and evaluates nothing.
 */
package com.pelsatra.uta.core.vo.junit;

import java.util.ArrayList;
import java.util.List;

public class JunitAssertContains {
	private String varName;
	private List<String> extractMembers;
	private List<List<String>> containsRows;
	private List<String> notContains;
	
	/**
	 * Starts each list empty so the add methods can append at once; the setters can later swap in
	 * other list objects.
	 */
	public JunitAssertContains() {
		extractMembers = new ArrayList<>();
		containsRows = new ArrayList<>();
		notContains = new ArrayList<>();
	}

	public String getVarName() {
		return varName;
	}

	public void setVarName(String varName) {
		this.varName = varName;
	}

	public List<String> getExtractMembers() {
		return extractMembers;
	}

	public void setExtractMembers(List<String> extractMembers) {
		this.extractMembers = extractMembers;
	}
	
	/**
	 * Skips a name already present by equals, so adding "id" twice leaves one entry;
	 * addContainsRow and addNotContain append repeats as given.
	 */
	public void addExtractMember(String extractMember) {
		if (extractMembers.contains(extractMember)) {
			return;
		}
		extractMembers.add(extractMember);
	}

	public List<List<String>> getContainsRows() {
		return containsRows;
	}

	public void setContainsRows(List<List<String>> containsRows) {
		this.containsRows = containsRows;
	}
	
	/**
	 * Stores the row list object itself, so later changes the caller makes to that row show up
	 * here.
	 */
	public void addContainsRow(List<String> containsRow) {
		containsRows.add(containsRow);
	}

	public List<String> getNotContains() {
		return notContains;
	}

	public void setNotContains(List<String> notContains) {
		this.notContains = notContains;
	}
	
	public void addNotContain(String notContain) {
		notContains.add(notContain);
	}
	
	
	
	
}
