/*
 * Stand-in for the mock agent's MockTargetContext (outside code that no registry serves).
 * It keeps the mock targets per thread id until they are removed; it does not rewrite bytecode,
 * so nothing is actually mocked.
 */
package com.pelsatra.trex.agent.mock.register;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MockTargetContext {

	private static final Map<String, List<String>> targets = new ConcurrentHashMap<String, List<String>>();

	public static void setTarget(String threadId, List<String> mockTargets) {
		targets.put(threadId, new ArrayList<String>(mockTargets));
	}

	public static void removeTarget(String threadId) {
		targets.remove(threadId);
	}
}
