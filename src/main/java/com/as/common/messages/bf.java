/*
 * One legend entry: a column number, a swatch icon and its text, all fixed at construction; tp
 * turns each entry into a footer label.
 */
package com.as.common.messages;

import java.io.Serializable;

import javax.swing.Icon;

public class bf implements Serializable {

	private final int column;
	private final Icon swatch;
	private final String text;

	public bf(int column, Icon swatch, String text) {
		this.column = column;
		this.swatch = swatch;
		this.text = text;
	}

	public Icon getSwatch() { return swatch; }

	public String getText() { return text; }
}
