package com.gitee.obrotia.plugin.util;

public class CommonUtils {

	/**
	 * True when d has a fractional part, e.g. 2.5 leaves 0.5 after % 1.
	 */
	public static boolean isFloat(double d){
		return d % 1 != 0;
	}
}
