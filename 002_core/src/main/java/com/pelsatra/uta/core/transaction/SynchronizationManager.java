/*
 * Declares how to start, query and clear a synchronization state.
 */
package com.pelsatra.uta.core.transaction;

public interface SynchronizationManager {

	void initSynchronization();

	boolean isSynchronizationActive();
	
	void clearSynchronization();

}
