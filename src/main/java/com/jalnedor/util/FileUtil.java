package com.jalnedor.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a content or file Uri into a file path; content that has no readable path is copied to
 * the cache folder first.
 */
public class FileUtil {
	public static String getPath(Context context, Uri uri) {
		if (uri == null) return null;
		// A file Uri gives its path with no check that the file exists or can be read.
		if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
		Cursor cursor = null;
		try {
			// Providers may lack the DATA column or return a path the app cannot read, so a path
			// is used only when canRead() holds.
			cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				if (idx >= 0) {
					String path = cursor.getString(idx);
					if (path != null && new File(path).canRead()) return path;
				}
			}
		} catch (Exception e) {
			// falls through to the copy
		} finally {
			if (cursor != null) cursor.close();
		}
		// Named by the millisecond, so two picks within the same millisecond write the same file.
		// This method does not delete the copy.
		File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
		try (InputStream is = context.getContentResolver().openInputStream(uri);
			 OutputStream os = new FileOutputStream(out)) {
			// openInputStream may return null; the output file has already been created by then.
			if (is == null) return null;
			byte[] buf = new byte[8192];
			int n;
			while ((n = is.read(buf)) > 0) os.write(buf, 0, n);
			return out.getAbsolutePath();
		} catch (Exception e) {
			// Any failure while opening or copying gives null.
			return null;
		}
	}
}
