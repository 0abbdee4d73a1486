/*
 * Draws a cell as the default renderer would, then sets its background to the colour the aw model
 * gives for that row and column.
 */
package com.as.interfaces.cellRenderer;

import com.as.interfaces.UiFiles.aw;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class aa extends DefaultTableCellRenderer {

	private final aw model;

	public aa(aw model) { this.model = model; }

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int col) {
		super.getTableCellRendererComponent(table, value, selected, focus, row, col);
		// Selected cells take this colour too, in place of the selection colour.
		setBackground(model.getCellColor(row, col));
		return this;
	}
}
