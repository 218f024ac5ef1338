package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.js.model.UserScript;
import com.pelsatra.uta.core.manager.VariablesManager;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.variable.VarScope;
import com.pelsatra.uta.core.vo.variable.Variable;
import com.pelsatra.uta.core.vo.variable.Variables;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VarPlaceHolderResolver {
	/**
	 * Whole-string form: "{{user.id}}" and "{{list[0]}}" match, "id={{user.id}}" does not.
	 */
	public static final String DEVON_TESTER_VAR_REGEX
		= "^\\{\\{[a-zA-Z0-9-_\\.\\[\\]]+\\}\\}$";
	/**
	 * Look-behind and look-ahead keep the braces out of the match, so "{{user.id}}" yields
	 * "user.id".
	 */
	public static final String DEVON_TESTER_VAR_NAME_REGEX
		= "(?<=^\\{\\{)[a-zA-Z0-9-_\\.\\[\\]]+(?=\\}\\})";
	/**
	 * Unanchored form, used to find placeholders anywhere in a longer string.
	 */
	public static final String DEVON_TESTER_PLACEHOLDER_REGEX
		= "\\{\\{[a-zA-Z0-9-_\\.\\[\\]]+\\}\\}";
	public static final String DEVON_TESTER_VAR_PLACEHOLDER_PREFIX = "{{";
	public static final String DEVON_TESTER_VAR_PLACEHOLDER_POSTFIX = "}}";

	
	/**
	 * Compares against each variable's own name, not its map key, after stripping the braces. Any
	 * non-variable input gives false.
	 */
	public static boolean isCorrVariable(String inputValue, String testProjectName)
	{
		if(isVariable(inputValue))
		{
			List<Variables> corrVariables = VariablesManager.getInstance(testProjectName).getCorrVariables();
			for(Variables vars: corrVariables)
			{
				for (Map.Entry<String, Variable> varEntry: vars.getCorrVars().entrySet())
				{
					String varName = varEntry.getValue().getName(); 
					if (varName.equals(getEscapedVarName(inputValue))) 
					{
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public static boolean isVariable(String inputValue)
	{
		if(inputValue == null) {
			return false;
		}

		Pattern varNamePattern = Pattern.compile(DEVON_TESTER_VAR_REGEX);
		Matcher varNameMatcher = varNamePattern.matcher(inputValue);

		// With the anchored pattern, find() succeeds only when the whole value is one placeholder.
		return varNameMatcher.find();
	}
	
	
	public static boolean isVariableInclude(String inputValue)
	{
		if(inputValue == null) {
			return false;
		}

		Pattern varNamePattern = Pattern.compile(DEVON_TESTER_PLACEHOLDER_REGEX);
		Matcher varNameMatcher = varNamePattern.matcher(inputValue);

		return varNameMatcher.find();
	}

	public static String getEscapedVarName(String varName)
	{
		Pattern varNamePattern = Pattern.compile(DEVON_TESTER_VAR_NAME_REGEX);
		Matcher varNameMatcher = varNamePattern.matcher(varName);

		// varName 이 string 전체가 variable name이면 해당 key 에서 {{ 와 }} 제거 후 반환
		if(varNameMatcher.find()) {
			return varNameMatcher.group();
		}
		
		return varName;
	}
	
	
	/**
	 * 문자열에 변수명이 입력되어 있으면 변수를 치환하여 반환
	 * @param str - 변수가 포함 되어 있는 문자열
	 * @param vars - 변수를 치환하는데 사용될 Variables 데이터
	 * @return 변수가 치환된 문자열
	 */
	public static String resolve(String str, Variables ... vars)
	{
		Pattern placeHolderPattern	= Pattern.compile(DEVON_TESTER_PLACEHOLDER_REGEX);
		Matcher placeHolderMatcher	= placeHolderPattern.matcher(str);
		
		// The matcher scans the original text while str is rewritten. replace swaps every
		// occurrence, so a repeated placeholder is done on its first hit and later hits change
		// nothing.
		while( placeHolderMatcher.find() ) {
			String placeholder	= placeHolderMatcher.group();
			// The key still carries its braces. An unresolved placeholder comes back as itself and
			// stays in the text.
			String value		= get(placeholder, vars);
			str					= str.replace(placeholder, value);
		}
		return str;
	}
	
	
	/**
	 * 문자열에 포함된 변수 placeholder 목록을 반환
	 * @param str - 변수가 포함되어 있는 문자열
	 * @param vars - 변수 데이터
	 * @return List - placeholder String List
	 */
	public static List<String> getVarPlaceHolders(String str, Variables ... vars) {
		List<String> placeHolders = new ArrayList<>();
		Pattern placeHolderPattern = Pattern.compile(DEVON_TESTER_PLACEHOLDER_REGEX);
		Matcher placeHolderMatcher = placeHolderPattern.matcher(str);

		while(placeHolderMatcher.find()) {
			placeHolders.add(placeHolderMatcher.group());
		}

		return placeHolders;
	}
	
	
	/**
	 * Variables에서 VarScope에 해당하는 Variables 오브젝트 반환
	 * @param kind - 변수의 Scope, VarScope.DATA, VarScope.PROJECT, VarScope.GLOBAL 등
	 * @param vars - 변수
	 * @return
	 */
	private static Variables getVars(VarScope kind, Variables ... vars)
	{
		// The first Variables of the scope wins. With none, an empty one is returned so lookups
		// need no null check.
		for (Variables v : vars) {
			if (v.getScope().equals(kind)) {
				return v;
			}
		}

		return new Variables(kind);
	}

	
	/**
	 * 변수명(key)을 받아서 변수의 값(value)을 반환
	 * @param key - Variable Key (변수명)
	 * @param vars - 변수를 치환할 데이터, 시나리오 Data, Project Data, Global Data
	 * @return String - 변수의 값
	 */
	public static String get(String key, Variables ... vars)
	{
		
		// Lookup order is DATA, then PROJECT, then GLOBAL. An unknown key is returned as is, so a
		// miss cannot be told from a value equal to the key.
		Variables dataVars		= getVars(VarScope.DATA, vars);
		Variables projVars		= getVars(VarScope.PROJECT, vars);
		Variables globalVars	= getVars(VarScope.GLOBAL, vars);

		String value = dataVars.getValue(key);
		// 시나리오 variable
		if (value != null) {
			return value;
		} 
		
		// 프로젝트 variable
		value = projVars.getValue(key);
		if (value != null) {
			return value;
		} 
		
		// Global variable
		value = globalVars.getValue(key);
		if (value != null) {
			return value;
		}

		// 변수가 아닌 경우 Key 다시 반환
		return key;
	}
	
	
	/**
	 * 변수명(key)을 받아서 변수(value)를 반환
	 * @param key - Variable Key (변수명)
	 * @param vars - 변수를 치환할 데이터, 시나리오 Data, Project Data, Global Data
	 * @return Variable - 변수
	 */
	public static Variable getVariable(String key, Variables ... vars)
	{
		
		// Same precedence as get, but a miss returns null.
		Variables dataVars		= getVars(VarScope.DATA, vars);
		Variables projVars		= getVars(VarScope.PROJECT, vars);
		Variables globalVars	= getVars(VarScope.GLOBAL, vars);

		Variable var = dataVars.get(key);

		// 시나리오 variable
		if (var != null) {
			return var;
		} 
		
		// 프로젝트 variable
		var = projVars.get(key);
		if (var != null) {
			return var;
		} 
		
		// Global variable
		var = globalVars.get(key);
		
		if (var != null) {
			return var;
		}

		// 변수가 아닌 경우 null 반환
		return null;
	}
	
	
	/**
	 * 입력값이 변수인 경우 해당 변수의 값으로 대체 처리, 형변환 없이 변수의 값만 사용
	 * @param inputs - Testdata List
	 * @param vars - 변수를 치환할 데이터, 시나리오 Data, Project Data, Global Data
	 */
	public static void resolveInputVars(List<TestdataVO> inputs, Variables ... vars)
	{
		if(inputs == null) return;

		// Only values that are one whole placeholder are replaced, so "a{{x}}" is left as is.
		// Children are walked whether or not the parent was replaced.
		for (TestdataVO input : inputs)
		{
			// 입력값에 (TestDataVO Value) 변수가 선언된 경우 value를 해당 변수의 값으로 교체 
			if(isVariable(input.getValue())) {
				input.setValue(get(input.getValue(), vars));
			}

			// 입력값이 Composite인 경우 재귀 호출
			if(input.getChildren().size() > 0) {
				resolveInputVars(input.getChildren(), vars);
			}
		}
	}
	
	
	/**
	 * 결과값이 변수인 경우 해당 변수의 값으로 대체 처리, 형변환 없이 변수의 값만사용
	 * @param outputs - Testdata List
	 * @param vars - 변수를 치환할 데이터, 시나리오 Data, Project Data, Global Data
	 */
	public static void resolveOutputVars(List<TestdataVO> outputs, Variables ... vars)
	{
		if(outputs == null) return;

		for (TestdataVO outVo : outputs)
		{
			// 입력값에 (TestDataVO Value) 변수가 선언된 경우 value를 해당 변수의 값으로 교체 
			if(isVariable(outVo.getValue())) {
				outVo.setValue(get(outVo.getValue(), vars));
			}

			// 입력값이 Composite인 경우 재귀 호출
			if(outVo.getChildren().size() > 0) {
				resolveOutputVars(outVo.getChildren(), vars);
			}
		}

	}
	
	
	/**
	 * 입력값이 변수인 경우 해당 변수의 값으로 대체 처리, 형변환(Download)은 처리함
	 * @param inputs - Testdata List
	 * @param vars - 변수를 치환할 데이터, 시나리오 Data, Project Data, Global Data
	 * @throws UnsupportedEncodingException 
	 */
	public static void resolveInputVars(List<TestdataVO> inputs, StringFormatter formatter, Variables ... vars) throws UnsupportedEncodingException
	{
		if(inputs == null) return;

		for (TestdataVO input : inputs)
		{
			// 입력값에 (TestDataVO Value) 변수가 선언된 경우 value를 해당 변수의 값으로 교체 
			if(isVariable(input.getValue())) 
			{
				// The formatter runs only on replaced values and is given the input item itself.
				String newValue = get(input.getValue(), vars);
				input.setValue(TestDataUtil.applyFormatter(input, newValue, formatter));
			}

			// 입력값이 Composite인 경우 재귀 호출
			if(input.getChildren().size() > 0) 
			{
				resolveInputVars(input.getChildren(), formatter, vars);
			}
		}
	}
	
	
	/**
	 * 결과값이 변수인 경우 해당 변수의 값으로 대체 처리. 형변환(Download)은 처리함
	 * @param expected - Testdata
	 * @param actual - Testdata
	 * @param vars - 변수를 치환할 데이터, 시나리오 Data, Project Data, Global Data
	 * @throws UnsupportedEncodingException 
	 */
	public static void resolveOutputVars(TestdataVO expected, TestdataVO actual, StringFormatter formatter, Variables ... vars) throws UnsupportedEncodingException
	{
		resolveOutputVar(expected, actual, formatter, vars); // 현재 최상위 output
		int actualSize = actual.getChildren().size();
		for(int loop = 0 ; loop < expected.getChildren().size() ; loop++)
		{
			TestdataVO outVo = expected.getChildren().get(loop);
			outVo.getItemEngName(); // 출력자리를 뜻한다
			// Children pair up by index. Expected children past the end of actual stay unresolved,
			// and extra actual children are ignored.
			if(actualSize > 0 && loop < actualSize)
			{
				TestdataVO rlVo = actual.getChildren().get(loop);
				resolveOutputVars(outVo, rlVo, formatter, vars); // 자식 구조들
			}
		}
	}
	
	
	/**
	 * 하나의 결과가 변수인 경우 해당 변수로 대체 처리. 형변환(Download)은 처리함
	 * @param expected - Testdata
	 * @param actual - Testdata
	 * @param vars - 변수를 치환할 데이터, 시나리오 Data, Project Data, Global Data
	 * @throws UnsupportedEncodingException 
	 */
	private static void resolveOutputVar(TestdataVO expected, TestdataVO actual, StringFormatter formatter, Variables ... vars) throws UnsupportedEncodingException
	{
		// 입력값에 (TestDataVO Value) 변수가 선언된 경우 value를 해당 변수의 값으로 교체 
		if(isVariable(expected.getValue())) {
			String newValue = get(expected.getValue(), vars);
			// Formatting is driven by the actual item and its class name, not by the expected one.
			expected.setValue(TestDataUtil.applyFormatter(actual, newValue, formatter, actual.getClassName()));
		}
	}
	
	
	/**
	 * 변수를 replace 
	 * 
	 * @param userScript
	 * @param vars
	 */
	public static void resolveUserScript(UserScript userScript, Variables ... vars)
	{
		String scriptData = userScript.getScriptData();
		// Placeholders anywhere in the script are replaced. The script is written back only when
		// one is present.
		if( isVariableInclude(scriptData) )
		{
			scriptData = resolve(scriptData, vars);
			userScript.setScriptData(scriptData);
		}
	}
	
}
