package com.pelsatra.uta.core.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * <pre>
 * List&lt;T&gt; 를 나타내는 Type. Gson 이 JSON 배열을 원소 타입 T 의 List 로 읽게 한다.
 * </pre>
 */
public class ListJsonType implements ParameterizedType {

	private final Class<?> typeClass;

	/**
	 * @param typeClass <code>Class</code> List 원소 타입
	 */
	public ListJsonType(Class<?> typeClass) {
		this.typeClass = typeClass;
	}

	@Override
	public Type[] getActualTypeArguments() {
		return new Type[] { typeClass };
	}

	@Override
	public Type getRawType() {
		return List.class;
	}

	@Override
	public Type getOwnerType() {
		return null;
	}
}
