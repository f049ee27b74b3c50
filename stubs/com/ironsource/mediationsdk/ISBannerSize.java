/* Stand-in for the ironSource mediation SDK, which no registry serves here: only the members the app calls. */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    /**
     * Keeps no width, unlike the real BANNER size, which is 320 by 50 dp.
     */
    public static final ISBannerSize BANNER = new ISBannerSize(50);

    /** Height in dp. */
    final int height;

    private ISBannerSize(int height) {
        this.height = height;
    }
}
