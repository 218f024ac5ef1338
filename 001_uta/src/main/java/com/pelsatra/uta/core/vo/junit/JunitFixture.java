/*
 * Describes a fixture by an int type, matched against four constants, plus up to three
 * JunitFixtureSql references named before, after and validateSql. Each isFixtureType method
 * compares the stored type with one constant, so exactly one returns true while type is between -1
 * and 2.
 */
package com.pelsatra.uta.core.vo.junit;

public class JunitFixture {
	public final static int TYPE_NONE = -1;
	public final static int TYPE_ALL = 0;
	public final static int TYPE_SQL = 1;
	public final static int TYPE_ROLLBACK = 2;
	
	private int type;
	private JunitFixtureSql before;
	private JunitFixtureSql after;
	private JunitFixtureSql validateSql;
		
	public JunitFixture() {
		// A new fixture reports isFixtureTypeNone() as true until setType is called.
		type = TYPE_NONE;
	}

	public int getType() {
		return type;
	}

	/**
	 * Accepts any int; a value such as 5 matches no constant, so every isFixtureType check then
	 * returns false.
	 */
	public void setType(int type) {
		this.type = type;
	}

	public JunitFixtureSql getBefore() {
		return before;
	}

	public void setBefore(JunitFixtureSql before) {
		this.before = before;
	}

	public JunitFixtureSql getAfter() {
		return after;
	}

	public void setAfter(JunitFixtureSql after) {
		this.after = after;
	}

	public JunitFixtureSql getValidateSql() {
		return validateSql;
	}

	public void setValidateSql(JunitFixtureSql validateSql) {
		this.validateSql = validateSql;
	}
	
	public boolean isFixtureTypeNone() {
		if (this.type == TYPE_NONE) {
			return true;
		}
		return false;
	}
	
	public boolean isFixtureTypeAll() {
		if (this.type == TYPE_ALL) {
			return true;
		}
		return false;
	}
	
	public boolean isFixtureTypeSQL() {
		if (this.type == TYPE_SQL) {
			return true;
		}
		return false;
	}
	
	public boolean isFixtureTypeRollBack() {
		if (this.type == TYPE_ROLLBACK) {
			return true;
		}
		return false;
	}
	
	

	
}
