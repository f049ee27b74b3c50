/* Stand-in for the ironSource mediation SDK, which no registry serves here: only the members the app calls. */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

public class IntegrationHelper {
    /**
     * Checks nothing and only logs, whereas the real helper logs the integration status of each
     * adapter.
     */
    public static void validateIntegration(Activity activity) {
        Log.i("IntegrationHelper", "stand-in SDK: no adapters to check");
    }
}
