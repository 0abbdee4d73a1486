/*
 * Gives the late and on-time colours, as a new Color on each call.
 */
package com.as.interfaces.utilities;

import java.awt.Color;

public class a {

	public static Color late() { return new Color(255, 190, 190); }

	public static Color onTime() { return new Color(190, 235, 190); }
}
