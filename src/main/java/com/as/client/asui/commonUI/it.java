/*
 * Puts seven six-column text fields above a tp table, with Select All and an action button below.
 * The action button calls the model's a() and then disposes the dialog when its label reads
 * Cancel; Select All calls getAddBtnAction.
 */
package com.as.client.asui.commonUI;

import com.as.client.asui.common.cm;
import com.as.finance.bhi;

import java.awt.*;
import java.awt.event.*;

import javax.swing.*;

/** The dialog of bhi; closing it stops its replies and ends bhi. */
public class it extends JDialog {

	private final tp table = new tp();
	/**
	 * b() to h() return these fields in index order, 0 to 6.
	 */
	private final JComponent filters[] = new JComponent[7];
	private final JButton selectAll = new JButton("Select All"), action = new JButton();

	public it(Frame owner, bhi model) {
		super(owner, "Machine Access");
		JPanel top = new JPanel(), bottom = new JPanel();
		for (int i = 0; i < filters.length; i++)
			top.add(filters[i] = new JTextField(6));
		bottom.add(selectAll);
		bottom.add(action);
		add(top, BorderLayout.NORTH);
		add(table);
		add(bottom, BorderLayout.SOUTH);
		selectAll.addActionListener(e -> model.getAddBtnAction());
		action.addActionListener(e -> {
			model.a();
			// The label is read after model.a() returns, so a label set during a() is the one that
			// decides.
			if ("Cancel".equals(action.getText()))
				dispose();
		});
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				model.b();
			}
		});
		cm.v().addScreen(model, this);
		setSize(1200, 350);
	}

	public tp a() { return table; }

	public JComponent b() { return filters[0]; }

	public JComponent c() { return filters[1]; }

	public JComponent d() { return filters[2]; }

	public JComponent e() { return filters[3]; }

	public JComponent f() { return filters[4]; }

	public JComponent g() { return filters[5]; }

	public JComponent h() { return filters[6]; }

	public JButton i() { return action; }

	/**
	 * Any other mode, null included, hides Select All.
	 */
	public void a(String mode) { selectAll.setVisible("GET_MACH_ACCESS".equals(mode)); }
}
