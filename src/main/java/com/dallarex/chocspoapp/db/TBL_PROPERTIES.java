package com.dallarex.chocspoapp.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dallarex.chocspoapp.DallarexApp;

/**
 * Row of the key/value table "properties" in the app's database file "properties.db"; insert
 * replaces the row of the same key.
 */
public class TBL_PROPERTIES {
	private static final String DB_NAME = "properties.db";
	private static SQLiteDatabase database = null;

	public String key = null;
	public String value = null;

	/**
	 * open: opens (and creates on first use) the table now.
	 */
	public TBL_PROPERTIES(boolean open) {
		if (open) db();
	}

	/**
	 * Reopens the shared handle when it is missing or was closed. It is synchronized so two
	 * threads cannot open it at once.
	 */
	private static synchronized SQLiteDatabase db() {
		if (database == null || !database.isOpen()) {
			// Mode 0 is MODE_PRIVATE.
			database = DallarexApp.Companion.context().openOrCreateDatabase(DB_NAME, 0, null);
			database.execSQL("CREATE TABLE IF NOT EXISTS properties (key TEXT PRIMARY KEY, value TEXT)");
		}
		return database;
	}

	public long insert() {
		ContentValues values = new ContentValues();
		values.put("key", key);
		values.put("value", value);
		// CONFLICT_REPLACE makes a second insert of the same key overwrite the old row. The call
		// returns the row id, or -1 on failure.
		return db().insertWithOnConflict("properties", null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * The row of this key, or null when there is none.
	 */
	public TBL_PROPERTIES select() {
		Cursor cursor = db().rawQuery("SELECT key, value FROM properties WHERE key = ?", new String[]{key});
		try {
			if (!cursor.moveToFirst()) return null;
			TBL_PROPERTIES row = new TBL_PROPERTIES(false);
			row.key = cursor.getString(0);
			row.value = cursor.getString(1);
			return row;
		} finally {
			// Closing in finally releases the cursor on the early null return too.
			cursor.close();
		}
	}
}
