/*
 * Activity whose layout holds a single WebView that onCreate configures and then loads. Because
 * nothing is restored from savedInstanceState, the page is requested again each time the activity
 * is created, including after a configuration change.
 */
package com.peldetor.adharcaddownloader;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page whose address arrives in the "url" extra; links on it stay in this WebView.
 */
public class Web_view extends AppCompatActivity {

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);

        webView = findViewById(R.id.webview);
        // The pages run on script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
