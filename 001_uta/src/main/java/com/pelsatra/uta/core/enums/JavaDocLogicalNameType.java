package com.pelsatra.uta.core.enums;

/**
 * checkedOutput 시 javadoc의 logicalName 가져오는 type에 사용된다.  
 */
public enum JavaDocLogicalNameType {
	CLASS,
	METHOD
}
