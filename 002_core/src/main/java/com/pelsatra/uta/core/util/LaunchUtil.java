package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.M;
import com.pelsatra.uta.core.enums.CheckState;
import com.pelsatra.uta.core.jaxb.UTAInputparam;
import com.pelsatra.uta.core.jaxb.UTAMock;
import com.pelsatra.uta.core.jaxb.UTAReturnparam;
import com.pelsatra.uta.core.jaxb.UTAReturnparamList;
import com.pelsatra.uta.core.launcher.invocation.DefaultInvocation;
import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestcaseVO;
import com.pelsatra.uta.core.vo.TestclassVO;
import com.pelsatra.uta.core.vo.TestinputVO;
import com.pelsatra.uta.core.vo.TestmethodParamVO;
import com.pelsatra.uta.core.vo.TestmethodVO;
import com.pelsatra.uta.core.vo.TestoutputVO;
import com.pelsatra.uta.core.vo.TestresultVO;
import com.pelsatra.uta.core.vo.TestsuiteResultVO;
import com.pelsatra.uta.core.vo.TestsuiteVO;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class LaunchUtil {
	/**
	 * These lookup sets are filled once, when the class is loaded.
	 */
	private static final Set<Class<?>> WRAPPER_TYPES = getWrapperTypes();
	private static final Set<Class<?>> COLLECTION_TYPES = getCollectionTypes();
	private static final Set<String> EXTEND_COLLECTION_TYPES = getExtendCollectionTypes();

	/**
	 * 기본 타입, wrapper 타입, String, 숫자, 날짜 타입인 경우 true를 반환한다.
	 * @param paramType : 타입정보
	 * @return boolean
	 * @exception N/A
	 */
	public static boolean isPrimitiveParam(String paramType) {
		boolean isPrimitive = false;
		String[] primitiveTypes = { "int", "Integer", "double", "Double", "boolean", "Boolean", "float", "Float", "char",
				"Character", "byte", "Byte", "long", "Long", "short", "Short", "String", "java.lang.String",
				"java.lang.Integer", "java.lang.Double", "java.lang.Float", "java.lang.Short", "java.lang.Character",
				"java.lang.Byte", "java.lang.Long", "java.lang.Boolean", "BigDecimal", "java.math.BigDecimal",
				"java.math.BigInteger", "BigInteger", "Number", "java.lang.Number", 
				"Date", "Timestamp", "java.sql.Date", "java.util.Date", "java.sql.Timestamp" };

		int pSize = primitiveTypes.length;

		for (int i = 0; i < pSize; i++) {
			if (paramType != null) {
				// The input is trimmed before comparing, and null never matches. Besides keyword
				// primitives, wrappers, String, big numbers and date types also count as single
				// values here.
				paramType = paramType.trim();
				if (paramType.equals(primitiveTypes[i])) {
					isPrimitive = true;
					return isPrimitive;
				}
			}
		}

		return isPrimitive;
	}

	/**
	 * 기본 타입인 경우 true를 반환한다.
	 * @param paramType : 타입정보
	 * @return boolean
	 * @exception N/A
	 */
	public static boolean isPrimitive(String paramType) {
		boolean isPrimitive = false;
		// Only the eight keyword types count, with no trimming, so "Integer" or "String" return
		// false.
		String[] primitiveTypes = { "int", "double", "boolean", "float", "char", "byte", "long", "short" };

		int pSize = primitiveTypes.length;

		for (int i = 0; i < pSize; i++) {
			if (paramType != null) {
				if (paramType.equals(primitiveTypes[i])) {
					isPrimitive = true;
					break;
				}
			}
		}

		return isPrimitive;
	}

	public static boolean isPrimitiveNumeric(String paramType) {
		boolean isPrimitiveNumeric = false;
		String[] numericTypes = { "int", "Integer", "double", "Double", "float", "Float", "long", "Long", "short",
				"Short", "java.lang.Integer", "java.lang.Double", "java.lang.Float", "java.lang.Short",
				"java.lang.Long", "BigDecimal", "java.math.BigDecimal", "java.math.BigInteger", "BigInteger", "Number",
				"java.lang.Number" };

		int pSize = numericTypes.length;

		for (int i = 0; i < pSize; i++) {
			if (paramType != null) {
				paramType = paramType.trim();
				if (paramType.equals(numericTypes[i])) {
					isPrimitiveNumeric = true;
					return isPrimitiveNumeric;
				}
			}
		}

		return isPrimitiveNumeric;
	}

	public static boolean isPrimitiveDate(String paramType) {
		boolean isPrimitiveDate = false;
		String[] dateTypes = { "Date", "Timestamp", "java.sql.Date", "java.util.Date", "java.sql.Timestamp" };

		int pSize = dateTypes.length;

		for (int i = 0; i < pSize; i++) {
			if (paramType != null) {
				paramType = paramType.trim();
				if (paramType.equals(dateTypes[i])) {
					isPrimitiveDate = true;
					return isPrimitiveDate;
				}
			}
		}

		return isPrimitiveDate;
	}

	/**
	 * 기본 타입의 인코딩 문자를 반환한다.
	 * @param paramType : 타입정보
	 * @return String
	 * @exception N/A
	 */
	public static String getPrimitiveEncodingType(String paramType) {
		String returnType = "";

		// JVM descriptor letters for the eight primitives. Note that long is "J" and boolean is
		// "Z". Any other name gives "".
		if ("boolean".equals(paramType))
			returnType = "Z";
		else if ("byte".equals(paramType))
			returnType = "B";
		else if ("char".equals(paramType))
			returnType = "C";
		else if ("double".equals(paramType))
			returnType = "D";
		else if ("float".equals(paramType))
			returnType = "F";
		else if ("int".equals(paramType))
			returnType = "I";
		else if ("long".equals(paramType))
			returnType = "J";
		else if ("short".equals(paramType))
			returnType = "S";

		return returnType;
	}

	/**
	 * Collection 타입이면 "true"
	 * @param paramType : 파라미터 타입명
	 * @return boolean
	 * @exception N/A
	 */
	public static boolean isCollection(String paramType, String[] projectDataTypes) {
		boolean isCollection = false;
		// Comparison is exact, so a name carrying type arguments, such as
		// "java.util.List<String>", does not match. Map types count as collections here, unlike in
		// isCollectionExceptMap.
		String[] collectionTypes = { "java.util.Collection", "java.util.List", "java.util.Queue", "java.util.Set",
				"java.util.ArrayList", "java.util.LinkedList", "java.util.Vector", "java.util.Stack",
				"java.util.PriorityQueue", "java.util.Deque", "java.util.ArrayDeque", "java.util.HashSet",
				"java.util.LinkedHashSet", "java.util.SortedSet", "java.util.TreeSet", "java.util.Map",
				"java.util.HashMap", "java.util.HashTable" };
		/* 추가처리 */
		if (projectDataTypes != null) {
			// Project-specific type names are appended on each call, and the shared default list
			// is not changed.
			for (int i = 0; i < projectDataTypes.length; i++) {
				collectionTypes = addStringToArray(collectionTypes, projectDataTypes[i]);
			}
		}

		int cSize = collectionTypes.length;

		for (int i = 0; i < cSize; i++) {
			if (paramType != null) {
				if (paramType.equals(collectionTypes[i])) {
					isCollection = true;
					break;
				}
			}
		}
		return isCollection;
	}

	/**
	 * HttpServlet(Request, Response) 타입이면 "true"
	 * @param paramType : 파라미터 타입명
	 * @return boolean
	 * @exception N/A
	 */
	public static boolean isHttpServlet(String paramType, String[] projectDataTypes) {
		boolean isHttpServlet = false;
		String[] httpServletTypes = { "javax.servlet.http.HttpServletRequest", "javax.servlet.http.HttpServletResponse" };
		/* 추가처리 */
		if (projectDataTypes != null) {
			for (int i = 0; i < projectDataTypes.length; i++) {
				httpServletTypes = addStringToArray(httpServletTypes, projectDataTypes[i]);
			}
		}
		int cSize = httpServletTypes.length;
		for (int i = 0; i < cSize; i++) {
			if (paramType != null) {
				if (paramType.equals(httpServletTypes[i])) {
					isHttpServlet = true;
					break;
				}
			}
		}
		return isHttpServlet;
	}

	
	/**
	 * Session 타입이면 "true"
	 * @param paramType : 파라미터 타입명
	 * @return boolean
	 * @exception N/A
	 */
	public static boolean isHttpSession(String paramType, String[] projectDataTypes) {
		boolean isHttpSession = false;
		String[] httpSessionTypes = { "javax.servlet.http.HttpSession" };
		/* 추가처리 */
		if (projectDataTypes != null) {
			for (int i = 0; i < projectDataTypes.length; i++) {
				httpSessionTypes = addStringToArray(httpSessionTypes, projectDataTypes[i]);
			}
		}
		int cSize = httpSessionTypes.length;
		for (int i = 0; i < cSize; i++) {
			if (paramType != null) {
				if (paramType.equals(httpSessionTypes[i])) {
					isHttpSession = true;
					break;
				}
			}
		}
		return isHttpSession;
	}
	
	
	public static boolean isMap(String paramType, String[] projectDataTypes) {
		boolean isMap = false;
		String[] mapTypes = { "java.util.Map", "java.util.HashMap", "java.util.HashTable" };
		/* 추가처리 */
		if (projectDataTypes != null) {
			for (int i = 0; i < projectDataTypes.length; i++) {
				mapTypes = addStringToArray(mapTypes, projectDataTypes[i]);
			}
		}

		int cSize = mapTypes.length;

		for (int i = 0; i < cSize; i++) {
			if (paramType != null) {
				if (paramType.equals(mapTypes[i])) {
					isMap = true;
					break;
				}
			}
		}
		return isMap;
	}
	
	public static boolean isCollectionExceptMap(String paramType, String[] projectDataTypes) {
		boolean isCollection = false;
		String[] collectionTypes = { "java.util.Collection", "java.util.List", "java.util.Queue", "java.util.Set",
				"java.util.ArrayList", "java.util.LinkedList", "java.util.Vector", "java.util.Stack",
				"java.util.PriorityQueue", "java.util.Deque", "java.util.ArrayDeque", "java.util.HashSet",
				"java.util.LinkedHashSet", "java.util.SortedSet", "java.util.TreeSet" };
		/* 추가처리 */
		if (projectDataTypes != null) {
			for (int i = 0; i < projectDataTypes.length; i++) {
				collectionTypes = addStringToArray(collectionTypes, projectDataTypes[i]);
			}
		}

		int cSize = collectionTypes.length;

		for (int i = 0; i < cSize; i++) {
			if (paramType != null) {
				if (paramType.equals(collectionTypes[i])) {
					isCollection = true;
					break;
				}
			}
		}
		return isCollection;
	}

	/**
	 * List 컬렉션을 String 배열로 변환해준다.
	 * @param strList : String 타입의 List
	 * @return String[]
	 * @exception N/A
	 */
	public static String[] convertListToStringArr(List<String> strList) {
		// Null and empty lists both give an empty array, never null.
		if (strList == null)
			return new String[0];

		if (strList.isEmpty() == true)
			return new String[0];

		String[] retArr = new String[strList.size()];

		for (int i = 0; i < strList.size(); i++) {
			retArr[i] = (String) strList.get(i);
		}

		return retArr;
	}

	
	/**
	 * 타입명으로 부터 배열 차수를 구한다.
	 * @param String : 타입
	 * @return int
	 * @exception N/A
	 */
	public static int getDimensionFromType(String typeName) {
		int count = 0;
		String regex = "\\[\\]";

		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(typeName);

		// Counts "[]" pairs. "int[][]" gives 2, and a name without brackets gives 0. typeName must
		// not be null.
		for (int i = 0; m.find(i); i = m.end()) {
			count++;
		}
		return count;

	}

	
	/**
	 * full package 명으로부터 마지막 이름(단순 클래스명)을 반환한다.
	 * @param String : 전체 패키지명
	 * @return String
	 * @exception N/A
	 */
	public static String getSimplePkgName(String fullPkgName) {
	    // Returns the last dotted segment. "java.util.List" gives "List", and a name with no dot
	    // is returned as is.
	    String[] pkgArr = fullPkgName.split("\\.");
	    return pkgArr[pkgArr.length-1];
	}

	
	/**
	 * generic 타입에 대하여 단순 클래스 명을 채운다.
	 */
	public static String getSimplePkgName2(String fullPkgName) {

		if (fullPkgName.indexOf('<') == -1) {
			String[] pkgArr = fullPkgName.split("\\.");
			return pkgArr[pkgArr.length - 1];
		}

		String itemType = "";
		String generic1 = "";
		String generic2 = "";

		// Simplifies each part of a generic name separately.
		// "java.util.Map<java.lang.String,java.lang.Integer>" gives "Map<String,Integer>". Only
		// one level of type arguments is handled.
		itemType = fullPkgName.substring(0, fullPkgName.indexOf('<'));
		itemType = getSimplePkgName(itemType);

		if (fullPkgName.indexOf(',') == -1) {
			String temp = fullPkgName.substring(fullPkgName.indexOf('<'), fullPkgName.indexOf('>'));

			generic1 = getSimplePkgName(temp);

			return itemType + "<" + generic1 + ">";
		} else {
			String temp = fullPkgName.substring(fullPkgName.indexOf('<'), fullPkgName.indexOf(','));
			generic1 = getSimplePkgName(temp);
			String temp2 = fullPkgName.substring(fullPkgName.indexOf(','), fullPkgName.indexOf('>'));
			generic2 = getSimplePkgName(temp2);
			return itemType + "<" + generic1 + "," + generic2 + ">";
		}
	}

	
	/**
	 * extra 타입을 풀명으로 대치하여 반환한다.
	 * 
	 * @param Testinput데이터, 제너릭처리 정보
	 * @return String 클래스명
	 * @exception N/A
	 * @see N/A
	 */

	public static String getClazzName(TestinputVO idata, Map<String, String[]> extraTypeMap) {
		String retname = idata.getItemTypeFullName();

		if("".equals(retname))
			retname = idata.getItemType();
		
		String strItemType = idata.getItemType();
		
		// Type arguments are removed from both names before any lookup, so
		// "java.util.List<java.lang.String>" is resolved as "java.util.List".
		if(strItemType.indexOf('<') != -1) {
			strItemType = strItemType.substring(0, strItemType.indexOf('<'));
			retname = retname.substring(0, retname.indexOf('<'));
		}
		

		String[] extraCollections = extraTypeMap.get("extraCollections");
		String[] extraCollectionsImpl = extraTypeMap.get("extraCollectionsImpl");

		// A project-specific mapping takes precedence over the built-in defaults.
		String extraClassName = getExtraClassName(retname, extraCollections, extraCollectionsImpl);
		
		if (!("".equals(extraClassName)))
			return extraClassName;

		// default 클래스명들을 java util쪽으로 바꿔 준다.
		if (isCollection(retname, extraCollections)) {
			// Declared collection interfaces are swapped for instantiable defaults by simple name.
			// For example, List becomes ArrayList and Queue becomes PriorityQueue. PriorityQueue
			// has no comparator here, so its elements must be Comparable.
			switch (strItemType) {
			case "Map":
				retname = "java.util.HashMap";
				break;
			case "Set":
				retname = "java.util.HashSet";
				break;
			case "List":
				retname = "java.util.ArrayList";
				break;
			case "Collection":
				retname = "java.util.ArrayList";
				break;
			case "Queue":
				retname = "java.util.PriorityQueue";
				break;
			case "Deque":
				retname = "java.util.ArrayDeque";
				break;
			}
		}

		return retname;
	}

	
	/**
	 * extra 클래스명을 풀명으로 변환한다.
	 * 
	 * @param String 원래 클래스명, String[] 컬렉션명, String[] 컬렉션명Impl
	 * @return String 반환 클래스명
	 * @exception N/A
	 * @see N/A
	 */

	public static String getExtraClassName(String fidStr, String[] arr1, String[] arr2) {
		String retStr = "";
		if (arr1 == null || arr2 == null)
			return retStr;

		// The two arrays are parallel, name to implementation. If their lengths differ, no mapping
		// is applied at all.
		if (arr1.length != arr2.length)
			return retStr;

		for (int i = 0; i < arr1.length; i++) {
			if (fidStr.equals(arr1[i])) {
				return arr2[i];
			}
		}

		return retStr;
	}

	/**
	 * 원시타입일때 원시타입형 Class를 반환한다.
	 * 
	 * @param 원시타입명
	 * @return 원시타입 Class
	 * @exception N/A
	 * @see N/A
	 */

	public static Class<?> getClazzPrimitive(String className) {
		if ("int".equals(className))
			return int.class;

		if ("double".equals(className))
			return double.class;

		if ("float".equals(className))
			return float.class;

		if ("short".equals(className))
			return short.class;

		if ("byte".equals(className))
			return byte.class;

		if ("long".equals(className))
			return long.class;

		if ("boolean".equals(className))
			return boolean.class;

		if ("char".equals(className))
			return char.class;

		return null;
	}

	
	/**
	 * 클래스명에 대한 class정보를 반환한다.
	 * 
	 * @param 클래스명, 클래스 로더 정보
	 * @return Class클래스
	 * @exception N/A
	 * @see N/A
	 */

	public static Class<?> getClazz(String className, ClassLoader loader) {
		Class<?> clazz = null;
		
		// Primitive names are resolved first, because Class.forName and loadClass do not accept
		// "int" and the like.
		clazz = getClazzPrimitive(className);
		if (clazz == null) {
			try {
	            if(loader == null)
	            	clazz = Class.forName(className);
	            else
	            	clazz = loader.loadClass(className);
		        
	            return clazz;
	        } catch (Exception e) {
	            return null;
	        } 			
		}
		
		return clazz;
	}

	
	/**
	 * 클래스명에 대하여 배열 사용시 필요한 특별한 문자열을 제공한다.
	 * 
	 * @param 클래스명
	 * @return String 배열 클래스명에 쓰이는 문자열
	 * @exception N/A
	 * @see N/A
	 */
	
	public static String getClazzStr(String typeName) {
		// Returns the JVM descriptor letter used inside array class names, for example long gives
		// "J". Non-primitive names are returned unchanged.
		if ("int".equals(typeName))
			return "I";

		if ("double".equals(typeName))
			return "D";

		if ("float".equals(typeName))
			return "F";

		if ("short".equals(typeName))
			return "S";

		if ("byte".equals(typeName))
			return "B";

		if ("long".equals(typeName))
			return "J";

		if ("boolean".equals(typeName))
			return "Z";

		if ("char".equals(typeName))
			return "C";

		return typeName;
	}


	public static Object getPrimitiveValue(String typeName, String typeFullName, String itemValue, boolean isNulldata) {
		Object retObj = null;
		boolean isNull = isNulldata;
		
		// Only the eight keyword primitives ignore the null flag, because a primitive argument
		// cannot be null. They fall through to their defaults instead.
		if(!isPrimitive(typeName) && isNull) {
			return retObj;
		}
		
		// typeName is compared exactly and untrimmed against simple names. A qualified name such
		// as "java.lang.Integer" matches no branch and yields null.
		if ("String".equals(typeName))
			retObj = itemValue;

		if ("BigDecimal".equals(typeName)) {
			// An empty or missing value becomes a default: 0 for numbers, false for booleans and a
			// single space for characters. Text that is not a valid number still throws
			// NumberFormatException.
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";
			retObj = new BigDecimal(itemValue);
		}

		if ("BigInteger".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			retObj = new BigInteger(itemValue);
		}

		if ("Integer".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			retObj = Integer.valueOf(itemValue);
		}

		if ("Double".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			retObj = new Double(itemValue);
		}

		if ("Float".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			retObj = new Float(itemValue);
		}

		if ("Short".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			retObj = Short.valueOf(itemValue);
		}

		if ("Byte".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			retObj = Byte.valueOf(itemValue);
		}

		if ("Long".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			retObj = Long.valueOf(itemValue);
		}

		if ("Number".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			// The abstract Number type is always built as an Integer, so a value with a fraction
			// fails to parse here.
			retObj = Integer.valueOf(itemValue);
		}

		if ("Boolean".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "false";

			retObj = Boolean.valueOf(itemValue);
		}

		if ("Character".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = " ";

			// Only the first character of the value is used.
			retObj = new Character(itemValue.charAt(0));
		}

		if ("int".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			int intValue = Integer.parseInt(itemValue);
			retObj = intValue;
		}

		if ("double".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			Double i = new Double(itemValue);
			retObj = i.doubleValue();
		}

		if ("float".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			Float i = new Float(itemValue);
			retObj = i.floatValue();
		}

		if ("short".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			Short i = Short.valueOf(itemValue);
			retObj = i.shortValue();
		}

		if ("byte".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			Byte i = Byte.valueOf(itemValue);
			retObj = i.byteValue();
		}
		
		if ("long".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

			Long i = Long.valueOf(itemValue);
			retObj = i.longValue();
		}

		if ("boolean".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "false";

			Boolean i = Boolean.valueOf(itemValue);
			retObj = i.booleanValue();
		}

		if ("char".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = " ";

			Character i = new Character(itemValue.charAt(0));
			retObj = i.charValue();
		}

		if ("Date".equals(typeName)) {
			// Date input is eight digits, year-month-day. For java.sql.Date it is rewritten with
			// dashes, because Date.valueOf accepts only the dashed form.
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			if ("java.sql.Date".equals(typeFullName)) {
				try {
					if (itemValue == null || "".equals(itemValue))
						return null;

					String str = sdf2.format(sdf1.parse(itemValue));
					// Any other full name for "Date" leaves retObj null. A parse failure also
					// returns null rather than throwing.
					return Date.valueOf(str);
				} catch (ParseException e) {
					return null;
				}
			} else if ("java.util.Date".equals(typeFullName)) {
				try {
					if (itemValue == null || "".equals(itemValue))
						return null;

					return sdf1.parse(itemValue);
				} catch (ParseException e) {
					return null;
				}
			}
		}

		if ("Timestamp".equals(typeName)) {
			if ("java.sql.Timestamp".equals(typeFullName)) {
				try {
					if (itemValue == null || "".equals(itemValue))
						return null;

					// Timestamp.valueOf expects JDBC escape format "yyyy-mm-dd
					// hh:mm:ss[.fffffffff]". Any other text returns null.
					return Timestamp.valueOf(itemValue);
				} catch (Exception e) {
					return null;
				}
			}
		}

		return retObj;
	}

	
	
	/**
	 * 반환 제너릭 타입 String를 반환한다.
	 * 
	 * @param String : 반환제너릭 타입
	 * @return String[] 
	 * @exception N/A
	 * @see N/A
	 */

	public static String[] getGenericTypeName(String typeName) {
		// Captures everything between the first '<' and the last '>', then splits it on commas.
		// "java.util.Map<java.lang.String, java.lang.Integer>" gives {"java.lang.String",
		// "java.lang.Integer"}. Commas inside nested type arguments split as well.
		String regexGeneric = "(?<=\\<)([a-zA-Z\\.]+)\\.*,*.*([a-zA-Z\\.]*)(?=\\>)";
		String findString = "";
		
		Pattern p = Pattern.compile(regexGeneric);
		Matcher m = p.matcher(typeName);
		
		if(m.find()) {
			findString = m.group();
		}
		
		// A name without type arguments gives an empty array, never null.
		if("".equals(findString))
			return new String[0];
		
		
		String[] splitString = findString.split(",");
		String[] result = new String[splitString.length];
				
		for(int i=0; i < splitString.length; i++) {
			result[i] = splitString[i].trim();
		}
		
		return result;
	}
	
	/**
	 * 파라미터 클래스가 wrapper 타입인지 체크한다.
	 * @param clazz
	 * @return
	 */
	public static boolean isWrapperType(Class<?> clazz) {
        return WRAPPER_TYPES.contains(clazz);
    }
	
	
	/**
     * 파라미터 클래스가 collection 타입인지 체크한다.
     * @param clazz
     * @return
     */
    public static boolean isCollectionType(Class<?> clazz) {
        return COLLECTION_TYPES.contains(clazz);
    }
    
    /**
     * 파라미터 클래스가 추가 collection 타입인지 체크한다.
     * @param clazz
     * @return
     */
    public static boolean isExtendCollectionType(Class<?> clazz) {
    	// Compares by canonical name because Arrays.ArrayList is private and cannot be written as
    	// a class literal.
    	return EXTEND_COLLECTION_TYPES.contains(clazz.getCanonicalName());
    }
    
    
    private static Set<Class<?>> getWrapperTypes() {
        Set<Class<?>> ret = new HashSet<Class<?>>();
        ret.add(Boolean.class);
        ret.add(Character.class);
        ret.add(Byte.class);
        ret.add(Short.class);
        ret.add(Integer.class);
        ret.add(Long.class);
        ret.add(Float.class);
        ret.add(Double.class);
        ret.add(Void.class);
        return ret;
    }
    
    private static Set<Class<?>> getCollectionTypes() {
    	Set<Class<?>> ret = new HashSet<Class<?>>();
    	ret.add(List.class);
    	ret.add(ArrayList.class);
    	ret.add(Set.class);
    	ret.add(HashSet.class);
    	ret.add(Queue.class);
    	return ret;
    }
    
    /**
     * 추가로 인입받을 컬렉션 타입목록을 반환한다.
     * @return
     */
    private static Set<String> getExtendCollectionTypes() {
    	Set<String> ret = new HashSet<String>();
    	ret.add("java.util.Arrays.ArrayList");
    	return ret;
    }
    

    /**
     * 주어진 클래스타입에 대한 배열 차수를 반환한다.
     * @param arrCls
     * @return
     */
    public static int getDimensionFrObj(Class<?> arrCls) {
        int ret = 1;
        
        // Counts the nesting of array types. int[][] gives 2, and a non-array class gives 0.
        if(arrCls.isArray()) {
        	
        	if(arrCls.getComponentType() == null)
        		return ret;
        	
        	ret += getDimensionFrObj(arrCls.getComponentType());
        	
        } else {
        	ret = 0;
        }

        return ret;
    }


	public static  List<String> getSetters(String clazzname)  {
		List<String> retList = new ArrayList<String>();
		try {
		  Class<?> c = Class.forName(clazzname);
		  // Only methods declared on the class itself are listed, not inherited ones. The class is
		  // loaded with Class.forName, not a project loader.
		  Method allMethods[] = c.getDeclaredMethods();
		  for (Method m : allMethods) {
		    if (!m.getName().startsWith("set")) {
		      continue;
		    }
		    retList.add(m.getName());
		  }
		} catch (Exception e) {
		  // On failure the list holds the exception message instead of method names.
		  retList.add(e.getMessage());
		  e.printStackTrace();
		}
		
		return retList;
	}
	 
	
	public static String getArrItemName(String itemEngName) {
		// The name must contain '['. For example, "items[0][1]" becomes "items_arr01".
		String temp = itemEngName.substring(0, itemEngName.indexOf('['));
		itemEngName = itemEngName.replaceAll("\\[", "");
		itemEngName = itemEngName.replaceAll("\\]", "");

		return temp +"_"+"arr"+itemEngName.substring(temp.length());

	}
	
	
	public static TestoutputVO getRestoreInOutDataParent(TestoutputVO parent) {
		restoreInOutDataParent(parent);
		return parent;
	}
	
	
	public static void restoreInOutDataParent(Object parent) {
		TestinputVO testIn;
		TestoutputVO testOut;

		if (parent instanceof TestinputVO) {
			testIn = (TestinputVO) parent;

			// Rebuilds child-to-parent links top-down. The root's own parent is left untouched.
			if (testIn.getChildInput().size() > 0) {
				for (TestinputVO childIn : testIn.getChildInput()) {
					childIn.setParent(testIn);
					restoreInOutDataParent(childIn);
				}
				return;
			}
		} else if (parent instanceof TestoutputVO) {
			testOut = (TestoutputVO) parent;
			if (testOut.getchildOutput().size() > 0) {

				for (TestoutputVO childOut : testOut.getchildOutput()) {
					childOut.setParent(testOut);
					restoreInOutDataParent(childOut);
				}
				return;
			}
		}
	}
	
	public static void restoreDataParent(Object parent) {
		TestinputVO testIn;
		TestoutputVO testOut;
		TestoutputVO testout;
		TestclassVO testclass;
		TestmethodVO testmethod;
		TestcaseVO testcase;

		if (parent instanceof TestclassVO) {
			testclass = (TestclassVO) parent;
			if (testclass.getMethods() != null && !testclass.getMethods().isEmpty()) {
				for (TestmethodVO childmethod : testclass.getMethods()) {
					childmethod.setParent(testclass);
					restoreDataParent(childmethod);
				}
				return;
			}
		} else if (parent instanceof TestmethodVO) {
			testmethod = (TestmethodVO) parent;
			// A method links its test cases and then also its parameters. There is no early return
			// between the two.
			if (testmethod.getTestcases() != null && !testmethod.getTestcases().isEmpty()) {
				for (TestcaseVO childtestcase : testmethod.getTestcases()) {
					childtestcase.setParent(testmethod);
					restoreDataParent(childtestcase);
				}
				
			}
			if (testmethod.getParameters() != null && !testmethod.getParameters().isEmpty()) {
				for (TestmethodParamVO parameter : testmethod.getParameters()) {
					parameter.setParentMethod(testmethod);
					restoreDataParent(parameter);
				}
				return;
			}
		} else if (parent instanceof TestcaseVO) {
			testcase = (TestcaseVO) parent;
			if (testcase.getTestdata() != null && !testcase.getTestdata().isEmpty()) {
				// Input roots under a test case are only descended into. Their own parent link is
				// not set here.
				for (TestinputVO testIn2 : testcase.getTestdata()) {

					restoreDataParent(testIn2);
				}
				
			}
			if (testcase.getExpected() != null) {
				testout = testcase.getExpected();
				restoreDataParent(testout);
			}
			if (testcase.getChildrenPaths() != null && !testcase.getChildrenPaths().isEmpty()) {
				for (TestcaseVO childPath : testcase.getChildrenPaths()) {
					// A child path points to its parent path, but shares the test method of that
					// path as its parent.
					childPath.setParentPath(testcase);
					childPath.setParent(testcase.getParent());
					restoreDataParent(childPath);
				}
				return;
			}
		} else if (parent instanceof TestinputVO) {
			testIn = (TestinputVO) parent;
			if (!testIn.getChildInput().isEmpty()) {
				for (TestinputVO childIn : testIn.getChildInput()) {
					childIn.setParent(testIn);
					restoreDataParent(childIn);
				}
				return;
			}
		} else if (parent instanceof TestoutputVO) {
			testOut = (TestoutputVO) parent;
			if (!testOut.getchildOutput().isEmpty()) {
				for (TestoutputVO childOut : testOut.getchildOutput()) {
					childOut.setParent(testOut);
					restoreDataParent(childOut);
				}
				return;
			}
		} else if(parent instanceof TestsuiteVO) {
			TestsuiteVO suite = (TestsuiteVO) parent;
			// The suite, result and suite-result branches expect non-null child lists.
			if (!suite.getTestsuites().isEmpty()) {
				for (TestsuiteVO childSuite : suite.getTestsuites()) {
					childSuite.setParent(suite);
					restoreDataParent(childSuite);
				}
				return;
			}			
		} else if(parent instanceof TestresultVO) {
			TestresultVO result = (TestresultVO) parent;
			if (!result.getChildResultList().isEmpty()) {
				for (TestresultVO childResult : result.getChildResultList()) {
					childResult.setParent(result);
					restoreDataParent(childResult);
				}
				return;
			}			
		} else if(parent instanceof TestsuiteResultVO) {
			TestsuiteResultVO suiteResult = (TestsuiteResultVO) parent;
			if (!suiteResult.getChildResults().isEmpty()) {
				for (TestsuiteResultVO child : suiteResult.getChildResults()) {
					child.setParent(suiteResult);
					restoreDataParent(child);
				}
				return;
			}			
		}
	}
	
	public static String getObjetctNullToString(Object o) {
		if(o == null) {
			return "";
		} 
		
		return o.toString();
	}
	
	
	public static String getGenericTypeSimapleName(String[] arr) {
		StringBuilder strTypeText = new StringBuilder();

		if(arr == null)
			return "";
		
		for (int i = 0; i < arr.length; i++) {

			if (i == 0) {
				// Wraps simplified names in angle brackets.
				// {"java.lang.String","java.lang.Integer"} gives "<String,Integer>", and an empty
				// array gives "".
				strTypeText.append('<').append(LaunchUtil.getSimplePkgName2(arr[i]));
			} else {
				strTypeText.append(LaunchUtil.getSimplePkgName2(arr[i]));
			}

			if (i == arr.length - 1) {
				strTypeText.append('>');
			} else {
				strTypeText.append(',');
			}
		}
		return strTypeText.toString();
	}
	
	
	public static String getGenericTypePackageName(String []arr, int index) {
		String strRet = "";
		String strTemp = arr[index];
		int tmpIdx = 0;

		if (strTemp.indexOf('<') == -1) {
			tmpIdx = strTemp.lastIndexOf('.');

			if (tmpIdx == -1)
				return strTemp;

			// Package part only. "java.util.List<java.lang.String>" gives "java.util", and a name
			// with no dot is returned whole.
			strRet = strTemp.substring(0, tmpIdx);
		} else {
			tmpIdx = strTemp.indexOf('<');
			strTemp = strTemp.substring(0, tmpIdx);
			tmpIdx = strTemp.lastIndexOf('.');
			strRet = strTemp.substring(0, tmpIdx);
		}
		return strRet;
	}


	public static String getGenericTypeClassName(String []arr, int index) {
		String strRet = "";
		String strTemp = arr[index];
		int dimIdx = strTemp.indexOf('[');
		int tmpIdx = 0;

		if (strTemp.indexOf('<') == -1) {

			if (dimIdx == -1) {
				tmpIdx = strTemp.lastIndexOf('.');

				if (tmpIdx == -1)
					return strTemp;

				strRet = strTemp.substring(tmpIdx + 1);

			} else {
				tmpIdx = strTemp.lastIndexOf('.');

				if (tmpIdx == -1)
					return strTemp.substring(0, dimIdx);

				// Array suffixes are dropped. "java.lang.String[]" gives "String", and "int[]"
				// gives "int".
				strRet = strTemp.substring(tmpIdx + 1, dimIdx);
			}
		} else {
			tmpIdx = strTemp.indexOf('<');
			strTemp = strTemp.substring(0, tmpIdx);
			tmpIdx = strTemp.lastIndexOf('.');
			strRet = strTemp.substring(tmpIdx + 1);
		}
		return strRet;
	}
	
	
	public static String getGenericTypeFullName(String []arr, int index) {
		String strRet = "";
		String strTemp = arr[index];
		int dimIdx = strTemp.indexOf('[');
		

		if (strTemp.indexOf('<') == -1) {

			// Keeps everything before the first '[' or '<', so the package stays attached.
			if (dimIdx == -1)
				strRet = strTemp;
			else
				strRet = strTemp.substring(0, dimIdx);
			
		} else {
			strTemp = strTemp.substring(0, strTemp.indexOf('<'));
			strRet = strTemp;
		}
		return strRet;
	}

//============================================== 패키지명 처리
	public static int getDimesionsFromPkgStr(String pkgStr)
	{
		return getSearedStringCount(pkgStr, "\\[\\]");		
	}
	
	public static int getSearedStringCount(String targetStr, String findStr)
	{
		int count = 0;
		// findStr is a regular expression, not literal text.
		Pattern pattern = Pattern.compile(findStr); 
		Matcher matcher = pattern.matcher(targetStr); 
		while(matcher.find()){ 
		  count++; 
		}	

		return count;
	}
	

	
	public static String getItemTypePackage(String str) {
		if (str == null)
			return "";

		// Unqualified primitive-like names have no package and are returned as is. Any other name
		// must contain a '.'.
		if (isPrimitiveParam(str) && str.indexOf('.') == -1) {
			return str;
		}

		if (str.indexOf('<') == -1) {
			return str.substring(0, str.lastIndexOf('.'));
		} else {
			String strTemp = str.substring(0, str.indexOf('<'));
			return strTemp.substring(0, strTemp.lastIndexOf('.'));
		}

	}
	
	
	public static String getItemTypeClassName(String str) {
		if (str == null)
			return "";

		if (isPrimitiveParam(str) && str.indexOf('.') == -1) {
			return str;
		}

		if (str.indexOf('<') == -1) {
			return str.substring(str.lastIndexOf('.') + 1);
		} else {
			String strTemp = str.substring(0, str.indexOf('<'));
			return strTemp.substring(strTemp.lastIndexOf('.') + 1);
		}

	}
	
	public static String getItemTypeFullName(String str) {
		if (str.indexOf('<') == -1) {
			return str;
		} else {
			return str.substring(0, str.indexOf('<'));
		}
	}
	
	
	public static String getDate(String format){
        java.util.Date today = new java.util.Date();
        // The Korean locale only affects text fields such as month or day names in the format.
        SimpleDateFormat date = new SimpleDateFormat(format, Locale.KOREAN);
        return date.format(today);
    }

	
	public static boolean isNumeric(String str){
        try{
            // Null or empty input counts as numeric, the same as "0". Anything Double.parseDouble
            // accepts, such as "1e3" or "NaN", also passes.
            if(str == null || "".equals(str)) {
            	str = "0";
            }
            Double.parseDouble(str);
        }catch(NumberFormatException e){
            return false;
        }
        return true;
    }



	public static Object createExecParam(TestinputVO indata, Map<String, String[]> extraTypesMap,ClassLoader loader)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException, IllegalArgumentException,
			SecurityException {
		return createExecParam(indata, "", extraTypesMap, loader);
	}

	/**
	 * 전달받은 입력 데이터에 대해 실행파라미터를 생성하여 반환한다.
	 * 
	 * @param TestinputVO 테스트 입력vo, 
	 * @return Object 실행 파라미터 Object
	 * @exception N/A
	 * @see N/A
	 */

    public static Object createExecParam(TestinputVO indata, String projName, Map<String, String[]> extraTypeMap,ClassLoader loader) 
    		 throws InstantiationException, IllegalAccessException, ClassNotFoundException, IllegalArgumentException, SecurityException {        
        Object retObj = null;
        Class<?> mcls = null;
        String classname = "";
        if (indata.getChildInput() != null && indata.getChildInput().size() > 0) {
            // LinkedHashMap keeps the children in input order, and list, set and array elements
            // are filled in that order. Children with equal keys replace earlier ones, so only the
            // last of them reaches the built object.
            Map<Object, Object> arguMap = new LinkedHashMap<Object, Object>();
            
            // 하위 데이터를 맵형태로 맵핑해 놔둠
            // 컬렉션 타입의 경우 : 컬렉션 하위 데이터를 Key와 Value로서
            // 입력변수 데이터인 경우
            for (TestinputVO iData: indata.getChildInput()) {
                String keyTypename = iData.getKeyTypeFullName();
                
                // With no key type the child is a field or an element and is keyed by its item
                // name. Otherwise it is a map entry, and the item name is parsed as a key of the
                // key type.
                if("".equals(keyTypename)) {
                    arguMap.put(iData.getItemEngName(), createExecParam(iData, projName, extraTypeMap, loader));
                    continue;
                }
                
                keyTypename = LaunchUtil.getSimplePkgName(keyTypename);
                arguMap.put(LaunchUtil.getPrimitiveValue(keyTypename, iData.getKeyTypeFullName(), iData.getItemEngName(), iData.isNulldata()),
                        createExecParam(iData, projName, extraTypeMap, loader));
                
            }

            if(indata.isArray()) {                
                retObj = LaunchUtil.createExeParamArray(indata, arguMap, extraTypeMap, loader);
            } else {                
                Object typeObj = null;
                
                classname = getClazzName(indata, extraTypeMap);

                //접근하고자 하는 클래스가 인터페이스 인경우
                if(Class.forName(classname).isInterface()) {

                	// Model is an interface, so the concrete ExtendedModelMap is loaded through
                	// the project loader. If it cannot be loaded the parameter becomes null.
                	if("org.springframework.ui.Model".equals(classname)) {
                		mcls = getClazz("org.springframework.ui.ExtendedModelMap", loader);
	                	if (mcls == null) {
	                		retObj = null;
                		} else {
	                		retObj = mcls.newInstance();
                		}
                	} else {
	                	retObj = DefaultInvocation.createDefaultObj(classname);
                	}
                } else {

                	classname = getClazzName(indata, extraTypeMap);
                	
                	//접근하고자 하는 클래스가 인터페이스가 아닌경우
                	mcls = getClazz(classname, loader);

                	if (mcls != null) {
                		typeObj = mcls.newInstance();
                	}

                	Iterator<Object> keys = arguMap.keySet().iterator();

                	while (keys.hasNext()) {
                		Object key = keys.next();
                	
                		//입력테이터가 컬렉션인 경우 리스트나 셋에 객체를 추가함
                		if(indata.isCollection()) {
                			if(typeObj instanceof List) {
                				((List<Object>)typeObj).add(arguMap.get(key));
                			} else if(typeObj instanceof Set) {
	                			((Set<Object>)typeObj).add(arguMap.get(key));
	                		} else if(typeObj instanceof Map) {
	                			((Map<Object,Object>)typeObj).put(key, arguMap.get(key));
	                		}
                		} else {
                		
	                		Field fld = null;
	                		
	                		if (mcls != null) {
	                			// Fields are looked up by item name across the class hierarchy and
	                			// written reflectively, private ones included. A name with no
	                			// matching field is silently skipped.
	                			fld = LaunchUtil.getField(mcls, (String)key);
	                		}
	                		
	                		if (fld != null) {
	                    		fld.setAccessible(true);
	                    		fld.set(typeObj, arguMap.get(key));	
	                		}
                		}
                	}
                    
                	retObj = typeObj;
                }
            }
        } else {
            if(indata.isArray()) {
            	retObj = LaunchUtil.createExeParamArray(indata, null, extraTypeMap, loader);
            } else {
	            Object typeObj = null;
	            // Leaf values (primitives, wrappers, String, numbers, dates) are parsed from the
	            // input text instead of instantiated.
	            if(LaunchUtil.isPrimitiveParam(indata.getItemType())) {
	                //맴버변수가 원시타입 변수인 경우
	            	retObj = LaunchUtil.getPrimitiveValue(indata.getItemType(), 
	            		indata.getItemTypeFullName(), indata.getInputValue(), indata.isNulldata());
	            } else {
	            	//맴버변수가 객체인 경우
	            	//기본 인스턴스를 만든다
					//테스트 데이터 생성에서 예외부분의 조건에 따라 다른 객체로 변환한다.
	            	classname = getClazzName(indata, extraTypeMap);
	        		
                	if(Class.forName(classname).isInterface()) {
                		if("org.springframework.ui.Model".equals(classname)) {
	                		mcls = getClazz("org.springframework.ui.ExtendedModelMap", loader);
		                	if (mcls == null) {
		                		retObj = null;
	                		} else {
		                		typeObj = mcls.newInstance();
	                		}
                		} else if ("org.springframework.web.servlet.mvc.support.RedirectAttributes".equals(classname)) {
	                		mcls = getClazz("org.springframework.web.servlet.mvc.support.RedirectAttributesModelMap", loader);
	                		if (mcls == null) {
		                		retObj = null;
	                		} else {
		                		typeObj = mcls.newInstance();
	                		}
	                	} else {
		                	typeObj = DefaultInvocation.createDefaultObj(classname);
	                	}
                	} else {
                		mcls = getClazz(classname, loader);
                		typeObj = mcls.newInstance();
                	}

	                retObj = typeObj;
	            }
            }
        }
        
        
        // The null flag is applied last, so the children are still built first, but the result is
        // null whatever was constructed.
        if(indata.isNulldata()){
        	retObj = null;
		}
        
        return retObj;
    }
 
    
    public static Object createExeParamArray(TestinputVO indata, Map<Object, Object> arguMap, Map<String, String[]> extraTypeMap, ClassLoader loader) {
        int dim = indata.getDimensions();
        int arrSize = 0;
        if(arguMap != null) {
            arrSize = arguMap.size();
        } 
        
        StringBuilder arrPrefix = new StringBuilder();
        
        for(int i=0; i<dim-1; i++) {
            arrPrefix.append('[');
        }
        
        String clsPrefix = "L";
        String clsPostfix = ";";
        
        // Builds a JVM array class name for the component type, one '[' per extra dimension. A
        // 3-dimensional java.lang.String gives "[[Ljava.lang.String;", and a 2-dimensional int
        // gives "[I". Array.newInstance then adds the outermost dimension.
        String classname = arrPrefix.toString() + ("".equals(indata.getItemTypeFullName()) ? 
        		LaunchUtil.getClazzStr(indata.getItemType()) : clsPrefix + getClazzName(indata, extraTypeMap) + clsPostfix);
        
        // For a one-dimensional array the component is the plain element class name, with no
        // descriptor letters or brackets.
        if (dim == 1)
        	classname = getClazzName(indata, extraTypeMap);
        
        Class<?> mcls = getClazz(classname, loader);
        
        // With no child data arrSize is 0, so the result is an empty array rather than null.
        Object arrObj = Array.newInstance(mcls, arrSize);
        
        if(arguMap != null) 
        {                        
            int arrIdx = 0;
            Iterator<Object> keys = arguMap.keySet().iterator();

            while (keys.hasNext()) {
                Object key = keys.next();
                // Elements are stored in the map's iteration order. The LinkedHashMap built by
                // createExecParam keeps the order of the test data.
                Array.set(arrObj, arrIdx++, arguMap.get(key));
            }   
            return arrObj;
        } else {
        	return arrObj;
        }
    }
       


	/**
	 * 클래스로부터 변수의 Field 을 반환한다.
	 * 
	 * @param 클레스, 값
	 * @return Field
	 * @exception N/A
	 * @see N/A
	 */

	public static Field getField(Class<?> clazz, String key) {
		Field field = null;
		Field[] fields;
		Field f;
		// Walks from the class up to Object and skips java.* classes, interfaces and synthetic,
		// local or anonymous classes. When several levels declare the same name, the one found
		// last, in the most distant superclass, is returned.
		while (clazz != Object.class) {
			String clazzName = clazz.getCanonicalName();
			
			if((clazz.isInterface() || clazzName.startsWith("java") || 
				clazz.isAnonymousClass() || clazz.isLocalClass() ||
				clazz.isPrimitive() || clazz.isSynthetic())){}
				else{ 
		    		fields = clazz.getDeclaredFields();
		
		    		for(int i=0, length=fields.length; i<length; i++){
		  				f = fields[i];
		            	if(f.getName().equals(key)){
		            		field = f;
		            	}
		        	}  
	    		}
			clazz = clazz.getSuperclass();
		}
		return field;
	}

	/**
	 * 해당 class와 상위클래스들에 선언된 Field 목록을 반환한다.
	 * 
	 * @param 클래스
	 * @return Field 목록
	 * @exception N/A
	 * @see N/A
	 */
	public static List<Field> getFiedls(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		
		// The result lists the subclass's own fields first, then those of each superclass.
		// makeOutput numbers children in this order.
		while (clazz != Object.class) {
			String clazzName = clazz.getCanonicalName();
			if (clazz.isInterface() || clazzName.startsWith("java") || clazz.isAnonymousClass() || clazz.isLocalClass()
					|| clazz.isPrimitive() || clazz.isSynthetic()) {
			} else {
				fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
			}

			clazz = clazz.getSuperclass();
			
			// Stops at a class with no superclass, so an interface passed in ends the loop instead
			// of walking past the top.
			if (clazz == null) {
                break;
            }			
		}
		
		return fields;
	}

	/**
	 * 전달받은 객체에 대해 테스트 출력데이터를 생성하여 반환한다.
	 * 
	 * @param Object 객체, 값
	 * @return TestoutputVO 테스트출력 vo
	 * @exception N/A
	 * @see N/A
	 */
	public static TestoutputVO makeOutput(Object prjObj, Map<String, String[]> extraTypeMap) {
		return makeOutput(null, prjObj, 1, 0, "", "", extraTypeMap);
	}


	
    /**
     * Converts a runtime object into an output tree. startDepth grows by one per nesting level,
     * and itemCnt is the position among siblings used for "[i]" names.
     */
    public static TestoutputVO makeOutput(TestoutputVO parent, Object prjObj, int startDepth, int itemCnt, String itemName, String itemTypefullname, Map<String, String[]> extraTypeMap) {
        TestoutputVO retData = null;
        String[] extraCollections = extraTypeMap.get("extraCollections");
        
        //null 일때 처리
		if (prjObj == null) {
			retData = new TestoutputVO(prjObj);
			retData.setParent(parent);
			retData.setDepth(startDepth);
			// A null value has no runtime class, so its type comes from the declared name. List,
			// Map and Set are recorded as their default implementations.
			String fullname = itemTypefullname;
			
			if("java.util.List".equals(itemTypefullname)) {
				fullname = "java.util.ArrayList";
			} else if("java.util.Map".equals(itemTypefullname)) {
				fullname = "java.util.HashMap";	
			} else if("java.util.Set".equals(itemTypefullname)) {
				fullname = "java.util.HashSet";
			}
			
			String[] splitPkg = fullname.split("\\.");
			retData.setItemType(splitPkg[splitPkg.length - 1]);
			retData.setItemTypeFullName(fullname);
			
			// A null element of a multi-dimensional array is itself an inner array slot, so it
			// stays marked as an array.
			if(parent != null && parent.isArray()) {
				if(parent.getDimensions() > 1){
					retData.setArray(true);        
				}
			}
			
            if(LaunchUtil.isCollection(itemTypefullname, extraCollections)){
                retData.setCollection(true);
            } 
                        
            if(LaunchUtil.isPrimitiveParam(itemTypefullname)){
            	retData.setPrimitive(true);
            }else{
				retData.setNormalType(true);		
			}            
            retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
            retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
        } else {
			Class<?> clazz = prjObj.getClass();
			
			//wrapper type인지 체크
			if (LaunchUtil.isWrapperType(clazz) || clazz.isPrimitive() || (prjObj instanceof String)
					|| (prjObj instanceof Number) || prjObj instanceof Date || (prjObj instanceof java.util.Date)) { 
				retData = new TestoutputVO();
				retData.setParent(parent);
				retData.setDepth(startDepth);
				retData.setOutputValue(prjObj.toString());				
				retData.setPrimitive(true);
				
				String fullPkg = clazz.getCanonicalName();
	            String[] splitPkg = fullPkg.split("\\.");
	            retData.setItemType(splitPkg[splitPkg.length - 1]);
	            retData.setItemTypePkg("");	
	            retData.setItemTypeFullName(fullPkg);		            
	            retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
			} else {
				int arrLength;

				try {
					if (clazz.isArray()) {
						arrLength = Array.getLength(prjObj);
						retData = new TestoutputVO();
						retData.setParent(parent);
						retData.setDepth(startDepth);
						retData.setOutputValue(null);                
						retData.setArray(true);

						int dim = LaunchUtil.getDimensionFrObj(clazz);
						retData.setDimensions(dim);
						String fullPkg = clazz.getCanonicalName();

						// Strips the trailing "[]" pairs from the canonical name.
						// "java.lang.String[][]" gives "java.lang.String", and "int[]" gives
						// "int", which has no package.
						String regEx1 = ".+[^\\[\\]]";
						java.util.regex.Pattern patt = java.util.regex.Pattern.compile(regEx1);	// 규칙생성
						java.util.regex.Matcher matt = patt.matcher(fullPkg);				// 규칙적용
						if (matt.find())
							fullPkg = matt.group();

						String[] splitPkg = fullPkg.split("\\.");

						if (splitPkg.length==0){
							retData.setItemType(fullPkg);
						}else{
							retData.setItemType(splitPkg[splitPkg.length - 1]);
							
							if (LaunchUtil.isPrimitive(fullPkg)) {
								retData.setItemTypePkg("");
							} else {
								retData.setItemTypePkg(fullPkg.substring(0, fullPkg.lastIndexOf('.')));
							}
							
							retData.setItemTypeFullName(fullPkg);
						}
						
						retData.setCollection(LaunchUtil.isCollection(fullPkg, extraCollections));
						retData.setPrimitive(LaunchUtil.isPrimitiveParam(retData.getItemType()));
						retData.setNormalType(!LaunchUtil.isPrimitiveParam(retData.getItemType()));							
						retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
						retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
						
						
	                    // Children sit one level deeper and are numbered from 0. Each inner array
	                    // recurses one dimension at a time.
	                    startDepth++;
	                    itemCnt = 0;
	                    
	                    for (int i = 0; i < arrLength; i++) {
	                        //배열은 일차원씩 재귀적으로 감
	                        retData.addChildOutput(makeOutput(retData, Array.get(prjObj, i), 
	                        		startDepth, itemCnt, retData.getItemEngName(), retData.getItemTypeFullName(), extraTypeMap));
	                        itemCnt++;
	                    }
	                    
					} else if ((prjObj instanceof Collection) || (prjObj instanceof Map)) {					
						
						if(prjObj instanceof Collection){
							Collection<?> rCollection = (Collection<?>) prjObj;
							retData = new TestoutputVO();
							retData.setParent(parent);
							retData.setDepth(startDepth);
							retData.setOutputValue(null);
							retData.setCollection(true);
							retData.setNormalType(true);
							
		                    String fullPkg = clazz.getCanonicalName(); //collection 타입명
		                    String[] splitPkg = fullPkg.split("\\.");
		                    retData.setItemType(splitPkg[splitPkg.length - 1]);
		                    retData.setItemTypePkg(fullPkg.substring(0, fullPkg.lastIndexOf('.')));
		                    retData.setItemTypeFullName(fullPkg);		                    
		                    retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
		                    retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
		                    startDepth++;
		                    itemCnt = 0;
		                    
		                    for(Object obj : rCollection){
		                    	String itemFullTypeName = "";
		                    	// A null element has no class to inspect, so it is declared as
		                    	// java.lang.Object. Non-null elements take their type from the
		                    	// object itself.
		                    	if(obj == null){
		                    		itemFullTypeName = "java.lang.Object";
		                    	}
		                    	retData.addChildOutput(makeOutput(retData, obj, 
		                    			startDepth, itemCnt, retData.getItemEngName(), itemFullTypeName, extraTypeMap));
		                    	itemCnt ++;
		                    }		                    		                    
		                    
						}
						
						if(prjObj instanceof Map) // 맵
						{ 
							Map<Object, Object> rMap = (Map<Object, Object>) prjObj;
							retData = new TestoutputVO();
							retData.setParent(parent);
							retData.setDepth(startDepth);
							retData.setOutputValue(null);
							retData.setCollection(true);
							retData.setNormalType(true);
							
		                    String fullPkg = clazz.getCanonicalName(); //map 타입명
		                    String[] splitPkg = fullPkg.split("\\.");
		                    retData.setItemType(splitPkg[splitPkg.length - 1]);
		                    retData.setItemTypePkg(fullPkg.substring(0, fullPkg.lastIndexOf('.')));
		                    retData.setItemTypeFullName(fullPkg);		                    
		                    retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
		                    retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
		                    startDepth++;
		                    itemCnt = 0; 
		                    
		                    for( Map.Entry<Object, Object> elem : rMap.entrySet() ){
		                    	String itemFullTypeName = "";
		                    	if(elem.getValue() == null){
		                    		itemFullTypeName = "java.lang.Object";
		                    	}
		                    	// A map value is named after String.valueOf of its key, so a null
		                    	// key shows as "null". The keys are not otherwise recorded.
		                    	retData.addChildOutput(makeOutput(retData, elem.getValue(), 
		                    			startDepth, itemCnt, String.valueOf(elem.getKey()), itemFullTypeName, extraTypeMap));
		                    	itemCnt ++;
		                    }
						}											
					} else if (prjObj instanceof HttpServletRequest) {
						retData = new TestoutputVO();
						retData.setParent(parent);
						retData.setDepth(startDepth);
						retData.setOutputValue(null);
						retData.setCollection(false);
						retData.setNormalType(true);
						
						String fullPkg = clazz.getCanonicalName();
	                    String[] splitPkg = fullPkg.split("\\.");
	                    retData.setItemType(splitPkg[splitPkg.length - 1]);
	                    retData.setItemTypePkg(fullPkg.substring(0, fullPkg.lastIndexOf('.')));
	                    retData.setItemTypeFullName(fullPkg);		                    
	                    retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
	                    retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));			                    
		                    
						HttpServletRequest request = (HttpServletRequest) prjObj;

						Map<String, String[]> parameterMap = (Map<String, String[]>) request.getParameterMap();
						
						
						for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {							
							String key = entry.getKey();
							
							// Request parameters whose names start with "uta_" are left out of the
							// output.
							if (key.startsWith("uta_")) {
				                // uta_로 시작하는 데이터는 파라미터에서 제외
								continue;
				            }
							
							String[] values = entry.getValue();
							TestoutputVO requestData;

							// A parameter with several values produces one String child per value,
							// all under the same name.
							for (String value : values) {
								requestData =  new TestoutputVO();
								requestData.setParent(retData);
								requestData.setDepth(retData.getDepth() + 1);
								requestData.setOutputValue(value);
								requestData.setCollection(false);
								requestData.setNormalType(true);
								requestData.setItemType("String");
								requestData.setItemTypePkg("java.lang");
								requestData.setItemTypeFullName("java.lang.String");
	                    		requestData.setAppend(true);
								
								requestData.setItemEngName(key);
								requestData.setItemKorName(key);
	                            retData.addChildOutput(requestData);
							}
						}
					} else if (prjObj instanceof HttpSession) {
						retData = new TestoutputVO();
						retData.setParent(parent);
						retData.setDepth(startDepth);
						retData.setOutputValue(null);
						retData.setCollection(false);
						retData.setNormalType(true);

						String fullPkg = clazz.getCanonicalName();
	                    String[] splitPkg = fullPkg.split("\\.");
	                    retData.setItemType(splitPkg[splitPkg.length - 1]);
	                    retData.setItemTypePkg(fullPkg.substring(0, fullPkg.lastIndexOf('.')));
	                    retData.setItemTypeFullName(fullPkg);		                    
		                retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
		                retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
		                
		                HttpSession session = (HttpSession) prjObj;		                
		                Enumeration<String> attributes = session.getAttributeNames(); 
		                itemCnt = 0;
		                
		                while(attributes.hasMoreElements() ) {  
		                	String key = attributes.nextElement(); 
		                	Object sessionValue = session.getAttribute(key);
		                	
		                	TestoutputVO sessionOutput = makeOutput(retData, sessionValue, retData.getDepth() + 1, 
		                			itemCnt, key, sessionValue.getClass().getCanonicalName(), extraTypeMap);
		                	sessionOutput.setParent(retData);
		                	retData.addChildOutput(sessionOutput);
		                
		                	itemCnt++;
		                }
					} else {
						//구조체,객체인 경우 재귀적으로 하위 멤버들을 하나씩 탐색한다
						retData = new TestoutputVO();
						retData.setParent(parent);
						retData.setDepth(startDepth);
	                    retData.setOutputValue(null);						
	                    retData.setCollection(false);
	                    retData.setNormalType(true);	                    
	                    
	                    String fullPkg = clazz.getCanonicalName();
	                    String[] splitPkg = fullPkg.split("\\.");
	                    retData.setItemType(splitPkg[splitPkg.length - 1]);
	                    retData.setItemTypePkg(fullPkg.substring(0, fullPkg.lastIndexOf('.')));
	                    retData.setItemTypeFullName(fullPkg);		                    
	                    retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));
	                    retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, extraTypeMap));	                    
	                    startDepth++;
	                    itemCnt = 0;
	                    for (Field f : getFiedls(clazz)) {
	                        f.setAccessible(true);
	                        Object fieldValue = f.get(prjObj);
	                        // Skips the field that a JaCoCo coverage agent adds to instrumented
	                        // classes. itemCnt still advances, so sibling numbering follows field
	                        // positions.
	                        if(!"$jacocoData".equals(f.getName())){
	                        	retData.addChildOutput(makeOutput(retData, fieldValue, startDepth, 
	                        			itemCnt, f.getName(), f.getType().getName(), extraTypeMap));
	                        }
	                        itemCnt++;
	                    }										
					}
				} catch (IllegalAccessException x) {
					x.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

        // Children of arrays and collections are flagged as appended entries.
        if(retData.getParent() != null && (retData.getParent().isCollection() 
        		|| retData.getParent().isArray())) {
            retData.setAppend(true);
        }
        
        return retData;
    }
    
	
    public static UTAInputparam getInputParamtoXmlObject(String xmlinput) {
    	
    	UTAInputparam utaInputparam = null;
    	
        try {
            JAXBContext jctx = JAXBContext.newInstance(UTAInputparam.class);
            Unmarshaller um = jctx.createUnmarshaller();
            
            StringReader reader = new StringReader(xmlinput);
            // DTD와 외부 엔티티를 처리하지 않는 파서로 읽는다
            XMLInputFactory xif = XMLInputFactory.newFactory();
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            XMLStreamReader xsr = xif.createXMLStreamReader(reader);
            utaInputparam = (UTAInputparam)um.unmarshal(xsr);
                        
        } catch(Exception e) {
            e.printStackTrace();
        }   
        
        return utaInputparam;        
    }
    
    public static UTAMock getMocktoXmlObject(String xmlmock) {
    	
    	UTAMock utamock = null;
    	
        try {
            JAXBContext jctx = JAXBContext.newInstance(UTAMock.class);
            Unmarshaller um = jctx.createUnmarshaller();
            
            StringReader reader = new StringReader(xmlmock);
            // DTD와 외부 엔티티를 처리하지 않는 파서로 읽는다
            XMLInputFactory xif = XMLInputFactory.newFactory();
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            XMLStreamReader xsr = xif.createXMLStreamReader(reader);
            utamock = (UTAMock)um.unmarshal(xsr);
                        
        } catch(Exception e) {
            e.printStackTrace();
        }   
        
        return utamock;        
    }
    
    public static String getReturnParamtoXmlString(TestoutputVO returnParam, TestSqlResultVO before, TestSqlResultVO after, 
    		boolean isEnableSql, boolean isEnableSimulation, String traceId) {
      
    	UTAReturnparam out = new UTAReturnparam();
    	
    	out.setExecuted(returnParam);
    	out.setBeforeSqlResultVO(before);
    	out.setAfterSqlResultVO(after);
    	out.setEnableSql(isEnableSql);
    	out.setEnableSimulation(isEnableSimulation);
    	out.setTraceId(traceId);
    	
        String returnParamXml = "";
        StringWriter sw = new StringWriter();
        
        try {
            JAXBContext jctx = JAXBContext.newInstance(UTAReturnparam.class);
            Marshaller m = jctx.createMarshaller();
            
            m.setProperty(Marshaller.JAXB_ENCODING, "utf-8");
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            
            
            m.marshal(out, sw);
            
            returnParamXml = sw.toString();
            
            
            
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
        	// The writer's content is returned even when marshalling fails, so a partial or empty
        	// string is possible instead of an exception.
        	returnParamXml = sw.toString();
        }   
        
        return returnParamXml;        
    }
    
    
    public static String getReturnParamListtoXmlString(List<UTAReturnparam> returnParamList) {
      
    	UTAReturnparamList outputList = new UTAReturnparamList();
    	
    	outputList.setOutputList(returnParamList);
    	
        String returnParamXml = "";
        StringWriter sw = new StringWriter();
        
        try {
            JAXBContext jctx = JAXBContext.newInstance(UTAReturnparamList.class);
            Marshaller m = jctx.createMarshaller();
            
            m.setProperty(Marshaller.JAXB_ENCODING, "utf-8");
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            
            
            m.marshal(outputList, sw);
            
            returnParamXml = sw.toString();
            
            
            
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
        	returnParamXml = sw.toString();
        }   
        
        return returnParamXml;        
    }
    
    
    public static void removeParent(TestoutputVO testObj) {
		// Clears the parent links of every descendant, leaving the tree without child-to-parent
		// cycles. The root's own parent is not changed.
		if (testObj.getchildOutput().size() > 0) {
			for (TestoutputVO childOut : testObj.getchildOutput()) {
				childOut.setParent(null);
				removeParent(childOut);
			}
			return;
		}
    }
    
    
	public static String getTestdataListToString(List<TestinputVO> inputdataList, String fwType) {
		StringBuilder inputdataBuff = new StringBuilder();
		TestinputVO inputvo ;
		
		for (Iterator<TestinputVO> inputIt = inputdataList.iterator(); inputIt.hasNext();) 
		{
			inputvo = inputIt.next();
			String itemName = inputvo.getItemEngName();
			String itemKorName = inputvo.getItemKorName();
			
			
			
			if(itemKorName == null) {
				itemKorName = itemName;
			} 
			
			String inputValue = inputvo.getInputValue();
			int depth = inputvo.getDepth();
			StringBuilder sb = new StringBuilder();

			// Indents three spaces per depth level below 1.
			for (int i = 0; i < depth - 1; i++)
				sb.append("   ");

			// The "MIO" type labels items by Korean name, which falls back to the English name
			// when absent.
			if("MIO".equals(fwType)) {				
				inputdataBuff.append(sb.toString()).append(itemKorName).append(
						"  :  ");
			} else {
				inputdataBuff.append(sb.toString()).append(itemName).append(
						"  :  ");
			}
			inputdataBuff.append(sb.toString()).append(inputValue);
			inputdataBuff.append("\r\n");
			if (!inputvo.getChildInput().isEmpty())
				inputdataBuff.append(LaunchUtil.getTestdataListToString(inputvo.getChildInput(), fwType));
		}
		// Drops the final character of the whole buffer.
		return inputdataBuff.toString().substring(0, inputdataBuff.toString().length()-1);
	}
	
	

	public static String replaceGenericToSpace(String methodkey)
	{
		StringBuilder sb = new StringBuilder();
		int tagging = 0;
		
		for(int i=0; i<methodkey.length(); i++) 
		{
			String ch = String.valueOf(methodkey.charAt(i));
			// Skips everything inside angle brackets, nested ones included.
			// "foo(java.util.List<java.util.Map<K,V>>)" gives "foo(java.util.List)".
			if("<".equals(ch)) tagging++;
			if(">".equals(ch)) tagging--;
			if(tagging == 0) {
				if(!("<".equals(ch)) && !(">".equals(ch))) {
					sb.append(ch);
				}
			}
		}
		
		return sb.toString();
	}	
	
	
	public static String getEtcResult(List<TestresultVO> resultList) {
		TestresultVO childResultvo;
		int pass = 0;
		int fail = 0;
		int none = 0;

		// 결과값 0: 실패, 1: 성공, 2: 미수행
		for (Iterator<TestresultVO>  rlistIter = resultList
				.iterator(); rlistIter.hasNext();) {
			childResultvo = (TestresultVO) rlistIter.next();
			// Result codes other than 0, 1 or 2 are not counted.
			if (childResultvo.getResult() == 0)
				fail++;
			if (childResultvo.getResult() == 1)
				pass++;
			if (childResultvo.getResult() == 2)
				none++;
		}
		
		// Arguments are in the order pass, fail, not run.
		String etcdata = String.format(M.LaunchUtil_ETC_RESULT, pass,
				fail, none);
					
		return etcdata;
	}
	
	
	public static void setOutputByLimitCount(TestoutputVO outputvo, int limitCnt, String[] collectionsExceptMap) {
		TestoutputVO childoutput;
		List<TestoutputVO> outputlist = outputvo.getchildOutput();
		List<TestoutputVO> newoutputList = new ArrayList<TestoutputVO>();
		
		int count = 0;
		String itemname = outputvo.getItemTypeFullName();
		
		if (outputlist != null && !outputlist.isEmpty()) {
			for (Iterator<TestoutputVO> iter = outputlist.iterator(); iter
					.hasNext();) {
				childoutput = (TestoutputVO) iter.next();
				count++;
				newoutputList.add(childoutput);
				// Each child kept is trimmed before the limit check, so nested collections are
				// limited as well.
				setOutputByLimitCount(childoutput, limitCnt, collectionsExceptMap);
				if (count == limitCnt) {
					// Only arrays and non-map collections are cut at limitCnt. Maps and objects
					// keep every child, and a limit of 0 or less never cuts.
					if(outputvo.isArray() || isCollectionExceptMap(itemname, collectionsExceptMap))
						break;
				}
			}
			outputvo.setchildOutput(newoutputList);
		} else {
			return;
		}
	}
	
	
	
	public static String[] addStringToArray(String []orgs, String element) 
	{					   
	    int orgSize = orgs.length;    
	    // Returns a new array one element longer. The array passed in is not modified.
	    orgs = Arrays.copyOf(orgs, orgSize + 1); 
	    orgs[orgSize] = element;    
	    return orgs;
	}	

	
	
	public static boolean isCheckedExpected(TestoutputVO outputvo){
		if ( outputvo == null)
			return false;
		
		// Any state other than UNCHECKED counts as checked. A null output is not checked.
		if (outputvo.getChecked() == CheckState.UNCHECKED){
			return false;
		}
		
		return true;
	}

	public static void setNulldata(TestinputVO rootvo) {
		TestinputVO childinput;

		if (rootvo.getChildInput() != null
				&& !rootvo.getChildInput().isEmpty()) {
			for (Iterator<TestinputVO> inputdataIt = rootvo
					.getChildInput().iterator(); inputdataIt.hasNext();) {
				childinput = (TestinputVO) inputdataIt.next();
				// isPrimitive recognises keyword names only, so wrapper and String children are
				// also marked null. The root itself is never marked.
				if(!LaunchUtil.isPrimitive(childinput.getItemTypeFullName())){
					childinput.setNulldata(true);
				}
				
				setNulldata(childinput);
			}
			return;
		}
	}
	
	
	public static void setNotNullData(TestinputVO rootvo) {
		TestinputVO childinput;

		if (rootvo.getChildInput() != null
				&& !rootvo.getChildInput().isEmpty()) {
			for (Iterator<TestinputVO> inputdataIt = rootvo
					.getChildInput().iterator(); inputdataIt.hasNext();) {
				childinput = (TestinputVO) inputdataIt.next();
				childinput.setNulldata(false);
				
				setNotNullData(childinput);
			}
			return;
		}
	}
	
	
	
	public static String getInputItemName(TestinputVO input, String itemName, int seq, Map<String, String[]> extraTypes) {
		String returnName = "";
				
		if(itemName != null && !"".equals(itemName)) {
			returnName = itemName;
		} else {
			TestinputVO parent = input.getParent();
			// Elements of arrays and non-map collections are named "parent[seq]", for example
			// "list[0]". Any other unnamed item gets "".
			if(parent != null && (parent.isArray() || 
					isCollectionExceptMap(parent.getItemTypeFullName(), extraTypes.get("extraCollectionsExceptMap")))) {
				returnName =  parent.getItemEngName() + "[" + seq + "]";
			}
		}
		
		return returnName;
	}
	
	
	
	
	public static String getOutputItemName(TestoutputVO output, String itemName, int seq, Map<String, String[]> extraTypes) {
		String returnName = "";
		TestoutputVO parent = output.getParent();
		String arrayPostfix = "Array";
		
		if(parent == null) {
			// A root is named after its kind: "map", "list", or its simple type in lower case.
			// Arrays get an "Array" suffix, so a root int[] becomes "intArray".
			if(isMap(output.getItemTypeFullName(), extraTypes.get("extraMaps"))) {
				returnName = "map";
			} else if(isCollectionExceptMap(output.getItemTypeFullName(), extraTypes.get("extraCollectionsExceptMap"))) {
				returnName = "list";
			} else if(output.getItemType() != null && !"".equals(output.getItemType())) {
				returnName = output.getItemType().toLowerCase();
			} else {
				returnName = output.getItemEngName();
			}
			
			if(output.isArray()) {
				returnName = returnName.concat(arrayPostfix);
			}
				
		} else {
			// Map values are not covered by the indexed rule, so they keep their key as their
			// name.
			if(parent.isArray() || 
					isCollectionExceptMap(parent.getItemTypeFullName(), extraTypes.get("extraCollectionsExceptMap"))) {
				returnName =  parent.getItemEngName() + "[" + seq + "]";
			} else {
				returnName = itemName;
			}	
		}
		
		return returnName;
	}
	
}
