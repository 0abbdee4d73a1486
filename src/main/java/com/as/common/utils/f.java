package com.as.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class f {

	public static f c() { return new f(); }

	/** The date n days later ("D", the one unit used); a missing date stays missing. */
	public static Date add(Date date, int n, String unit) {
		if (date == null)
			return null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DATE, n);
		return calendar.getTime();
	}

	public static java.sql.Date toSqlDate(Date date) { return date == null ? null : new java.sql.Date(date.getTime()); }

	/** Compares two dates by day: negative when d1 is the earlier; 0 when one is missing. */
	public int compareDays(Date d1, Date d2) {
		if (d1 == null || d2 == null)
			return 0;
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		return day.format(d1).compareTo(day.format(d2));
	}
}
