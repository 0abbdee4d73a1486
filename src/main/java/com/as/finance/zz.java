/*
 * main builds the window on the Swing thread and keeps it in a static field that k() reads, which
 * is null until then. The report item registers a bho model with cm before bcw.a(null) sends the
 * request; the other two items pass an action name to bhi.c().a.
 */
package com.as.finance;

import com.as.client.asui.common.*;
import com.as.client.asui.commonUI.it;
import com.as.common.bm;

import javax.swing.*;

/** The main window and the start: its menu opens the screens, which then ask for their data. */
public final class zz extends JFrame {

	private static zz window;

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			window = new zz();
			window.setVisible(true);
		});
	}

	public static zz k() { return window; }

	private zz() {
		super("Finance");
		JMenu menu = new JMenu("GST");
		menu.add("Returns Status Report").addActionListener(e -> {
			az view = new az(this);
			cm.v().addScreen(new bho(this, view), view);
			view.setVisible(true);
			bcw.a(null);
		});
		menu.add("Machine Access").addActionListener(e -> {
			bhi.c().a("GET_MACH_ACCESS");
			// p() gives a new br with modifyRequest false, and a(bm) sends it.
			a(cm.v().p());
		});
		menu.add("E-Way Generated Bills").addActionListener(e -> {
			bhi.c().a("EWAY_GENERATED");
			bhi.c().refreshTable();
		});
		setJMenuBar(new JMenuBar());
		getJMenuBar().add(menu);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(500, 300);
	}

	public zz l() { return this; }

	public it a(bhi model) { return new it(this, model); }

	public void a(bm msg) { cm.v().send(msg); }
}
