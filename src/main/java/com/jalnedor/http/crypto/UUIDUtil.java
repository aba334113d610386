package com.jalnedor.http.crypto;

import java.util.UUID;

/**
 * Random identifiers for multipart boundaries and upload file names.
 */
public class UUIDUtil {
	public static String random() {
		// 32 lowercase hex characters. next(count) gives 32 × count, and an empty string for count
		// 0 or less.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * count random UUIDs joined together, without dashes.
	 */
	public static String next(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) sb.append(random());
		return sb.toString();
	}
}
