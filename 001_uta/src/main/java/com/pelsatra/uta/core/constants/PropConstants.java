package com.pelsatra.uta.core.constants;

public class PropConstants {
	
	public static final String PROP_FILE_NAME = "uta.properties";
	/**
	 * dependency type collection key
	 */
	public static final String DT_KEY_COLLECTION = "collections";
	/**
	 * dependency type collection key
	 */
	public static final String DT_KEY_COLLECTION_IMPL = "collectionsImpl";
	/**
	 * dependency type map key
	 */
	public static final String DT_KEY_MAP = "maps";
	/**
	 * dependency type map key
	 */
	public static final String DT_KEY_MAP_IMPL = "mapsImpl";
	/**
	 * dependency type http session key
	 */
	public static final String DT_KEY_HTTPSESSION = "httpSessions";
	/**
	 * dependency type http servlet key
	 */
	public static final String DT_KEY_HTTPSERVLET = "httpServlets";
	/**
	 * dependency type value delimeter
	 */
	public static final String DT_DELIMETER = ",";		

	/**
	 * properties key of web-inf path for webservice 
	 */
	public static final String PROP_WEBINFPATH_KEY = "webinfpath";

	/**
	 * default class for jsonarray class
	 */
	public static final String PROP_JSONARRAY_TO_DEFAULT_CLASS_KEY = "jsonArrayToDefaultClass";
	/**
	 * default class for jsonarray class
	 */
	public static final String PROP_JSONARRAY_TO_DEFAULT_CLASS = "java.util.ArrayList";
	/**
	 * default class for jsonobject class
	 */
	public static final String PROP_JSONOBJECT_TO_DEFAULT_CLASS_KEY = "jsonObjectToDefaultClass";
	/**
	 * default class for jsonobject class
	 */
	public static final String PROP_JSONOBJECT_TO_DEFAULT_CLASS = "java.util.HashMap";
	
	
	
	/**
	 * convert to json,highlight flow,data driven 
	 */
	public static final String PROP_USE_TESTINFORMATION = "useTestInformation";
	
	
	/**
	 * convert to excel 
	 */
	public static final String PROP_USE_EXCELTEMPLATE = "useExcelTemplate";
	
		
	/**
	 * check use coverage 
	 */
	public static final String PROP_USE_COVERAGE = "useCoverage";

	
	/**
	 * execute junitlauncher,
	 */
	public static final String PROP_USE_JUINT = "useJunit";

	/**
	 * execute Junit-stub. if call junit, any stub 
	 */
	public static final String PROP_USE_JUNIT_STUB = "useJunitStub";	
	
	
	/**
	 * execute Junit-Controller-MockMvc.
	 */
	public static final String PROP_USE_JUNIT_CONTROLLER_WEBMVCTEST = "useJunitControllerWebmvcTest";		
	
	/**
	 * execute Junit-Service-MockRunner.
	 */
	public static final String PROP_USE_JUNIT_SERVICE_MOCKRUNNER = "useJunitServiceMockRunner";		
	
	
	/**
	 *  junit version
	 */
	public static final String PROP_JUNIT_VERSION = "junitVersion";		
	/**
	 * junit file save directory  
	 */
	public static final String PROP_JUNIT_SAVE_DIR = "junitSaveDir";
	
	public static final String PROP_JUNIT_SAVE_DIR_DEFAULT = "c:/nutest/unittest/";
	
	/**
	 * class directory for creating classloader  
	 */
	public static final String PROP_CLASS_LOCATIONS = "classLocations";
	
	
	/**
	 * devon admin  
	 */
	public static final String PROP_ADMIN = "admin";
	
	/**
	 *  execution use ncube or local jar mode 
	 */
	public static final String PROP_NCUBE_MODE = "ncubeMode";			

	

	
	/**
	 * quality server url
	 */
	public static final String PROP_QUALITY_SERVER = "qualityServer";
	
	/**
	 * site NAME
	 */
	public static final String PROP_SITE_NAME = "siteName";
	public static final String PROP_SITE_NAME_DEFAULT_VALLUE="default";
	
	/**
	 * use excel data driven 
	 */
	
	public static final String PROP_USE_DATADRIVEN = "useDataDriven";
	
	
	
	public static final String PROP_SHOW_CONTROL_FLOW = "showControlFlow";	
	
	
	
	public static final String PROP_SHOW_COVERAGE = "showCoverage";	
	
	
	
	public static final String PROP_NOCASE_EXPRESSION = "nocaseExpression";	

	/**
	 * properties key of if only use expression for that nocase 
	 */
	public static final String PROP_NOCASE_IFONLY_EXPRESSION = "nocaseIfOnlyExpression";	
	
	
	public static final String PROP_USE_COMPRESSED = "useCompressed";	
	/**
	 * compressed support for input stream 
	 */
	public static final String PROP_USE_COMPRESSED_INPUT = "useCompressedInput";
	
	/**
	 * for save testcase information to db  
	 */
	public static final String PROP_USE_DBSAVE = "useDBSave";	
	
	
	/**
	 * header jsonpath vlaue from json body of mio 
	 */
	public static final String PROP_MIO_HEADER_JSONPATH="mioHeaderJsonPath";
	/**
	 *  body jsonpath vlaue from json body of mio
	 */
	public static final String PROP_MIO_BODY_JSONPATH = "mioBodyJsonPath";
	/**
	 * header jsonpath default value from json body of mio
	 */
	public static final String PROP_MIO_HEADER_JSONPATH_DEFAULT = "$.tgrmCmnnhddvValu";
	/**
	 * body jsonpath default value from json body of mio
	 */
	public static final String PROP_MIO_BODY_JSONPATH_DEFAULT = "$.tgrmDtdvValu";		

	/**
	 * nexacro header path
	 */
	public static final String  PROP_MIO_HEADER_NEXACRO_PATH  = "mioHeaderNexacroPath";
	/**
	 *  nexacro body path
	 */
	public static final String  PROP_MIO_BODY_NEXACRO_PATH  = "mioBodyNexacroPath";
	
	/**
	 * nexacro header default path
	 */
	public static final String PROP_MIO_HEADER_NEXACRO_PATH_DEFAULT = "/Root/Dataset[@id='tgrmCmnnhddvValu']/Rows/Row";
	/**
	 * nexacro body default path
	 */
	public static final String PROP_MIO_BODY_NEXACRO_PATH_DEFAULT = "/Root/Dataset[@id!='tgrmCmnnhddvValu']/Rows";	
	
	
	/**
	 * properties key of quality server serverType 
	 */
	public static final String PROP_QI_TYPE = "qualityServerType";
	
	/**
	 * properties key of httpRequest header key 
	 */
	public static final String PROP_HTTP_HEADER_KEY = "httptHeaderKey";
	/**
	 * properties key of httpRequest header value 
	 */
	public static final String PROP_HTTP_HEADER_VALUE = "httpHeaderValue";
	
	/**
	 * schedule mode use checked output 
	 */
	public static final String PROP_CHECKED_OUT = "checkedOutput";
	
	/**
	 * schedule mode use checked output child 
	 */
	public static final String PROP_CHECKED_OUT_CHILD = "checkedOutputChild";	
	
	/**
	 * use datasourcename 
	 */
	public static final String PROP_DATASOURCE_NAMES = "dataSourceNames";
	public static final String PROP_DATASOURCE_CLASSNAMES = "dataSourceClassNames";	
	
	
	/**
	 * miosql for other was , from legacy of uta
	 */
	public static final String PROP_MIOSQLSERVLET = "miosqlServletName";
	/**
	 * miosql appendable   
	 */
	public static final String PROP_MIO_BIZPREFIX_APPENDABLE = "mioBizPrefixAppendable";
	
	/**
	 * file encoding
	 */
	public static final String PROP_PROJECT_FILE_ENCODING = "fileEncoding";	
	
		
	/**
	 * properties key of debug 
	 */
	public static final String PROP_DEBUG = "debug";

	/**
	 * properties key of use assertion 
	 */
	public static final String PROP_USE_ASSERTION = "useAssertion";	
	
	/**
	 * localDate parse pattern  
	 */
	public static final String PROP_LOCAL_DATE_PATTERN="localDatePattern";
	
	/**
	 * localTime parse pattern  
	 */
	public static final String PROP_LOCAL_TIME_PATTERN="localTimePattern";	
	
	/**
	 * localDateTime parse pattern  
	 */
	public static final String PROP_LOCAL_DATETIME_PATTERN="localDateTimePattern";	
	
	/**
	 * mio header parse pattern   
	 */
	public static final String PROP_MIO_SERVER_HEADER="mioServerHeader";	
	
	
	/**
	 * javadoc logicalName for class
	 */
	public static final String PROP_JAVADOC_CLASS_LOGICALNAME="javadocClassLogicalName";	
	
	public static final String DEFAULT_JAVADOC_CLASS_LOGICALNAME="@logicalName";
	
	/**
	 * javadoc logicalName for method
	 */	
	public static final String PROP_JAVADOC_METHOD_LOGICALNAME="javadocMethodLogicalName";
	
	public static final String DEFAULT_JAVADOC_METHOD_LOGICALNAME="@logicalName";	
	
}
