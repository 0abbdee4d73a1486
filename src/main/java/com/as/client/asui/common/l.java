/*
 * Shows the text in a modal message box over the parent component.
 */
package com.as.client.asui.common;

public class l {

	public static void show(java.awt.Component parent, String text) {
		javax.swing.JOptionPane.showMessageDialog(parent, text);
	}
}
