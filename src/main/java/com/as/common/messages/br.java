/*
 * A bm whose machines text starts empty and is set through A(String).
 */
package com.as.common.messages;

public class br extends com.as.common.bm {

	private String machines = "";

	public void A(String machines) { this.machines = machines; }

	public String getMachines() { return machines; }
}
