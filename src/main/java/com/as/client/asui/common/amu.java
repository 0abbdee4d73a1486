/*
 * Attaches a popup menu built from labels keyed by menu number, with one listener shared by all of
 * its items.
 */
package com.as.client.asui.common;

import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.*;

public class amu {

	private static final Map<Integer, String[]> menus = Map.of(733, new String[] {"Get Status", "Update Return"});

	public static amu a() { return new amu(); }

	public void a(int menu, JComponent component, ActionListener listener) {
		JPopupMenu popup = new JPopupMenu();
		// Only key 733 exists; any other number gives null here and the loop throws.
		for (String item : menus.get(menu))
			popup.add(item).addActionListener(listener);
		component.setComponentPopupMenu(popup);
	}
}
