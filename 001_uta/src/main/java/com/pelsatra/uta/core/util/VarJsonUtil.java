/*
 * Holds two shared Gson instances, one compact and one pretty-printing, for turning objects and
 * lists into and out of JSON.
 */
package com.pelsatra.uta.core.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * Variable Json parser
 */
public class VarJsonUtil {

	final static Gson GSON = new Gson();

	/**
	 * Used only by toPrettyJson; every other method shares the compact instance.
	 */
	final static Gson GSON_PRETTY = new GsonBuilder().setPrettyPrinting().create();

	public static <T> List<T> toListfromJson(String jsonString, Class<T> typeClass) {
		return GSON.fromJson(jsonString, new ListJsonType(typeClass));
	}

	public static String toJson(Object obj) {
		return GSON.toJson(obj);
	}

	public static String toPrettyJson(Object obj) {
		return GSON_PRETTY.toJson(obj);
	}

	public static <T> T fromJson(String jsonString, Class<T> typeClass) {
		return GSON.fromJson(jsonString, typeClass);
	}

	/**
	 * Returns the compact instance, not the pretty-printing one.
	 */
	public static Gson getGSon()
	{
		return VarJsonUtil.GSON;
	}
	
}
