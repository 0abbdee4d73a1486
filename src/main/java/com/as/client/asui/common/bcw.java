package com.as.client.asui.common;

import com.as.common.messages.*;

import java.util.Vector;

public class bcw {

	public static void x() {
		cm.v().send(new ei("EWAY_GENERATED", new Vector()));
	}

	/** Asks for the report, with the filed returns of that financial year ("2023-24") unless null. */
	public static void a(String year) {
		ev request = new ev();
		request.a("GET_RETURN_STATUS");
		request.setYear(year);
		cm.v().send(request);
	}
}
