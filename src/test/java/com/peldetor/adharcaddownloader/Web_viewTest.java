/*
 * Starts Web_view with an explicit Intent that carries a "url" extra. It then checks through the
 * Robolectric WebView shadow which address was requested and that JavaScript is enabled.
 */
package com.peldetor.adharcaddownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Web_viewTest {

    @Test
    public void loadsTheUrlExtraWithScriptOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web_view.class)
                .putExtra("url", "https://myaadhaar.uidai.gov.in/checkStatus");
        Web_view activity = Robolectric.buildActivity(Web_view.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // The shadow only records loadUrl calls and fetches nothing, so this checks the request,
        // not that a page rendered.
        assertEquals("https://myaadhaar.uidai.gov.in/checkStatus", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
