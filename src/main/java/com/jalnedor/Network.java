/*
 * Reports whether either the Wi-Fi or the mobile-data network is currently connected, using the
 * ConnectivityManager system service.
 */
package com.jalnedor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network
{
	public static boolean isNetworkConnected(final Context context)
	{
		//checking wifi
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(manager == null)
			return false;
		NetworkInfo is_wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		//checking mobile internet
		NetworkInfo is_internet = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// Other transports are not checked, so a device on only another link type gets false.
		if ((is_wifi != null && is_wifi.isConnected()) || (is_internet != null && is_internet.isConnected()))
			return true;
		else
			return false;
	}
}
