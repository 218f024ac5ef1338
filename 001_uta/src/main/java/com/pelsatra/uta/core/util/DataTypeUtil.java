/*
 * Assigns each test data item a DataType and stores it on the item, testing in a fixed order:
 * array dimensions, primitive names, wrapper names, then the collection, map, servlet request and
 * session checks, each given the project's extra type list for its kind. Only if all of these fail
 * is the class loaded to tell enum, exception or normal.
 */
package com.pelsatra.uta.core.util;

import com.pelsatra.uta.core.vo.TestdataVO;
import com.pelsatra.uta.core.vo.TestdataVO.DataType;

import java.net.MalformedURLException;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public class DataTypeUtil {

	public static void determinType(TestdataVO datavo, String testProjectName) 
	{
		String className = datavo.getClassName();
		Map<String, String[]> projectTypes = PropertyUtil.getExtraTypeMap(testProjectName);
		
		DataType dataType = null;
		// Dimensions are checked first, so an array of any element type is ARRAY.
		if(datavo.getDimensions() > 0) 
		{
			dataType = DataType.ARRAY;
		}
		else if(LaunchUtil.isPrimitive(className)) 
		{
			dataType = DataType.PRIMITIVE;
		}
		else if(LaunchUtil.isPrimitiveParam(className)) 
		{
			dataType = DataType.PRIMITIVE_WRAPPER;
		}
		else if(LaunchUtil.isCollection(className, projectTypes.get("collections"))) 
		{
			dataType = DataType.COLLECTION;
		}
		else if(LaunchUtil.isMap(className, projectTypes.get("maps"))) 
		{
			dataType = DataType.MAP;
		}
		else if(LaunchUtil.isHttpServlet(className, projectTypes.get("httpServlets"))) 
		{
			dataType = DataType.HTTP_SERVLET_REQUEST;
		}
		else if(LaunchUtil.isHttpSession(className, projectTypes.get("httpSessions"))) 
		{
			dataType = DataType.HTTP_SESSION;
		}
		else
		{
			try {
				// The class is loaded from the project named by removing "_Test" from the test
				// project name, e.g. "Shop_Test" gives "Shop".
				Class<?> cls = ReflectionUtil.loadClass(className, testProjectName.replace("_Test", ""));
				if( cls.isEnum() ) 
				{
					dataType = DataType.ENUM;
				} else if (Throwable.class.isAssignableFrom(cls) || Exception.class.isAssignableFrom(cls) ) {
					dataType = DataType.EXCEPTION;
				} else {
					dataType = DataType.NORMAL;
				}
			} catch (MalformedURLException | ClassNotFoundException | CoreException e) {
				// Any of these load failures yields UNDEFINED instead of propagating.
				dataType = DataType.UNDEFINED;
			}
		}
		
		datavo.setDataType(dataType);
	}
}
