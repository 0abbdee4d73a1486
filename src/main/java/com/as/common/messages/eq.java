package com.as.common.messages;

import java.io.Serializable;

/** A filed return as the GST portal reports it: type, period, ARN, filing date, mode, status, valid. */
public class eq implements Serializable {

	private final String[] fields;
	private int matched;

	public eq(String... fields) { this.fields = fields; }

	public String g() { return fields[0]; }

	public String k() { return fields[1]; }

	public String a() { return fields[2]; }

	public String q() { return fields[3]; }

	public String h() { return fields[4]; }

	public String i() { return fields[5]; }

	public String d() { return fields[6]; }

	public int p() { return matched; }

	public void a(int matched) { this.matched = matched; }
}
