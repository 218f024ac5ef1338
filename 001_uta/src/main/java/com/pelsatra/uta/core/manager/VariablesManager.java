package com.pelsatra.uta.core.manager;

import com.pelsatra.uta.core.vo.variable.Variables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 테스트 프로젝트별 변수 관리. 프로젝트 이름마다 인스턴스가 하나 있다.
 * </pre>
 */
public class VariablesManager {

	private static final Map<String, VariablesManager> INSTANCES = new HashMap<String, VariablesManager>();

	private final List<Variables> corrVariables = new ArrayList<Variables>();

	private VariablesManager() {
	}

	/**
	 * 테스트 프로젝트의 VariablesManager 를 반환한다. 처음 불릴 때 만들어 두고 이후에는 같은 인스턴스를 준다.
	 * 
	 * @param testProjectName <code>String</code>
	 * @return <code>VariablesManager</code>
	 */
	public static synchronized VariablesManager getInstance(String testProjectName) {
		VariablesManager manager = INSTANCES.get(testProjectName);
		if (manager == null) {
			manager = new VariablesManager();
			INSTANCES.put(testProjectName, manager);
		}
		return manager;
	}

	/**
	 * 상관(correlation) 변수 목록. 살아 있는 목록을 주므로 여기에 더한 Variables 는 이 프로젝트에 남는다.
	 * 
	 * @return <code>List&lt;Variables&gt;</code>
	 */
	public List<Variables> getCorrVariables() {
		return corrVariables;
	}
}
