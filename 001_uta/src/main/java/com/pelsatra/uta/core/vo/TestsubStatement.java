/*
 * Describes one control statement found in source code: its type name, a dotted level name,
 * position and line range, whether it is a single-line decision or an else line, and the id of the
 * case that owns it. Fields are protected so subclasses can use them directly, and toString
 * renders them as a multi-line block separated by CRLF line breaks.
 */
package com.pelsatra.uta.core.vo;

/**
 * 여기는 오로지 statement이고 여기에는 tcLine(가상라인)같은것은 없다!
 */
public class TestsubStatement {

	protected String parentId;
	/** 레벨로 구분됨(예 1.1.1.1 ) 레벨이동시 처음(1)으로 가기 위해 [.] comma를 썼음 */
	protected String statementName;
	/** if/switch/while/do_While/for문 등의 null안됨 */
	protected String statementTypename;
	/** [예 : if]의 시작 위치 */
	protected int statementStartPosition;
	/** [if]의 끝나는 위치 */
	protected int statementEndPosition;
	/** single line 조건문 여부 */
	protected boolean singleLineDecision;

	/** else문의 라인 */
	protected boolean elseLine;

	protected int startLine;
	protected int endLine;

	/**
	 * Prints startLine and endLine plus one, so stored values 0 and 4 display as 1 and 5, and
	 * drops the last character of statementName, so a stored "1.2." shows as "1.2". statementName
	 * must therefore be non-null and at least one character long, or the substring call throws.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("*******************************************\r\n");
		sb.append("statement Line : ").append((startLine+1)).append("    ").append("statement ELine : ")
				.append((endLine+1)).append("\r\n")
				.append("statementType : ").append(statementTypename).append("\r\n")
				.append("is Single line Decision : ").append(singleLineDecision).append("\r\n")
				.append("is Else : ").append(elseLine).append("\r\n")
				.append("parent case id : ").append(parentId).append("\r\n")
				.append("statementName : ").append(statementName.substring(0, statementName.length() - 1)).append("\r\n");
		return sb.toString();
	}

	public boolean isElseLine() {
		return elseLine;
	}

	public void setElseLine(boolean isElse) {
		this.elseLine = isElse;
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
		return singleLineDecision;
	}

	public void setSingleLineDecision(boolean isSingleLineDecision) {
		this.singleLineDecision = isSingleLineDecision;
	}

}
