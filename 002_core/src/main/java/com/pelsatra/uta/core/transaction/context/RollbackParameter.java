/*
 * Plain mutable pair of a rollback reason and the object that requested it, with no validation.
 */
package com.pelsatra.uta.core.transaction.context;

public class RollbackParameter {
	private String reason;
	private Object caller;
	
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public Object getCaller() {
		return caller;
	}
	public void setCaller(Object caller) {
		this.caller = caller;
	}
	
}
