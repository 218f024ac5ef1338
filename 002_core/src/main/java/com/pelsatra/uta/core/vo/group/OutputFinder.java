package com.pelsatra.uta.core.vo.group;

import com.pelsatra.uta.core.vo.TestoutputVO;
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
			
		TestoutputVO outputvo = resultvo.getExecuted();
		if(outputvo==null)
			return returnStr;
		
		if(findItem.equals(outputvo.getItemEngName()))
			return outputvo.getOutputValue();
		
		returnStr = findValue(outputvo.getchildOutput(),findItem);
		return returnStr;
	}
	
	private String findValue(List<TestoutputVO> outputs, String findItem){
		String returnStr="";
		for(TestoutputVO output:outputs){
			if(output.getItemEngName().equals(findItem))
				return output.getOutputValue();
			
			String findValue = findValue(output.getchildOutput(),findItem);
			if(!"".equals(findValue))
				return findValue;
		}
		return returnStr;
	}
}
