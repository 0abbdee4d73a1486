package com.as.interfaces.utilities;

import java.awt.Color;

public class a {

	/** Late. */
	public static Color b() { return new Color(255, 190, 190); }

	/** On time. */
	public static Color e() { return new Color(190, 235, 190); }
}
