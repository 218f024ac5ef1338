/*
 * Maps framework type codes to display names, filled once when the class loads.
 */
package com.pelsatra.uta.core.constants;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UTAConstants {

	/**
	 * framework type code - framework display name
	 */
	public static final Map<String, String> P_FRAMEWORK_MAP;

	static {
		Map<String, String> frameworkMap = new LinkedHashMap<String, String>();
		frameworkMap.put("springboot", "Spring Boot");
		frameworkMap.put("devonboot", "DevOn Boot");
		frameworkMap.put("spring", "Spring MVC");
		frameworkMap.put("devon", "DevOn Framework");
		// Wrapped so callers cannot change the shared map; the LinkedHashMap underneath keeps the
		// order the entries were put in for iteration.
		P_FRAMEWORK_MAP = Collections.unmodifiableMap(frameworkMap);
	}
}
