package com.nornerix.datademo.logindemo3.MyPicturesGallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Small actions shared by the screens: who is signed in, opening a link in the browser and
 * showing a page inside a WebView.
 */
public class MyCurrentActions {

    public static String getUserId() {
        return FirebaseAuth.getInstance().getUid();
    }

    /**
     * Links may come without a scheme ("www.example.org/..."); they are opened as http. The new
     * task flag lets an application context start the browser too.
     */
    public static void openLink(Context context, String link) {
        Uri uri = Uri.parse(link.contains("://") ? link : "http://" + link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Pages, and the links followed from them, stay inside the WebView instead of opening the
     * browser.
     */
    public static void loadUrlInWebView(WebView webView, String url) {
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
