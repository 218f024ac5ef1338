package com.pelsatra.uta.core.sql;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelsatra.uta.core.launcher.vo.ServerCheck;
import com.pelsatra.uta.core.launcher.vo.UtaRequest;
import com.pelsatra.uta.core.util.UTAResourceUtil;
import com.pelsatra.uta.core.vo.TargetServerProfile;
import com.pelsatra.uta.core.vo.TestDatasourceVO;
import com.pelsatra.uta.core.vo.TestFixtureVO;
import com.pelsatra.uta.core.vo.TestSqlVO;
import com.pelsatra.uta.core.vo.variable.Variables;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * <pre>
 * 테스트 도구에서 SQL fixture 파일을 대상 서버에서 실행한다.
 * 대상 서버 런처의 JSON 경로(/unittest/launchMethod)에 사전 SQL 로 실어 보내고,
 * 대상 메소드는 런처가 늘 가진 ServerCheck.getServerCheck (아무 일도 하지 않음) 로 한다.
 * execute() 는 "코드|메시지" 를 돌려준다.
 *  0  : 성공
 * -1  : SQL 실행 오류 (서버의 메시지)
 * -5  : 프로젝트(플러그인) API 오류
 * -6  : 대상 서버 응답 없음
 * -8  : SQL 파일 읽기 오류
 * </pre>
 */
public class MIOSqlExecutor {

	private static final String LAUNCH_PATH = "/unittest/launchMethod";

	private TargetServerProfile profile;
	private TestDatasourceVO datasourceVO;
	private IProject project;
	private String sql;

	/**
	 * @param profile <code>TargetServerProfile</code> 대상 서버
	 * @param datasourceVO <code>TestDatasourceVO</code> SQL 파일 경로와 DataSource bean 이름
	 * @param project <code>IProject</code> 테스트 프로젝트
	 */
	public MIOSqlExecutor(TargetServerProfile profile, TestDatasourceVO datasourceVO, IProject project) {
		this.profile = profile;
		this.datasourceVO = datasourceVO;
		this.project = project;
	}

	/**
	 * SQL 파일을 읽어 대상 서버에서 실행한다.
	 * 
	 * @return <code>String</code> 코드|메시지
	 */
	public String execute() {
		try {
			String path = UTAResourceUtil.getAbsoluteSqlPath(project, datasourceVO.getSqlpath());
			sql = new String(Files.readAllBytes(Paths.get(path)), project.getDefaultCharset());
		} catch (CoreException e) {
			return "-5|" + e.getMessage();
		} catch (IOException e) {
			return "-8|" + e.getMessage();
		}

		JsonNode response;
		try {
			response = post(createRequest());
		} catch (IOException e) {
			return "-6|" + e.getMessage();
		}

		JsonNode before = response.path("beforeSqlResult");
		if ("0".equals(before.path("returnCode").asText())) {
			return "0";
		}
		// DataSource bean 을 못 찾는 등 SQL 실행 전에 실패하면 message 가 없으므로 실행 결과(예외)의 클래스명을 쓴다.
		String message = before.path("message").asText("");
		if (message.isEmpty()) {
			message = response.path("executed").path("className").asText();
		}
		return "-1|" + message;
	}

	/**
	 * SQL 을 사전 fixture 로 실은 요청
	 */
	private UtaRequest createRequest() {
		TestSqlVO before = new TestSqlVO();
		before.setEnable(true);
		before.setDataSourceName(datasourceVO.getDataSourceName());
		before.setSqlText(sql);
		TestFixtureVO fixture = new TestFixtureVO();
		fixture.setBefore(before);

		UtaRequest request = new UtaRequest();
		request.setTestClass(ServerCheck.class.getName());
		request.setTestMethod("getServerCheck");
		request.setTestFixture(fixture);
		request.setTestInputs(new ArrayList<>());
		request.setCorrelatedVars(new ArrayList<Variables>());
		request.setProjectTypes(new HashMap<String, String[]>());
		return request;
	}

	private JsonNode post(UtaRequest request) throws IOException {
		ObjectMapper mapper = new ObjectMapper();
		String contextPath = profile.getContextPath() == null ? "" : profile.getContextPath();
		URL url = new URL("http://" + profile.getServerIp() + ":" + profile.getServerPort() + contextPath + LAUNCH_PATH);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			conn.setDoOutput(true);
			try (OutputStream out = conn.getOutputStream()) {
				mapper.writeValue(out, request);
			}
			try (InputStream in = conn.getInputStream()) {
				return mapper.readTree(in);
			}
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * @return <code>String</code> 파일에서 읽은 SQL (읽기 전이나 읽기 실패 시 null)
	 */
	public String getSql() {
		return sql;
	}
}
