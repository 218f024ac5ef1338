/*
 * Presents several transaction managers as one. A transaction is started on every manager in array
 * order, and commit or rollback then walks them in reverse. The composite status keeps each
 * manager beside the status it returned, so commit and rollback work only with a status that came
 * from getTransaction here. A rollback request held for the current thread in RollbackContext, or
 * a rollback-only mark on any part, turns commit into rollback.
 */
package com.pelsatra.uta.core.transaction;

import com.pelsatra.uta.core.transaction.context.RollbackContext;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionException;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.SimpleTransactionStatus;

/**
 * <pre>
 * 여러 transaction manager 를 하나로 묶는 transaction manager
 * 모든 manager 에서 트랜잭션을 시작하고, 시작한 역순으로 commit / rollback 한다.
 * RollbackContext 에 rollback 요청(모의 실행)이 있으면 commit 대신 rollback 한다.
 * </pre>
 */
public class CompositeDataSourceTransactionManager implements PlatformTransactionManager {

	/**
	 * Empty by default: getTransaction then returns a status with no parts, and commit and
	 * rollback do nothing.
	 */
	private PlatformTransactionManager[] transactionManagers = new PlatformTransactionManager[0];

	public void setTransactionManagers(PlatformTransactionManager[] transactionManagers) {
		this.transactionManagers = transactionManagers;
	}

	/**
	 * DataSource 별 DataSourceTransactionManager 를 만든다.
	 * @param dataSources <code>DataSource[]</code>
	 */
	public void setDataSources(DataSource[] dataSources) {
		// Replaces any managers set earlier with one DataSourceTransactionManager per DataSource,
		// in the same order.
		transactionManagers = new PlatformTransactionManager[dataSources.length];
		for (int i = 0; i < dataSources.length; i++) {
			transactionManagers[i] = new DataSourceTransactionManager(dataSources[i]);
		}
	}

	@Override
	public TransactionStatus getTransaction(TransactionDefinition definition) throws TransactionException {
		CompositeTransactionStatus composite = new CompositeTransactionStatus();
		for (PlatformTransactionManager manager : transactionManagers) {
			// Each manager and its status go in at the same index, so the reverse loops below can
			// pair them again.
			composite.managers.add(manager);
			composite.statuses.add(manager.getTransaction(definition));
		}
		return composite;
	}

	@Override
	public void commit(TransactionStatus status) throws TransactionException {
		// Either condition sends the whole status to rollback, so with managers A then B, B is
		// rolled back, then A, and nothing is committed.
		if (RollbackContext.isTransactionRollback() || status.isRollbackOnly()) {
			rollback(status);
			return;
		}
		CompositeTransactionStatus composite = (CompositeTransactionStatus) status;
		for (int i = composite.statuses.size() - 1; i >= 0; i--) {
			composite.managers.get(i).commit(composite.statuses.get(i));
		}
	}

	@Override
	public void rollback(TransactionStatus status) throws TransactionException {
		CompositeTransactionStatus composite = (CompositeTransactionStatus) status;
		for (int i = composite.statuses.size() - 1; i >= 0; i--) {
			composite.managers.get(i).rollback(composite.statuses.get(i));
		}
	}

	/**
	 * manager 별 TransactionStatus 를 시작한 순서대로 보관
	 */
	private static class CompositeTransactionStatus extends SimpleTransactionStatus {
		private final List<PlatformTransactionManager> managers = new ArrayList<PlatformTransactionManager>();
		private final List<TransactionStatus> statuses = new ArrayList<TransactionStatus>();

		@Override
		public void setRollbackOnly() {
			super.setRollbackOnly();
			for (TransactionStatus status : statuses) {
				status.setRollbackOnly();
			}
		}

		@Override
		public boolean isRollbackOnly() {
			// Returns true if any part is marked, even when the composite itself was never marked.
			for (TransactionStatus status : statuses) {
				if (status.isRollbackOnly()) {
					return true;
				}
			}
			return super.isRollbackOnly();
		}
	}
}
