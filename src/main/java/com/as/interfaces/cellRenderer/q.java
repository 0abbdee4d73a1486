package com.as.interfaces.cellRenderer;

import com.as.client.asui.common.lt;
import com.as.common.utils.m;

import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows a date as dd-MM-yyyy, any other value as its text. */
public class q extends DefaultTableCellRenderer {

	@Override
	protected void setValue(Object value) {
		setText(value instanceof Date ? lt.format((Date) value) : m.text(value));
	}
}
