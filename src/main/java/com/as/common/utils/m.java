package com.as.common.utils;

public class m {

	/** Text of a value, "" for null. */
	public static String text(Object value) {
		return value == null ? "" : value.toString();
	}
}
