/*
 * Pairs labels and fields in a two-column grid; a(a) copies a row into the fields, and Save writes
 * them back into that same object and sends it in an ev with module FIN. Call both a(a) and
 * a(String) before Save, since its handler reads row and action.
 */
package com.as.client.asui.common;

import com.as.common.admin.a;
import com.as.common.messages.ev;

import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.*;

/** The Update Return dialog: Save sends the edited row with the action it was given. */
public class cht extends JDialog {

	private final JLabel period = new JLabel();
	private final JTextField arn = new JTextField(16), date = new JTextField(), mode = new JTextField(), status = new JTextField();
	private a row;
	private String action;

	public static cht a() { return new cht(); }

	private cht() {
		setLayout(new GridLayout(0, 2));
		add(new JLabel("Return"));
		add(period);
		String labels[] = {"ARN", "Fill Date (dd-MM-yyyy)", "Fill Mode", "Status"};
		JTextField texts[] = {arn, date, mode, status};
		for (int i = 0; i < texts.length; i++) {
			add(new JLabel(labels[i]));
			add(texts[i]);
		}
		JButton save = new JButton("Save");
		add(save);
		save.addActionListener(e -> {
			row.a(arn.getText());
			// Text that does not parse as dd-MM-yyyy gives null, which clears the filing date.
			row.b(lt.parse(date.getText()));
			row.b(mode.getText());
			row.setOldName(status.getText());
			ev msg = new ev();
			msg.a(new Vector<>(java.util.List.of(row)));
			msg.a(action);
			msg.setModuleName("FIN");
			cm.v().send(msg);
			dispose();
		});
		// pack comes first so that getSize holds the laid-out size the centring needs.
		pack();
		setLocation(ccq.centre(getSize()));
	}

	public void a(a row) {
		this.row = row;
		period.setText(row.A() + " " + row.q());
		arn.setText(row.n());
		date.setText(lt.format(row.l()));
		mode.setText(row.s());
		status.setText(row.getOldName());
	}

	public void a(String action) { this.action = action; }
}
