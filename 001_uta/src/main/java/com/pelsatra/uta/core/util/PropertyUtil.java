package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.constants.PropConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * <pre>
 * 테스트 도구(Eclipse) 에서 프로젝트의 uta.properties 를 읽는다.
 * 프로젝트는 실행 중인 workspace 에서 이름으로 찾는다.
 * </pre>
 */
public class PropertyUtil {

	private static final String PLUGIN_ID = "com.pelsatra.uta";

	private static final String[] DT_KEYS = { PropConstants.DT_KEY_COLLECTION, PropConstants.DT_KEY_COLLECTION_IMPL, PropConstants.DT_KEY_MAP,
			PropConstants.DT_KEY_MAP_IMPL, PropConstants.DT_KEY_HTTPSESSION, PropConstants.DT_KEY_HTTPSERVLET };

	/**
	 * 프로젝트의 uta.properties
	 * 
	 * @param projectName <code>String</code>
	 * @return <code>Properties</code>
	 * @throws CoreException 프로젝트나 파일이 없거나 읽을 수 없을 때
	 */
	public static Properties getProperties(String projectName) throws CoreException {
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName).getFile(PropConstants.PROP_FILE_NAME);
		Properties prop = new Properties();
		try (InputStream in = file.getContents()) {
			prop.load(in);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		return prop;
	}

	/**
	 * 프로젝트가 추가로 정한 collection/map/http 타입. 키는 PropConstants.DT_KEY_*, 값은 ',' 로 나눈 클래스명.
	 * uta.properties 를 읽을 수 없으면 빈 map (기본 타입만 쓴다).
	 * 
	 * @param projectName <code>String</code>
	 * @return <code>Map&lt;String, String[]&gt;</code>
	 */
	public static Map<String, String[]> getExtraTypeMap(String projectName) {
		Map<String, String[]> typeMap = new HashMap<String, String[]>();
		Properties prop;
		try {
			prop = getProperties(projectName);
		} catch (CoreException e) {
			return typeMap;
		}
		for (String key : DT_KEYS) {
			String value = prop.getProperty(key);
			if (value == null || value.trim().isEmpty()) {
				continue;
			}
			String[] types = value.split(PropConstants.DT_DELIMETER);
			for (int i = 0; i < types.length; i++) {
				types[i] = types[i].trim();
			}
			typeMap.put(key, types);
		}
		return typeMap;
	}
}
