package com.pelsatra.uta.core.transaction.context;

/**
 * <pre>
 * 현재 쓰레드의 rollback 요청을 보관한다.
 * 요청이 있으면 CompositeDataSourceTransactionManager 는 commit 대신 rollback 한다.
 * </pre>
 */
public class RollbackContext {

	private static final ThreadLocal<RollbackParameter> rollbackParameter = new ThreadLocal<RollbackParameter>();

	/**
	 * 현재 쓰레드의 트랜잭션을 rollback 하도록 설정
	 * @param reason <code>String</code>
	 * @param caller <code>Object</code>
	 */
	public static void setTransactionRollback(String reason, Object caller) {
		RollbackParameter parameter = new RollbackParameter();
		parameter.setReason(reason);
		parameter.setCaller(caller);
		rollbackParameter.set(parameter);
	}

	public static boolean isTransactionRollback() {
		return rollbackParameter.get() != null;
	}

	public static void clear() {
		rollbackParameter.remove();
	}
}
