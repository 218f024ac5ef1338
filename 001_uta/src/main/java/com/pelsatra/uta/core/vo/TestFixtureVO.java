/*
 * Bundles the settings of one test fixture: flags for simulation, SQL use, SQL validation,
 * stopping on failure and exclusion from CI/CD runs, plus before, after and validate SQL steps
 * held as TestSqlVO objects. Each flag is stored as true or null, never false, and its getter maps
 * null to FALSE. The SQL step getters create an empty TestSqlVO on first call, so reading one
 * changes the object. The parent test case link is kept out of JSON and, being transient, out of
 * JAXB field binding.
 */
package com.pelsatra.uta.core.vo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class TestFixtureVO implements Cloneable {

	/**
	 * Every new instance, including each clone, gets a random 32-character hex id, which is a UUID
	 * string with its dashes removed.
	 */
	private String id = UUID.randomUUID().toString().replace("-", "");
	private Boolean enableSimulation;
	private Boolean enableSql;
	private Boolean haveValidateSql;
	private TestSqlVO before;
	private TestSqlVO after;
	private TestSqlVO validate;
	private Boolean stopOnFail;
	private Boolean excludeOnCICD;
	@JsonIgnore
	private transient TestcaseVO parent;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public TestSqlVO getBefore() {
		// getBefore never returns null; even after setBefore(null), the next call creates a fresh
		// empty step.
		if (before == null) {
			before = new TestSqlVO();
		}
		return before;
	}

	public void setBefore(TestSqlVO before) {
		this.before = before;
	}

	public TestSqlVO getAfter() {
		if (after == null) {
			after = new TestSqlVO();
		}
		return after;
	}

	public void setAfter(TestSqlVO after) {
		this.after = after;
	}

	public TestcaseVO getParent() {
		return parent;
	}

	public void setParent(TestcaseVO parent) {
		this.parent = parent;
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isEnableSimulation() {
		return enableSimulation == null ? Boolean.FALSE : enableSimulation;
	}

	public void setEnableSimulation(Boolean isEnableSimulation) {
		// Only true is stored; false and null both clear the field to null. So
		// setEnableSimulation(false) followed by isEnableSimulation() returns FALSE, while
		// toString prints null.
		if (isEnableSimulation != null && isEnableSimulation) {
			this.enableSimulation = isEnableSimulation;
		} else {
			this.enableSimulation = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isEnableSql() {
		return enableSql == null ? Boolean.FALSE : enableSql;
	}

	public void setEnableSql(Boolean isEnableSql) {
		if (isEnableSql != null && isEnableSql) {
			this.enableSql = isEnableSql;
		} else {
			this.enableSql = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isStopOnFail() {
		return stopOnFail == null ? Boolean.FALSE : stopOnFail;
	}

	public void setStopOnFail(Boolean isStopOnFail) {
		if (isStopOnFail != null && isStopOnFail) {
			this.stopOnFail = isStopOnFail;
		} else {
			this.stopOnFail = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isExcludeOnCICD() {
		return excludeOnCICD == null ? Boolean.FALSE : excludeOnCICD;
	}

	public void setExcludeOnCICD(Boolean isExcludeOnCICD) {
		if (isExcludeOnCICD != null && isExcludeOnCICD){
			this.excludeOnCICD = isExcludeOnCICD;
		}else {
			this.excludeOnCICD = null;
		}
	}

	@JsonSerialize(using = UtaBooleanSerializer.class)
	public Boolean isHaveValidateSql() {
		return haveValidateSql == null ? Boolean.FALSE : haveValidateSql;
	}

	public void setHaveValidateSql(Boolean haveValidateSql) {
		if (haveValidateSql != null && haveValidateSql){
			this.haveValidateSql = haveValidateSql;
		} else {
			this.haveValidateSql = null;
		}
	}

	public TestSqlVO getValidate() {
		if(validate == null) {
			this.validate = new TestSqlVO();
		}
		return validate;
	}

	public void setValidate(TestSqlVO validateSql) {
		this.validate = validateSql;
	}

	/**
	 * Copies only the simulation, SQL and validate-SQL flags, and deep-copies whichever SQL steps
	 * already exist. The copy has its own new id and no parent. Steps that were never read stay
	 * null in the copy, because the fields are checked directly rather than through the getters.
	 */
	@Override
	public Object clone() {
		TestFixtureVO copied = new TestFixtureVO();
		copied.setEnableSimulation(this.enableSimulation);
		copied.setEnableSql(this.enableSql);
		copied.setHaveValidateSql(this.haveValidateSql);
		if (this.before != null) {
			copied.setBefore((TestSqlVO) this.before.clone());
		}
		if (this.after != null) {
			copied.setAfter((TestSqlVO) this.after.clone());
		}
		if(this.validate != null) {
			copied.setValidate((TestSqlVO) this.validate.clone());
		}
		return copied;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so it neither creates SQL steps nor maps null flags to false.
		// before and after are printed through TestSqlVO.toString.
		StringBuilder sb = new StringBuilder(97);
		sb.append("id : ").append(id).append('\n');

		sb.append("isEnableSimulation : ").append(enableSimulation).append('\n');
		sb.append("isEnableSql : ").append(enableSql).append('\n');
		sb.append("isStopOnFail : ").append(stopOnFail).append('\n');
		sb.append("isExcludeOnCICD : ").append(excludeOnCICD).append('\n');
		sb.append("before : ").append(before).append('\n');
		sb.append("after : ").append(after).append('\n');

		return sb.toString();
	}

	}
