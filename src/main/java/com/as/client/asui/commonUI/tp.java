/*
 * Every JTable call about columns or cells goes to the dg set by a(dg), and the row count comes
 * from the Vector given to a(Vector), so a(dg) must be called first; each a(Vector) then rebuilds
 * the columns, title and footer.
 */
package com.as.client.asui.commonUI;

import com.as.common.messages.bf;
import com.as.interfaces.UiFiles.*;
import com.as.interfaces.cellRenderer.q;

import java.awt.BorderLayout;
import java.util.*;

import javax.swing.*;
import javax.swing.table.*;

/** A table panel: a dg model's rows under its title, with its colour legend, totals and Refresh. */
public class tp extends JPanel {

	private final JLabel title = new JLabel();
	private final JPanel footer = new JPanel();
	private final JButton refresh = new JButton("Refresh");
	private final JTable table;
	private dg model;
	private Vector rows = new Vector();
	/**
	 * columns starts at 0 and rows starts empty, so before a(Vector) the table asks the model
	 * nothing.
	 */
	private int columns;

	public tp() {
		super(new BorderLayout());
		table = new JTable(new AbstractTableModel() {
			public int getRowCount() { return rows.size(); }

			public int getColumnCount() { return columns; }

			public String getColumnName(int col) { return model.getColumnNames()[col]; }

			public Class getColumnClass(int col) { return model.getcolumnClass(col); }

			// JTable turns view columns into model indices before calling here, so the dg sees its
			// own column numbers even after a column is moved.
			public Object getValueAt(int row, int col) { return model.getValueAt(row, col); }

			public boolean isCellEditable(int row, int col) { return model.isCellEditable(row, col); }

			public void setValueAt(Object val, int row, int col) { model.setValueAt(val, row, col); }
		});
		table.setDefaultRenderer(Date.class, new q());
		refresh.addActionListener(e -> model.refreshTable());
		add(title, BorderLayout.NORTH);
		add(new JScrollPane(table));
		add(footer, BorderLayout.SOUTH);
	}

	public void a(dg model) { this.model = model; }

	public void a(Vector rows) {
		this.rows = rows;
		columns = model.getVisibleColumnCount();
		((AbstractTableModel) table.getModel()).fireTableStructureChanged();
		// This runs after the structure event, which rebuilt the TableColumns and dropped any
		// widths and renderers set on them before.
		model.setTableAttributes();
		title.setText(model.getReportTitle());
		// Clearing first keeps legends and totals from piling up on each new load.
		footer.removeAll();
		if (model instanceof aw)
			for (bf legend : ((aw) model).getToolTipForColor())
				footer.add(new JLabel(legend.getText(), legend.getSwatch(), JLabel.LEFT));
		// The models mark only their serial column, whose total is the count of rows.
		for (int col = 0; col < columns; col++)
			if (model.showTotalForColumn(col))
				footer.add(new JLabel("Total " + model.getColumnNames()[col] + ": " + rows.size()));
		// With 12 rows and S.No marked, the footer ends with Total S.No: 12 and then Refresh.
		footer.add(refresh);
		revalidate();
		repaint();
	}

	public void a(int col, int min, int max) {
		TableColumn column = table.getColumnModel().getColumn(col);
		column.setMinWidth(min);
		column.setMaxWidth(max);
	}

	/**
	 * col is a view index, and the next a(Vector) drops this renderer.
	 */
	public void a(int col, TableCellRenderer renderer) {
		table.getColumnModel().getColumn(col).setCellRenderer(renderer);
	}

	public JTable i() { return table; }

	public JComponent u() { return table; }

	/** The selected rows; one null when none is. */
	public Vector p() {
		Vector selected = new Vector();
		for (int row : table.getSelectedRows())
			selected.add(rows.get(row));
		// Callers therefore always get a non-empty vector and test its first element for null.
		if (selected.isEmpty())
			selected.add(null);
		return selected;
	}

	public Vector q() { return rows; }

	public void v() { table.repaint(); }
}
