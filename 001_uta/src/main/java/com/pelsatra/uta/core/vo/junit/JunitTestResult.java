/*
 * Declares an empty class with no fields or methods.
 */
package com.pelsatra.uta.core.vo.junit;

public class JunitTestResult {

}
