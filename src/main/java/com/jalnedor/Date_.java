/*
 * Static date helpers built on Calendar and SimpleDateFormat, in the device's default locale and
 * time zone. The one-day steps go through toCalendar and return new Date objects.
 */
package com.jalnedor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers: formatting, parsing and one-day steps.
 */
public class Date_ {
	public static Date todayDate() {
		return Calendar.getInstance().getTime();
	}

	public static String date2String(Date date, String format) {
		if (date == null) return "";
		// A new formatter per call means no SimpleDateFormat instance is shared between threads.
		return new SimpleDateFormat(format, Locale.getDefault()).format(date);
	}

	/**
	 * Returns null when the text does not match the format.
	 */
	public static Date string2Date(String date, String format) {
		if (date == null) return null;
		try {
			// Default leniency lets an out-of-range field, such as month 13, roll into the next
			// year instead of failing.
			return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
		} catch (Exception e) {
			return null;
		}
	}

	public static Calendar toCalendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	public static Date incrementDateByOne(Date date) {
		Calendar cal = toCalendar(date);
		// Calendar.DATE adds a calendar day, so across a daylight-saving change the time of day is
		// kept rather than moving exactly 24 hours.
		cal.add(Calendar.DATE, 1);
		return cal.getTime();
	}

	public static Date decrementDateByOne(Date date) {
		Calendar cal = toCalendar(date);
		cal.add(Calendar.DATE, -1);
		return cal.getTime();
	}
}
