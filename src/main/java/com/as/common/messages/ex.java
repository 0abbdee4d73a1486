package com.as.common.messages;

import java.io.Serializable;

/** A tax-calendar item: calendar id, item id, tax type, return type. */
public class ex implements Serializable {

	private final String[] fields;

	public ex(String... fields) { this.fields = fields; }

	public long c() { return Long.parseLong(fields[0]); }

	public long e() { return Long.parseLong(fields[1]); }

	public String f() { return fields[2]; }

	public String d() { return fields[3]; }
}
