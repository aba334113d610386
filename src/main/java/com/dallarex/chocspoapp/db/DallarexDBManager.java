/*
 * Stores and reads string settings as key-value rows through TBL_PROPERTIES, with the constants
 * below naming keys callers can pass; get falls back to a caller-supplied default.
 */
package com.dallarex.chocspoapp.db;

public class DallarexDBManager
{
	/**
	 * Key strings passed as the id argument of set and get.
	 */
	public static final String LOGIN_YN = "login_yn";
	public static final String LAST_LOGIN_TIME = "last_login_time";
	public static final String USER_ID = "user_id";
	public static final String EMAIL = "email";
	public static final String NICKNAME = "nickname";
	public static final String PIMG = "pimg";
	public static final String LEVEL = "level";
	public static final String SOCIALFROM = "socialfrom";
	public static final String RANK_GUIDE = "rank_guide";
	public static final String POINT = "point";
	public static final String ALARM_YN = "alarm_yn";
	public static final String AI_REPORT_LANGUAGE = "ai_report_language";
	public static final String FCM_TOKEN = "fcm_token";
	public static final String LOGIN_STATUS = "login_status";
	public static final String SERVICE_TYPE = "service_type";

	/**
	 * Builds a fresh row from the pair and inserts it; handling of an existing key is left to
	 * insert.
	 */
	public static void set(String id, String data)
	{
		TBL_PROPERTIES temp = new TBL_PROPERTIES(true);
		temp.key = id;
		temp.value = data;

		temp.insert();
	}

	public static String get(String id, String value)
	{
		String rtn = null;

		TBL_PROPERTIES temp = new TBL_PROPERTIES(true);
		temp.key = id;

		TBL_PROPERTIES properties = temp.select();
		// A missing row yields the default, e.g. get(LOGIN_YN, "N") returns "N"; a found row
		// returns its value even when that value is null.
		if (properties != null)
			rtn = properties.value;

		else
			rtn = value;

		return rtn;
	}
}
