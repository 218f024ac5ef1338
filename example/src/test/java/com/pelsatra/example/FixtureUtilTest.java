package com.pelsatra.example;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;

import com.pelsatra.uta.core.vo.FixtureUtil;
import com.pelsatra.uta.core.vo.TargetServerProfile;
import com.pelsatra.uta.core.vo.TestDatasourceVO;
import com.pelsatra.uta.core.vo.TestSqlResultVO;

/**
 * <pre>
 * 테스트 도구 쪽 FixtureUtil 이 SQL 파일을 읽어 기동된 example 서버에서 실행한다.
 * IProject 는 임시 폴더를 답하는 Proxy.
 * </pre>
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FixtureUtilTest {

	@LocalServerPort
	int port;

	@Autowired
	JdbcTemplate jdbcTemplate;

	@TempDir
	Path projectDir;

	IProject project;

	@BeforeEach
	void setUp() {
		jdbcTemplate.update("DELETE FROM MEMBER");
		// Every other IProject call throws UnsupportedOperationException naming the method, so an
		// unexpected call shows up directly in the test failure.
		project = (IProject) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IProject.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getLocation":
				return IPath.fromOSString(projectDir.toString());
			case "getDefaultCharset":
				return "UTF-8";
			default:
				throw new UnsupportedOperationException(method.getName());
			}
		});
	}

	TestSqlResultVO run(String sqlFile, String sql, int serverPort) throws IOException {
		// A null sql leaves the file unwritten, which is how the missing-file case is set up.
		if (sql != null) {
			Files.writeString(projectDir.resolve(sqlFile), sql);
		}
		TargetServerProfile profile = new TargetServerProfile();
		profile.setServerIp("127.0.0.1");
		profile.setServerPort(String.valueOf(serverPort));
		TestDatasourceVO datasource = new TestDatasourceVO();
		datasource.setEnable(true);
		datasource.setDataSourceName("dataSource");
		datasource.setSqlpath(sqlFile);
		return FixtureUtil.executeFixture(profile, datasource, project, true, false);
	}

	@Test
	void fixtureFileInsertsRow() throws IOException {
		TestSqlResultVO result = run("before.sql", "INSERT INTO MEMBER (ID, NAME, AGE) VALUES ('f1', 'Park', 25);\n", port);
		assertThat(result.getReturnCode()).isEqualTo("0");
		assertThat(result.isError()).isFalse();
		assertThat(jdbcTemplate.queryForObject("SELECT NAME FROM MEMBER WHERE ID = 'f1'", String.class)).isEqualTo("Park");
	}

	/**
	 * Return codes seen here: 0 on success, -1 for an SQL error with the database message, -8 when
	 * the SQL file does not exist, and -6 when nothing listens on the port.
	 */
	@Test
	void failuresAnswerTheirCodes() throws IOException {
		TestSqlResultVO badSql = run("bad.sql", "INSERT INTO NO_SUCH_TABLE VALUES (1)", port);
		assertThat(badSql.getReturnCode()).isEqualTo("-1");
		assertThat(badSql.getMessage()).contains("NO_SUCH_TABLE");

		assertThat(run("missing.sql", null, port).getReturnCode()).isEqualTo("-8");

		int freePort;
		// Binding port 0 gets a free port chosen by the OS. Closing the socket at once leaves
		// nothing listening there, so FixtureUtil cannot connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			freePort = socket.getLocalPort();
		}
		assertThat(run("before.sql", "SELECT 1", freePort).getReturnCode()).isEqualTo("-6");
	}
}
