package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.variable.Variable;
import com.pelsatra.uta.core.vo.variable.Variables;

import java.util.Collections;
import java.util.List;

public class CorrelateUtil 
{
	/**
	 * Builds the dotted path from the root down. For example, parents "req" then "user" above "id"
	 * give "req.user.id".
	 */
	public static String getItemPath(TestdataVO vo)
	{
		TestdataVO parent	= null;
		String retValue		= vo.getItemEngName();
		do 
		{
			parent = vo.getParent();
			if(parent != null) 
			{
				retValue = parent.getItemEngName() + "." + retValue; 
				vo = parent;
			}
		} while (parent != null);
		return retValue;
	}
	
	/**
	 * Item path를 이용하여 해당 Item의 value를 구해 그 값을 반환
	 * @param itemPath - 변수의 Item path
	 * @param tdvoList	- Item path 가 속해 있는 TestData List
	 * @return
	 */
	public static String getItemValue(String itemPath, List<TestdataVO> tdvoList)
	{
		for(TestdataVO dataVo : tdvoList) 
		{
			String path = getItemPath(dataVo);
			// Paths are always built from the root, so itemPath must be the full path whatever
			// sub-list is searched. The first depth-first match in list order wins.
			if(itemPath.equals(path)) 
			{
				return dataVo.getValue();
			}
			else if(dataVo.getChildren().size() > 0)
			{
				String ret = getItemValue(itemPath, dataVo.getChildren());
				// A matched item whose value is null looks like a miss here, so the search goes on
				// to later siblings.
				if(ret != null) return ret;
			}
		}
		
		return null;
	}
	
	/**
	 * Item path를 이용하여 해당 Item를 구함
	 * @param itemPath
	 * @param tdvoList	- Item path 가 속해 있는 TestData List
	 * @return
	 */
	public static TestdataVO getOutputItem(String itemPath, List<TestdataVO> tdvoList)
	{
		for(TestdataVO dataVo: tdvoList) 
		{
			String path = getItemPath(dataVo);
			if(itemPath.equals(path)) 
			{
				return dataVo;
			}
			else if(dataVo.getChildren().size() > 0)
			{
				TestdataVO ret = getOutputItem(itemPath, dataVo.getChildren());
				if(ret != null) return ret;
			}
		}
		
		return null;
	}
	
	public static void setExecuteValue(String itemPath, List<TestdataVO> dataVoList, List<TestdataVO> correlateList)
	{
		TestdataVO dataVo = getOutputItem(itemPath, dataVoList);
		if( dataVo != null )
		{
			// If correlateList holds no such path, the output value is overwritten with null.
			dataVo.setValue(CorrelateUtil.getItemValue(itemPath, correlateList)); 
		}
	}
	
	/**
	 * Output List 에 Item path가 실제로 존재하는지 여부를 확인
	 * @param itemPath
	 * @param tdvoList	- Item path 가 속해 있는 TestData List
	 * @return
	 */
	public static boolean isValidCorrVar(String itemPath, List<TestdataVO> tdvoList)
	{
		for(TestdataVO dataVo: tdvoList) 
		{
			String path = getItemPath(dataVo);
			if(itemPath.equals(path)) 
			{
				return true;
			}
			else if(dataVo.getChildren().size() > 0)
			{
				if(isValidCorrVar(itemPath, dataVo.getChildren())) return true;
			}
		}
		
		return false;
	}
	
	/**
	 * 상관 변수마다 실행 결과에서 correlation path 의 값을 찾아 현재 값으로 넣는다.
	 * @param corrVars	- 상관 변수 목록
	 * @param output	- 실행 결과
	 */
	public static void setCurrentValues(List<Variables> corrVars, TestdataVO output)
	{
		for(Variables variables : corrVars) 
		{
			for(Variable var : variables.getVars().values()) 
			{
				var.setCurrentValue(getItemValue(var.getCorrelationPath(), Collections.singletonList(output)));
			}
		}
	}
	
}
