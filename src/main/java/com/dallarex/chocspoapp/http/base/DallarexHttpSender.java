/*
 * Builds server base URLs and common request headers for the HTTP senders that subclass it. The
 * host comes from string resources: server_ip when the app locale is exactly "ko", and
 * server_global_ip otherwise. Both onHttpVerifiedHostAddress and getServer apply that rule.
 * getServer joins the protocol resource and the host, and each getUrl variant appends one port
 * resource. The put*Header helpers add gzip, language and timezone headers to an Http_.
 */
package com.dallarex.chocspoapp.http.base;

import android.content.Context;

import com.dallarex.chocspoapp.R;
import com.jalnedor.Log;
import com.jalnedor.control.Activity_;
import com.jalnedor.http.HttpSender;
import com.jalnedor.http.Http_;

import java.util.Calendar;

public abstract class DallarexHttpSender extends HttpSender {
	private static final String tag = DallarexHttpSender.class.getSimpleName();

	protected boolean secure = false;

	public DallarexHttpSender(Context context) {
		super(context);
	}

	/**
	 * A locale string such as "ko-KR" fails the exact equals check and gets the global host.
	 */
	@Override
	protected String onHttpVerifiedHostAddress() {
		String locale = Activity_.getLocale(context);
		String host = context.getString(R.string.server_ip);
		if (!locale.equals("ko"))
			host = context.getString(R.string.server_global_ip);
		return host;
	}

	protected String getServer() {
		return getServer(context, secure);
	}

	/**
	 * Static, so it works without a sender instance; it repeats the locale rule above, so host
	 * selection must be changed in both places.
	 */
	public static String getServer(Context context, boolean secure) {
		String protocol = context.getString(R.string.server_protocol);

		String host = context.getString(R.string.server_ip);
		String locale = Activity_.getLocale(context);
		if (!locale.equals("ko"))
			host = context.getString(R.string.server_global_ip);

		String server = protocol + "://" + host;
		Log.d("bong", "bong : "+server);
		return server;
	}

	protected String getUrl() {
		String port = context.getString(R.string.server_port);
		return getServer() + ":" + port;
	}

	protected String getUrl8585() {
		String port = context.getString(R.string.server_port_8585);
		return getServer() + ":" + port;
	}

	protected String getUrl8443() {
		String port = context.getString(R.string.server_port_8443);
		return getServer() + ":" + port;
	}

	protected String getUrl7575() {
		String port = context.getString(R.string.server_port_7575);
		return getServer() + ":" + port;
	}

	protected String getUrl8887() {
		String port = context.getString(R.string.server_port_8887);
		return getServer() + ":" + port;
	}

	protected String getUrl8989() {
		String port = context.getString(R.string.server_port_8989);
		return getServer() + ":" + port;
	}

	protected String getUrl7979() {
		String port = context.getString(R.string.server_port_7979);
		return getServer() + ":" + port;
	}

	protected String getUrl8888() {
		String port = context.getString(R.string.server_port_8888);
		return getServer() + ":" + port;
	}

	protected String getUrl8123() {
		String port = context.getString(R.string.server_port_8123);
		return getServer() + ":" + port;
	}

	protected String getUrl8011() {
		String port = context.getString(R.string.server_port_8011);
		return getServer() + ":" + port;
	}

	protected String getUrlWithoutPort() {
		return getServer();
	}

	protected void setSecure(boolean secure) {
		this.secure = secure;
	}

	protected void putDefaultHeader(Http_ http) {
		http.putHeader("Accept-Encoding", "gzip");
	};
	
	protected void putLanguageHeader(Http_ http, String language)
	{
	    http.putHeader("accept-language", language);
	}
	
	protected void putLanguageHeader(Http_ http)
    {

        http.putHeader("accept-language", Activity_.getLocale( context ));
    }

	/**
	 * Gives minutes east of UTC at the current instant, DST included. For UTC+9, 32400000 ms
	 * becomes -540, which is not positive, so Math.abs gives 540. For UTC-5 the steps give 300,
	 * which is flipped to -300. UTC stays 0.
	 */
	private int getTimezone() {
		Calendar cal = Calendar.getInstance();
		int offset = -(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / (60 * 1000);
		offset = offset > 0 ? -offset : Math.abs(offset);
		return offset;
	}

	/**
	 * The header value is the offset as plain decimal text, such as "540" or "-300".
	 */
	protected void putTimezoneHeader(Http_ http) {
		http.putHeader("dallarex-timezone-offset", "" + getTimezone());
	};

}
