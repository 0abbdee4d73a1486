/*
 * Static helpers: the top-left point that centres a given size on the screen, and a 12-by-12 icon
 * filled with one colour.
 */
package com.as.client.asui.common;

import java.awt.*;
import java.awt.image.BufferedImage;

import javax.swing.*;

public class ccq {

	public static Point centre(Dimension size) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// A 400x200 window on a 1920x1080 screen gets (760, 440).
		return new Point((screen.width - size.width) / 2, (screen.height - size.height) / 2);
	}

	public static Icon swatch(Color color) {
		BufferedImage swatch = new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB);
		Graphics g = swatch.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 12, 12);
		return new ImageIcon(swatch);
	}
}
