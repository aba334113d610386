/*
 * Hosts a WebView that shows a page whose address comes from string resources. The single-argument
 * constructor inflates the layout, enables DOM storage and JavaScript, and installs a client that
 * shows a loading indicator while a page loads. onRefresh clears all WebStorage data and then
 * reloads the page. onDestroyWindow pauses the WebView through a reflective call. The other two
 * constructors skip this setup and leave webview null.
 */
package com.dallarex.chocspoapp.ui.dividend;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallarex.chocspoapp.R;
import com.jalnedor.control.View_;

public class DividendMainView extends View_ {
    private static final String tag = "DividendMainView";
    //--------------------------------------------------------------------------------------------
    private WebView webview = null;

    /**
     * Ties page loading to the base view's loading indicator: it is shown when a page starts and
     * hidden when the page finishes or an error is reported.
     */
    private class DividedWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // Also hiding the indicator on error means a failed load does not leave it showing.
            hideLoading();
        }
    }

    private DividedWebViewClient webViewClient = new DividedWebViewClient();
    //--------------------------------------------------------------------------------------------
    public DividendMainView(Context context) {
        super(context);

        // Inflating with this view as the root attaches the layout's children here, so the WebView
        // can be found on the returned view.
        View view = inflate(context, R.layout.view_dividendmain, this);

        webview  = (WebView) view.findViewById(R.id.webview);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(webViewClient);
    }

    /**
     * Unlike the context-only constructor, this one inflates nothing, so webview stays null;
     * onRefresh needs it set.
     */
    public DividendMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DividendMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onData(Object data) {

    }

    @Override
    protected void onRefresh() {
        super.onRefresh();

        // Stored web data for every origin is cleared before each reload, so the page starts
        // without local storage left over from an earlier visit.
        WebStorage.getInstance().deleteAllData();
        webview.loadUrl(context_.getResources().getString(R.string.divided_url));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDestroyWindow() {
        try {
            // The null check and the catch mean a missing WebView or a failing reflective call
            // only prints a stack trace instead of crashing teardown.
            if (webview != null) {
                Class.forName("android.webkit.WebView").getMethod("onPause", (Class[]) null).invoke(webview, (Object[]) null);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
