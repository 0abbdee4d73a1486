package com.as.client.asui.common;

import java.io.*;
import java.util.Properties;

/** The settings of settings.properties; a system property of the same name overrides one. */
public class h {

	private static final h instance = new h();
	private final Properties settings = new Properties();

	private h() {
		try (InputStream in = getClass().getResourceAsStream("/settings.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static h a() { return instance; }

	public String get(String key) { return System.getProperty(key, settings.getProperty(key)); }

	public h V() { return this; }

	/** 2 quarterly, else monthly. */
	public int getFilingFrequency() { return Integer.parseInt(get("filing.frequency")); }
}
