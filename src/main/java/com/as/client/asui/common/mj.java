/*
 * Gives the gstr3b.extra.days setting, read through h, as an int.
 */
package com.as.client.asui.common;

public class mj {

	public static mj c() { return new mj(); }

	public int gstr3bExtraDays() { return Integer.parseInt(h.a().get("gstr3b.extra.days")); }
}
