/*
 * Holds one serializable tax-return row of texts, dates and two int ids. Accessors overload by
 * argument type: a(String) sets the ARN, a(Date) the due date, a(int) the item id, b(String) the
 * mode and b(Date) the filing date, and the status is kept behind getOldName and setOldName.
 */
package com.as.common.admin;

import java.io.Serializable;
import java.util.Date;

public class a implements Serializable {

	/**
	 * Every field is null or 0 until it is set.
	 */
	private String taxType, returnType, period, arn, mode, status, valid;
	private Date dueDate, returnFrom, returnTo, filingDate;
	private int calendarId, itemId;

	public String F() { return taxType; }

	public void f(String taxType) { this.taxType = taxType; }

	public String A() { return returnType; }

	public void e(String returnType) { this.returnType = returnType; }

	public String q() { return period; }

	public void c(String period) { this.period = period; }

	public Date k() { return dueDate; }

	public void a(Date dueDate) { this.dueDate = dueDate; }

	public Date f() { return returnFrom; }

	public void setReturnFrom(Date returnFrom) { this.returnFrom = returnFrom; }

	public Date e() { return returnTo; }

	public void setReturnTo(Date returnTo) { this.returnTo = returnTo; }

	public String n() { return arn; }

	public void a(String arn) { this.arn = arn; }

	public Date l() { return filingDate; }

	public void b(Date filingDate) { this.filingDate = filingDate; }

	public String s() { return mode; }

	public void b(String mode) { this.mode = mode; }

	public String getOldName() { return status; }

	public void setOldName(String status) { this.status = status; }

	public int C() { return calendarId; }

	public void i(int calendarId) { this.calendarId = calendarId; }

	public int d() { return itemId; }

	public void a(int itemId) { this.itemId = itemId; }

	public void d(String valid) { this.valid = valid; }
}
