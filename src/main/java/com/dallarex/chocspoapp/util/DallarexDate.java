/*
 * Reformats a digit string read as yyyyMMddHHmmss by slicing fixed positions: characters 0–7
 * become "yyyy.MM.dd", 8–11 become "HH:mm", and 8–13 become "HH:mm:ss". An input shorter than the
 * slice used throws StringIndexOutOfBoundsException.
 */
package com.dallarex.chocspoapp.util;

public class DallarexDate
{
    public static String extractyyyyMMdd(String date)
    {
        String dateString = date.substring(0,4);
        dateString += ".";
        dateString += date.substring(4,6);
        dateString += ".";
        dateString += date.substring(6,8);
        return dateString;
    }

    public static String extractHHmm(String date)
    {
        String timeString = date.substring(8,10);
        timeString += ":";
        timeString += date.substring(10,12);
        return timeString;
    }

    public static String extractHHmmss(String date)
    {
        String timeString = date.substring(8,10);
        timeString += ":";
        timeString += date.substring(10,12);
        timeString += ":";
        timeString += date.substring(12,14);
        return timeString;
    }
}
