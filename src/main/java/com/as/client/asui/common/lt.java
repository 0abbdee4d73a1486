/*
 * Converts dates to and from dd-MM-yyyy text, using a fresh formatter on each call.
 */
package com.as.client.asui.common;

import java.text.*;
import java.util.Date;

public class lt {

	/** null for a blank or unreadable text. */
	public static Date parse(String text) {
		// Text after a valid date is ignored, so "05-03-2024x" still parses.
		return text == null ? null : new SimpleDateFormat("dd-MM-yyyy").parse(text, new ParsePosition(0));
	}

	public static String format(Date date) {
		return date == null ? "" : new SimpleDateFormat("dd-MM-yyyy").format(date);
	}
}
