/*
 * Declares class x, with nothing in its body.
 */
package com.as.interfaces.cellRenderer;

public class x {
}
