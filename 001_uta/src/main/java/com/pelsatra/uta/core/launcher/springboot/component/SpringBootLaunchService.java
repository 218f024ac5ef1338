/*
 * Collects remote code coverage for one launched test when the request asks for it. Root paths and
 * target settings come from Spring Environment properties, and the test class, method and method
 * key come from the request. A Coverage object builds its paths, dumps into a directory under the
 * coverage root using the coverageip and coverageport properties, and then reports the result.
 * Returns null when the mode is not REMOTE or no Environment is available.
 */
package com.pelsatra.uta.core.launcher.springboot.component;

import com.pelsatra.uta.core.launcher.component.LaunchService;
import com.pelsatra.uta.core.launcher.component.RunService;
import com.pelsatra.uta.core.launcher.coverage.Coverage;
import com.pelsatra.uta.core.launcher.coverage.CoverageInfo;
import com.pelsatra.uta.core.launcher.util.UTABeanUtil;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.vo.TestcoverageVO;

import java.io.File;
import java.io.IOException;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class SpringBootLaunchService extends LaunchService<RunService> {
	@Override
	public TestcoverageVO getRemoteCoverage(final UtaRequest utaRequest, final ClassLoader classLoader) {
		TestcoverageVO coveragevo = null;
		
		// Any mode other than exactly "REMOTE", including null or a different letter case, skips
		// coverage.
		if(!"REMOTE".equals(utaRequest.getCoverageMode()))
			return null;
	
		logger.info("****** Coverage Remote Start ************");
		Environment env = UTABeanUtil.getEnv();
		if(env == null) {
			logger.info("context environment is null");
		} else {
			CoverageInfo coverageInfo = new CoverageInfo();
			coverageInfo.setClassFileRoot(env.getProperty("classfileroot"));
			coverageInfo.setJavaFileRoot(env.getProperty("javafileroot"));
			coverageInfo.setCoverageRoot(env.getProperty("coverageroot"));
			coverageInfo.setTargetApplicationType(env.getProperty("targetApplicationType"));		
			coverageInfo.setTargetApplication(env.getProperty("targetApplication"));
			coverageInfo.setTargetApplicationClassRoot(env.getProperty("targetApplicationClassRoot"));
			coverageInfo.setClassName(utaRequest.getTestClass());
			coverageInfo.setMethodName(utaRequest.getTestMethod());
			coverageInfo.setMethodKey(utaRequest.getMethodkey());

			Coverage coverage = new Coverage(coverageInfo, classLoader);
			// Runs before dump; the dump directory below comes from the same coverageroot value.
			coverage.makeCoveragePath();
			
			File dumpDir = new File(coverageInfo.getCoverageRoot(), Coverage.DESTFILE_DIR);
			String coverageip = env.getProperty("coverageip");
			String coverageport = env.getProperty("coverageport");
			try {
				coverage.dump(dumpDir, false, coverageip, coverageport);
			} catch (IOException e) {			
				// A failed dump is only logged, not rethrown, so getCoverage still runs and its
				// result is returned.
				e.printStackTrace();
				logger.error(e.getMessage(), e);
			}
			coveragevo = coverage.getCoverage();
		}
		return coveragevo;
	}
	

}
