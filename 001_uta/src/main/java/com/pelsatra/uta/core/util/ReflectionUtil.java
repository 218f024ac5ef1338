package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.constants.PropConstants;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * <pre>
 * 테스트 도구(Eclipse) 에서 프로젝트의 클래스를 읽는다.
 * </pre>
 */
public class ReflectionUtil {

	/**
	 * 프로젝트 uta.properties 의 classLocations (',' 로 나눈 class 디렉토리나 jar, 상대 경로는 프로젝트 기준) 에서
	 * 클래스를 읽는다. 초기화는 하지 않는다.
	 * 
	 * @param className <code>String</code>
	 * @param projectName <code>String</code> workspace 의 프로젝트 이름
	 * @return <code>Class&lt;?&gt;</code>
	 * @throws MalformedURLException
	 * @throws ClassNotFoundException
	 * @throws CoreException uta.properties 를 읽을 수 없을 때
	 */
	public static Class<?> loadClass(String className, String projectName) throws MalformedURLException, ClassNotFoundException, CoreException {
		IPath projectLocation = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName).getLocation();
		String locations = PropertyUtil.getProperties(projectName).getProperty(PropConstants.PROP_CLASS_LOCATIONS, "");

		List<URL> urls = new ArrayList<URL>();
		for (String location : locations.split(PropConstants.DT_DELIMETER)) {
			if (location.trim().isEmpty()) {
				continue;
			}
			File file = new File(location.trim());
			if (!file.isAbsolute()) {
				file = projectLocation.append(location.trim()).toFile();
			}
			urls.add(file.toURI().toURL());
		}

		// 클래스를 정의할 때 상위 타입까지 읽히므로 loader 를 닫아도 isEnum, isAssignableFrom 은 쓸 수 있다.
		try (URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[urls.size()]), ReflectionUtil.class.getClassLoader())) {
			return loader.loadClass(className);
		} catch (IOException e) {
			// close 실패
			throw new ClassNotFoundException(className, e);
		}
	}
}
