/*
 * Shares a subject, text with a URL appended, and an optional file to one chosen app through
 * ACTION_SEND, or opens a store page when no matching app is found. shareCommon first calls
 * resolve, which fills resolveList with every activity that handles text/plain ACTION_SEND.
 * installed and setPackage then search that list by package name substring, so resolve must run
 * before them.
 */
package com.jalnedor.external;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.List;

public class ShareManager {

    private Context context = null;
    private String subject = null;
    private String text = null;
    private String url = null;
    private String file = null;
    /**
     * Null until resolve runs; installed and setPackage catch the resulting exception and return
     * false.
     */
    private List<ResolveInfo> resolveList;

    public ShareManager(Context context, String subject, String text, String url, String file) {
        this.context = context;
        this.subject = subject;
        this.text = text;
        this.url = url;
        this.file = file;
    }

    public void shareCommon(String package_name, String market_url) {
        resolve();

        if (!installed(package_name)) {
            openMarket(market_url);
            return;
        }

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        // Text and URL are joined with one space; a null in either becomes the text "null".
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text + " " + url);
        setPackage(intent, package_name);

        if (file != null && new File(file).exists()) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));
        }

        // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }

    public void openMarket(String market) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(market));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private boolean installed(String package_name) {
        try {
            for (ResolveInfo info : resolveList) {
                // Substring match, so package_name "abc" matches "com.abc.app"; the first matching
                // entry wins, in list order.
                if (info.activityInfo.applicationInfo.packageName.contains(package_name)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public List<ResolveInfo> resolve() {
        try {
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            resolveList = pm.queryIntentActivities(intent, 0);

            return resolveList;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the method returns null, but resolveList keeps its earlier value.
            return null;
        }
    }

    public boolean setPackage(Intent intent, String package_name) {
        try {
            for (ResolveInfo info : resolveList) {
                if (info.activityInfo.applicationInfo.packageName.contains(package_name)) {
                    intent.setPackage(info.activityInfo.applicationInfo.packageName);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
