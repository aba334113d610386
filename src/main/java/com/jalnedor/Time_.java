/*
 * Formats millisecond epoch timestamps into display strings in the device's default time zone. A
 * new SimpleDateFormat or Calendar is built on each call, so no formatter state is shared between
 * calls or threads.
 */
package com.jalnedor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// 시간작업을 위한 클래스
public class Time_ {
    public static String timestampToStringKor(long stamp) {
        // "aa" is the AM/PM marker, which the Korean locale renders as 오전 or 오후; "hh" is the
        // 12-hour clock, zero-padded from 01 to 12.
        SimpleDateFormat builder = new SimpleDateFormat("yyyy-MM-dd aa hh:mm", Locale.KOREAN);
        return builder.format(new Date(stamp));
    }

    public static String timestampToString(String format, long stamp) {
        // Uses the default locale; an invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat builder = new SimpleDateFormat(format);
        return builder.format(new Date(stamp));
    }

    public static String timestampToStringEnChat(long stamp) {
        SimpleDateFormat builder = new SimpleDateFormat("h:mm aa", Locale.ENGLISH);
        return builder.format(new Date(stamp));
    }

    public static String timestampToExport(long stamp) {
        // Month, day and hour are not zero-padded here, while minutes are.
        SimpleDateFormat builder = new SimpleDateFormat("yyyy.M.d aa h:mm", Locale.ENGLISH);
        return builder.format(new Date(stamp));
    }

    public static String timestampToStringPreformance(long stamp) {
        SimpleDateFormat builder = new SimpleDateFormat("yyyy-MM-dd aa hh:mm:ss.SSS", Locale.KOREAN);
        return builder.format(new Date(stamp));
    }

    public static String timestampToMonthDayKor(long stamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        String str = new String();
        // Calendar.MONTH counts from 0, so 1 is added: January gives "1월".
        str += String.valueOf(cal.get(Calendar.MONTH) + 1);
        str += "월 ";
        str += String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        str += "일";
        return str;
    }

    public static String timestampToYearMonthDayKor(long stamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        String str = new String();
        str += String.valueOf(cal.get(Calendar.YEAR));
        str += "년 ";
        str += String.valueOf(cal.get(Calendar.MONTH) + 1);
        str += "월 ";
        str += String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        str += "일";
        return str;
    }

    /**
     * The delimiter goes between year, month and day, with no zero padding; with "-", March 5
     * gives year-3-5.
     */
    public static String timestampToYearMonthDayKor(long stamp, String del) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        String str = new String();
        str += String.valueOf(cal.get(Calendar.YEAR));
        str += del;
        str += String.valueOf(cal.get(Calendar.MONTH) + 1);
        str += del;
        str += String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        return str;
    }
}
