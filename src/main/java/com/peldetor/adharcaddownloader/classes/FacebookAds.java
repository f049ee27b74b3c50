package com.peldetor.adharcaddownloader.classes;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.peldetor.adharcaddownloader.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Wraps one IronSource banner and the interstitial flow for an activity; the SDK is initialized
 * with appKey when the object is constructed.
 */
public class FacebookAds {

   Activity context;
    IronSourceBannerLayout banner;
    LinearLayout bannerContainer;
    String appKey = "YOUR_IRONSOURCE_APP_KEY";
    View view;


    public FacebookAds(Activity activity, View rootView) {
        context = activity;
        view = rootView;
        IronSource.init(context, appKey);
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
    }


    public void loadBannerAds() {

        // The given view must contain banner_container; otherwise findViewById returns null and
        // addView throws.
        bannerContainer = view.findViewById(R.id.banner_container);
        banner = IronSource.createBanner(context, ISBannerSize.BANNER);
        bannerContainer.addView(banner);
        IronSource.loadBanner(banner);

        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {

            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {

                // Concatenating with "" turns a null error message into the text "null".
                Toast.makeText(context, "" + error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBannerAdClicked() {

            }

            @Override
            public void onBannerAdScreenPresented() {

            }

            @Override
            public void onBannerAdScreenDismissed() {

            }

            @Override
            public void onBannerAdLeftApplication() {

            }
        });

    }

    /**
     * If called before loadBannerAds, banner is null; any exception is printed and the call
     * returns normally.
     */
    public void destroyBanner() {
        try {
            IronSource.destroyBanner(banner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Every outcome except "ready" reaches the caller as onAdClosed, once: closing, load failure
     * and show failure, so callers can treat onAdClosed as "carry on".
     */
    public void loadInterstitialAds(boolean showOnLoad, OnAdStatusChange onAdStatusChange) {
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called
             */
            @Override
            public void onInterstitialAdReady() {
                onAdStatusChange.onAdLoaded();
                // With showOnLoad, the ad is shown as soon as it is ready, right after onAdLoaded.
                if (showOnLoad)
                    IronSource.showInterstitial();
            }

            /**
             * invoked when there is no Interstitial Ad available after calling load function
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                onAdStatusChange.onAdClosed();
            }

            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override
            public void onInterstitialAdOpened() {

            }

            /**
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {
                onAdStatusChange.onAdClosed();
            }

            /**
             * Invoked when Interstitial ad failed to show.
             *
             * @param error - An object which represents the reason of
             *              showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                onAdStatusChange.onAdClosed();
            }

            /**
             * Invoked when the end user clicked on the interstitial ad.
             */
            @Override
            public void onInterstitialAdClicked() {

            }

            /**
             * Invoked right before the Interstitial screen is about to open.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {

            }
        });
        // The integration check runs on every call, not once.
        IntegrationHelper.validateIntegration(context);
    }


    /**
     * If no interstitial is ready, nothing is shown and no callback fires.
     */
    public void showInterstitialAds() {
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial();
        }
    }

    public interface OnAdStatusChange {
        public void onAdLoaded();

        public void onAdClosed();
    }
}
