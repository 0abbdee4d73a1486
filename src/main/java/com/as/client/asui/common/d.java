/*
 * Loads taxcalendar.csv from the classpath as one ex per line, split on commas with no quoting, so
 * every line becomes an item, a header or blank line included.
 */
package com.as.client.asui.common;

import com.as.common.messages.ex;

import java.io.*;
import java.util.ArrayList;

public class d {

	public static ArrayList<ex> ax() {
		ArrayList<ex> calendar = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(d.class.getResourceAsStream("/taxcalendar.csv")))) {
			in.lines().forEach(line -> calendar.add(new ex(line.split(","))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return calendar;
	}
}
