/*
 * Stand-in for the trace agent's TraceRecorder (outside code that no registry serves).
 * It only does the bookkeeping the launcher calls: one trace id per thread, and external ids
 * registered per thread. No bytecode is rewritten and nothing is recorded.
 */
package com.pelsatra.trex.agent.trace;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TraceRecorder {

	private static final ThreadLocal<String> traceId = ThreadLocal.withInitial(() -> UUID.randomUUID().toString());

	private static final Map<String, String> externalTraceIds = new ConcurrentHashMap<String, String>();

	/** the current thread's trace id */
	public static String getTraceId() {
		return traceId.get();
	}

	/** registers the trace id for the current thread */
	public static void putExternalTraceID(String traceid) {
		putExternalTraceID(String.valueOf(Thread.currentThread().getId()), traceid);
	}

	/** registers the trace id for the given thread id */
	public static void putExternalTraceID(String threadId, String traceid) {
		externalTraceIds.put(threadId, traceid);
		if (String.valueOf(Thread.currentThread().getId()).equals(threadId)) {
			traceId.set(traceid);
		}
	}
}
