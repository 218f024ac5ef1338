/*
 * Runs a before- or after-test fixture SQL through MIOSqlExecutor and turns its "code|message"
 * result into a TestSqlResultVO. The VO records the SQL, its absolute path, the data source and
 * the return code. Code "0" means success. The four known negative codes set an error message and,
 * when asked, also show an error dialog.
 */
package com.pelsatra.uta.core.vo;

import com.pelsatra.uta.core.sql.MIOSqlExecutor;
import com.pelsatra.uta.core.util.UTAResourceUtil;
import com.pelsatra.uta.core.util.ui.dialog.MessageDialogUtil;

import org.eclipse.core.resources.IProject;

public class FixtureUtil {
	public static TestSqlResultVO executeFixture(TargetServerProfile profile, TestDatasourceVO datasourceVO, IProject testProject, boolean isBefore, boolean isDialogMessage) {
		TestSqlResultVO sqlResultVO = new TestSqlResultVO();
		sqlResultVO.setBefore(isBefore);
		// Korean label for before or after, prefixed to every error message.
		String text = "";
		if (isBefore) {
			text = "사전";
		} else {
			text = "사후";
		}

		MIOSqlExecutor executor = new MIOSqlExecutor(profile, datasourceVO, testProject);
		String result = executor.execute(); // 코드|메시지
		// The bar is escaped because split takes a regex: "-1|bad column" gives ["-1","bad
		// column"] and "0" gives ["0"]. Only code "-1" reads parts[1], and split drops a trailing
		// empty part, so that result needs text after the bar.
		String[] parts = result.split("\\|");
		sqlResultVO.setEnable(datasourceVO.isEnable());
		sqlResultVO.setReturnCode(parts[0]);
		// Defaults to no error; an unlisted non-zero code such as "-3" keeps error false and sets
		// no message.
		sqlResultVO.setError(false);
		sqlResultVO.setSql(executor.getSql());
		sqlResultVO.setSqlPath(UTAResourceUtil.getAbsoluteSqlPath(testProject, datasourceVO.getSqlpath()));
		sqlResultVO.setDataSourceName(datasourceVO.getDataSourceName());
		sqlResultVO.setDataSourceClassName(datasourceVO.getDataSourceClassName());
		
		if (!parts[0].equals("0")) {
			switch (parts[0]) {
			case "-1": // case "-1" - sql execution exception
				// The dialog appears only when isDialogMessage is true, but the message is stored
				// in every case.
				if(isDialogMessage) {
					MessageDialogUtil.openError("Error", text + " SQL 실행 중 Error 발생하였습니다.\r\n" + parts[1]);
				}
				sqlResultVO.setMessage(text + " SQL 실행 중 Error 발생하였습니다.\r\n" + parts[1]);
				sqlResultVO.setError(true);
				break;

			case "-5": // case "-5" - sql file loading plugin exception
				if(isDialogMessage) {
					MessageDialogUtil.openError("Error", text + " SQL 실행파일 로딩 시 플러그인 오류가 발생하였습니다.");
				}
				sqlResultVO.setMessage(text + " SQL 실행파일 로딩 시 플러그인 오류가 발생하였습니다.");
				sqlResultVO.setError(true);
				break;
			case "-6": // case "-6" - sql execution, but target server is not running.
				if(isDialogMessage) {
					MessageDialogUtil.openError("Error", text + " SQL 실행 대상 서버가 정상적으로 기동되지 않았습니다.");
				}
				sqlResultVO.setMessage(text + " SQL 실행 대상 서버가 정상적으로 기동되지 않았습니다.");
				sqlResultVO.setError(true);
				break;

			
			case "-8": // case "-8" - sql file loading exception
				if(isDialogMessage) {
					MessageDialogUtil.openError("Error", text + " SQL 실행파일 로딩 시 오류가 발생하였습니다.");
				}
				sqlResultVO.setMessage(text + " SQL 실행파일 로딩 시 오류가 발생하였습니다.");
				sqlResultVO.setError(true);
				break;
			}
		}
		return sqlResultVO;
	}
}
