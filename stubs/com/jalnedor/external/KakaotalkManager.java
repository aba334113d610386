package com.jalnedor.external;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the KakaoTalk link-share SDK (not served): hands the title, text and URL to
 * KakaoTalk through a plain text share intent, or to the system chooser when KakaoTalk is not
 * installed. The image URL and its size are not sent.
 */
public class KakaotalkManager {
	private static final String KAKAOTALK_PACKAGE = "com.kakao.talk";

	public void sendLink(Context context, String title, String text, String url, String imageUrl, int imageWidth, int imageHeight) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
		intent.setPackage(KAKAOTALK_PACKAGE);
		try {
			if (intent.resolveActivity(context.getPackageManager()) == null) {
				intent.setPackage(null);
				intent = Intent.createChooser(intent, title);
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
