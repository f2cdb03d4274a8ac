/*
 * Grid screen listing the designs of DesignApp.currentCategory. onCreate gives the toolbar a
 * custom title view, starts the ad SDK, begins loading an interstitial and puts a new smart banner
 * in the adView container. It then binds the grid to a UrlGridAdapter for the category and
 * forwards taps to SelectImageItemClickListener. postAdLoad lets other code queue
 * SelectImageLaunchRunnable on this thread's message loop. The options menu and the banner
 * lifecycle match the home screen.
 */
package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.bravotra.mehndidesigns.adapters.UrlGridAdapter;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

public class SelectImage extends AppCompatActivity {

    GridView gridView;
    Intent intent;
    DesignApp app;
    AdView adView;
    InterstitialAd interstitialAd;
    private FrameLayout adContainer;


    /**
     * Each call builds a new InterstitialAd and replaces the previous one in interstitialAd. Any
     * exception is only printed, so onCreate continues, and interstitialAd keeps whatever was
     * assigned before the failure.
     */
    final void loadInterstitialAd() {
        try {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // Begin loading your interstitial.
            interstitialAd.loadAd(adRequestBuilder.build());
            // SelectImageAdListener gets this activity, so it can react to this interstitial's
            // events.
            interstitialAd.setAdListener(new SelectImageAdListener(this));

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    /**
     * new Handler() binds to the calling thread's Looper, so SelectImageLaunchRunnable runs on
     * that thread after the current callback returns, not inside it.
     */
    final void postAdLoad() {
        Handler handler = new Handler();
        handler.post(new SelectImageLaunchRunnable(this));
    }

    /**
     * Needs adView to exist with its unit id and size already set; onCreate calls it only after
     * both are set.
     */
    private void loadBannerAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }

    public void showPrivacyPolicyDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.privacy_policy);
        dialog.getWindow().setGravity(Gravity.CENTER);

        Button button = dialog.findViewById(R.id.btnOk);
        button.setOnClickListener(new SelectImageDialogDismissListener(this, dialog));

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM); // show the custom title view
            // DISPLAY_SHOW_CUSTOM together with this layout replaces the plain title with the
            // align_title view.
            getSupportActionBar().setCustomView(R.layout.align_title);
            getSupportActionBar().setBackgroundDrawable(
                    new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
        }
        MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));
        // The interstitial starts loading as soon as the screen is created, so it has time to
        // become ready.
        loadInterstitialAd();
        adContainer = findViewById(R.id.adView);

        if (adView != null) {
            adContainer.removeView(adView);
            adView.destroy();
        }

        // The banner is created in code, given its unit id and added to the adView container,
        // rather than being declared in the layout.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adContainer.addView(adView);

        // The size is set before loadBannerAd because the ads SDK needs an ad size before an
        // AdView can load.
        adView.setAdSize(AdSize.SMART_BANNER);
        loadBannerAd();

        app = (DesignApp) getApplication();
        gridView = findViewById(R.id.gridView);
        // The adapter is built from DesignApp.currentCategory, so the category has to be chosen
        // before this screen starts.
        gridView.setAdapter(new UrlGridAdapter(this, DesignApp.currentCategory));
        gridView.setOnItemClickListener(new SelectImageItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the same four menu items as MainActivity in the same way. Unknown ids go to the
        // superclass.
        int id = item.getItemId();
        switch (id) {
            case R.id.privacyPolicy: {
                showPrivacyPolicyDialog();
                return true;
            }
            case R.id.tellAFriend: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Get Latest 2017 Mehndi designs" + "\n" + ConnectivityChecker.getShareLink(this));
                sendIntent.setType("text/plain");
                // A missing handler for the send intent is caught and reported with a toast.
                try {
                    startActivity(sendIntent);
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, "Whatsapp have not been installed.",
                            Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case R.id.rateUs: {
                ConnectivityChecker.rateApp(this);
                return true;
            }
            case R.id.feedback: {
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@design-app.example", null));
                email.putExtra(Intent.EXTRA_SUBJECT, "Mehndi Design 2019 HD");
                email.putExtra(Intent.EXTRA_TEXT, "Hi Support team,");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@design-app.example"});

                // If no email app can take the chooser intent, the exception is printed and a
                // toast is shown.
                try {
                    startActivity(Intent.createChooser(email, "Send email..."));
                } catch (ActivityNotFoundException e) {
                    // cannot send email for some reason
                    e.printStackTrace();
                    Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pausing and resuming are mirrored around the superclass calls, and both skip when adView
        // is null.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
