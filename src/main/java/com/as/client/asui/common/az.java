/*
 * A dialog titled Returns Status Report that holds one tp panel, reached through e(), and disposes
 * itself on close.
 */
package com.as.client.asui.common;

import com.as.client.asui.commonUI.tp;

public class az extends javax.swing.JDialog {

	private final tp table = new tp();

	public az(java.awt.Frame owner) {
		super(owner, "Returns Status Report");
		add(table);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setSize(1000, 400);
	}

	public tp e() { return table; }
}
