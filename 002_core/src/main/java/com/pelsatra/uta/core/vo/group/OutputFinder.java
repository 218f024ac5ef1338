package com.pelsatra.uta.core.vo.group;

import com.pelsatra.uta.core.vo.TestresultVO;

/**
 * Searches the executed output tree of a test result for the value of an item.
 * Returns "" when nothing is found.
 */
public class OutputFinder  {

	public String findValue(TestresultVO resultvo,String findItem){
		// 같은 검색을 ResultReportHelper 가 한다
		return new ResultReportHelper().findValue(resultvo, findItem);
	}
}
