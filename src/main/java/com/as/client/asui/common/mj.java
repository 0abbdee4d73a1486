package com.as.client.asui.common;

public class mj {

	public static mj c() { return new mj(); }

	/** Extra days of the GSTR-3B quarterly due date. */
	public int i() { return Integer.parseInt(h.a().get("gstr3b.extra.days")); }
}
