/*
 * Stand-in for the mock agent's older MockTargetContext (outside code that no registry serves),
 * called by the form/XML launcher. It keeps the mock targets for the current thread until they
 * are removed; it does not rewrite bytecode, so nothing is actually mocked.
 */
package com.pelsatra.trex.agent.mock.target;

import java.util.ArrayList;
import java.util.List;

public class MockTargetContext {

	private static final ThreadLocal<List<String>> targets = new ThreadLocal<List<String>>();

	public static void setTarget(List<String> mockTargets) {
		targets.set(new ArrayList<String>(mockTargets));
	}

	public static void removeTarget() {
		targets.remove();
	}
}
