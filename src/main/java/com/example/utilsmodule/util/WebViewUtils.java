package com.example.utilsmodule.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up a WebView for the app's in-app pages and loads the first one.
 */
public class WebViewUtils {

    /**
     * Turns on JavaScript and DOM storage, keeps http(s) links inside webView and hands any other
     * scheme (tel:, mailto:, app links) to the system through activity, then loads url. Does
     * nothing when webView or url is missing. context is the screen the page belongs to (the same
     * object as activity at every call).
     */
    public static void initWebView(Activity activity, Context context, WebChromeClient webChromeClient,
                                   WebView webView, String url) {
        if (webView == null || url == null || url.isEmpty()) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                if (activity != null) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException ignored) {
                        // No app handles the link; the page stays as it is.
                    }
                }
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
