package com.gitee.obrotia.plugin.util;

public class CommonUtils {

	/**
	 * True when d has a fractional part, e.g. 2.5 truncates to 2.
	 */
	public static boolean isFloat(double d){
		return d % 1 != 0;
	}
}
