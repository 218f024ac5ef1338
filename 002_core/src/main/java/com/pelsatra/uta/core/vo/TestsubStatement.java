package com.pelsatra.uta.core.vo;

/**
 * One sub-statement under a parent case, located both by character positions and by start and end
 * lines.
 */
public class TestsubStatement {
	protected String parentId;
	protected String statementName;
	protected String statementTypename;
	protected int statementStartPosition;
	protected int statementEndPosition;
	/**
	 * Both flags start false, so a statement is neither a single-line decision nor an else until a
	 * setter says so.
	 */
	protected boolean isSingleLineDecision = false;
	protected boolean isElse = false;
	protected int startLine;
	protected int endLine;

	@Override
	public String toString() {
		final String initStr = "*******************************************\r\n";
		StringBuilder sb = new StringBuilder(initStr);
		// statementName must be non-null and at least one character long here, because an empty
		// name makes substring(0, -1) throw. Lines print one higher than stored, so startLine 0
		// shows as "statement Line : 1".
		sb
				.append("statement Line : ").append(startLine + 1).append("    ")
				.append("statement ELine : ").append(endLine + 1).append("\r\n").append("statementType : ")
				.append(statementTypename).append("\r\n").append("is Single line Decision : ")
				.append(isSingleLineDecision).append("\r\n").append("is Else : ").append(isElse).append("\r\n")
				.append("parent case id : ").append(this.parentId).append("\r\n").append("statementName : ")
				// the last character of the statement name is dropped
				.append(this.statementName.substring(0, this.statementName.length() - 1)).append("\r\n");
		return sb.toString();
	}

	public TestsubStatement() {
	}

	public boolean isElse() {
		return isElse;
	}

	public void setElse(boolean isElse) {
		this.isElse = isElse;
	}

	public int getStartLine() {
		return startLine;
	}

	public void setStartLine(int startLine) {
		this.startLine = startLine;
	}

	public int getEndLine() {
		return endLine;
	}

	public void setEndLine(int endLine) {
		this.endLine = endLine;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getStatementName() {
		return statementName;
	}

	public void setStatementName(String statementName) {
		this.statementName = statementName;
	}

	public int getStatementStartPosition() {
		return statementStartPosition;
	}

	public void setStatementStartPosition(int statementStartPosition) {
		this.statementStartPosition = statementStartPosition;
	}

	public int getStatementEndPosition() {
		return statementEndPosition;
	}

	public void setStatementEndPosition(int statementEndPosition) {
		this.statementEndPosition = statementEndPosition;
	}

	public String getStatementTypename() {
		return statementTypename;
	}

	public void setStatementTypename(String statementTypename) {
		this.statementTypename = statementTypename;
	}

	public boolean isSingleLineDecision() {
		return isSingleLineDecision;
	}

	public void setSingleLineDecision(boolean isSingleLineDecision) {
		this.isSingleLineDecision = isSingleLineDecision;
	}

}
