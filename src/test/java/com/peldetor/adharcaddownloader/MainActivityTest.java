package com.peldetor.adharcaddownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.peldetor.adharcaddownloader.classes.FacebookAds;
import com.peldetor.adharcaddownloader.classes.Functions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * TILES and URLS are parallel arrays: the tile at index i must open URLS[i], so a reorder in
     * one needs the same change in the other.
     */
    static final int[] TILES = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7};
    static final String[] URLS = {
            "https://myaadhaar.uidai.gov.in/genricDownloadAadhaar",
            "https://myaadhaar.uidai.gov.in/genricPVC/",
            "https://myaadhaar.uidai.gov.in/verify-email-mobile",
            "https://myaadhaar.uidai.gov.in/checkStatus",
            "https://appointments.uidai.gov.in/easearch.aspx",
            "https://appointments.uidai.gov.in/bookappointment.aspx",
            "https://samagra.gov.in/Public/Dashboard/SamagraProfile.aspx?fw=sf"};

    /**
     * getNextStartedActivity removes the intent it returns and gives null when none is left. A
     * missing launch therefore ends the test with a NullPointerException at getComponent rather
     * than a failed assert.
     */
    private void assertOpened(MainActivity activity, String url) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Web_view.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    @Test
    public void startsWithTilesStatusBarAndBanner() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (int tile : TILES) {
            assertTrue(activity.findViewById(tile).isShown());
        }
        assertEquals(ContextCompat.getColor(activity, R.color.bf), activity.getWindow().getStatusBarColor());
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // The banner container holds exactly one child after setup, and destroying the activity
        // must detach it again.
        assertEquals(1, banner.getChildCount());

        controller.destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void eachTileShowsTheLoaderAndTheAdThenOpensItsPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < TILES.length; i++) {
            // The click alone only shows the loader and asks for an ad; the next two asserts
            // require that no page has started before the posted ad result runs.
            activity.findViewById(TILES[i]).performClick();
            Dialog loader = ShadowDialog.getLatestDialog();
            assertTrue(loader.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());

            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(IronSource.isInterstitialReady());
            assertFalse(loader.isShowing());
            assertOpened(activity, URLS[i]);
        }

        // A tap on the shown ad, then closing it, opens the page once.
        activity.findViewById(R.id.l1).performClick();
        Field field = IronSource.class.getDeclaredField("interstitialListener");
        field.setAccessible(true);
        InterstitialListener listener = (InterstitialListener) field.get(null);
        listener.onInterstitialAdClicked();
        listener.onInterstitialAdClosed();
        assertOpened(activity, URLS[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkTileStillOpensItsPageAndBannerToastsTheError() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.l1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Even after a failed interstitial load, the tile must hide the loader and still open its
        // page.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpened(activity, URLS[0]);
    }

    @Test
    public void policyOpensItsPageAtOnceWithoutLoader() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Finds the link by its visible text, so renaming the label breaks the lookup, and get(0)
        // throws when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, "Privacy Policy", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // Robolectric resets the latest-dialog record between tests, so null here proves the
        // policy link showed no loader.
        assertNull(ShadowDialog.getLatestDialog());
        assertOpened(activity, "https://privacy-policy.example/home");
    }

    @Test
    public void loaderAndBannerEdgeCases() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Functions.showLoader(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        Functions.showLoader(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        // A second showLoader must replace and hide the first dialog, so at most one loader is
        // showing at a time.
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());

        // cancelLoader runs twice to check that a repeated cancel, with nothing left showing, does
        // not throw.
        Functions.cancelLoader();
        Functions.cancelLoader();
        assertFalse(second.isShowing());

        // Nothing is asserted: the test passes if destroyBanner on a new FacebookAds returns
        // without throwing.
        new FacebookAds(activity, activity.getWindow().getDecorView()).destroyBanner();
    }
}
