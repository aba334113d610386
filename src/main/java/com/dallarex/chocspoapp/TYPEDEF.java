package com.dallarex.chocspoapp;

import android.os.Environment;

/**
 * App-wide constants of the older screens.
 */
public class TYPEDEF {
	/** Folder of the app's working image files (crop and profile pictures). */
	public static final String DALLAREX_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Dallarex";
}
