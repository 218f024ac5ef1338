/*
 * Names three states, CHECKED, GRAYED and UNCHECKED, with no extra data.
 */
package com.pelsatra.uta.core.enums;


public enum CheckState {
	CHECKED,
	GRAYED,
	UNCHECKED,
}
