/*
 * Shows a home screen of seven tappable rows, each of which opens the Web_view screen on its own
 * fixed address, but only after going through an interstitial ad. onCreate binds the rows, tints
 * the status bar, builds one ad helper for the whole activity, starts its banner and then attaches
 * a click listener to each row. Every listener follows the same order: show a loader, ask the
 * helper to load an interstitial, show it once loaded, and on close hide the loader and start
 * Web_view with the address in the "url" extra. policy opens a page directly without an ad, and
 * onDestroy releases the banner.
 */
package com.peldetor.adharcaddownloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.peldetor.adharcaddownloader.classes.FacebookAds;
import com.peldetor.adharcaddownloader.classes.Functions;

public class MainActivity extends AppCompatActivity {

    /**
     * The seven rows bound in onCreate; each field matches the layout id of the same name, and
     * each gets its own hard-coded destination address.
     */
    LinearLayout l1,l2,l3,l4,l5,l6,l7;
    /**
     * One helper serves both the banner and every row's interstitial; it is created in onCreate
     * and used again in onDestroy.
     */
    FacebookAds facebookAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        l1 = findViewById(R.id.l1);
        l2 = findViewById(R.id.l2);
        l3 = findViewById(R.id.l3);
        l4 = findViewById(R.id.l4);
        l5 = findViewById(R.id.l5);
        l6 = findViewById(R.id.l6);
        l7 = findViewById(R.id.l7);

        // Clearing the translucent flag and adding the draw-system-bar-backgrounds flag is what
        // lets setStatusBarColor below paint the bar with the bf color.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.bf));

        // The helper receives the activity and the window's root view, the same decor view for the
        // activity's lifetime.
        facebookAds = new FacebookAds(this,getWindow().getDecorView().getRootView());
        facebookAds.loadBannerAds();

        l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loader goes up before the ad request, and in this code only onAdClosed takes
                // it down, so opening the page and clearing the loader both depend on the helper
                // calling that callback.
                Functions.showLoader(MainActivity.this);
                // A fresh callback object is passed on every tap, so repeated taps each register
                // their own load-show-close cycle.
                facebookAds.loadInterstitialAds(false, new FacebookAds.OnAdStatusChange() {
                    @Override
                    public void onAdLoaded() {
                        // Showing is triggered only from the load callback, so this code never
                        // asks to show an ad that has not reported loaded.
                        facebookAds.showInterstitialAds();
                    }

                    @Override
                    public void onAdClosed() {
                        // The loader is dismissed before navigation so it is not left over the
                        // activity when the user comes back.
                        Functions.cancelLoader();
                        Intent intent = new Intent(getApplicationContext(),Web_view.class);
                        // Web_view is expected to read the address under the "url" key; the other
                        // six rows and policy use the same key.
                        intent.putExtra("url","https://myaadhaar.uidai.gov.in/genricDownloadAadhaar");
                        startActivity(intent);
                    }
                });

            }
        });
        // Same load-show-close cycle as the first row; only the address passed to Web_view
        // differs.
        l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.showLoader(MainActivity.this);
                facebookAds.loadInterstitialAds(false, new FacebookAds.OnAdStatusChange() {
                    @Override
                    public void onAdLoaded() {
                        facebookAds.showInterstitialAds();
                    }

                    @Override
                    public void onAdClosed() {
                        Functions.cancelLoader();
                        Intent intent = new Intent(getApplicationContext(),Web_view.class);
                        intent.putExtra("url","https://myaadhaar.uidai.gov.in/genricPVC/");
                        startActivity(intent);
                    }
                });

            }
        });
        // Same cycle again with a different address.
        l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.showLoader(MainActivity.this);
                facebookAds.loadInterstitialAds(false, new FacebookAds.OnAdStatusChange() {
                    @Override
                    public void onAdLoaded() {
                        facebookAds.showInterstitialAds();
                    }

                    @Override
                    public void onAdClosed() {
                        Functions.cancelLoader();
                        Intent intent = new Intent(getApplicationContext(),Web_view.class);
                        intent.putExtra("url","https://myaadhaar.uidai.gov.in/verify-email-mobile");
                        startActivity(intent);
                    }
                });

            }
        });
        // Same cycle again with a different address.
        l4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.showLoader(MainActivity.this);
                facebookAds.loadInterstitialAds(false, new FacebookAds.OnAdStatusChange() {
                    @Override
                    public void onAdLoaded() {
                        facebookAds.showInterstitialAds();
                    }

                    @Override
                    public void onAdClosed() {
                        Functions.cancelLoader();
                        Intent intent = new Intent(getApplicationContext(),Web_view.class);
                        intent.putExtra("url","https://myaadhaar.uidai.gov.in/checkStatus");
                        startActivity(intent);
                    }
                });

            }
        });
        // Same cycle; this row and the next point at a different host from the first four.
        l5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.showLoader(MainActivity.this);
                facebookAds.loadInterstitialAds(false, new FacebookAds.OnAdStatusChange() {
                    @Override
                    public void onAdLoaded() {
                        facebookAds.showInterstitialAds();
                    }

                    @Override
                    public void onAdClosed() {
                        Functions.cancelLoader();
                        Intent intent = new Intent(getApplicationContext(),Web_view.class);
                        intent.putExtra("url","https://appointments.uidai.gov.in/easearch.aspx");
                        startActivity(intent);
                    }
                });

            }
        });
        // Same cycle with its own address.
        l6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.showLoader(MainActivity.this);
                facebookAds.loadInterstitialAds(false, new FacebookAds.OnAdStatusChange() {
                    @Override
                    public void onAdLoaded() {
                        facebookAds.showInterstitialAds();
                    }

                    @Override
                    public void onAdClosed() {
                        Functions.cancelLoader();
                        Intent intent = new Intent(getApplicationContext(),Web_view.class);
                        intent.putExtra("url","https://appointments.uidai.gov.in/bookappointment.aspx");
                        startActivity(intent);
                    }
                });

            }
        });
        // Same cycle; this address also carries a query parameter, passed through unchanged in the
        // extra.
        l7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Functions.showLoader(MainActivity.this);
                facebookAds.loadInterstitialAds(false, new FacebookAds.OnAdStatusChange() {
                    @Override
                    public void onAdLoaded() {
                        facebookAds.showInterstitialAds();
                    }

                    @Override
                    public void onAdClosed() {
                        Functions.cancelLoader();
                        Intent intent = new Intent(getApplicationContext(),Web_view.class);
                        intent.putExtra("url","https://samagra.gov.in/Public/Dashboard/SamagraProfile.aspx?fw=sf");
                        startActivity(intent);
                    }
                });

            }
        });


    }
    /**
     * Public with a single View parameter, the shape required for a method named in a layout
     * onClick attribute; it skips both the loader and the ad and opens Web_view at once.
     */
    public void policy(View view)
    {
        Intent intent = new Intent(getApplicationContext(),Web_view.class);
        intent.putExtra("url","https://privacy-policy.example/home");
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        // Only delegates; no ad or view state is refreshed on resume.
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy so the helper tears it down while the
        // activity is still being destroyed; this relies on onCreate having set facebookAds.
        facebookAds.destroyBanner();
        super.onDestroy();
    }
}
