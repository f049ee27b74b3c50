/*
 * Keeps at most one loading dialog in a static field shared by all callers: showLoader cancels and
 * replaces any dialog already held, and cancelLoader dismisses it and clears the field.
 */
package com.peldetor.adharcaddownloader.classes;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.peldetor.adharcaddownloader.R;

public class Functions {
    public static Dialog dialog;

    public static void showLoader(Context context) {
        try {
            // A second showLoader call cancels the earlier dialog first, so repeated calls never
            // stack loaders.
            if (dialog != null) {
                cancelLoader();
                dialog = null;
            }
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.add_loading_layout);
            dialog.getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_card));
            dialog.setCancelable(true);
            // Any failure here is swallowed, leaving no loader and no error.
            dialog.show();
        } catch (Exception ignored) {

        }
    }

    public static void cancelLoader() {
        try {
            // Cancels the loader if it is showing, and lets go of it either way.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            dialog = null;
        } catch (Exception ignored) {
        }
    }
}
