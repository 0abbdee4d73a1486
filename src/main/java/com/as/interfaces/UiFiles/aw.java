/*
 * A dg that also colours cells: aa asks getCellColor for each cell, and tp shows
 * getToolTipForColor as legends.
 */
package com.as.interfaces.UiFiles;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ComboBoxModel;

public interface aw extends dg {

	void a(int row);

	void ir_();

	ComboBoxModel m_();

	Color getCellColor(int row, int col);

	Vector<com.as.common.messages.bf> getToolTipForColor();
}
