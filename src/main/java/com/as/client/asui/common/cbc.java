/*
 * Declares class cbc, with nothing in its body.
 */
package com.as.client.asui.common;

public class cbc {
}
