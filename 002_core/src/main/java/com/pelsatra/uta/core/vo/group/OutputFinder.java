package com.pelsatra.uta.core.vo.group;

import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestresultVO;

import java.util.List;

/**
 * Searches the executed output tree of a test result for the value of an item.
 * Returns "" when nothing is found.
 */
public class OutputFinder  {

	public String findValue(TestresultVO resultvo,String findItem){

		String returnStr="";
		if(resultvo==null)
			return returnStr;
			
		TestdataVO outputvo = resultvo.getExecuted();
		if(outputvo==null)
			return returnStr;
		
		if(findItem.equals(outputvo.getItemEngName()))
			return outputvo.getValue();
		
		returnStr = findValue(outputvo.getChildren(),findItem);
		return returnStr;
	}
	
	private String findValue(List<TestdataVO> outputs, String findItem){
		String returnStr="";
		for(TestdataVO output:outputs){
			if(output.getItemEngName().equals(findItem))
				return output.getValue();
			
			String findValue = findValue(output.getChildren(),findItem);
			if(!"".equals(findValue))
				return findValue;
		}
		return returnStr;
	}
}
