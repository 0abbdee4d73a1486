/*
 * A bm carrying an action text and a raw row Vector, both fixed when it is built.
 */
package com.as.common.messages;

import com.as.common.bm;

import java.util.Vector;

public class ei extends bm {

	private final String action;
	private final Vector rows;

	public ei(String action, Vector rows) {
		this.action = action;
		this.rows = rows;
	}

	public String f() { return action; }

	public Vector g() { return rows; }
}
