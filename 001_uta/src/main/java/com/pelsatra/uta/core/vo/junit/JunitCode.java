/*
 * Holds one piece of code text together with a variable name, an optional builder name, a link to
 * a parent JunitCode and two flags for an empty line above and below. Every constructor ends in
 * the six-argument one: the no-argument form passes nulls and false to the five-argument form,
 * which passes a null builder name on. That last constructor also assigns a fresh random id, which
 * stays unless setId replaces it.
 */
package com.pelsatra.uta.core.vo.junit;

import java.util.UUID;

public class JunitCode {
	private String id;
	private String var;	
	private String code;
	/**
	 * No constructor sets this, so it stays 0 until setCreateType is called.
	 */
	private int createType;
	/**
	 * Points to another JunitCode, so instances can be chained up to one whose parent is null.
	 */
	private JunitCode parent;
	private String builderName;
	private boolean needDownEmptyLine;
	private boolean needUpEmptyLine;

	public JunitCode() {
		// All fields start null or false; only the id is filled.
		this(null, null, null, false, false);
	}
	
	public JunitCode(String var, String code, JunitCode parent, boolean needDownEmptyLine, boolean needUpEmptyLine) {
		this(var, code, parent, null, needDownEmptyLine, needUpEmptyLine);
	}
	
	public JunitCode(String var, String code, JunitCode parent, String builderName, boolean needDownEmptyLine, boolean needUpEmptyLine) {
		// A random UUID with its four hyphens removed, leaving 32 hex characters.
		this.id = UUID.randomUUID().toString().replace("-", "");
		this.var = var;
		this.code = code;
		this.parent = parent;
		this.builderName = builderName;
		this.needDownEmptyLine = needDownEmptyLine;
		this.needUpEmptyLine = needUpEmptyLine;
	}
	
	public String getVar() {
		return var;
	}
	public void setVar(String var) {
		this.var = var;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getBuilderName() {
		return builderName;
	}
	public void setBuilderName(String builderName) {
		this.builderName = builderName;
	}
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public JunitCode getParent() {
		return parent;
	}

	/**
	 * Writes the same parent field as setParent; the argument is the parent object itself.
	 */
	public void setParentId(JunitCode parent) {
		this.parent = parent;
	}

	public boolean isNeedUpEmptyLine() {
		return needUpEmptyLine;
	}

	public void setNeedUpEmptyLine(boolean needUpEmptyLine) {
		this.needUpEmptyLine = needUpEmptyLine;
	}

	public int getCreateType() {
		return createType;
	}

	public void setCreateType(int createType) {
		this.createType = createType;
	}

	public void setParent(JunitCode parent) {
		this.parent = parent;
	}
	public boolean isNeedDownEmptyLine() {
		return needDownEmptyLine;
	}
	public void setNeedDownEmptyLine(boolean needDownEmptyLine) {
		this.needDownEmptyLine = needDownEmptyLine;
	}
	
	

	
	
	
}
