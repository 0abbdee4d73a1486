/*
 * One serializable machine row, with a fixed name and count and a selected flag that h() reads and
 * b(boolean) changes in place.
 */
package com.as.common.messages;

import java.io.Serializable;

public class cj implements Serializable {

	private final String name;
	private final int count;
	private boolean selected;

	public cj(String name, int count, boolean selected) {
		this.name = name;
		this.count = count;
		this.selected = selected;
	}

	public String c() { return name; }

	public int j() { return count; }

	public boolean h() { return selected; }

	public void b(boolean selected) { this.selected = selected; }
}
