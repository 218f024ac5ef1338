/*
 * Converts string-typed test data trees into live argument objects for a reflective method call,
 * and converts the call's results back into data trees. Type-name predicates (isPrimitiveParam,
 * isCollection, isMap and others) classify names, getClazzName maps interface names to concrete
 * classes, and getPrimitiveValue parses a string value into a scalar; createExecParam combines
 * these recursively over TestdataVO or TestinputVO children. makeOutput walks any result object by
 * reflection and builds a TestdataVO or TestoutputVO tree with depth, item names and append flags.
 * Other helpers rebuild or clear parent links, render trees as indented text, marshal results with
 * JAXB, and trim long collections. The only mutable shared state is the subClassesMap cache behind
 * getSubclasses.
 */
package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.M;
import com.pelsatra.uta.core.enums.CheckState;
import com.pelsatra.uta.core.jaxb.UTAInputparam;
import com.pelsatra.uta.core.jaxb.UTAMock;
import com.pelsatra.uta.core.jaxb.UTAReturnparam;
import com.pelsatra.uta.core.jaxb.UTAReturnparamList;
import com.pelsatra.uta.core.jaxb.UTATestcaseCallee;
import com.pelsatra.uta.core.launcher.invocation.DefaultInvocation;
import com.pelsatra.uta.core.log.LoggerFactory;
import com.pelsatra.uta.core.vo.TestSqlResultVO;
import com.pelsatra.uta.core.vo.TestcaseVO;
import com.pelsatra.uta.core.vo.TestclassVO;
import com.pelsatra.uta.core.vo.TestcoverageVO;
import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestdataVO.DataType;
import com.pelsatra.uta.core.vo.TestinputVO;
import com.pelsatra.uta.core.vo.TestmethodParamVO;
import com.pelsatra.uta.core.vo.TestmethodVO;
import com.pelsatra.uta.core.vo.TestoutputVO;
import com.pelsatra.uta.core.vo.TestresultVO;
import com.pelsatra.uta.core.vo.TestresultVO.TestResultStatus;
import com.pelsatra.uta.core.vo.TestsuiteResultVO;
import com.pelsatra.uta.core.vo.TestsuiteVO;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.reflections.Reflections;

/**
 * Uta 의 실제 실행에 필요한 Util을 모아 놓은 클래스
 */
public class LaunchUtil {
    
    /**
     * Lookup set for isWrapperType: the eight boxed primitive classes plus Void. String, Number
     * and the date types are not members, so makeOutput tests for them separately with instanceof.
     */
    private static final Set<Class<?>> WRAPPER_TYPES = getWrapperTypes();
    /**
     * Lookup set for isCollectionType, matched by Class equality rather than assignability, so a
     * LinkedList or TreeSet class is not a member even though it implements List or Set.
     */
    private static final Set<Class<?>> COLLECTION_TYPES = getCollectionTypes();
    /**
     * Matched by canonical name in isExtendCollectionType, because the list type that
     * Arrays.asList returns is a private nested class with no class literal that can be written
     * here.
     */
    private static final Set<String> EXTEND_COLLECTION_TYPES = getExtendCollectionTypes();
    
    /**
     * Keys into the patterns map used by getPrimitiveValue and makeOutput. Each selects the
     * DateTimeFormatter pattern for its java.time type; when the map, the entry or its text is
     * missing or empty, the ISO parser or formatter is used.
     */
    public static final String KEY_LOCALDATE = "localDate";
    public static final String KEY_LOCALTIME = "localTime";
    public static final String KEY_LOCALDATETIME = "localDateTime";

    // 클래스명별 sub class 조회 결과 캐시
    private static Map<String, List<Class<?>>> subClassesMap = new HashMap<>();
    
    
    /**
     * 해당 paramType이 primitive 타입인지 여부를 판단한다.
     * 
     * @param paramType
     * @return
     */
    public static boolean isPrimitiveParam(String paramType) {
        // Despite the name, the list covers the primitive keywords, their wrappers, String,
        // BigDecimal, BigInteger, Number and six date and time types: every scalar name for which
        // the four-argument getPrimitiveValue has a branch. The match is exact after trimming, so
        // "java.lang.Integer" matches but "Integer" or "java.util.List<java.lang.String>" do not.
        boolean isPrimitive = false;
        String[] primitiveTypes = { "int", "double", "boolean", "float", "char", "byte", "long", "short", "java.lang.String", "java.lang.Integer", "java.lang.Double", "java.lang.Float", "java.lang.Short",
                "java.lang.Character", "java.lang.Byte", "java.lang.Long", "java.lang.Boolean", "java.math.BigDecimal", "java.math.BigInteger", "java.lang.Number", "java.sql.Date", "java.util.Date",
                "java.sql.Timestamp", "java.time.LocalDate", "java.time.LocalTime", "java.time.LocalDateTime" };
        int pSize = primitiveTypes.length;
        for (int i = 0; i < pSize; i++) {
            if (paramType != null) {
                // Surrounding spaces are removed before each comparison, so " int " counts as
                // primitive here. A null paramType skips every comparison and yields false.
                paramType = paramType.trim();
                if (paramType.equals(primitiveTypes[i])) {
                    isPrimitive = true;
                    break;
                }
            }
        }
        return isPrimitive;

    }

    /**
     * 해당 paramType이 primitive 타입인지 여부를 판단한다.
     * 
     * @param paramType
     * @return
     */
    public static boolean isPrimitive(String paramType) {
        // Only the eight primitive keywords count; wrappers such as java.lang.Integer return
        // false. No trimming is done here, so " int" is rejected although isPrimitiveParam accepts
        // it.
        boolean isPrimitive = false;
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

    /**
     * primitive numeric(int, double, float, short, long, BigDecimal, BigInteger, Integer, Double, Float, Short, Long, Number)
     * 
     * @param paramType
     * @return
     */
    public static boolean isPrimitiveNumeric(String paramType) {
        // Numeric list without byte, Byte, char or boolean, so "java.lang.Byte" returns false. The
        // name is trimmed before matching, and null returns false.
        boolean isPrimitiveNumeric = false;
        String[] numericTypes = { "int", "double", "float", "long", "short", "java.lang.Integer", "java.lang.Double", "java.lang.Float", "java.lang.Short", "java.lang.Long", "java.math.BigDecimal",
                "java.math.BigInteger", "java.lang.Number" };
        int pSize = numericTypes.length;
        for (int i = 0; i < pSize; i++) {
            if (paramType != null) {
                paramType = paramType.trim();
                if (paramType.equals(numericTypes[i])) {
                    isPrimitiveNumeric = true;
                    break;
                }
            }
        }
        return isPrimitiveNumeric;

    }
    /**
     * primitive numeric Wrapper Type(BigDecimal, BigInteger, Integer, Double, Float, Short, Long, Number)
     * 
     * @param paramType
     * @return
     */
    public static boolean isPrimitiveNumericWrapper(String paramType) {
        // Subset of isPrimitiveNumeric limited to object types; the primitive keyword "int"
        // returns false here.
        boolean isPrimitiveNumeric = false;
        String[] numericTypes = { "java.lang.Integer", "java.lang.Double", "java.lang.Float", "java.lang.Short", "java.lang.Long", "java.math.BigDecimal", "java.math.BigInteger", "java.lang.Number" };
        int pSize = numericTypes.length;
        for (int i = 0; i < pSize; i++) {
            if (paramType != null) {
                paramType = paramType.trim();
                if (paramType.equals(numericTypes[i])) {
                    isPrimitiveNumeric = true;
                    break;
                }
            }
        }
        return isPrimitiveNumeric;

    }

    /**
     * primitive date types(java.sql.Date, java.util.Date, java.sql.Timestamp, java.time.LocalDate, java.time.LocalTime, java.time.LocalDateTime)
     * 
     * @param paramType
     * @return
     */
    public static boolean isPrimitiveDate(String paramType) {
        // True only for the six fully qualified date and time names after trimming; simple names
        // such as "Date" do not match.
        boolean isPrimitiveDate = false;
        String[] dateTypes = { "java.sql.Date", "java.util.Date", "java.sql.Timestamp", "java.time.LocalDate", "java.time.LocalTime", "java.time.LocalDateTime" };
        int pSize = dateTypes.length;
        for (int i = 0; i < pSize; i++) {
            if (paramType != null) {
                paramType = paramType.trim();
                if (paramType.equals(dateTypes[i])) {
                    isPrimitiveDate = true;
                    break;
                }
            }
        }
        return isPrimitiveDate;

    }

    /**
     * boolean Type인지 여부를 판단
     * 
     * @param paramType
     * @return
     */
    public static boolean isBooleanType(String paramType) {
        // The literals are the receivers of equals, so a null paramType simply returns false. No
        // trimming is done.
        if ("java.lang.Boolean".equals(paramType) || "boolean".equals(paramType)) {
            return true;
        }
        return false;

    }

    /**
     * 각 primitive type에 해당하는 encoding type 값(byte: B, char: C, double: D, float: F, int: I, long: J, short: S, boolean: Z)
     * 
     * @param paramType
     * @return
     */
    public static String getPrimitiveEncodingType(String paramType) {
        // Returns the JVM descriptor letter; long maps to "J" because "L" marks object types in
        // descriptors. Any other input, including wrappers and null, returns "", whereas
        // getClazzStr returns the input unchanged.
        String returnType = "";
        if ("boolean".equals(paramType)) {
            returnType = "Z";
        } else if ("byte".equals(paramType)) {
            returnType = "B";
        } else if ("char".equals(paramType)) {
            returnType = "C";
        } else if ("double".equals(paramType)) {
            returnType = "D";
        } else if ("float".equals(paramType)) {
            returnType = "F";
        } else if ("int".equals(paramType)) {
            returnType = "I";
        } else if ("long".equals(paramType)) {
            returnType = "J";
        } else if ("short".equals(paramType)) {
            returnType = "S";
        }
        return returnType;
    }

    /**
     * 해당 paramType이 HttpServlet관련 Servlet(javax.servlet.http.HttpServletRequest or javax.servlet.http.HttpServletResponse)인지
     * 여부를 판단한다.
     * 
     * @param paramType : parameter type
     * @param projectDataTypes : TargetProject의 추가 정보
     * @return HttpServlet 타입 가능성 여부
     */
    public static boolean isHttpServlet(String paramType, String[] projectDataTypes) {
        // The project list extends the two defaults rather than replacing them; a null
        // projectDataTypes means the defaults only. Matching is exact and untrimmed, and a null
        // paramType returns false.
        boolean isHttpServlet = false;
        String[] httpServletTypes = { "javax.servlet.http.HttpServletRequest", "javax.servlet.http.HttpServletResponse"

        };
        if (projectDataTypes != null) {
            for (int i = 0; i < projectDataTypes.length; i++) {
                // addStringToArray returns a new array one slot longer, so the local reference
                // must be reassigned for the extra type to be searched.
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
     * 해당 paramType이 HttpSession 타입(예: javax.servlet.http.HttpSession)인지 여부를 판단한다.
     * 
     * @param paramType: parameter type
     * @param projectDataTypes : TargetProject의 추가 정보
     * @return HttpSession 타입 가능성 여부
     */
    public static boolean isHttpSession(String paramType, String[] projectDataTypes) {
        // Same extend-then-match scheme as isHttpServlet, starting from the single HttpSession
        // name.
        boolean isHttpSession = false;
        String[] httpSessionTypes = { "javax.servlet.http.HttpSession"

        };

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

    /**
     * 해당 paramType에 해당하는 Map 관련 타입(java.util.Map, java.util.HashMap, java.util.Hashtable)인지 여부를 판단한다.
     * 
     * @param paramType : parameter type
     * @param projectDataTypes : TargetProject의 추가 정보
     * @return Map(자료구조) 타입 여부
     */
    public static boolean isMap(String paramType, String[] projectDataTypes) {
        // The LinkedCaseInsensitiveMap entry is a plain string, so recognizing it needs no Spring
        // classes at compile time. Project extras are appended, and generic suffixes must be
        // stripped by the caller, because "java.util.Map<K,V>" does not match.
        boolean isMap = false;
        String[] mapTypes = { "java.util.Map", "java.util.HashMap", "java.util.Hashtable", "org.springframework.util.LinkedCaseInsensitiveMap"

        };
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

    /**
     * 해당 paramType이 Collection 타입(List, Queue, Set, Stack, ArrayList, ...)에 속하는지 여부를 판단한다.
     * 
     * @param paramType : parameter type
     * @param projectDataTypes : TargetProject의 추가 정보
     * @return
     */
    public static boolean isCollection(String paramType, String[] projectDataTypes) {
        // No map names are in this list, so a map type is never a collection here. The
        // PersistentBag entry is matched by name only, and project extras are appended after the
        // defaults.
        boolean isCollection = false;
        String[] collectionTypes = { "java.util.Collection", "java.util.List", "java.util.Queue", "java.util.Set", "java.util.ArrayList", "java.util.LinkedList", "java.util.Vector", "java.util.Stack",
                "java.util.PriorityQueue", "java.util.Deque", "java.util.ArrayDeque", "java.util.HashSet", "java.util.LinkedHashSet", "java.util.SortedSet", "java.util.TreeSet",
                "org.hibernate.collection.internal.PersistentBag"

        };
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
	 * Same default list as isCollection without the PersistentBag entry. TestoutputVO and
	 * TestinputVO callers pass extras stored under "extraCollectionsExceptMap".
	 */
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
     * UTA Custom HttpHeader Type 파라미터 여부를 판별한다.
     * 
     * @param paramType : parameter type
     * @return
     */
    public static boolean isUtaCustomHttpHeader(String paramType) {
        // Exact comparison with a literal receiver, so null returns false.
        return "com.pelsatra.uta.HttpHeader".equals(paramType);
    }

    /**
     * {@code com.pelsatra.uta.HttpHeader}클래스 Type을 갖는 테스트 데이터를 List에서 삭제한다.<br>
     * HttpHeader의 경우 HTTP REST 실행을 위해 별도로 설정된 타입이다.
     * 
     * @param testdatas
     */
    public static void removeUtaCustomHttpHeader(List<TestdataVO> testdatas) {
        // Removal goes through the iterator so the list can shrink during traversal without
        // ConcurrentModificationException. Only top-level entries are checked, not their children,
        // and the list must support remove.
        Iterator<TestdataVO> iter = testdatas.iterator();
        while (iter.hasNext()) {
            TestdataVO inputvo = iter.next();
            if (isUtaCustomHttpHeader(inputvo.getClassName())) {
                // Removes the HttpHeader entry in place; the caller's list is changed.
                iter.remove();
            }
        }
    }

    /**
     * 클래스 선언이 필요한 타입 판단할 때 사용한다.<br>
     * 컬렉션 타입(collection, map)이거나 Servlet, Session의 경우는 클래스 선언을 하지 않는다.
     * 
     * @param inputvo
     * @param projectDataTypes
     * @return
     */
    public static boolean needDefinedClass(TestdataVO inputvo, Map<String, String[]> projectDataTypes) {
        // True only for data that is neither COLLECTION nor MAP, is flagged as an interface class,
        // and is not a servlet or session type, including project extras under "extraHttpServlets"
        // and "extraHttpSessions". For example, an interface-flagged TestdataVO named
        // javax.servlet.http.HttpSession returns false. projectDataTypes must be non-null.
        if (DataType.COLLECTION != inputvo.getDataType() && DataType.MAP != inputvo.getDataType()) {
            if (inputvo.isInterfaceClass()) {
                // The servlet and session checks use the same project lists as isHttpServlet and
                // isHttpSession, so a project-specific request type added there is also excluded
                // here.
                if (isHttpServlet(inputvo.getClassName(), projectDataTypes.get("extraHttpServlets"))) {
                    return false;
                }
                if (isHttpSession(inputvo.getClassName(), projectDataTypes.get("extraHttpSessions"))) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * List<String>을 String[]으로 변환한다.
     * 
     * @param strList
     * @return
     */
    public static String[] convertListToStringArr(List<String> strList) {
        // Null and empty input both produce a new zero-length array, so callers never receive
        // null.
        if (strList == null) {
            return new String[0];
        } else if (strList.isEmpty()) {
            return new String[0];
        } else {
            String[] retArr = new String[strList.size()];
            for (int i = 0; i < strList.size(); i++) {
                retArr[i] = strList.get(i);
            }
            return retArr;
        }
    }

    /**
     * String으로 표현된 Array 객체의 차원수를 얻는다.
     * 
     * @param typeName : 약식 명칭(int[][] x;)
     * @return 차원수
     */
    public static int getDimensionFromType(String typeName) {
        // Counts adjacent "[]" pairs: "int[][] x" gives 2 and "int" gives 0, while "int[ ]" gives
        // 0 because the brackets must touch.
        int count = 0;
        String regex = "\\[\\]";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher m = p.matcher(typeName);
        // Each pass restarts the search at the end of the previous match, so matches never
        // overlap.
        for (int i = 0; m.find(i); i = m.end()) {
            count++;
        }
        return count;
    }


    /**
     * Full Package Name 으로 부터 Simple Package Name(Class Name)을 얻는다.
     * 
     * @param fullPkgName
     * @return Simple Class Name
     */
    public static String getSimplePkgName(String fullPkgName) {

        // Returns the last dot-separated segment, e.g. "java.lang.Integer" gives "Integer"; a name
        // without dots is returned whole. Generic names are not handled; getSimplePkgName2 is for
        // those.
        String[] pkgArr = fullPkgName.split("\\.");
        return pkgArr[pkgArr.length - 1];
    }

    /**
     * Full Package Name 으로 부터 Simple Package Name(Class Name)을 얻는다.(Generic Type의 경우도 지원)
     * 
     * @param fullPkgName
     * @return Simple Class Name
     */
    public static String getSimplePkgName2(String fullPkgName) {

        //이름에 Generic이 없으면
        if (fullPkgName.indexOf('<') == -1) {
            // Without '<' this is the same split as getSimplePkgName.
            String[] pkgArr = fullPkgName.split("\\.");
            return pkgArr[pkgArr.length - 1];
        } else { //Generic이 있으면
            String itemType = "";
            String generic1 = "";
            String generic2 = "";
            // The raw type before '<' is shortened on its own, e.g. "java.util.Map" gives "Map".
            itemType = fullPkgName.substring(0, fullPkgName.indexOf('<'));
            itemType = getSimplePkgName(itemType);

            if ((fullPkgName.indexOf(',') == -1)) {
                // The slice starts at '<' and passes through getSimplePkgName, whose last segment
                // drops the package. For "java.util.List<java.lang.Long>" it yields "Long" and the
                // result "List<Long>".
                String temp = fullPkgName.substring(fullPkgName.indexOf('<'), fullPkgName.indexOf('>'));
                generic1 = getSimplePkgName(temp);
                return itemType + "<" + generic1 + ">";
            } else {
                // With a comma, the first and second arguments are cut at the first ',' and first
                // '>'. For "java.util.Map<java.lang.String,java.lang.Integer>" this gives
                // "Map<String,Integer>"; only one level with two arguments is covered.
                String temp = fullPkgName.substring(fullPkgName.indexOf('<'), fullPkgName.indexOf(','));
                generic1 = getSimplePkgName(temp);
                String temp2 = fullPkgName.substring(fullPkgName.indexOf(','), fullPkgName.indexOf('>'));
                generic2 = getSimplePkgName(temp2);
                return itemType + "<" + generic1 + "," + generic2 + ">";
            }
        }

    }


    /**
     * ClassName에서 Map,List,Set등의 Impl 타입을 반환한다.(해당 타입만 특별 처리함.)
     * 
     * @param idata : TestdataVO
     * @param extraTypeMap
     * @return ClassName
     */
    public static String getClazzName(TestdataVO idata, Map<String, String[]> extraTypeMap) {
        // The generic suffix is removed first, so "java.util.List<java.lang.String>" is looked up
        // as "java.util.List".
        String retname = idata.getClassName();
        if (retname.indexOf('<') != -1) {
            retname = retname.substring(0, retname.indexOf('<'));
        }
        // Project type arrays keyed "collections", "collectionsImpl", "maps" and "mapsImpl"; any
        // may be null, which getImplementClassName treats as no mapping. extraTypeMap itself must
        // be non-null.
        String[] collections = extraTypeMap.get("collections");
        String[] collectionsImpl = extraTypeMap.get("collectionsImpl");
        String[] maps = extraTypeMap.get("maps");
        String[] mapsImpl = extraTypeMap.get("mapsImpl");

        // Project mappings win over the built-in defaults below. Collections are tried first, then
        // maps, and "" means no match.
        String collecitonImplClassName = getImplementClassName(retname, collections, collectionsImpl);
        if (!"".equals(collecitonImplClassName)) {
            return collecitonImplClassName;
        }

        String mapImplClassName = getImplementClassName(retname, maps, mapsImpl);
        if (!"".equals(mapImplClassName)) {
            return mapImplClassName;
        }

        // Defaults apply only to names that isCollection or isMap accepts, with project extras
        // included. Example: "java.util.List" becomes "java.util.ArrayList", while a concrete name
        // such as "java.util.LinkedList" reaches the default case unchanged.
        if (isCollection(retname, collections) || isMap(retname, maps)) {

            switch (retname) {
            case "java.util.Map":
                retname = "java.util.HashMap";
                break;
            case "java.util.Set":
                retname = "java.util.HashSet";
                break;
            case "java.util.Collection":
            case "java.util.List":
                retname = "java.util.ArrayList";
                break;
            case "java.util.Deque":
                retname = "java.util.ArrayDeque";
                break;
            // PriorityQueue without a comparator orders its elements naturally, so elements later
            // added to it by createExecParam must be mutually Comparable.
            case "java.util.Queue":
                retname = "java.util.PriorityQueue";
                break;
            // Known concrete classes and any other names fall through and are returned as given,
            // after the generic cut.
            default:
                break;
            }
        }

        return retname;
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
		// Prefers the fully qualified name and falls back to the simple item type when the full
		// name is empty.
		String retname = idata.getItemTypeFullName();

		if("".equals(retname))
			retname = idata.getItemType();
		
		// The simple name drives the default switch below, whose cases are simple names such as
		// "List" rather than qualified names.
		String strItemType = idata.getItemType();
		
		if(strItemType.indexOf('<') != -1) {
			strItemType = strItemType.substring(0, strItemType.indexOf('<'));
			retname = retname.substring(0, retname.indexOf('<'));
		}
		

		// TestinputVO data uses the "extraCollections" and "extraCollectionsImpl" keys, not the
		// keys used by the TestdataVO overload.
		String[] extraCollections = extraTypeMap.get("extraCollections");
		String[] extraCollectionsImpl = extraTypeMap.get("extraCollectionsImpl");

		// A project mapping, when found, is returned at once and skips the defaults.
		String extraClassName = getExtraClassName(retname, extraCollections, extraCollectionsImpl);
		
		if (!("".equals(extraClassName)))
			return extraClassName;

		// default 클래스명들을 java util쪽으로 바꿔 준다.
		if (isCollection(retname, extraCollections)) {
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
     * 지정 클래스명(fidStr)에 해당하는 구현 클래스명을 반환한다.
     * 
     * @param fidStr : 대상 클래스명
     * @param typeNames
     * @param implTypeNames
     * @return
     */
    public static String getImplementClassName(String fidStr, String[] typeNames, String[] implTypeNames) {
        // Returns "" rather than null when nothing matches, so callers test with "".equals. The
        // arrays are index-aligned pairs: typeNames {"a.B"} with implTypeNames {"a.BImpl"} maps
        // "a.B" to "a.BImpl".
        String retStr = "";
        if (typeNames == null || implTypeNames == null) {
            return retStr;
        }
        // A length mismatch disables the mapping entirely instead of pairing the arrays up to the
        // shorter length.
        if (typeNames.length != implTypeNames.length) {
            return retStr;
        }

        // Exact, case-sensitive match; the first matching index wins when a name is listed twice.
        for (int i = 0; i < typeNames.length; i++) {
            if (fidStr.equals(typeNames[i])) {
                return implTypeNames[i];
            }
        }
        return retStr;
    }

	
	/**
	 * extra 클래스명을 풀명으로 변환한다.
	 * 
	 * @param String 원래 클래스명, String[] 컬렉션명, String[] 컬렉션명Impl
	 * @return String 반환 클래스명
	 * @exception N/A
	 * @see N/A
	 */

	public static String getExtraClassName(String fidStr, String[] typeNames, String[] implTypeNames) {
		// getImplementClassName 과 같은 변환이다
		return getImplementClassName(fidStr, typeNames, implTypeNames);
	}

    /**
     * Primitive 타입에 해당하는 Class를 반환한다.(int,double,float,short,byte,long,boolean,char)
     * 
     * @param className
     * @return
     */
    public static Class<?> getClazzPrimitive(String className) {
        // Resolves the primitive keywords that Class.forName cannot load by name. Anything else,
        // wrappers included, returns null, which getClazz takes as the signal to load by name.
        if ("int".equals(className)) {
            return int.class;
        }
        if ("double".equals(className)) {
            return double.class;
        }
        if ("float".equals(className)) {
            return float.class;
        }
        if ("short".equals(className)) {
            return short.class;
        }
        if ("byte".equals(className)) {
            return byte.class;
        }
        if ("long".equals(className)) {
            return long.class;
        }
        if ("boolean".equals(className)) {
            return boolean.class;
        }
        if ("char".equals(className)) {
            return char.class;
        }

        return null;
    }

    /**
     * 지정한 클래스 명에 해당하는 Class를 반환한다.
     * 
     * @param className
     * @param loader
     * @return
     */
    public static Class<?> getClazz(String className, ClassLoader loader) {
        // Primitive keywords are resolved first because Class.forName("int") would fail.
        Class<?> clazz = getClazzPrimitive(className);
        if (clazz == null) {
            try {
                // Without a loader, Class.forName uses the loader of LaunchUtil itself; with one,
                // loadClass searches the given loader.
                if (loader == null) {
                    return Class.forName(className);
                } else {
                    return loader.loadClass(className);
                }

            } catch (Exception e) {
                return null;
            }
        }
        return clazz;

    }

    /**
     * Primitive Encoding 문자열을 반환한다.
     * 
     * @param typeName
     * @return
     */
    public static String getClazzStr(String typeName) {
        // Same descriptor letters as getPrimitiveEncodingType, for example "long" gives "J".
        if ("int".equals(typeName)) {
            return "I";
        }
        if ("double".equals(typeName)) {
            return "D";
        }
        if ("float".equals(typeName)) {
            return "F";
        }
        if ("short".equals(typeName)) {
            return "S";
        }
        if ("byte".equals(typeName)) {
            return "B";
        }
        if ("long".equals(typeName)) {
            return "J";
        }
        if ("boolean".equals(typeName)) {
            return "Z";
        }
        if ("char".equals(typeName)) {
            return "C";
        }

        // Non-primitive names are returned unchanged, e.g. "java.lang.String" stays as it is,
        // which lets createExeParamArray wrap them in "L...;" itself.
        return typeName;
    }

    /**
     * 지정된 타입의 Primitive mapping 값을 반환한다.
     * 예) className 이 java.math.BigDecimal이면 실제 String value로 입력된 것을 BigDecimal형으로 반환
     * 
     * @param className
     * @param itemValue
     * @param isNulldata
     * @param patterns
     * @return
     */
    public static Object getPrimitiveValue(String className, String itemValue, boolean isNulldata, Map<String, String> patterns) {


        // Each branch below is a separate if rather than else-if; the type names are distinct, so
        // at most one assigns retObj, and the date branches return directly.
        Object retObj = null;

        // Object types flagged as null data return null before any parsing. Primitive keywords
        // ignore the flag, because they cannot be null and fall back to defaults below.
        if (!isPrimitive(className) && isNulldata) {
            return retObj;
        }


        // String values pass through as given, so an empty string stays "" rather than becoming
        // null.
        if ("java.lang.String".equals(className)) {
            retObj = itemValue;
        }
        if ("java.math.BigDecimal".equals(className)) {
            // Wrapper and big-number types turn null or "" into null. Text that does not parse,
            // such as "abc", throws NumberFormatException to the caller instead of returning null.
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = new BigDecimal(itemValue);
            }

        }
        if ("java.math.BigInteger".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = new BigInteger(itemValue);
            }

        }

        if ("java.lang.Integer".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = Integer.valueOf(itemValue);
            }

        }
        if ("java.lang.Double".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = new Double(itemValue);
            }

        }

        if ("java.lang.Float".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = new Float(itemValue);
            }

        }

        if ("java.lang.Short".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = Short.valueOf(itemValue);
            }

        }

        if ("java.lang.Byte".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = Byte.valueOf(itemValue);
            }

        }

        if ("java.lang.Long".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = Long.valueOf(itemValue);
            }

        }

        // Number is materialized as an Integer, so "12" gives Integer 12, while a decimal text
        // such as "1.5" throws NumberFormatException.
        if ("java.lang.Number".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                retObj = null;
            } else {
                retObj = Integer.valueOf(itemValue);
            }

        }


        // Empty means false. Boolean.valueOf treats any text other than "true", ignoring case, as
        // false, so "yes" also gives false.
        if ("java.lang.Boolean".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = "false";
            }
            retObj = Boolean.valueOf(itemValue);
        }

        // Empty text becomes a single space, and only the first character is kept: "abc" gives
        // 'a'.
        if ("java.lang.Character".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = " ";
            }
            retObj = new Character(itemValue.charAt(0));
        }// Character

        // Unlike the wrapper branches, primitive keywords turn null or "" into zero, false or a
        // space instead of null, because the target parameter cannot hold null.
        if ("int".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = "0";
            }
            int intValue = Integer.parseInt(itemValue);
            retObj = Integer.valueOf(intValue);
        }
        // Assigning the unboxed double to the Object variable boxes it again, so the result is a
        // Double either way.
        if ("double".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = "0";
            }
            Double boxed = new Double(itemValue);
            retObj = boxed.doubleValue();
        }

        if ("float".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = "0";
            }
            Float boxed = new Float(itemValue);
            retObj = boxed.floatValue();
        }

        if ("short".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = "0";
            }
            Short boxed = Short.valueOf(itemValue);
            retObj = boxed.shortValue();
        }

        if ("byte".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = "0";
            }
            Byte boxed = Byte.valueOf(itemValue);
            retObj = boxed.byteValue();
        }

        if ("long".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = "0";
            }
            Long boxed = Long.valueOf(itemValue);
            retObj = boxed.longValue();
        }

        if ("boolean".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = "false";
            }
            Boolean boxed = Boolean.valueOf(itemValue);
            retObj = boxed.booleanValue();
        }

        if ("char".equals(className)) {
            if ((itemValue == null) || ("".equals(itemValue))) {
                itemValue = " ";
            }
            Character boxed = new Character(itemValue.charAt(0));
            retObj = boxed.charValue();
        }// char

       // data types
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        // sdf1 reads the compact yyyyMMdd input; sdf2 only reformats the parsed date into the
        // yyyy-MM-dd text that java.sql.Date.valueOf requires. Both formatters are created on
        // every call, so no instance is shared between threads.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

        // Date branches return directly and turn parse failures into null, unlike the numeric
        // branches. SimpleDateFormat is lenient by default, so an out-of-range month or day rolls
        // over instead of failing.
        if ("java.sql.Date".equals(className)) {
            try {
                if ((itemValue == null) || ("".equals(itemValue))) {
                    return null;
                }
                return Date.valueOf(sdf2.format(sdf1.parse(itemValue)));
            } catch (ParseException e) {
                return null;
            }
        }

        if ("java.util.Date".equals(className)) {
            try {
                if ((itemValue == null) || ("".equals(itemValue))) {
                    return null;
                }
                // The result is midnight of that day in the JVM's default time zone.
                return sdf1.parse(itemValue);
            } catch (ParseException e) {
                return null;
            }
        }

        if ("java.sql.Timestamp".equals(className)) {
            try {
                if ((itemValue == null) || ("".equals(itemValue))) {
                    return null;
                }

                // Timestamp.valueOf expects "yyyy-[m]m-[d]d hh:mm:ss[.f...]", not the compact
                // yyyyMMdd form the date branches read; any failure becomes null.
                return Timestamp.valueOf(itemValue);
            } catch (Exception e) {
                return null;
            }
        }

        if ("java.time.LocalDateTime".equals(className)) {
            // patterns may be null. A missing or empty pattern makes LocalDateTime.parse use the
            // ISO form, which needs the "T" separator between date and time.
            String timePattern = patterns == null ? null : patterns.get(KEY_LOCALDATETIME);
            try {
                if ((itemValue == null) || ("".equals(itemValue))) {
                    return null;
                }

                if (timePattern == null || "".equals(timePattern)) {
                    return LocalDateTime.parse(itemValue);
                } else {
                    // An invalid pattern makes ofPattern throw IllegalArgumentException, which the
                    // catch below also turns into null.
                    return LocalDateTime.parse(itemValue, DateTimeFormatter.ofPattern(timePattern));
                }
            } catch (Exception e) {
                return null;
            }
        }

        if ("java.time.LocalDate".equals(className)) {
            String timePattern = patterns == null ? null : patterns.get(KEY_LOCALDATE);
            try {
                if ((itemValue == null) || ("".equals(itemValue))) {
                    return null;
                }

                if (timePattern == null || "".equals(timePattern)) {
                    return LocalDate.parse(itemValue);
                } else {

                    return LocalDate.parse(itemValue, DateTimeFormatter.ofPattern(timePattern));
                }
            } catch (Exception e) {
                return null;
            }
        }

        if ("java.time.LocalTime".equals(className)) {
            String timePattern = patterns == null ? null : patterns.get(KEY_LOCALTIME);
            try {
                if ((itemValue == null) || ("".equals(itemValue))) {
                    return null;
                }
                if (timePattern == null || "".equals(timePattern)) {
                    return LocalTime.parse(itemValue);
                } else {

                    return LocalTime.parse(itemValue, DateTimeFormatter.ofPattern(timePattern));
                }
            } catch (Exception e) {
                return null;
            }
        }


        // A className matching no branch, such as a bean type, returns null.
        return retObj;
    }


	public static Object getPrimitiveValue(String typeName, String typeFullName, String itemValue, boolean isNulldata) {
		// Variant keyed by simple type names such as "Integer" or "Date", as the TestinputVO path
		// supplies them; the full name is consulted only to tell the Date and Timestamp classes
		// apart.
		Object retObj = null;
		
		if(!isPrimitive(typeName) && isNulldata) {
			return retObj;
		}
		
		if ("String".equals(typeName))
			retObj = itemValue;

		// Unlike the four-argument overload, empty wrapper and big-number values become zero here,
		// so "" for "Integer" gives 0 rather than null.
		if ("BigDecimal".equals(typeName)) {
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

		// As in the other overload, Number is built as an Integer, so decimal text throws
		// NumberFormatException.
		if ("Number".equals(typeName)) {
			if (itemValue == null || "".equals(itemValue))
				itemValue = "0";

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

		// The simple name "Date" covers both java.sql.Date and java.util.Date; typeFullName
		// decides, and any other full name leaves retObj null.
		if ("Date".equals(typeName)) {
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
			if ("java.sql.Date".equals(typeFullName)) {
				try {
					if (itemValue == null || "".equals(itemValue))
						return null;

					return Date.valueOf(sdf2.format(sdf1.parse(itemValue)));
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

		// Only java.sql.Timestamp is built. This overload has no java.time branches, so LocalDate,
		// LocalTime and LocalDateTime values come back null.
		if ("Timestamp".equals(typeName)) {
			if ("java.sql.Timestamp".equals(typeFullName)) {
				try {
					if (itemValue == null || "".equals(itemValue))
						return null;

					return Timestamp.valueOf(itemValue);
				} catch (Exception e) {
					return null;
				}
			}
		}

		// Names matching no branch return null; for a primitive keyword, retObj holds its boxed
		// value.
		return retObj;
	}

    /**
     * typeName의 Generic Type 값을 얻는다. ex) java.util.HashMap<java.lang.String,java.lang.Double>에서 java.lang.String,
     * java.lang.Double 을 얻는다.
     * 
     * @param typeName
     * @return
     */
    public static String[] getGenericTypeName(String typeName) {

        // The lookbehind starts right after '<', and the greedy ".*" runs to the last position
        // followed by '>'. "java.util.HashMap<java.lang.String,java.lang.Double>" yields
        // "java.lang.String,java.lang.Double", and "Map<String,List<Integer>>" yields
        // "String,List<Integer>". An argument that does not start with a letter or dot, such as
        // "?", gives no match.
        String regexGeneric = "(?<=\\<)([a-zA-Z\\.]+)\\.*,*.*([a-zA-Z\\.]*)(?=\\>)";
        String findString = "";

        Pattern p = Pattern.compile(regexGeneric);
        Matcher m = p.matcher(typeName);

        if (m.find()) {
            findString = m.group();
        }

        // No match, including names without '<', gives an empty array rather than null.
        if ("".equals(findString)) {
            return new String[0];
        }

        String result[] = null;

        // The split happens at the first comma only, so a nested second argument such as
        // "List<Integer>" stays whole, and a third argument stays joined to the second.
        if (findString.indexOf(',') == -1) {
            result = new String[1];
            result[0] = findString;
        } else {
            result = new String[2];
            String genericFirst = findString.substring(0, findString.indexOf(','));
            String genericSecond = findString.substring(findString.indexOf(',') + 1);

            result[0] = genericFirst.trim();
            result[1] = genericSecond.trim();
        }

        return result;
    }


    // 이 클래스의 타입이 wrapper type인지 여부를 반환
    public static boolean isWrapperType(Class<?> clazz) {
        // Exact Class membership: Integer.class is true, while String.class and int.class are
        // false.
        return WRAPPER_TYPES.contains(clazz);
    }

    // 이 클래스의 타입이 collection type인지 여부를 반환
    public static boolean isCollectionType(Class<?> clazz) {
        // Exact Class membership, so LinkedList.class or TreeSet.class return false.
        return COLLECTION_TYPES.contains(clazz);
    }

    // 이 클래스의 확장 collection type인지 여부를 반환
    public static boolean isExtendCollectionType(Class<?> clazz) {
        // Anonymous and local classes have a null canonical name, and a HashSet lookup of null
        // simply returns false.
        return EXTEND_COLLECTION_TYPES.contains(clazz.getCanonicalName());
    }

    // wrapper type 목록(Void.class 포함)
    private static Set<Class<?>> getWrapperTypes() {
        // Void is included along with the eight boxed primitive types.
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

    /**
     * collection type 목록
     * 
     * @return
     */
    private static Set<Class<?>> getCollectionTypes() {
        // Map types are deliberately absent; only these five exact classes count.
        Set<Class<?>> ret = new HashSet<Class<?>>();
        ret.add(List.class);
        ret.add(ArrayList.class);
        ret.add(Set.class);
        ret.add(HashSet.class);
        ret.add(Queue.class);
        return ret;
    }

    /**
     * Canonical Name으로 지정된 adhoc Collection 클래스 definition
     * 
     * @return
     */
    private static Set<String> getExtendCollectionTypes() {
        Set<String> ret = new HashSet<String>();
        ret.add("java.util.Arrays.ArrayList");
        return ret;
    }


    /**
     * 객체의 Array 차원 수를 구한다.(Array가 아니면 0을 반환한다.)
     * 
     * @param arrCls
     * @return
     */
    public static int getDimensionFrObj(Class<?> arrCls) {
        // Recursion adds one per array level: int[][] gives 1 + (int[] gives 1 + (int gives 0)) =
        // 2. A non-array class gives 0.
        int ret = 1;
        if ((arrCls.isArray())) {
            if (arrCls.getComponentType() == null) {
                return ret;
            } else {
                // An array class always has a component type, so the recursion ends at the first
                // non-array component.
                ret += getDimensionFrObj(arrCls.getComponentType());
            }

        } else {
            ret = 0;
        }
        return ret;
    }

    /**
     * java bean class가 가지고 있는 set method 명(set...)을 얻는다.
     * 
     * @param clazzname
     * @return setter list
     */
    public static List<String> getSetters(String clazzname) {
        // Only methods declared on the class itself are read, so inherited setters are not listed,
        // and any name starting with "set" counts, e.g. "settle".
        List<String> retList = new ArrayList<String>();
        try {
            // Class.forName here uses the loader of LaunchUtil, not a project class loader.
            Class<?> c = Class.forName(clazzname);
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().startsWith("set")) {
                    retList.add(m.getName());
                }
            }
        } catch (Exception e) {
            retList.add(e.getMessage());
            e.printStackTrace();
        }

        return retList;
    }

    /**
     * Array 아이템명을 얻는다.
     * 
     * @param itemEngName
     * @return
     */
    public static String getArrItemName(String itemEngName) {
        // itemEngName must contain '['; without it substring(0, -1) throws. Example: "arr[0][1]"
        // gives temp "arr" and, with brackets removed, "arr01", so the result is "arr_arr01".
        String temp = itemEngName.substring(0, itemEngName.indexOf('['));
        itemEngName = itemEngName.replaceAll("\\[", "");
        itemEngName = itemEngName.replaceAll("\\]", "");
        // The first part of the bracket-free name has the same length as temp, so
        // substring(temp.length()) keeps only the index digits.
        return temp + "_" + "arr" + itemEngName.substring(temp.length());
    }

    /**
     * 이 객체의 계층구조의 부모가 존재하지 않을 때(final tree structure 객체), 이 객체의 모든 하위 트리에 대한 부모 객체를
     * restore 해준다.
     * 
     * @param parent : final structure 객체
     * @return
     */
    public static TestdataVO getRestoreInOutDataParent(TestdataVO parent) {
        // Relinks in place and returns the same instance so the call can be used inline.
        restoreInOutDataParent(parent);
        return parent;
    }
	
	
	public static TestoutputVO getRestoreInOutDataParent(TestoutputVO parent) {
		restoreInOutDataParent(parent);
		return parent;
	}

    /**
     * 이 객체의 계층구조의 부모가 존재하지 않을 때(final tree structure 객체), 이 객체의 모든 하위 트리에 대한 부모 객체를
     * restore 해준다.
     * 
     * @param parent : final structure 객체
     */
    public static void restoreInOutDataParent(Object parent) {


        // Only TestdataVO instances are handled; any other object passes through untouched. The
        // walk is depth-first, and getChildren must not return null.
        if (parent instanceof TestdataVO) {

            TestdataVO testIn = (TestdataVO) parent;

            if (testIn.getChildren().size() > 0) { // inputlist에 존재시 자식을 순환하면서 현재객체를 부모로 지정해준다.
                for (TestdataVO childIn : testIn.getChildren()) {
                    childIn.setParent(testIn);
                    restoreInOutDataParent(childIn);
                }
            }
        }
    }

    /**
     * 이 객체의 계층구조의 부모가 존재하지 않을 때(final tree structure 객체), 이 객체의 모든 하위 트리에 대한 부모 객체를
     * restore 해준다.
     * 
     * @param parent : final structure 객체
     */
    public static void restoreDataParent(Object parent) {
        // Dispatches on the runtime type and, for each branch, sets the back-reference on every
        // child and then recurses, so the whole tree's parent links are rebuilt from its forward
        // child lists.
        if (parent instanceof TestclassVO) {
            TestclassVO testclass = (TestclassVO) parent;

            if (testclass.getMethods() != null && !testclass.getMethods().isEmpty()) {
                for (TestmethodVO childmethod : testclass.getMethods()) {
                    childmethod.setParent(testclass);
                    restoreDataParent(childmethod);
                }
            }
            // Removed methods are relinked as well, so they keep a valid parent link while they
            // sit outside the active method list.
            if (testclass.getRemovedMethods() != null && !testclass.getRemovedMethods().isEmpty()) {
                for (TestmethodVO childmethod : testclass.getRemovedMethods()) {
                    childmethod.setParent(testclass);
                    restoreDataParent(childmethod);
                }
            }
        } else if (parent instanceof TestmethodVO) {
            TestmethodVO testmethod = (TestmethodVO) parent;
            // testcase
            if (testmethod.getTestcases() != null && !testmethod.getTestcases().isEmpty()) {
                // Testcases are relinked before parameters; each recursion fixes the subtree below
                // that testcase.
                for (TestcaseVO childtestcase : testmethod.getTestcases()) {
                    childtestcase.setParent(testmethod);
                    restoreDataParent(childtestcase);
                }

            }
            // parameters
            if (testmethod.getParameters() != null && !testmethod.getParameters().isEmpty()) {
                for (TestmethodParamVO parameter : testmethod.getParameters()) {
                    parameter.setParentMethod(testmethod);
                    restoreDataParent(parameter);
                }
            }
        } else if (parent instanceof TestcaseVO) {
            TestcaseVO testcase = (TestcaseVO) parent;
            if (testcase.getTestdata() != null && !testcase.getTestdata().isEmpty()) {
                // Testdata roots do not get the testcase as parent; only links inside each data
                // tree are rebuilt.
                for (TestdataVO testIn : testcase.getTestdata()) {
                    restoreDataParent(testIn);
                }
            }
            if (testcase.getExpected() != null) {
                TestdataVO testout = testcase.getExpected();
                restoreDataParent(testout);
            }

            if (testcase.getValidateOutput() != null) {
                TestdataVO validateOut = testcase.getValidateOutput();
                restoreDataParent(validateOut);
            }

            if (testcase.getChildrenPaths() != null && !testcase.getChildrenPaths().isEmpty()) {
                // Child paths get this testcase as parentPath but this testcase's method as
                // parent, so they sit beside it under the same method. That method link must
                // already be set, which holds when the walk arrives here from the TestmethodVO
                // branch.
                for (TestcaseVO childPath : testcase.getChildrenPaths()) {
                    childPath.setParentPath(testcase);
                    childPath.setParent(testcase.getParent());
                    restoreDataParent(childPath);
                }
            }
        } else if (parent instanceof TestdataVO) {
            TestdataVO testIn = (TestdataVO) parent;
            if (!testIn.getChildren().isEmpty()) {
                for (TestdataVO childIn : testIn.getChildren()) {
                    childIn.setParent(testIn);
                    restoreDataParent(childIn);
                }
            }
        } else if (parent instanceof TestsuiteVO) {
            TestsuiteVO suite = (TestsuiteVO) parent;
            // getTestsuites, and likewise getChildren and getChildResults below, must not return
            // null, since isEmpty is called without a null check.
            if (!suite.getTestsuites().isEmpty()) {
                for (TestsuiteVO childSuite : suite.getTestsuites()) {
                    childSuite.setParent(suite);
                    restoreDataParent(childSuite);
                }
            }
        } else if (parent instanceof TestresultVO) {
            TestresultVO result = (TestresultVO) parent;
            if (!result.getChildren().isEmpty()) {
                for (TestresultVO childResult : result.getChildren()) {
                    childResult.setParent(result);
                    restoreDataParent(childResult);
                }
            }
        } else if (parent instanceof TestsuiteResultVO) {
            TestsuiteResultVO suiteResult = (TestsuiteResultVO) parent;
            if (!suiteResult.getChildResults().isEmpty()) {
                for (TestsuiteResultVO child : suiteResult.getChildResults()) {
                    child.setParent(suiteResult);
                    restoreDataParent(child);
                }
            }
        }

    }

    /**
     * 객체가 null이면, 빈 문자열을 반환한다.
     * 
     * @param o
     * @return
     */
    public static String getObjetctNullToString(Object o) {
        if (o == null) {
            return "";
        }

        return o.toString();
    }


    /**
     * Package Name(java.lang.Integer) 배열에서 generic 타입의 name을 ( 예 : <Integer,String> ) 로 반환한다.
     * 
     * @param arr
     * @return
     */
    public static String getGenericTypeSimapleName(String[] arr) {
        // Example: {"java.lang.Integer","java.lang.String"} gives "<Integer,String>". A null or
        // empty array gives "" because no bracket is ever written.
        StringBuilder strTypeText = new StringBuilder();
        if (arr == null) {
            return "";
        }
        // Each element goes through getSimplePkgName2, so a nested entry such as
        // "java.util.List<java.lang.Long>" appears as "List<Long>".
        for (int i = 0; i < arr.length; i++) {
            if (i == 0) {
                strTypeText.append('<').append(getSimplePkgName2(arr[i]));
            } else {
                strTypeText.append(getSimplePkgName2(arr[i]));
            }
            if (i == arr.length - 1) {
                strTypeText.append('>');
            } else {
                strTypeText.append(',');
            }
        }
        return strTypeText.toString();
    }

    /**
     * Package Name(java.lang.Integer) 배열에서 generic 타입의 Package Name을 ( 예 : java.lang ) 로
     * 반환한다.
     * 
     * @param arr
     * @return
     */
    public static String getGenericTypePackageName(String[] arr, int index) {
        // Example: "java.lang.Integer" gives "java.lang", and a name without dots, such as "int",
        // is returned as is.
        String strRet = "";
        String strTemp = arr[index];

        if (strTemp.indexOf('<') == -1) {
            int tmpIdx = strTemp.lastIndexOf('.');
            if (tmpIdx == -1) {
                return strTemp;
            }
            strRet = strTemp.substring(0, tmpIdx);

        } else { // Generic이 포함된 Full Name 일때
            // For generic names the package comes from the raw type:
            // "java.util.List<java.lang.Long>" gives "java.util". The raw type must contain a dot
            // here.
            int tmpIdx = strTemp.indexOf('<');
            strTemp = strTemp.substring(0, tmpIdx);
            tmpIdx = strTemp.lastIndexOf('.');
            strRet = strTemp.substring(0, tmpIdx);
        }
        return strRet;
    }

    /**
     * Package Name(java.lang.Integer) 배열에서 generic 타입의 Class Name을 ( 예 : Integer ) 로 반환한다.
     * 
     * @param arr
     * @return
     */
    public static String getGenericTypeClassName(String[] arr, int index) {
        // Examples: "java.lang.String" gives "String", "java.lang.String[]" gives "String",
        // "String[]" gives "String" and "java.util.List<java.lang.Long>" gives "List".
        String strRet = "";
        String strTemp = arr[index];

        int dimIdx = strTemp.indexOf('[');

        if (strTemp.indexOf('<') == -1) { // Generic이 없으면

            if (dimIdx == -1) {
                // Array Type 이 아닌 경우
                int tmpIdx = strTemp.lastIndexOf('.');
                if (tmpIdx == -1) {
                    return strTemp;
                }
                strRet = strTemp.substring(tmpIdx + 1);
            } else {
                // Array Type 인 경우
                int tmpIdx = strTemp.lastIndexOf('.');
                // Without a package, the array suffix is cut at the first '[' so "int[][]" gives
                // "int".
                if (tmpIdx == -1) {
                    // strTemp = String[] -> String
                    return strTemp.substring(0, dimIdx);
                }
                strRet = strTemp.substring(tmpIdx + 1, dimIdx);
            }
        } else { // Generic이 포함된 Full Name 일때
            int tmpIdx = strTemp.indexOf('<');
            strTemp = strTemp.substring(0, tmpIdx);
            tmpIdx = strTemp.lastIndexOf('.');
            strRet = strTemp.substring(tmpIdx + 1);
        }
        return strRet;
    }

    /**
     * Package Name(java.lang.Integer) 배열에서 generic 타입의 Full Name을 Generic, 배열 표기를 제외하고 반환한다.
     * 
     * @param arr
     * @return
     */
    public static String getGenericTypeFullName(String[] arr, int index) {
        // Generic and array markers are removed while the package is kept: "java.lang.String[][]"
        // gives "java.lang.String" and "java.util.Map<K,V>" gives "java.util.Map". The generic
        // check runs first, so anything from '<' on is dropped.
        String strRet = "";
        String strTemp = arr[index];

        int dimIdx = strTemp.indexOf('[');

        if (strTemp.indexOf('<') == -1) { // Generic이 없으면
            if (dimIdx == -1) {
                strRet = strTemp;
            } else {
                strRet = strTemp.substring(0, dimIdx);
            }
        } else { // Generic이 포함된 Full Name 일때
            strTemp = strTemp.substring(0, strTemp.indexOf('<'));
            strRet = strTemp;
        }
        return strRet;
    }

    /**
     * 중복 배열 차원수를 의미하는 대괄호가 몇 개 포함되었는지 알려줍니다.
     * 
     * @param pkgStr
     * @return 중복 배열 차원수를 의미하는 대괄호 개수
     */
    public static int getDimesionsFromPkgStr(String pkgStr) {
        // Counts "[]" pairs through the regex helper, the same count getDimensionFromType
        // produces: "int[][]" gives 2.
        return getSearedStringCount(pkgStr, "\\[\\]");
    }

    /**
     * 특정 문자열(0개 이상)을 검색한 결과 횟수를 알려준다.
     * 
     * @param targetStr 검색 대상 문자열
     * @param findStr 찾고자 하는 문자열(정규식 문자 필요함)
     * @return 찾는 문자열이 포함된 개수
     */
    public static int getSearedStringCount(String targetStr, String findStr) {
        // findStr is compiled as a regex, so metacharacters must be escaped by the caller. Matches
        // do not overlap: "aa" in "aaa" counts 1.
        int count = 0;
        Pattern pattern = Pattern.compile(findStr);
        Matcher matcher = pattern.matcher(targetStr);
        while (matcher.find()) {
            count++;
        }
        return count;
    }


    /**
     * Package Name(java.lang.Integer) 배열에서 아이템의 Package Name을 반환한다.
     * 
     * @param str
     * @return
     */
    public static String getItemTypePackage(String str) {
        // Examples: "java.util.List<java.lang.Long>" gives "java.util", "java.lang.Long" gives
        // "java.lang", and "int" or any name without dots is returned unchanged; null gives "".
        if (str == null) {
            return "";
        }
        if (isPrimitiveParam(str) && (str.indexOf('.') == -1)) { // primitive type이고 package name이 없다면.
            return str;
        }

        if (str.indexOf('<') == -1) {
            if (str.indexOf(".") == -1) {
                return str;
            } else {
                return str.substring(0, str.lastIndexOf('.'));
            }
        }
        // Generic names must have a dot in the raw type, because the cut at lastIndexOf('.') needs
        // a non-negative index.
        String strTemp = str.substring(0, str.indexOf('<'));
        return strTemp.substring(0, strTemp.lastIndexOf('.'));
    }

    /**
     * Package Name(java.lang.Integer) 배열에서 아이템의 Class Name을 반환한다.
     * 
     * @param str
     * @return
     */
    public static String getItemTypeClassName(String str) {
        // Examples: "java.lang.Long" gives "Long", "java.util.List<java.lang.Long>" gives "List",
        // and a name without dots gives itself because lastIndexOf returns -1 and the substring
        // starts at 0.
        if (str == null) {
            return "";
        }
        if (isPrimitiveParam(str) && (str.indexOf('.') == -1)) { // primitive type이고 package name이 없다면.
            return str;
        }

        if (str.indexOf('<') == -1) {
            return str.substring(str.lastIndexOf('.') + 1);
        }
        String strTemp = str.substring(0, str.indexOf('<'));
        return strTemp.substring(strTemp.lastIndexOf('.') + 1);
    }

    /**
     * Package Name(java.lang.Integer) 배열에서 아이템의 Full Name을 반환한다.
     * 
     * @param str
     * @return
     */
    public static String getItemTypeFullName(String str) {
        // Unlike the two methods above, str must be non-null here.
        // "java.util.List<java.lang.Long>" gives "java.util.List".
        if (str.indexOf('<') == -1) {
            return str;
        }
        return str.substring(0, str.indexOf('<'));
    }


    /**
     * Format 으로 날짜를 추출한다.
     * 
     * @param format
     * @return
     */
    public static String getDate(String format) {
        // Formats the current time in the JVM default time zone with the Korean locale, so pattern
        // letters for month or weekday names produce Korean text.
        java.util.Date today = new java.util.Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.KOREAN);
        return dateFormat.format(today);
    }


    /**
     * 주어진 문자열이 숫자 타입인지 여부를 확인한다.(빈값은 0으로 보고 처리)
     * 
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // Null and "" count as numeric because they are read as "0".
        try {
            if (str == null || "".equals(str)) {
                str = "0";
            }
            // Double.parseDouble also accepts forms such as "NaN", "Infinity", "1e3", "1f" and
            // text with surrounding whitespace, so all of these count as numeric.
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    // -----------------------------------------------Executor 영역-----------------------------------------------
    /**
     * 테스트 대상 메서드를 실행할 인자값을 생성한다.
     * 
     * @param indata
     * @param extraTypesMap - 프로젝트에 추가로 사용하는 타입들
     * @param loader
     * @return
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     * @throws IllegalArgumentException
     * @throws SecurityException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    public static Object createExecParam(TestdataVO indata, Map<String, String[]> extraTypesMap, ClassLoader loader)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException, IllegalArgumentException, SecurityException, NoSuchMethodException, InvocationTargetException {
        // Empty project name and null patterns, so java.time values in the data are parsed with
        // ISO formats.
        return createExecParam(indata, "", extraTypesMap, loader, null);
    }

    /**
     * 테스트 대상 메서드를 실행할 인자값을 생성한다.
     * 
     * @param indata
     * @param projName - 프로젝트명
     * @param projectTypeMap - 프로젝트에 추가로 사용하는 타입들
     * @param loader
     * @param patterns
     * @return
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     * @throws IllegalArgumentException
     * @throws SecurityException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    public static Object createExecParam(TestdataVO indata, String projName, Map<String, String[]> projectTypeMap, ClassLoader loader, Map<String, String> patterns)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException, IllegalArgumentException, SecurityException, NoSuchMethodException, InvocationTargetException {

        // Two paths: a node with children becomes a container (array, collection, map or bean)
        // filled from recursively built children, while a leaf becomes a scalar, an enum constant
        // or a default-constructed instance.
        Object retObj = null;
        Class<?> mcls = null;
        String classname = "";

        // A null children list is treated like an empty one, so the node is built as a leaf.
        if (indata.getChildren() != null && indata.getChildren().size() > 0) {
            // LinkedHashMap keeps children in order, which becomes the element order of arrays and
            // lists. Two children with the same key keep only the later value, at the position of
            // the first.
            Map<Object, Object> arguMap = new LinkedHashMap<Object, Object>();
            for (TestdataVO iData : indata.getChildren()) {

                // key로 쓰는 type 존재 여부
                String keyTypename = iData.getKeyClassName();

                // Without a key type, the child's item name is the key: a field name for beans or
                // an entry key for maps with String keys.
                if (keyTypename == null || "".equals(keyTypename)) {
                    arguMap.put(iData.getItemEngName(), createExecParam(iData, projName, projectTypeMap, loader, patterns));
                } else { // key로 지정된 type 존재.primitive(int,double,float,short,long,BigDecimal,Integer,Double,Float,Short,Long,Number,Boolean,Character,java.sql.Date)
                    // Enum keys are resolved through the enum's static valueOf(String). If the key
                    // class cannot be loaded, the entry is skipped silently; an unknown constant
                    // name surfaces as InvocationTargetException, is printed, and the entry is
                    // skipped too.
                    if (iData.isEnumKey()) { // key 값의 type이 enum일 경우
                        Class<?> clazz = getClazz(keyTypename, loader);
                        if (clazz != null) {
                            try {
                                // getDeclaredMethod finds the valueOf that every enum declares,
                                // and invoke with a null target calls it statically.
                                Method valueof = clazz.getDeclaredMethod("valueOf", String.class);
                                Object enumValue = valueof.invoke(null, iData.getItemEngName());
                                arguMap.put(enumValue, createExecParam(iData, projName, projectTypeMap, loader, patterns));

                            } catch (NoSuchMethodException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        // Scalar keys are parsed with isNulldata false so a key is never nulled by
                        // the flag: key class java.lang.Integer with item name "7" gives the
                        // Integer 7.
                        arguMap.put(getPrimitiveValue(iData.getKeyClassName(), iData.getItemEngName(), false, patterns), createExecParam(iData, projName, projectTypeMap, loader, patterns));

                    }
                }
            }
            // For arrays, only the values in arguMap are used, in insertion order; keys are
            // dropped.
            if (indata.isArray()) {
                retObj = createExeParamArray(indata, arguMap, projectTypeMap, loader);
            } else {
                Object typeObj = null;

                classname = getClazzName(indata, projectTypeMap);


                // Class.forName with initialize true runs the target class's static initializers.
                // Unlike getClazz, a missing class throws ClassNotFoundException out of this
                // method.
                if (Class.forName(classname, true, loader).isInterface()) {
                    // Spring's Model interface is built as an ExtendedModelMap loaded through the
                    // same loader; if that class cannot be loaded, the argument is null.
                    if ("org.springframework.ui.Model".equals(classname)) {
                        mcls = getClazz("org.springframework.ui.ExtendedModelMap", loader);
                        if (mcls == null) {
                            retObj = null;
                        } else {
                            retObj = mcls.newInstance();
                        }

                    } else {
                        retObj = DefaultInvocation.createDefaultObj(Class.forName(classname, true, loader));
                    }
                } else {
                    classname = getClazzName(indata, projectTypeMap);
                    mcls = getClazz(classname, loader);
                    if (mcls != null) {
                        // Member classes need special construction: a non-static inner class's
                        // constructor takes an enclosing instance as its first parameter.
                        if (mcls.isMemberClass()) {// inner class인 경우

                            // 1.static nested class
                            if (Modifier.isStatic(mcls.getModifiers())) {

                                // A static nested class needs no outer instance. setAccessible
                                // allows a private no-arg constructor, and a class without one
                                // throws NoSuchMethodException to the caller.
                                Constructor<?> constructor = mcls.getDeclaredConstructor();
                                constructor.setAccessible(true);
                                typeObj = constructor.newInstance();
                            } else {
                                // 2.inner classes : 부모 클래스를 찾아서 생성한다.
                                Class<?> enclosingClass = mcls.getEnclosingClass(); // enclosing class fetch
                                // Class.newInstance builds a fresh enclosing object and needs an
                                // accessible no-arg constructor on the enclosing class; that
                                // object is passed as the hidden first constructor argument below.
                                Object parentObj = enclosingClass.newInstance(); // enclosing class 생성
                                Constructor<?> ctor = mcls.getDeclaredConstructor(enclosingClass);
                                ctor.setAccessible(true);
                                typeObj = ctor.newInstance(parentObj);
                            }
                        } else { // inner 클래스가 아닌 경우
                            Constructor<?> constructor = mcls.getDeclaredConstructor();
                            constructor.setAccessible(true);
                            typeObj = constructor.newInstance();
                        }

                    }

                    // Keys are field names for beans and entry keys for maps; for lists and sets
                    // only the values matter.
                    Iterator<Object> keys = arguMap.keySet().iterator();
                    while (keys.hasNext()) {
                        Object key = keys.next();

                        // Maps receive key and value pairs, while lists and sets receive values
                        // only, in the order the children were listed.
                        if (indata.isCollection() || indata.isMap()) {
                            if (typeObj instanceof List) {
                                ((List) typeObj).add(arguMap.get(key));
                            } else if (typeObj instanceof Set) {
                                ((Set) typeObj).add(arguMap.get(key));

                            } else if (typeObj instanceof Map) {
                                ((Map) typeObj).put(key, arguMap.get(key));
                            }
                        } else {
                            Field fld = null;
                            if (mcls != null) {
                                // getField searches the class and its superclasses and also
                                // translates the renamed paging fields. When no class was loaded
                                // or no field matches, the value is not stored.
                                fld = getField(mcls, (String) key);
                            }
                            if (fld != null) {
                                fld.setAccessible(true);
                                // Field.set unboxes wrapper values into primitive fields; setting
                                // null or an incompatible type throws IllegalArgumentException to
                                // the caller.
                                fld.set(typeObj, arguMap.get(key));
                            }

                        }
                    }
                    retObj = typeObj;
                }
            }

        } else {
            // An array with no children becomes a zero-length array of the element type.
            if (indata.isArray()) {
                retObj = createExeParamArray(indata, null, projectTypeMap, loader);
            } else {
                Object typeObj = null;
                // Scalars are parsed from the raw class name, without the
                // interface-to-implementation mapping of getClazzName.
                if (isPrimitiveParam(indata.getClassName())) {
                    retObj = getPrimitiveValue(indata.getClassName(), indata.getValue(), indata.isNulldata(), patterns);
                } else {
                    classname = getClazzName(indata, projectTypeMap);
                    Class<?> clazz = getClazz(classname, loader);


                    if (clazz.isInterface()) {
                        if ("org.springframework.ui.Model".equals(classname)) {
                            mcls = getClazz("org.springframework.ui.ExtendedModelMap", loader);
                            if (mcls == null) {
                                retObj = null;
                            } else {
                                typeObj = mcls.newInstance();
                            }
                        } else if ("org.springframework.web.servlet.mvc.support.RedirectAttributes".equals(classname)) {
                            // Only the leaf path maps RedirectAttributes, to
                            // RedirectAttributesModelMap; a missing class again leaves the
                            // argument null.
                            mcls = getClazz("org.springframework.web.servlet.mvc.support.RedirectAttributesModelMap", loader);
                            if (mcls == null) {
                                retObj = null;
                            } else {
                                typeObj = mcls.newInstance();
                            }
                        } else {
                            typeObj = DefaultInvocation.createDefaultObj(clazz);
                        }
                    } else {

                        // Both conditions are needed: the loaded class must be an enum and the
                        // data must be flagged as an enum before the constant is looked up by
                        // name.
                        if (clazz.isEnum() && indata.isEnum()) {// java enum type인 경우(indata의 datatype이 enum인 경우 value를 세팅해준다.)
                            try {
                                // An empty enum value stands for a null argument rather than a
                                // lookup failure.
                                if ((indata.getValue() == null) || ("".equals(indata.getValue()))) {
                                    typeObj = null;
                                } else {
                                    Method valueof = clazz.getDeclaredMethod("valueOf", String.class);
                                    Object enumValue = valueof.invoke(null, indata.getValue());
                                    typeObj = enumValue;
                                }
                            } catch (NoSuchMethodException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        } else { // java bean type인 경우
                            // A bean leaf is only default-constructed; with no children there are
                            // no fields to set, so every field keeps its constructor value.
                            mcls = getClazz(classname, loader);
                            Constructor<?> constructor = mcls.getDeclaredConstructor();
                            constructor.setAccessible(true);
                            typeObj = constructor.newInstance();
                        }
                    }

                    retObj = typeObj;
                }
            }
        }


        // The null flag is applied last and overrides whatever was built above, even for primitive
        // keywords, so an int flagged null is returned as null, not 0.
        if (indata.isNulldata()) {
            retObj = null;
        }
        return retObj;
    }



	public static Object createExecParam(TestinputVO indata, Map<String, String[]> extraTypesMap,ClassLoader loader)
			throws InstantiationException, IllegalAccessException, ClassNotFoundException, IllegalArgumentException,
			SecurityException {
		// Empty project name; the TestinputVO path takes no date patterns at all.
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
        // Same two-path structure as the TestdataVO overload, but scalars are parsed through the
        // simple-name getPrimitiveValue and beans are created with Class.newInstance.
        Object retObj = null;
        Class<?> mcls = null;
        String classname = "";
        if (indata.getChildInput() != null && indata.getChildInput().size() > 0) {
            Map<Object, Object> arguMap = new LinkedHashMap<Object, Object>();
            
            // 하위 데이터를 맵형태로 맵핑해 놔둠
            // 컬렉션 타입의 경우 : 컬렉션 하위 데이터를 Key와 Value로서
            // 입력변수 데이터인 경우
            for (TestinputVO iData: indata.getChildInput()) {
                // An empty key type means the child's item name is the key, as in the TestdataVO
                // overload.
                String keyTypename = iData.getKeyTypeFullName();
                
                if("".equals(keyTypename)) {
                    arguMap.put(iData.getItemEngName(), createExecParam(iData, projName, extraTypeMap, loader));
                    continue;
                }
                
                // The key type is cut to its simple name because the simple-name getPrimitiveValue
                // overload matches on names such as "Integer". The child's null flag is passed
                // too, so a null-flagged child with a non-primitive key type gets a null key.
                keyTypename = LaunchUtil.getSimplePkgName(keyTypename);
                arguMap.put(LaunchUtil.getPrimitiveValue(keyTypename, iData.getKeyTypeFullName(), iData.getItemEngName(), iData.isNulldata()),
                        createExecParam(iData, projName, extraTypeMap, loader));
                
            }

            // Arrays take the values in arguMap, in insertion order.
            if(indata.isArray()) {                
                retObj = LaunchUtil.createExeParamArray(indata, arguMap, extraTypeMap, loader);
            } else {                
                Object typeObj = null;
                
                classname = getClazzName(indata, extraTypeMap);

                //접근하고자 하는 클래스가 인터페이스 인경우
                if(Class.forName(classname, true, loader).isInterface()) {

                	if("org.springframework.ui.Model".equals(classname)) {
                		mcls = getClazz("org.springframework.ui.ExtendedModelMap", loader);
	                	if (mcls == null) {
	                		retObj = null;
                		} else {
	                		retObj = mcls.newInstance();
                		}
                	} else {
	                	retObj = DefaultInvocation.createDefaultObj(Class.forName(classname, true, loader));
                	}
                } else {

                	classname = getClazzName(indata, extraTypeMap);
                	
                	//접근하고자 하는 클래스가 인터페이스가 아닌경우
                	mcls = getClazz(classname, loader);

                	if (mcls != null) {
                		// Class.newInstance needs an accessible no-arg constructor; this path
                		// neither calls setAccessible nor handles inner classes.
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
	            // Scalar detection uses the full type name, while parsing uses the simple item
	            // type with the full name as tiebreaker for Date and Timestamp.
	            if(LaunchUtil.isPrimitiveParam(indata.getItemTypeFullName())) {
	                //맴버변수가 원시타입 변수인 경우
	            	retObj = LaunchUtil.getPrimitiveValue(indata.getItemType(), 
	            		indata.getItemTypeFullName(), indata.getInputValue(), indata.isNulldata());
	            } else {
	            	//맴버변수가 객체인 경우
	            	//기본 인스턴스를 만든다
					//테스트 데이터 생성에서 예외부분의 조건에 따라 다른 객체로 변환한다.
	            	classname = getClazzName(indata, extraTypeMap);
	        		
                	if(Class.forName(classname, true, loader).isInterface()) {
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
		                	typeObj = DefaultInvocation.createDefaultObj(Class.forName(classname, true, loader));
	                	}
                	} else {
                		// Beans that are not interfaces are default-constructed through the mapped
                		// class name.
                		mcls = getClazz(classname, loader);
                		typeObj = mcls.newInstance();
                	}

	                retObj = typeObj;
	            }
            }
        }
        
        
        // As in the other overload, the null flag overrides the built value last.
        if(indata.isNulldata()){
        	retObj = null;
		}
        
        return retObj;
    }

    /**
     * array 타입의 인자 객체를 생성하여 반환한다.
     * 
     * @param indata
     * @param arguMap
     * @param projectTypes
     * @param loader
     * @return
     */
    public static Object createExeParamArray(TestdataVO indata, Map<Object, Object> arguMap, Map<String, String[]> projectTypes, ClassLoader loader) {
        // Builds the component class name for Array.newInstance, one dimension lower than the
        // data's dimensions.
        int dim = indata.getDimensions();
        int arrSize = 0;
        if (arguMap != null) {
            arrSize = arguMap.size();
        }

        // One '[' per dimension beyond the first, since Array.newInstance adds the outermost level
        // itself.
        StringBuilder arrPrefix = new StringBuilder();
        for (int i = 0; i < dim - 1; i++) {
            arrPrefix.append('[');
        }

        String clsPrefix = "L";
        String clsPostfix = ";";
        // For dim 2 and class "int" the name is "[" + "I" = "[I", the int[] class, so the result
        // is an int[][]; for dim 2 and "java.lang.String" it is "[Ljava.lang.String;". Only the
        // primitive keywords use descriptor letters; wrappers take the "L...;" form.
        String classname = arrPrefix.toString() + (isPrimitive(indata.getClassName()) ? getClazzStr(indata.getClassName()) : clsPrefix + getClazzName(indata, projectTypes) + clsPostfix);
        // With one dimension the component is the element type itself, resolved through
        // getClazzName so a keyword such as "int" maps to int.class in getClazz.
        if (dim == 1) {
            classname = getClazzName(indata, projectTypes);
        }

        Class<?> mcls = getClazz(classname, loader);
        // arrSize is the number of distinct keys, so children that collapsed onto one key produce
        // a shorter array.
        Object arrObj = Array.newInstance(mcls, arrSize);
        int arrIdx = 0;
        if (arguMap != null) {

            Iterator<Object> keys = arguMap.keySet().iterator();
            while (keys.hasNext()) {
                Object key = keys.next();
                // Array.set unboxes into primitive arrays; a null into a primitive array throws
                // IllegalArgumentException.
                Array.set(arrObj, arrIdx++, arguMap.get(key));
            }
        }
        return arrObj;
    }
 
    
    /**
     * Same construction as the TestdataVO overload, but an element counts as primitive when its
     * full type name is empty, and its simple item type is then encoded with getClazzStr.
     */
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
        
        // Example: dim 2, empty full name and item type "long" give "[J"; a non-empty full name
        // gives "[L" + the mapped name + ";".
        String classname = arrPrefix.toString() + ("".equals(indata.getItemTypeFullName()) ? 
        		LaunchUtil.getClazzStr(indata.getItemType()) : clsPrefix + getClazzName(indata, extraTypeMap) + clsPostfix);
        
        if (dim == 1)
        	classname = getClazzName(indata, extraTypeMap);
        
        Class<?> mcls = getClazz(classname, loader);
        
        Object arrObj = Array.newInstance(mcls, arrSize);
        
        if(arguMap != null) 
        {                        
            int arrIdx = 0;
            Iterator<Object> keys = arguMap.keySet().iterator();

            while (keys.hasNext()) {
                Object key = keys.next();
                Array.set(arrObj, arrIdx++, arguMap.get(key));
            }   
            return arrObj;
        } else {
        	return arrObj;
        }
    }
    // -----------------------------------------------------------------------------------------------------




    // 전체 상속 구조에서 해당 field를 찾아서 반환한다.(여러 클래스에 존재하면 가장 상위 클래스의 field를 반환)
    public static Field getField(Class<?> clazz, String key) {

        // Walks from clazz toward Object and skips interfaces, JDK classes (canonical name
        // starting with "java", except Optional), anonymous, local, primitive and synthetic
        // classes.
        Field field = null;

        // Object's own fields are never searched; the walk stops before it.
        while (clazz != Object.class) {

            String clazzName = clazz.getCanonicalName();
            if (!clazz.isInterface() && (clazzName.startsWith("java") == false || clazz == Optional.class) && !clazz.isAnonymousClass() && !clazz.isLocalClass()
                    && (!clazz.isPrimitive() && !clazz.isSynthetic())) { // java 패키지(Optional 제외), interface, 익명/로컬 클래스 제외

                for (Field f : clazz.getDeclaredFields()) {
                    // The key is translated per declaring class, so a property name such as
                    // "rowSize" can match a field declared under another name in the paging-policy
                    // classes.
                    String realFieldName = getRealFieldName(f, key);
                    if (f.getName().equals(realFieldName)) {

                        // There is no break, and later superclass matches overwrite earlier ones:
                        // if Child and Parent both declare "id", Parent's field is returned.
                        field = f;
                    }
                }
            }

            clazz = clazz.getSuperclass();
        } // while

        return field;
    }
    
    /**
     * 전체 상속 구조에서 해당 class가 가지고 있는 필드(field)들을 반환한다.(java package에 해당하는 객체는 제외)
     * 상위 클래스의 private 필드까지 포함하기 위해 상속 구조를 모두 조회한다.
     * @param clazz
     * @return
     */
    public static List<Field> getFiedls(Class<?> clazz) {
        // Fields come subclass first, then each superclass, each class in getDeclaredFields order,
        // which the JDK does not specify; makeOutput uses this order for child indexes.
        List<Field> fields = new ArrayList<>();
        
        while (clazz != Object.class) {
            String clazzName = clazz.getCanonicalName();
            if (!clazz.isInterface() && (clazzName.startsWith("java") == false || clazz == Optional.class) && !clazz.isAnonymousClass() && !clazz.isLocalClass()
                    && (!clazz.isPrimitive() && !clazz.isSynthetic())) { // java 패키지(Optional 제외), interface, 익명/로컬 클래스 제외
                // Static fields are returned as well; makeOutput filters them out itself.
                for (Field fld : clazz.getDeclaredFields()) {
                    if(isExcludeField(fld)) {
                        continue;
                    }
                    fields.add(fld); 
                }   
            }
            
            clazz = clazz.getSuperclass();
            // Interfaces and primitive classes have a null superclass; the break ends the walk for
            // them.
            if(clazz == null) {
                break;
            }
        }

        return fields;
    }
    
    /**
     * 제외 필드 여부 확인
     * @param fld
     * @return
     */
    public static boolean isExcludeField(Field fld) {
        // Each condition pairs a declaring class with one field name; && binds tighter than ||, so
        // every line is an independent pair. Matching is by canonical name string, so these
        // classes need not be on the classpath.
        String declaringClassName = fld.getDeclaringClass().getCanonicalName();
        String fldName = fld.getName();
        
        if("devonframe.paging.model.PagingEntity".equals(declaringClassName) && "a".equals(fldName) 
                || "devonframe.paging.model.PagingEntity".equals(declaringClassName) && "pagingConfig".equals(fldName)  
                || "devonframe.paging.model.PagingEntity".equals(declaringClassName) && "pagingParameter".equals(fldName)  
                || "devonframe.dataaccess.model.ColumnMetaEntity".equals(declaringClassName) && "columnMeta".equals(fldName)  
                || "devonframe.paging.policy.DefaultPagingPolicy".equals(declaringClassName) && "c".equals(fldName)  
                
                || "devonframe.scrollpaging.policy.DefaultScrollPagingPolicy".equals(declaringClassName) && "b".equals(fldName)  
                || "devonframe.scrollpaging.model.ScrollPagingEntity".equals(declaringClassName) && "pageConditionList".equals(fldName)  
                || "devonframe.scrollpaging.model.ScrollPagingEntity".equals(declaringClassName) && "scrollPagingConfig".equals(fldName)  
                ) {
            
            return true;
        }
        
        return false;
    }
    
    /**
     * devonframe Field명 EX) 파라미터(rowSize), 리턴(a)
     * @param fld
     * @param key
     * @return
     */
    public static String getRealFieldName(Field fld, String key) {
        // Maps the name used in test data to the declared field name for two paging-policy
        // classes, e.g. "pageSize" on DefaultPagingPolicy becomes "b". Any other class or key
        // returns the key unchanged. Must stay the inverse of getFieldName.
        String declaringClassName = fld.getDeclaringClass().getCanonicalName();
        String fldName = key;
        
        if("devonframe.paging.policy.DefaultPagingPolicy".equals(declaringClassName) && "rowSize".equals(fldName) ) {
            fldName = "a";
              
        } else if("devonframe.paging.policy.DefaultPagingPolicy".equals(declaringClassName) && "pageSize".equals(fldName) ) {
            fldName = "b";
              
        } else if("devonframe.scrollpaging.policy.DefaultScrollPagingPolicy".equals(declaringClassName) && "pageCount".equals(fldName) ) {
            fldName = "a";
        }
        
        return fldName;
    }
    
    /**
     * devonframe Field명 EX) 필드(a), 리턴(rowSize)
     * @param fld
     * @return
     */
    public static String getFieldName(Field fld) {
        // Inverse of getRealFieldName: field "a" of DefaultPagingPolicy is shown as "rowSize", and
        // any other field keeps its declared name.
        String declaringClassName = fld.getDeclaringClass().getCanonicalName();
        String fldName = fld.getName();
        
        if("devonframe.paging.policy.DefaultPagingPolicy".equals(declaringClassName) && "a".equals(fldName) ) {
            fldName = "rowSize";
              
        } else if("devonframe.paging.policy.DefaultPagingPolicy".equals(declaringClassName) && "b".equals(fldName) ) {
            fldName = "pageSize";
              
        } else if("devonframe.scrollpaging.policy.DefaultScrollPagingPolicy".equals(declaringClassName) && "a".equals(fldName) ) {
            fldName = "pageCount";
        }
        
        return fldName;
    }
    
    /**
     * devonframe 기본값 ( targetRow = 1, rowSize = 10, pageSize = 10, scrollPaging : pageCount = 10) 
     * @param fld
     * @return
     */
    public static String getFieldDefaultValue(Field fld) {
        // Default values are returned as strings for later parsing; every other field gets "".
        String declaringClassName = fld.getDeclaringClass().getCanonicalName();
        String fldName = fld.getName();
        String retValue = "";
      
        
        if("devonframe.paging.model.PagingEntity".equals(declaringClassName) && "targetRow".equals(fldName) ) {
            retValue = "1";
              
        } else if("devonframe.scrollpaging.model.ScrollPagingEntity".equals(declaringClassName) && "pageCount".equals(fldName) ) {
            retValue = "10";
              
        } else if("devonframe.paging.policy.DefaultPagingPolicy".equals(declaringClassName) && "a".equals(fldName) ) {
            retValue = "10";
              
        } else if("devonframe.paging.policy.DefaultPagingPolicy".equals(declaringClassName) && "b".equals(fldName) ) {
            retValue = "10";
              
        } else if("devonframe.scrollpaging.policy.DefaultScrollPagingPolicy".equals(declaringClassName) && "a".equals(fldName) ) {
            retValue = "10";
        }
        
        
        return retValue;
    }
    

    /**
     * UTA의 Testdata의 구조로 변환 시킨다.
     * 
     * @param prjObj
     * @return
     */
    public static TestdataVO makeOutput(Object prjObj, Map<String, String[]> extraTypeMap) {

        // Non-validate conversion, so a root collection is named "list", not "sqlResult".
        return makeOutput(prjObj, extraTypeMap, false);
    }


    /**
     * UTA의 Testdata의 구조로 변환 시킨다.
     * 
     * @param prjObj
     * @return
     */
    public static TestdataVO makeOutput(Object prjObj, Map<String, String[]> extraTypeMap, boolean isValidate) {

        // Root call: no parent, depth 1, index 0, and empty item and class names, so the root's
        // name comes from getOutputItemName's root rules.
        return makeOutput(null, prjObj, 1, 0, "", "", extraTypeMap, isValidate, null);
    }
    
    /**
     * UTA의 Testdata의 구조로 변환 시킨다.
     * 
     * @param prjObj
     * @return
     */
    public static TestdataVO makeOutput(Object prjObj, Map<String, String[]> extraTypeMap, boolean isValidate, Map<String, String> patterns) {

        // Same root call, with date patterns for formatting java.time values.
        return makeOutput(null, prjObj, 1, 0, "", "", extraTypeMap, isValidate, patterns);
    }
    
    /**
     * UTA의 Output 데이터로 변환 시킨다.
     * 
     * @param parent : 이 객체의 부모 객체
     * @param prjObj : 변환할 테스트 대상 객체
     * @param startDepth : 최초 실행한 객체의 depth
     * @param itemCnt : 현재 객체의 index 위치(배열 or collection 원소 index)
     * @param itemName : 현재 객체의 이름(Array 타입이면 변수명, collection 타입이면 변수명+[index])
     * @param className : 현재 객체의 class name
     * @param projectTypes : 프로젝트에서 추가로 설정된 type settings
     * @return Output TestdataVO (returned object)
     */
    public static TestdataVO makeOutput(TestdataVO parent, Object prjObj, int startDepth, int itemCnt, String itemName, String className, Map<String, String[]> projectTypes, boolean isValidate,  Map<String, String> patterns) {
        // Recursive conversion: null values are typed from the declared class name passed by the
        // caller, while non-null values are typed from their runtime class and their children are
        // built by recursion with depth + 1 and indexes from 0.
        TestdataVO retData = null;
        // projectTypes must be non-null; the "collections" and "maps" entries may be null, meaning
        // built-in lists only.
        String[] collections = projectTypes.get("collections");
        String[] maps = projectTypes.get("maps");
        // With no object to inspect, the declared class name given by the caller decides the
        // node's type and name.
        if (prjObj == null) {
            retData = new TestdataVO(prjObj);
            retData.setParent(parent);
            retData.setDepth(startDepth);
            String fullname = className;
            // Interface names are recorded as their default implementations so the data can be
            // rebuilt later: "java.util.List" becomes "java.util.ArrayList".
            if ("java.util.List".equals(className)) { // interface 타입은 구현 타입명으로 처리
                fullname = "java.util.ArrayList";
            } else if ("java.util.Map".equals(className)) {
                fullname = "java.util.HashMap";
            } else if ("java.util.Set".equals(className)) {
                fullname = "java.util.HashSet";
            }

            fullname.split("\\.");


            retData.setClassName(fullname);

            // The checks run in this order, and the type is judged from the declared name; null
            // collection or map elements arrive named "java.lang.Object" and therefore end as
            // NORMAL.
            if (parent != null && parent.isArray() && parent.getDimensions() > 1) {
                // 다차원 배열의 null 원소는 하위 배열로 처리
                retData.setDataType(DataType.ARRAY);
            } else if (isCollection(className, collections)) {
                retData.setDataType(DataType.COLLECTION);
            } else if (isPrimitive(className)) {
                retData.setDataType(DataType.PRIMITIVE);
            } else if (isPrimitiveParam(className)) {
                retData.setDataType(DataType.PRIMITIVE_WRAPPER);
            } else {
                retData.setDataType(DataType.NORMAL);
            }


            // The name is computed after parent and class name are set, because getOutputItemName
            // reads both.
            retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
            retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, projectTypes)); // 한글명도 그대로 가져감.
        } else {
            // Scalars are detected from the runtime object: wrapper classes, String, any Number
            // subclass such as BigDecimal, both Date classes and the three java.time types. Each
            // becomes a leaf holding its text.
            Class<?> clazz = prjObj.getClass();
            /* 단순 타입. */
            if (isWrapperType(clazz) || clazz.isPrimitive() || prjObj instanceof String || prjObj instanceof Number || prjObj instanceof java.sql.Date || prjObj instanceof java.util.Date
                    || prjObj instanceof LocalDateTime || prjObj instanceof LocalDate || prjObj instanceof LocalTime) {
                retData = new TestdataVO();
                retData.setParent(parent);
                retData.setDepth(startDepth);
                if( prjObj instanceof LocalDateTime){
                    String timePattern = patterns == null ? null : patterns.get(KEY_LOCALDATETIME);
                    LocalDateTime localDateTime = (LocalDateTime) prjObj;
                    String localDateTimeValue = "";
                    if (timePattern == null || "".equals(timePattern)) {
                        // Without a pattern, ISO_DATE_TIME is used; an invalid pattern throws
                        // IllegalArgumentException out of this method, since this branch is
                        // outside the try below.
                        localDateTimeValue = localDateTime.format(DateTimeFormatter.ISO_DATE_TIME);
                        
                    }else{
                        localDateTimeValue = localDateTime.format(DateTimeFormatter.ofPattern(timePattern));

                    }
                    retData.setValue(localDateTimeValue);
                }else if( prjObj instanceof LocalDate){
                    
                    String timePattern = patterns == null ? null : patterns.get(KEY_LOCALDATE);
                    LocalDate localDate = (LocalDate) prjObj;
                    String localDateValue= "";
                    if (timePattern == null || "".equals(timePattern)) {
                        localDateValue = localDate.format(DateTimeFormatter.ISO_DATE);
                        
                    }else{
                        localDateValue = localDate.format(DateTimeFormatter.ofPattern(timePattern));

                    }
                    retData.setValue(localDateValue);
                }else if( prjObj instanceof LocalTime) {
                    String timePattern = patterns == null ? null : patterns.get(KEY_LOCALTIME);
                    LocalTime localTime = (LocalTime) prjObj;
                    String localTimeValue = "";
                    if (timePattern == null || "".equals(timePattern)) {
                        localTimeValue = localTime.format(DateTimeFormatter.ISO_TIME);
                        
                    }else{
                        localTimeValue = localTime.format(DateTimeFormatter.ofPattern(timePattern));

                    }
                    retData.setValue(localTimeValue);
                }else {
                    // Other scalars use toString, so a BigDecimal built from "1E+3" is stored as
                    // "1E+3", and a java.util.Date uses its default text form.
                    retData.setValue(prjObj.toString());
                }
                

                if (clazz.isPrimitive()) {
                    retData.setDataType(DataType.PRIMITIVE);
                } else {
                    retData.setDataType(DataType.PRIMITIVE_WRAPPER);
                }

                // determineFullPkg covers anonymous classes, whose canonical name is null.
                String fullPkg = determineFullPkg(clazz);
                retData.setClassName(fullPkg);

                retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
            } /* end - 단순 타입 */
            else if (clazz.isEnum()) { // java enum type인 경우

                // The value is toString, which for an enum is its constant name unless overridden;
                // rebuilding through valueOf relies on that name.
                retData = new TestdataVO();
                retData.setParent(parent);
                retData.setDepth(startDepth);
                retData.setValue((prjObj.toString()));
                retData.setDataType(DataType.ENUM);

                String fullPkg = determineFullPkg(clazz);
                retData.setClassName(fullPkg);
                retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));

            } else if (prjObj instanceof Exception) {
                // Only the message is kept, and it may be null; the stack trace and cause are not
                // recorded.
                Exception exception = (Exception) prjObj;
                retData = new TestdataVO(); 
                retData.setParent(parent);
                retData.setDepth(startDepth);
                retData.setValue(exception.getMessage());
                retData.setDataType(DataType.EXCEPTION);

                String fullPkg = determineFullPkg(clazz);
                retData.setClassName(fullPkg);
                retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
            } else if (prjObj instanceof Throwable) {
                Throwable throwable = (Throwable) prjObj;
                retData = new TestdataVO();
                retData.setParent(parent);
                retData.setDepth(startDepth);
                retData.setValue(throwable.getMessage());
                retData.setDataType(DataType.EXCEPTION);

                String fullPkg = determineFullPkg(clazz);
                retData.setClassName(fullPkg);
                retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
            } else {
                try {
                    /* case2.Array(Object[] or primitive array) */
                    if (clazz.isArray()) {

                        // Array handling: the node records dimensions and element type, and each
                        // element becomes a child whose name getOutputItemName derives from the
                        // parent plus the index.
                        int arrLength = Array.getLength(prjObj);
                        retData = new TestdataVO();
                        retData.setParent(parent); // 부모 tree 구조를 세팅한다.
                        retData.setDepth(startDepth); // depth 설정
                        retData.setValue(null);
                        retData.setDataType(DataType.ARRAY);
                        // Dimensions come from the runtime class, so int[][] gives 2.
                        retData.setDimensions(getDimensionFrObj(clazz));
                        // Brackets are stripped so int[][] is recorded as class "int" with
                        // dimensions 2.
                        String fullPkg = determineFullPkg(clazz).replace("[", "").replace("]", "");
                        retData.setClassName(fullPkg);

                        retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
                        retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, projectTypes));

                        // startDepth and itemCnt are local copies; the changes affect only the
                        // children built here.
                        ++startDepth;
                        itemCnt = 0; // 하위에는 아이템 계수가 0부터 시작해야 한다.
                        for (int i = 0; i < arrLength; i++) {
                            // The element type is passed as the declared class, so a null element
                            // is typed from it, and a null sub-array of a multi-dimensional array
                            // becomes ARRAY.
                            retData.addChild(makeOutput(retData, Array.get(prjObj, i), startDepth, itemCnt, retData.getItemEngName(), retData.getClassName(), projectTypes, isValidate, patterns));
                            ++itemCnt;
                        }

                    } /* end - case2.Array(Object[] or primitive array) */

                    else if ((prjObj instanceof Collection) || (prjObj instanceof Map)) { /* case3.Collection or Map) */

                        if (prjObj instanceof Collection) {
                            /* DeVon Framework PagingList, ScrollPagingList 처리 */
                            if ("devonframe.paging.model.PagingList".equals(prjObj.getClass().getCanonicalName())) {
                                return makeOutputForDevonFramePagingList(parent, prjObj, startDepth, itemCnt, itemName, className, projectTypes, isValidate, patterns);
                            } else if ("devonframe.scrollpaging.model.ScrollPagingList".equals(prjObj.getClass().getCanonicalName())) {
                                return makeOutputForDevonFrameScrollPagingList(parent, prjObj, startDepth, itemCnt, itemName, className, projectTypes, isValidate, patterns);
                            }

                            Collection<?> rCollection = (Collection<?>) prjObj;

                            retData = new TestdataVO();
                            retData.setParent(parent); // 부모 tree 구조를 세팅한다.
                            retData.setDepth(startDepth); // depth 설정
                            retData.setValue(null);
                            retData.setDataType(DataType.COLLECTION);

                            String fullPkg = determineFullPkg(clazz);

                            fullPkg.split("\\.");

                            retData.setClassName(fullPkg);

                            // isValidate only changes naming: a root collection is named
                            // "sqlResult" instead of "list".
                            if (isValidate) {
                                retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes, true));
                                retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, projectTypes, true));
                            } else {
                                retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
                                retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
                            }

                            ++startDepth;
                            itemCnt = 0; // 하위에는 아이템 계수가 0부터 시작해야 한다.
                            for (Object obj : rCollection) {
                                String itemFullTypeName = "";
                                // Non-null elements pass "" because their runtime class is
                                // inspected; null elements are declared as java.lang.Object and
                                // become NORMAL leaves.
                                if (obj == null) {
                                    itemFullTypeName = "java.lang.Object";
                                }
                                retData.addChild(makeOutput(retData, obj, startDepth, itemCnt, retData.getItemEngName(), itemFullTypeName, projectTypes, isValidate, patterns));
                                ++itemCnt;
                            }

                        } /* end - list or set 일 경우 */

                        if (prjObj instanceof Map) {
                            Map<Object, Object> rMap = (Map<Object, Object>) prjObj;

                            retData = new TestdataVO();
                            retData.setParent(parent); // 부모 tree 구조를 세팅한다.
                            retData.setDepth(startDepth); // depth 설정
                            retData.setValue(null);
                            retData.setDataType(DataType.MAP);

                            String fullPkg = determineFullPkg(clazz);
                            retData.setClassName(fullPkg);
                            retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
                            retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, projectTypes));

                            ++startDepth;
                            itemCnt = 0; // 하위에는 아이템 계수가 0부터 시작해야 한다.

                            // Keys become child names through String.valueOf, so a null key is
                            // named "null", and keys with equal text produce children with the
                            // same name.
                            for (Map.Entry<Object, Object> elem : rMap.entrySet()) {// map의 key를 자식의 itemEngName으로 지정한다.
                                String itemFullTypeName = "";
                                if (elem.getValue() == null) {
                                    itemFullTypeName = "java.lang.Object";
                                }
                                retData.addChild(makeOutput(retData, elem.getValue(), startDepth, itemCnt, String.valueOf(elem.getKey()), itemFullTypeName, projectTypes, isValidate, patterns));
                                ++itemCnt;
                            }
                        } /* end - map일경우 */

                    } /* end -case3.Collection or Map */
                    else if (prjObj instanceof HttpServletRequest) {
                        retData = new TestdataVO();

                        retData.setParent(parent);
                        retData.setDepth(startDepth);
                        retData.setValue(null);
                        retData.setDataType(DataType.HTTP_SERVLET_REQUEST);
                        String fullPkg = determineFullPkg(clazz);
                        retData.setClassName(fullPkg);
                        retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
                        retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, projectTypes));

                        HttpServletRequest request = (HttpServletRequest) prjObj;

                        Map<String, String[]> parameterMap = request.getParameterMap();

                        for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
                            String key = entry.getKey();
                            // Parameters whose names start with "uta_" are left out of the output.
                            if (key.startsWith("uta_")) {
                                continue;
                            } // filtering
                            String[] values = entry.getValue();
                            // Each value of a multi-valued parameter becomes its own child with
                            // the same name: a=1&a=2 gives two children named "a".
                            for (String value : values) {

                                TestdataVO requestData = new TestdataVO();
                                requestData.setParent(retData);
                                // Depth is set by hand because these children are made here
                                // without recursion.
                                requestData.setDepth(retData.getDepth() + 1);
                                requestData.setValue(value);
                                requestData.setDataType(DataType.PRIMITIVE_WRAPPER);
                                requestData.setClassName("java.lang.String"); // HTTP 파라미터는 모두 문자열로 전달됨
                                requestData.setAppend(true); // Http Parameter의 경우 append 모드로 세팅함
                                requestData.setItemEngName(key);
                                requestData.setItemKorName(key);
                                retData.addChild(requestData);
                            }
                        }
                    } else if (prjObj instanceof HttpSession) {
                        retData = new TestdataVO();
                        retData.setParent(parent);
                        retData.setDepth(startDepth);
                        retData.setValue(null);
                        retData.setDataType(DataType.HTTP_SESSION);
                        String fullPkg = determineFullPkg(clazz);
                        retData.setClassName(fullPkg);
                        retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
                        retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, projectTypes));

                        HttpSession session = (HttpSession) prjObj;
                        Enumeration<String> attributes = session.getAttributeNames();
                        // Session attributes are converted recursively and indexed in the order
                        // the enumeration returns them.
                        itemCnt = 0;
                        while (attributes.hasMoreElements()) {
                            String key = attributes.nextElement();
                            Object sessionValue = session.getAttribute(key);
                            TestdataVO sessionOutput = makeOutput(retData, sessionValue, retData.getDepth() + 1, itemCnt, key, sessionValue.getClass().getCanonicalName(), projectTypes, isValidate, patterns);
                            sessionOutput.setParent(retData);
                            retData.addChild(sessionOutput);
                            ++itemCnt;
                        }

                    } else { /* case1.클래스(일반 Object) */
                        retData = new TestdataVO();
                        retData.setParent(parent); // 부모 tree 구조를 세팅한다.
                        retData.setDepth(startDepth); // depth 설정
                        retData.setValue(null);
                        retData.setDataType(DataType.NORMAL);

                        String fullPkg = determineFullPkg(clazz);
                        retData.setClassName(fullPkg);

                        retData.setItemEngName(getOutputItemName(retData, itemName, itemCnt, projectTypes));
                        retData.setItemKorName(getOutputItemName(retData, itemName, itemCnt, projectTypes));

                        ++startDepth;
                        itemCnt = 0; // 하위에는 아이템 계수가 0부터 시작해야 한다.

                        // Bean handling: every non-static field found by getFiedls, including
                        // inherited and private ones, becomes a child named after the field.
                        for (Field f : getFiedls(clazz)) {
                            f.setAccessible(true);
                            // The value is read before the skip checks below, so every field is
                            // accessed even if it is skipped.
                            Object fieldValue = f.get(prjObj);

                            // f.getName()이 this$0은 해당 field가 속해있던 object 값( enclosing class)이다. ( inner class인
                            // 경우에만)
                            if (f.getType().getCanonicalName().equals(clazz.getCanonicalName()) || Modifier.isStatic(f.getModifiers()) || "$jacocoData".equals(f.getName())
                                    || "this$0".equals(f.getName())) {
                                // Skipped: fields whose type is the bean's own class (such as a
                                // "next" link to the same type), static fields, the "$jacocoData"
                                // field, and "this$0", which holds the enclosing instance of an
                                // inner class. Skipped fields do not use up an index.
                                continue;
                            }

                            boolean annotationSkip = false;
                            // startDepth was already raised, so the root bean's fields sit at
                            // depth 2 and are always shown. Below that, fields with an annotation
                            // whose canonical name contains "ManyToOne" or "OneToOne" are skipped.
                            if (startDepth > 2) { // 최상위 객체의 필드는 모두 그림
                                for (Annotation annotation : f.getAnnotations()) {
                                    String annoClassName = annotation.annotationType().getCanonicalName();
                                    if (annoClassName.contains("ManyToOne") || annoClassName.contains("OneToOne")) {
                                        annotationSkip = true;
                                        break;
                                    }
                                }
                            }

                            if (annotationSkip) {
                                continue;
                            }

                            // getName gives descriptors such as "[I" for arrays. For null array
                            // fields the canonical name with brackets removed supplies the element
                            // type, e.g. "int".
                            String typeName = f.getType().getName();

                            if (f.getType().isArray() && fieldValue == null) { // 값이 null이므로 선언 타입에서 배열 원소 타입명을 얻는다.
                                typeName = f.getType().getCanonicalName().replace("[", "").replace("]", "");

                            }
                            TestdataVO child = makeOutput(retData, fieldValue, startDepth, itemCnt, f.getName(), typeName, projectTypes, isValidate, patterns);

                            // A null array field is forced to ARRAY here, overriding the type the
                            // null branch picked from its element type name.
                            if (f.getType().isArray() && fieldValue == null) {
                                child.setDataType(DataType.ARRAY); // 값이 null인 배열 필드는 1차원 배열로 지정
                                child.setDimensions(1);
                            } else if (f.getType().isEnum()) {
                                // Enum fields are typed ENUM even when null, where the null branch
                                // would have chosen NORMAL.
                                child.setDataType(DataType.ENUM);
                            }


                            retData.addChild(child);
                            ++itemCnt;
                        }
                    } /* end - case1.클래스(일반 Object) */

                } catch (IllegalAccessException x) {
                    x.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } // base case : Object part end

        } // end - null이아닐때


        // set sqlResult
        retData.setSqlResult(isValidate);

        // Children of collections, maps and arrays are marked append; HTTP parameter children set
        // the flag themselves.
        if (retData.getParent() != null && (retData.getParent().isCollection() || retData.getParent().isMap() || retData.getParent().isArray())) {
            retData.setAppend(true);
        }

        return retData;
    }


	
    /**
     * TestoutputVO variant of makeOutput: types are recorded as item type, package and full name
     * plus boolean flags instead of a DataType, and maps are flagged as collections.
     */
    public static TestoutputVO makeOutput(TestoutputVO parent, Object prjObj, int startDepth, int itemCnt, String itemName, String itemTypefullname, Map<String, String[]> extraTypeMap) {
        TestoutputVO retData = null;
        // Collection extras come from the "extraCollections" key; extraTypeMap must be non-null.
        String[] extraCollections = extraTypeMap.get("extraCollections");
        
        //null 일때 처리
		if (prjObj == null) {
			retData = new TestoutputVO(prjObj);
			retData.setParent(parent);
			retData.setDepth(startDepth);
			String fullname = itemTypefullname;
			
			if("java.util.List".equals(itemTypefullname)) {
				fullname = "java.util.ArrayList";
			} else if("java.util.Map".equals(itemTypefullname)) {
				fullname = "java.util.HashMap";	
			} else if("java.util.Set".equals(itemTypefullname)) {
				fullname = "java.util.HashSet";
			}
			
			// The simple item type is the last segment of the declared name, e.g.
			// "java.util.HashMap" gives "HashMap".
			String[] splitPkg = fullname.split("\\.");
			retData.setItemType(splitPkg[splitPkg.length - 1]);
			retData.setItemTypeFullName(fullname);
			
			// A null element is flagged as an array only inside a multi-dimensional array, where
			// it stands for a missing sub-array.
			if(parent != null && parent.isArray()) {
				if(parent.getDimensions() > 1){
					retData.setArray(true);        
				}
			}
			
            // The flags are set independently, so a null collection is both a collection and a
            // normal type.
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
				// Scalar detection here covers wrappers, String, Number and both Date classes but
				// not the java.time types, which take the bean path below.
				retData = new TestoutputVO();
				retData.setParent(parent);
				retData.setDepth(startDepth);
				retData.setOutputValue(prjObj.toString());				
				retData.setPrimitive(true);
				
				String fullPkg = clazz.getCanonicalName();
	            String[] splitPkg = fullPkg.split("\\.");
	            retData.setItemType(splitPkg[splitPkg.length - 1]);
	            // Scalars are recorded with an empty package, whatever their actual package.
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

						// The greedy ".+" backtracks to the last non-bracket character, so
						// "java.lang.String[][]" gives "java.lang.String" and "int[]" gives "int".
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
							
							// Primitive element types have no package, and lastIndexOf('.') would
							// be -1 for them.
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
						
						
	                    startDepth++;
	                    itemCnt = 0;
	                    
	                    // Each element is passed the element's full type name, which types it when
	                    // the element is null.
	                    for (int i = 0; i < arrLength; i++) {
	                        //배열은 일차원씩 재귀적으로 감
	                        retData.addChildOutput(makeOutput(retData, Array.get(prjObj, i), 
	                        		startDepth, itemCnt, retData.getItemEngName(), retData.getItemTypeFullName(), extraTypeMap));
	                        itemCnt++;
	                    }
	                    
					} else if ((prjObj instanceof Collection) || (prjObj instanceof Map)) {					
						
						// Collections and maps below are both flagged collection and normal type;
						// TestoutputVO has no separate map flag here.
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
							// Flagging maps as collections makes the append rule at the end apply
							// to map entries too.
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

						Map<String, String[]> parameterMap = request.getParameterMap();
						
						
						for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {							
							String key = entry.getKey();
							
							// Same "uta_" filtering as the TestdataVO variant.
							if (key.startsWith("uta_")) {
				                // uta_로 시작하는 데이터는 파라미터에서 제외
								continue;
				            }
							
							String[] values = entry.getValue();
							TestoutputVO requestData;

							for (String value : values) {
								requestData =  new TestoutputVO();
								requestData.setParent(retData);
								requestData.setDepth(retData.getDepth() + 1);
								requestData.setOutputValue(value);
								requestData.setCollection(false);
								requestData.setNormalType(true);
								// Request parameters are always strings, so the type is fixed to
								// java.lang.String.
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
	                    // No static or self-type filtering happens here, unlike the TestdataVO
	                    // variant; only "$jacocoData" is skipped.
	                    for (Field f : getFiedls(clazz)) {
	                        f.setAccessible(true);
	                        Object fieldValue = f.get(prjObj);
	                        // The skipped field still advances itemCnt, so later children keep the
	                        // index they would have had.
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

        // Children of collection-flagged (including map) and array parents are marked append.
        if(retData.getParent() != null && (retData.getParent().isCollection() 
        		|| retData.getParent().isArray())) {
            retData.setAppend(true);
        }
        
        return retData;
    }

    /**
     * xml stream 정보를 inputparam object 로 바꾸어 반환한다.
     * 
     * @param xmlinput
     * @return
     */
    public static UTAInputparam getInputParamtoXmlObject(String xmlinput) {
        // A new JAXBContext is created on every call. Any failure, such as malformed XML or a
        // different root element, is printed and null is returned.
        UTAInputparam utaInputparam = null;
        try {
            JAXBContext jctx = JAXBContext.newInstance(UTAInputparam.class);
            Unmarshaller um = jctx.createUnmarshaller();
            StringReader reader = new StringReader(xmlinput);
            // StringReader feeds the XML text straight to the unmarshaller, so no charset decoding
            // is involved.
            utaInputparam = (UTAInputparam) um.unmarshal(reader);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return utaInputparam;
    }

    /**
     * xml stream 정보를 UTATestcaseCallee object 로 바꾸어 반환한다.
     * 
     * @param xmlCallee
     * @return
     */
    public static UTATestcaseCallee getTestcaseCalleetoXmlObject(String xmlCallee) {
        UTATestcaseCallee utaTestcaseCallee = null;
        try {
            JAXBContext jctx = JAXBContext.newInstance(UTATestcaseCallee.class);
            Unmarshaller um = jctx.createUnmarshaller();
            StringReader reader = new StringReader(xmlCallee);
            utaTestcaseCallee = (UTATestcaseCallee) um.unmarshal(reader);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return utaTestcaseCallee;
    }

    public static UTAMock getMocktoXmlObject(String xmlmock) {
        UTAMock utamock = null;
        try {
            JAXBContext jctx = JAXBContext.newInstance(UTAMock.class);
            Unmarshaller um = jctx.createUnmarshaller();
            StringReader reader = new StringReader(xmlmock);
            utamock = (UTAMock) um.unmarshal(reader);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return utamock;
    }

    /**
     * UTA에서 추출된 결과를 xml 문자열로 변환하여 반환한다.
     * 
     * @return
     */
    public static String getReturnParamtoXmlString(TestdataVO returnParam, TestSqlResultVO before, TestSqlResultVO after, boolean isEnableSql, boolean isEnableSimulation, String traceId) {
        // Passes null for coverage, validate output and validate result.
        return getReturnParamtoXmlString(returnParam, before, after, isEnableSql, isEnableSimulation, traceId, null, null, null);
    }

    /**
     * UTA에서 추출된 결과를 xml 문자열로 변환하여 반환한다.
     * 
     * @return
     */
    public static String getReturnParamtoXmlString(TestdataVO returnParam, TestSqlResultVO before, TestSqlResultVO after, boolean isEnableSql, boolean isEnableSimulation, String traceId,
            TestcoverageVO coveragevo, TestdataVO validateOutput, TestSqlResultVO validateResult) {

        // Bundles the executed output, SQL results before and after, flags and trace id into one
        // JAXB root for marshalling.
        UTAReturnparam out = new UTAReturnparam();
        out.setExecuted(returnParam);
        out.setBeforeSqlResultVO(before);
        out.setAfterSqlResultVO(after);
        out.setValidateSqlResultVO(validateResult);
        out.setEnableSql(isEnableSql);
        out.setEnableSimulation(isEnableSimulation);
        out.setTraceId(traceId);
        out.setCoverage(coveragevo);
        out.setValidateOutput(validateOutput);

        String returnParamXml = "";
        StringWriter sw = new StringWriter();

        try {
            JAXBContext jctx = JAXBContext.newInstance(UTAReturnparam.class);
            Marshaller m = jctx.createMarshaller();
            // The encoding property only sets the XML declaration, since the text is written to a
            // StringWriter; formatted output adds line breaks and indentation.
            m.setProperty(Marshaller.JAXB_ENCODING, "utf-8");
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            m.marshal(out, sw);


        } catch (Exception e) {
            e.printStackTrace();
            returnParamXml = "";

        } finally {
            returnParamXml = sw.toString();
        }
        return returnParamXml;
    }
    
    /**
     * UTA에서 추출된 List<UTAReturnparam> 결과를 xml 문자열로 변환하여 반환한다.
     * 
     * @param returnParamList
     * @return
     */
    public static String getReturnParamListtoXmlString(List<UTAReturnparam> returnParamList) {

        // Wraps the list in a JAXB root element so that a list can be marshalled as one document.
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

        } catch (Exception e) {
            e.printStackTrace();
            returnParamXml = "";

        } finally {
            returnParamXml = sw.toString();
        }

        return returnParamXml;
    }

    /**
     * 객체의 부모 관계를 끊는다.
     * 
     */
    public static void removeParent(TestdataVO testObj) {
        // Clears the parent reference of every descendant; the root keeps its own parent. Null
        // input is ignored.
        if (testObj == null) {
            return;
        }
        // The recursion walks the same child lists whose back-references it clears, so the tree
        // stays reachable from the root.
        if (testObj.getChildren() != null && !testObj.getChildren().isEmpty()) {
            for (TestdataVO childOut : testObj.getChildren()) {
                childOut.setParent(null);
                removeParent(childOut);
            }
        }

    }
    
    
    public static void removeParent(TestoutputVO testObj) {
		// getchildOutput must not return null here; unlike the TestdataVO overload there is no
		// null check.
		if (testObj.getchildOutput().size() > 0) {
			for (TestoutputVO childOut : testObj.getchildOutput()) {
				childOut.setParent(null);
				removeParent(childOut);
			}
			return;
		}
    }

    /**
     * 포맷화된 Input Data를 반환한다.
     * 
     * @param inputdataList
     * @return
     */
    public static String getTestdataListToString(List<TestdataVO> inputdataList, String fwType) {
        // onlyBody false, so every entry is rendered.
        return getTestdataListToString(inputdataList, fwType, false);
    }

    /**
     * 포맷화된 Input Data를 반환한다.
     * 
     * @param inputdataList
     * @return
     */
    public static String getTestdataListToString(List<TestdataVO> inputdataList, String fwType, boolean onlyBody) {

        // Each entry becomes a "name  :  value" line with a depth-based indent, followed by its
        // children rendered recursively. A null value prints as "null".
        StringBuilder inputdataBuff = new StringBuilder();

        for (TestdataVO inputvo : inputdataList) {
            // MIO는 sql 실행 테스트시 Body 이외의 Parameter인 경우에는 display하지 않는다.
            if ("MIO".equals(fwType) && onlyBody && inputvo.getParent() == null && !"Body".equals(inputvo.getItemEngName())) {
                // With fwType "MIO" and onlyBody, top-level entries other than the one named
                // "Body" are skipped along with their whole subtree.
                continue;
            }


            String itemName = inputvo.getItemEngName();
            String itemKorName = inputvo.getItemKorName();
            // The Korean name falls back to the English name, so "MIO" output never prints "null"
            // for a missing Korean name.
            if (itemKorName == null) {
                itemKorName = itemName;
            }

            // StringBuilder.append prints a null value as the text "null".
            String inputValue = inputvo.getValue();

            int depth = inputvo.getDepth();
            StringBuilder sb = new StringBuilder();
            // Depth 1 has no indent, and each further level adds three spaces. The indent is
            // written before the name only.
            for (int i = 0; i < depth - 1; i++) {
                sb.append("   ");
            }
            boolean skip = false;

            if ("MIO".equals(fwType)) { // MIO의 경우 한글명으로 표시
                // In onlyBody mode the "Body" line itself is not printed, but its children still
                // are, with their own indent.
                if (onlyBody && "Body".equals(itemName)) {
                    skip = true;
                } else {
                    inputdataBuff.append(sb.toString()).append(itemKorName).append("  :  ");
                    inputdataBuff.append(inputValue);
                }
            } else {
                inputdataBuff.append(sb.toString()).append(itemName).append("  :  ");
                inputdataBuff.append(inputValue);
            }
            if (!skip) {
                inputdataBuff.append("\r\n");
            }


            if (!inputvo.getChildren().isEmpty()) {
                inputdataBuff.append(getTestdataListToString(inputvo.getChildren(), fwType, onlyBody));
            }

        }

        // An empty buffer is returned as is, since removing the last character from "" would
        // throw.
        if ("".equals(inputdataBuff.toString())) {
            return "";
        } else {
            return inputdataBuff.toString().substring(0, inputdataBuff.toString().length() - 1);
        }

    }


    /**
     * 포맷화된 Output Data를 반환한다.
     * 
     * @param outputs
     * @return
     */
    public static String getTestoutputListToString(List<TestdataVO> outputs, String fwType) {
        return getTestoutputListToString(outputs, fwType, false);
    }

    /**
     * 포맷화된 Output Data를 반환한다.
     * 
     * @param outputs
     * @return
     */
    public static String getTestoutputListToString(List<TestdataVO> outputs, String fwType, boolean onlyBody) {

        StringBuilder outputDataBuff = new StringBuilder();

        for (TestdataVO output : outputs) {
            // MIO의 경우 sql실행 테스트시 Body 외의 Parameter 등은 표시하지 않는다.
            if ("MIO".equals(fwType) && onlyBody && output.getParent() != null && !"Body".equals(output.getItemEngName())) {
                // With fwType "MIO" and onlyBody, entries that have a parent and are not named
                // "Body" are skipped with their subtree.
                continue;
            }


            String itemName = output.getItemEngName();
            String itemKorName = output.getItemKorName();
            if (itemKorName == null) {
                itemKorName = itemName;
            }

            String outputValue = output.getValue();

            int depth = output.getDepth();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth - 1; i++) {
                sb.append("   ");
            }
            boolean skip = false;

            if ("MIO".equals(fwType)) { // MIO의 경우 한글명으로 표시
                // As in the input variant, the "Body" line is hidden in onlyBody mode while its
                // children are still rendered.
                if (onlyBody && "Body".equals(itemName)) {
                    skip = true;
                } else {
                    outputDataBuff.append(sb.toString()).append(itemKorName).append("  :  ");
                    outputDataBuff.append(outputValue);
                }
            } else {
                outputDataBuff.append(sb.toString()).append(itemName).append("  :  ");
                outputDataBuff.append(outputValue);

            }
            if (!skip) {
                outputDataBuff.append("\r\n");
            }


            if (!output.getChildren().isEmpty()) {

                outputDataBuff.append(getTestoutputListToString(output.getChildren(), fwType));
            }

        }

        // The empty check guards the substring that removes the last character.
        if ("".equals(outputDataBuff.toString())) {
            return "";
        } else {
            return outputDataBuff.toString().substring(0, outputDataBuff.toString().length() - 1);
        }

    }

    /**
     * 문자열에 포함된 Generic 문자열을 제거한다.
     * 
     * @param methodkey
     * @return
     */
    public static String replaceGenericToSpace(String methodkey) {
        // Drops every character inside angle brackets, including the brackets, tracking nesting
        // depth: "m(java.util.Map<K,List<V>>)" gives "m(java.util.Map)".
        StringBuilder sb = new StringBuilder();
        int tagging = 0;
        for (int i = 0; i < methodkey.length(); i++) {

            String ch = String.valueOf(methodkey.charAt(i));
            if ("<".equals(ch)) {
                // The counter rather than a flag lets nested generics close correctly: only the
                // final '>' brings the depth back to 0.
                tagging++;
            } // if
            if (">".equals(ch)) {
                tagging--;
            } // if

            if (tagging == 0 && !"<".equals(ch) && !">".equals(ch)) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }


    /**
     * 단위 테스트 결과중, 자식 테스트 결과에 대한 Passed, Failed, None건수를 표현한 문자열을 반환한다.
     * 
     * @param resultList
     * @return
     */
    public static String getEtcResult(List<TestresultVO> resultList) {



        // Results with any other status are counted in none of the three totals.
        int pass = 0;
        int fail = 0;
        int none = 0;

        // The three ifs compare the same status, so each result adds to at most one counter.
        for (TestresultVO childResultvo : resultList) {
            if (childResultvo.getResult() == TestResultStatus.FAIL) {
                fail++;
            }
            if (childResultvo.getResult() == TestResultStatus.PASS) {
                pass++;
            }
            if (childResultvo.getResult() == TestResultStatus.NONE) {
                none++;
            }

        }


        return String.format(M.LaunchUtil_ETC_RESULT, pass, fail, none);
    }


    /**
     * testoutput의 하위 output중 limitCnt만큼 값을 설정하고, 해당 제한 횟수를 넘어서는 element area에 대한 정보는 삭제해준다.
     * 
     * @param outputvo
     * @param limitCnt
     * @param collections
     */
    @Deprecated
    public static void setOutputByLimitCount(TestdataVO outputvo, int limitCnt, String[] collections) {
        // Keeps at most limitCnt children for arrays and for names listed as collections; other
        // nodes, such as beans, keep every child. Example: limitCnt 2 on a five-element array
        // keeps elements 0 and 1.
        String className = outputvo.getClassName();
        List<TestdataVO> outputlist = outputvo.getChildren();

        List<TestdataVO> newoutputList = new ArrayList<TestdataVO>();

        if (outputlist == null || outputlist.isEmpty()) {
            return;
        }

        int count = 0;
        // Each kept child is trimmed recursively before the limit is checked, so nested
        // collections are limited too.
        for (TestdataVO childoutput : outputlist) {
            count++;
            newoutputList.add(childoutput);
            setOutputByLimitCount(childoutput, limitCnt, collections);
            // With limitCnt 0 or less, the count never equals the limit and nothing is trimmed.
            if (count == limitCnt) {
                if (outputvo.getDataType() == DataType.ARRAY || isCollection(className, collections)) {
                    break;
                }
            }
        }

        outputvo.setChildren(newoutputList);
    }

    /**
     * testoutput의 하위 output중 limitCnt만큼 값을 설정하고, 해당 제한 횟수를 넘어서는 element area에 대한 정보는 삭제해준다.
     * 
     * @param outputvo
     * @param limitCnt
     */
    public static void setOutputByLimitCount(TestdataVO outputvo, int limitCnt) {

        // Same trimming, judged from the node's own array, collection and map flags instead of its
        // class name, so maps are limited as well.
        List<TestdataVO> outputlist = outputvo.getChildren();
        List<TestdataVO> newoutputList = new ArrayList<TestdataVO>();

        if (outputlist == null || outputlist.isEmpty()) {
            return;
        }

        int count = 0;
        for (TestdataVO childoutput : outputlist) {
            count++;
            newoutputList.add(childoutput);
            setOutputByLimitCount(childoutput, limitCnt);
            if (count == limitCnt) {
                // Only container nodes stop at the limit; bean fields are never dropped.
                if (outputvo.isArray() || outputvo.isCollection() || outputvo.isMap()) {
                    break;
                }
            }
        }

        outputvo.setChildren(newoutputList);

    }
	
	
	/**
	 * TestoutputVO variant: arrays and non-map collections (judged by full type name) are limited,
	 * and each kept child is trimmed recursively.
	 */
	public static void setOutputByLimitCount(TestoutputVO outputvo, int limitCnt, String[] collectionsExceptMap) {
		TestoutputVO childoutput;
		List<TestoutputVO> outputlist = outputvo.getchildOutput();
		List<TestoutputVO> newoutputList = new ArrayList<TestoutputVO>();
		
		int count = 0;
		String itemTypeFullName = outputvo.getItemTypeFullName();
		
		if (outputlist != null && !outputlist.isEmpty()) {
			for (Iterator<TestoutputVO> iter = outputlist.iterator(); iter
					.hasNext();) {
				childoutput = iter.next();
				count++;
				newoutputList.add(childoutput);
				setOutputByLimitCount(childoutput, limitCnt, collectionsExceptMap);
				if (count == limitCnt) {
					// Map types are not in the isCollectionExceptMap list, so maps keep all
					// entries unless their name is among the project extras.
					if(outputvo.isArray() || isCollectionExceptMap(itemTypeFullName, collectionsExceptMap))
						break;
				}
			}
			outputvo.setchildOutput(newoutputList);
		} else {
			return;
		}
	}

    /**
     * String 배열에 신규 항목 추가
     * 
     * @param orgs
     * @param element
     * @return
     */
    public static String[] addStringToArray(String[] orgs, String element) {
        // Returns a new array one longer with element at the end; orgs must be non-null and the
        // original array is not changed.
        int orgSize = orgs.length;
        orgs = Arrays.copyOf(orgs, orgSize + 1);
        orgs[orgSize] = element;
        return orgs;
    }

    /**
     * 기대값이 체크된 항목인지 여부를 판단하다.
     * 
     * @param outputvo
     * @return
     */
    public static boolean isCheckedExpected(TestdataVO outputvo) {
        // Null counts as unchecked.
        if (outputvo == null) {
            return false;
        }

        // Any state other than UNCHECKED, including a null state, counts as checked.
        if (CheckState.UNCHECKED == outputvo.getCheckState()) {
            return false;
        }


        return true;
    }

	
	
	/**
	 * Same rule for TestoutputVO: only a null object or the UNCHECKED state return false.
	 */
	public static boolean isCheckedExpected(TestoutputVO outputvo){
		if ( outputvo == null)
			return false;
		
		if (outputvo.getChecked() == CheckState.UNCHECKED){
			return false;
		}
		
		return true;
	}


    /**
     * TestdataVO내 하위 항목 중 primitive가 아닌 항목(String 포함)을 Null로 지정해준다.
     * 
     * @param rootvo
     */
    public static void setNulldata(TestdataVO rootvo) {

        // The root itself is never flagged; only its descendants are.
        if (rootvo.getChildren() == null || rootvo.getChildren().isEmpty()) {
            return;
        }

        for (TestdataVO childinput : rootvo.getChildren()) {

            // isPrimitive knows only the primitive keywords, so wrappers and String are flagged
            // null as well as beans and collections.
            if (!isPrimitive(childinput.getClassName())) {

                childinput.setNulldata(true);
            }
            // The recursion continues into children that were just flagged, so their descendants
            // are flagged too.
            setNulldata(childinput);

        }
    }

    /**
     * Clears the flag on every descendant by setting it to null, leaving the root as it is.
     */
    public static void setNotNullData(TestdataVO rootvo) {
        if (rootvo.getChildren() == null || rootvo.getChildren().isEmpty()) {
            return;
        }
        for (TestdataVO childinput : rootvo.getChildren()) {
            childinput.setNulldata(null);
            setNotNullData(childinput);
        }
    }

	/**
	 * TestinputVO variant: keyed on the full type name, which must be a bare keyword such as "int"
	 * for the node to stay non-null.
	 */
	public static void setNulldata(TestinputVO rootvo) {
		TestinputVO childinput;

		if (rootvo.getChildInput() != null
				&& !rootvo.getChildInput().isEmpty()) {
			for (Iterator<TestinputVO> inputdataIt = rootvo
					.getChildInput().iterator(); inputdataIt.hasNext();) {
				childinput = inputdataIt.next();
				if(!LaunchUtil.isPrimitive(childinput.getItemTypeFullName())){
					childinput.setNulldata(true);
				}
				
				setNulldata(childinput);
			}
			return;
		}
	}
	
	
	/**
	 * Sets every descendant's flag to false; the root is not touched.
	 */
	public static void setNotNullData(TestinputVO rootvo) {
		TestinputVO childinput;

		if (rootvo.getChildInput() != null
				&& !rootvo.getChildInput().isEmpty()) {
			for (Iterator<TestinputVO> inputdataIt = rootvo
					.getChildInput().iterator(); inputdataIt.hasNext();) {
				childinput = inputdataIt.next();
				childinput.setNulldata(false);
				
				setNotNullData(childinput);
			}
			return;
		}
	}

    /**
     * Collection item에 해당하는 input 또는 Array항목에 대한 변수 name을 반환한다.(itemName이 없는 경우 부모가 List, Array이면
     * 부모의 itemEngName에 [index] 결합, itemName이 있는 경우 그 그대로 반환)
     * 
     * @param itemName
     * @param seq
     * @return
     */
    public static String getInputItemName(TestdataVO input, String itemName, int seq, Map<String, String[]> projectTypes) {
        // Example: an unnamed child at seq 2 under a list or array named "users" gives "users[2]".
        // An unnamed child of any other parent, or with no parent, gets "".
        String returnName = "";
        if (itemName == null || "".equals(itemName)) {
            TestdataVO parent = input.getParent();
            if (parent != null) {
                // Collection membership uses the parent's class name and project "collections", so
                // children of maps are not indexed here.
                if (parent.isArray() || isCollection(parent.getClassName(), projectTypes.get("collections"))) {
                    returnName = parent.getItemEngName() + "[" + seq + "]";
                }
            }
        } else {
            returnName = itemName;
        }

        return returnName;
    }
	
	
	
	/**
	 * TestinputVO variant: collection membership uses the parent's full type name and the
	 * "extraCollectionsExceptMap" extras.
	 */
	public static String getInputItemName(TestinputVO input, String itemName, int seq, Map<String, String[]> extraTypes) {
		String returnName = "";
				
		if(itemName != null && !"".equals(itemName)) {
			returnName = itemName;
		} else {
			TestinputVO parent = input.getParent();
			if(parent != null && (parent.isArray() || 
					isCollectionExceptMap(parent.getItemTypeFullName(), extraTypes.get("extraCollectionsExceptMap")))) {
				returnName =  parent.getItemEngName() + "[" + seq + "]";
			}
		}
		
		return returnName;
	}

    /**
     * Collection item에 해당하는 output 또는 Array항목에 대한 변수 name을 반환한다. (부모가 List, Array이면 부모의
     * itemEngName에 [index] 결합, 그 외에는 itemName 그대로 반환). validate 항목의 경우 최상위 항목이 Collection일 경우
     * itemName을 "sqlResult"로 변경해준다.
     * 
     * @param itemName
     * @param seq
     * @return
     */
    public static String getOutputItemName(TestdataVO output, String itemName, int seq, Map<String, String[]> projectTypes) {
        // Non-validate naming, so a root collection is named "list".
        return getOutputItemName(output, itemName, seq, projectTypes, false);
    }

    /**
     * Collection item에 해당하는 output 또는 Array항목에 대한 변수 name을 반환한다. (부모가 List, Array이면 부모의
     * itemEngName에 [index] 결합, 그 외에는 itemName 그대로 반환). validate 항목의 경우 최상위 항목이 Collection일 경우
     * itemName을 "sqlResult"로 변경해준다.
     * 
     * @param itemName
     * @param seq
     * @return
     */
    public static String getOutputItemName(TestdataVO output, String itemName, int seq, Map<String, String[]> projectTypes, boolean isValidate) {


        // Root nodes are named after their kind; children of arrays and collections get the parent
        // name plus "[seq]", and other children keep itemName (a field name or map key).
        String returnName = "";

        TestdataVO parent = output.getParent();

        String arrayPostfix = "Array";


        // Root rules: a map is named "map", a collection "sqlResult" or "list", and anything else
        // its simple name in lower case, e.g. "UserVO" gives "uservo".
        if (parent == null) {

            if (isMap(output.getClassName(), projectTypes.get("maps"))) {
                returnName = "map";
            } else if (isCollection(output.getClassName(), projectTypes.get("collections"))) {
                if (isValidate) {
                    returnName = "sqlResult";
                } else {
                    returnName = "list";
                }

            } else {
                // An empty simple name falls back to the node's existing English name.
                if (output.getSimpleName() != null && !"".equals(output.getSimpleName())) {
                    returnName = output.getSimpleName().toLowerCase();
                } else {
                    returnName = output.getItemEngName();
                }

            }
            // "Array" is appended after whichever root rule applied, e.g. "int" with a simple name
            // of "int" gives "intArray".
            if (output.isArray()) {
                returnName = returnName.concat(arrayPostfix);
            }

        } else {
            // Maps are not in the collection list, so their children keep their key names; list
            // and array children get, for example, "list[0]".
            if (parent.isArray() || isCollection(parent.getClassName(), projectTypes.get("collections"))) {
                returnName = parent.getItemEngName() + "[" + seq + "]";
            } else {
                returnName = itemName;
            }

        }

        return returnName;
    }
	
	
	
	
	/**
	 * TestoutputVO variant: maps use the "extraMaps" extras, collections
	 * "extraCollectionsExceptMap", and the lower-cased item type serves as the root name.
	 */
	public static String getOutputItemName(TestoutputVO output, String itemName, int seq, Map<String, String[]> extraTypes) {
		String returnName = "";
		TestoutputVO parent = output.getParent();
		String arrayPostfix = "Array";
		
		if(parent == null) {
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
			if(parent.isArray() || 
					isCollectionExceptMap(parent.getItemTypeFullName(), extraTypes.get("extraCollectionsExceptMap"))) {
				returnName =  parent.getItemEngName() + "[" + seq + "]";
			} else {
				returnName = itemName;
			}	
		}
		
		return returnName;
	}

/**
 * 해당 class 내에 상속 관계인 sub class list 를 반환한다.
 * @param clazzName
 * @param classLoader
 * @return
 */
    public static List<Class<?>> getSubclasses(String clazzName, ClassLoader classLoader) {
        // A cache hit returns the stored list itself, so changes one caller makes to it are seen
        // by later callers.
        if (subClassesMap.get(clazzName) != null) {
            return subClassesMap.get(clazzName);
        }

        List<Class<?>> classList = new ArrayList<Class<?>>();

        Class<?> clazz = null;
        try {
            // The class is loaded through the given loader; a null loader or a missing class lands
            // in the catch, and an empty list is cached.
            clazz = classLoader.loadClass(clazzName);
            // Reflections scans under the first package segment, e.g. "com" for "com.pelsatra.x.Y",
            // using the given loader.
            Reflections reflections = new Reflections(new Object[] { clazzName.split("\\.")[0], classLoader });
            // Only types found under the scanned package prefix are returned.
            Set<?> classes = reflections.getSubTypesOf(clazz);
            Iterator<?> it = classes.iterator();
            while (it.hasNext()) {
                classList.add((Class<?>) it.next());
            }
        } catch (Exception ex) {
            LoggerFactory.getLogger().error(ex);
        }

        // Empty results are cached as well, so a failed lookup is not repeated for this name.
        subClassesMap.put(clazzName, classList);

        return classList;

    }


    /**
     * 완전한 이름의 패키지 명을 결정한다. 주로, clazz가 익명클래스일때 사용되어진다.
     * 
     * @param clazz
     * @return
     */
    public static String determineFullPkg(Class<?> clazz) {

        // Canonical names are null for anonymous and local classes; only the anonymous case is
        // replaced here, so local classes still give null.
        String fullPkg = clazz.getCanonicalName();
        // An anonymous class is named after its first directly implemented interface, e.g. an
        // anonymous Runnable gives "java.lang.Runnable", or otherwise after its superclass, e.g.
        // an anonymous Thread subclass gives "java.lang.Thread".
        if (fullPkg == null && clazz.isAnonymousClass()) { // 익명 클래스는 canonical name이 없으므로 상위 타입명을 사용한다.
            if (clazz.getInterfaces().length == 0) { // 구현한 interface가 없을 경우
                fullPkg = clazz.getSuperclass().getCanonicalName();
            } else {
                fullPkg = clazz.getInterfaces()[0].getCanonicalName();
            }
        }
        return fullPkg;
    }
    /**
     * DeVon Framework PagingList 리턴 결과를 Output 데이터로 변환한다.
     * @param parent
     * @param prjObj
     * @param startDepth
     * @param itemCnt
     * @param itemName
     * @param itemTypefullname
     * @param extraTypeMap
     * @param isValidate
     * @param patterns 
     * @return
     */
    public static TestdataVO makeOutputForDevonFramePagingList(TestdataVO parent, Object prjObj, int startDepth, int itemCnt, String itemName, String itemTypefullname, Map<String, String[]> extraTypeMap,
            boolean isValidate, Map<String, String> patterns) {
        // Builds a NORMAL "pagingResult" node whose children are the list's paging properties
        // followed by a "list" COLLECTION node holding the elements, so the paging data and the
        // rows appear side by side.
        TestdataVO pagingResult = new TestdataVO();
        pagingResult.setParent(parent);
        pagingResult.setItemEngName("pagingResult");
        pagingResult.setClassName("devonframe.PagingResult");
        pagingResult.setDataType(DataType.NORMAL);

        List<TestdataVO> list = new ArrayList<>();
        try {
            // Each getter is found with getMethod, so it must be public, and may be inherited. The
            // declared type passed along only matters when the getter returns null.
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getTargetRow").invoke(prjObj), startDepth, 0, "targetRow", "java.lang.Integer", extraTypeMap, isValidate, patterns)); // 시작 Row 번호
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getOrderBy").invoke(prjObj), startDepth, 0, "orderBy", "java.lang.String", extraTypeMap, isValidate, patterns)); // 정렬 조건
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getDefaultRowSize").invoke(prjObj), startDepth, 0, "defaultRowSize", "java.lang.Integer", extraTypeMap, isValidate, patterns)); // 페이징 표시 데이터 건수
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getRowSize").invoke(prjObj), startDepth, 0, "rowSize", "java.lang.Integer", extraTypeMap, isValidate, patterns)); // 페이징 표시 데이터 건수
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getPageSize").invoke(prjObj), startDepth, 0, "pageSize", "java.lang.Integer", extraTypeMap, isValidate, patterns)); // 전체 페이지 개수
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getRows").invoke(prjObj), startDepth, 0, "rows", "java.lang.Integer", extraTypeMap, isValidate, patterns)); // 전체 데이터 개수
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getCurrentPage").invoke(prjObj), startDepth, 0, "currentPage", "java.lang.Integer", extraTypeMap, isValidate, patterns)); // 현재 페이지
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getCustomRowSize").invoke(prjObj), startDepth, 0, "customRowSize", "java.lang.Integer", extraTypeMap, isValidate, patterns)); // 사용자정의 페이징 표시 데이터 건수

            // The element node is built by hand instead of through makeOutput, because makeOutput
            // would route this object back to this helper.
            TestdataVO pagingList = new TestdataVO();
            pagingList.setParent(pagingResult);
            pagingList.setDepth(startDepth);
            pagingList.setDataType(DataType.COLLECTION);
            pagingList.setClassName("devonframe.paging.model.PagingList");
            pagingList.setItemEngName("list");
            pagingList.setItemKorName("list");
            ++startDepth;
            itemCnt = 0;
            // Elements follow the same null rule as ordinary collections: a null element is
            // declared java.lang.Object.
            for (Object obj : (Collection<?>) prjObj) {
                String itemFullTypeName = "";
                if (obj == null) {
                    itemFullTypeName = "java.lang.Object";
                }
                pagingList.addChild(makeOutput(pagingList, obj, startDepth, itemCnt, pagingList.getItemEngName(), itemFullTypeName, extraTypeMap, isValidate, patterns));
                ++itemCnt;
            }
            list.add(pagingList);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            e.printStackTrace();
        }

        // On a missing getter or a failed call, the exception is printed and whatever children
        // were built so far are still attached.
        pagingResult.setChildren(list);

        return pagingResult;
    }
    /**
     * DeVon Framework ScrollPagingList 리턴 결과를 Output 데이터로 변환한다.
     * @param parent
     * @param prjObj
     * @param startDepth
     * @param itemCnt
     * @param itemName
     * @param itemTypefullname
     * @param extraTypeMap
     * @param isValidate
     * @param patterns 
     * @return
     */
    public static TestdataVO makeOutputForDevonFrameScrollPagingList(TestdataVO parent, Object prjObj, int startDepth, int itemCnt, String itemName, String itemTypefullname, Map<String, String[]> extraTypeMap,
            boolean isValidate, Map<String, String> patterns) {
        // Same layout as makeOutputForDevonFramePagingList, with the scroll-paging properties in
        // place of the page properties.
        TestdataVO pagingResult = new TestdataVO();
        pagingResult.setParent(parent);
        pagingResult.setItemEngName("pagingResult");
        pagingResult.setClassName("devonframe.PagingResult");
        pagingResult.setDataType(DataType.NORMAL);

        List<TestdataVO> list = new ArrayList<>();
        try {
            // A null next-page condition is declared java.lang.Object and becomes a NORMAL leaf.
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getNextPageConditionData").invoke(prjObj), startDepth, 0, "nextPageConditionData", "java.lang.Object", extraTypeMap, isValidate, patterns));
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getPageConditionKey").invoke(prjObj), startDepth, 0, "pageConditionKey", "java.lang.String", extraTypeMap, isValidate, patterns));
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getPageNextYn").invoke(prjObj), startDepth, 0, "pageNextYn", "java.lang.String", extraTypeMap, isValidate, patterns));
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getPageCount").invoke(prjObj), startDepth, 0, "pageCount", "java.lang.Integer", extraTypeMap, isValidate, patterns));
            list.add(makeOutput(pagingResult, prjObj.getClass().getMethod("getPageTotalCount").invoke(prjObj), startDepth, 0, "pageTotalCount", "java.lang.Integer", extraTypeMap, isValidate, patterns));

            TestdataVO scrollPagingList = new TestdataVO();
            scrollPagingList.setParent(pagingResult);
            scrollPagingList.setDepth(startDepth);
            scrollPagingList.setDataType(DataType.COLLECTION);
            scrollPagingList.setClassName("devonframe.scrollpaging.model.ScrollPagingList");
            scrollPagingList.setItemEngName("list");
            scrollPagingList.setItemKorName("list");
            ++startDepth;
            itemCnt = 0;
            for (Object obj : (Collection<?>) prjObj) {
                String itemFullTypeName = "";
                if (obj == null) {
                    itemFullTypeName = "java.lang.Object";
                }
                scrollPagingList.addChild(makeOutput(scrollPagingList, obj, startDepth, itemCnt, scrollPagingList.getItemEngName(), itemFullTypeName, extraTypeMap, isValidate, patterns));
                ++itemCnt;
            }
            list.add(scrollPagingList);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            e.printStackTrace();
        }

        pagingResult.setChildren(list);

        return pagingResult;
    }

}
