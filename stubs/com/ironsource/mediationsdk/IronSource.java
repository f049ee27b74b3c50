/* Stand-in for the ironSource mediation SDK, which no registry serves here: only the members the app calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads answer later on the main thread: an ad when the activity has a network connection, an
 * error when it has none. A shown interstitial is blank and closes at once.
 */
public class IronSource {
    static final String NO_CONNECTION = "No internet connection";

    static Activity activity;
    static String appKey;
    static final Map<String, String> metaData = new HashMap<>();
    static InterstitialListener interstitialListener;
    static boolean interstitialReady;

    /**
     * Only stores the arguments, whereas the real init starts the SDK with that app key.
     */
    public static void init(Activity activity, String appKey) {
        IronSource.activity = activity;
        IronSource.appKey = appKey;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * Fakes the fetch with a connectivity check on the next main-looper turn; the real SDK
     * requests an ad over the network and reports the result later.
     */
    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected()) {
                banner.showLoaded();
                banner.listener.onBannerAdLoaded();
            } else {
                banner.listener.onBannerAdLoadFailed(new IronSourceError(NO_CONNECTION));
            }
        });
    }

    /**
     * Only detaches the view, whereas the real call also releases the banner's resources.
     */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = connected();
            if (interstitialReady) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(NO_CONNECTION));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError("No interstitial is ready"));
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    private static boolean connected() {
        ConnectivityManager manager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
