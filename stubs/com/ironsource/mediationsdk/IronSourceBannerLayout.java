/* Stand-in for the ironSource mediation SDK, which no registry serves here: only the members the app calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/** The banner's view: empty until loaded, then a plain grey strip of the size's height. */
public class IronSourceBannerLayout extends FrameLayout {
    final ISBannerSize size;
    BannerListener listener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Shows no ad content, unlike the real layout, which displays the loaded creative.
     */
    void showLoaded() {
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }
}
