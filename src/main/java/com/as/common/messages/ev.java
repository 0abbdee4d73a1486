/*
 * A bm for returns: a vector of a rows, a vector of eq filed returns, an action and a year. Both
 * vectors start empty, and a(Vector) and setReturns replace them without copying.
 */
package com.as.common.messages;

import com.as.common.admin.a;
import com.as.common.bm;

import java.util.Vector;

public class ev extends bm {

	private Vector<a> entries = new Vector<>();
	private Vector<eq> returns = new Vector<>();
	private String action, year;

	public Vector<a> o() { return entries; }

	public Vector<eq> s() { return returns; }

	public void a(Vector<a> entries) { this.entries = entries; }

	public void a(String action) { this.action = action; }

	public String getAction() { return action; }

	public String getYear() { return year; }

	public void setYear(String year) { this.year = year; }

	public void setReturns(Vector<eq> returns) { this.returns = returns; }
}
