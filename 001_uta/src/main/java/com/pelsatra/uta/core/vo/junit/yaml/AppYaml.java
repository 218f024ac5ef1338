/*
 * An empty class with no fields, constructors or methods of its own.
 */
package com.pelsatra.uta.core.vo.junit.yaml;

public class AppYaml {
}
