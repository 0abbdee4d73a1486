/*
 * Callbacks through which tp reads a model's headers, cells and title, lets it set up columns
 * after each rebuild, and hands Refresh to it.
 */
package com.as.interfaces.UiFiles;

import java.awt.event.MouseEvent;

public interface dg {

	boolean showTotalForColumn(int columnIndex);

	String[] getColumnNames();

	boolean isCellEditable(int row, int col);

	int getVisibleColumnCount();

	Class getcolumnClass(int columnIndex);

	Object getValueAt(int row, int col);

	void tableMouseClickedAction(MouseEvent e);

	void setTableAttributes();

	void refreshTable();

	String getReportTitle();

	void setValueAt(Object val, int row, int col);

	String getParentName();

	void getAddBtnAction();
}
