/*
 * Home screen of the app. onCreate sets up the toolbar and the ad SDK, adds one to the stored
 * launch count and fills DesignApp's category lists. It then wires the banner area and the
 * blinking install button, and builds a ViewPager with six category pages, starting on Offline.
 * Back presses can show a rating dialog on certain launches. The options menu opens a privacy
 * dialog, shares a text with a link, opens the rating flow or starts a feedback email. Banner
 * pause, resume and destroy follow the activity lifecycle and are skipped while adView is null.
 */
package com.bravotra.mehndidesigns;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bravotra.mehndidesigns.adapters.TabPagerAdapter;
import com.bravotra.mehndidesigns.fragments.ArabFragment;
import com.bravotra.mehndidesigns.fragments.BridalFragment;
import com.bravotra.mehndidesigns.fragments.FeetFragment;
import com.bravotra.mehndidesigns.fragments.HandFragment;
import com.bravotra.mehndidesigns.fragments.OfflineFragment;
import com.bravotra.mehndidesigns.fragments.TattooFragment;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;
import com.bravotra.mehndidesigns.prefs.LaunchCounter;

public class MainActivity extends AppCompatActivity {

    DesignApp app;
    BridalFragment bridalFragment;
    HandFragment handFragment;
    FeetFragment feetFragment;
    TattooFragment tattooFragment;
    ArabFragment arabicFragment;
    ActionBar actionBar;
    OfflineFragment offlineFragment;
    ViewPager pager;
    AdView adView;
    /**
     * Created in onCreate, and onBackPressed reads it, so a back press relies on onCreate having
     * run first.
     */
    LaunchCounter launchHelper = null;
    /**
     * Never reset within an activity instance, so backPressCount == 1 holds for only one press and
     * the rating dialog appears at most once per instance.
     */
    int backPressCount = 0;

    /**
     * Shows an untitled, centred dialog built from custom_dialog. The rate and no-thanks buttons
     * each get a handler holding this activity and the dialog, so those handlers can close it.
     */
    public void showRateDialog(Context context) {
        final Dialog dialog = new Dialog(context);

        // A window feature has to be requested before content is added, which is why this comes
        // before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        Button rateButton = dialog.findViewById(R.id.btnRateUs);
        rateButton.setOnClickListener(new DialogConfirmClickListener(this, dialog));
        Button noThanksButton = dialog.findViewById(R.id.btnNoThanks);
        noThanksButton.setOnClickListener(new DialogDismissClickListener(this, dialog));

        dialog.show();
    }

    /**
     * Same dialog pattern as the rating dialog, using the privacy_policy layout and a single OK
     * button handled by DialogCancelClickListener.
     */
    public void showPrivacyPolicyDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.privacy_policy);
        dialog.getWindow().setGravity(Gravity.CENTER);

        Button button = dialog.findViewById(R.id.btnOk);
        button.setOnClickListener(new DialogCancelClickListener(this, dialog));

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // On the 3rd launch, the first press makes the count 1, so the dialog shows and the
        // activity stays open. The second press makes it 2 and goes to the default back handling.
        backPressCount++;
        // ask for a rating on the first back press of the 3rd and 7th launch
        if ((launchHelper.getLaunchCount() == 3 ||
                launchHelper.getLaunchCount() == 7) && backPressCount == 1) {
            showRateDialog(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar tb = findViewById(R.id.toolbar);
        tb.setTitle("");
        setSupportActionBar(tb);
        // Starts the Mobile Ads SDK with a completion listener tied to this activity; a second
        // initialize call with the app id follows further down.
        MobileAds.initialize(this, new MainAdInitListener(this));
        launchHelper = new LaunchCounter(this);
        // Each creation of this activity adds one to the stored count. For example, a stored 2
        // becomes 3, and on that launch the first back press shows the rating dialog.
        launchHelper.setLaunchCount(launchHelper.getLaunchCount() + 1);

        app = (DesignApp) getApplication();
        // loadImageLists is static and is called through the instance here; it fills the category
        // lists before the pager pages are created.
        app.loadImageLists();
        LinearLayout linearLayout = findViewById(R.id.adView);
        // The banner area and the install button get separate click handlers, and both handlers
        // hold this activity.
        linearLayout.setOnClickListener(new MainButtonClickListener(this));
        TextView tv_view = findViewById(R.id.adText);
        Button btn_install = findViewById(R.id.btn_install);
        btn_install.setOnClickListener(new MainSecondButtonClickListener(this));
        Animation animation = new AlphaAnimation(0.0f, 1); // blink the install button
        // The animation fades from transparent to opaque over 500 ms after a 20 ms offset, then
        // reverses, and repeats forever, so the button pulses until the view is gone.
        animation.setDuration(500);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        btn_install.startAnimation(animation);

        actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the background colour is set only when an action
        // bar exists.
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                    new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
        }

        MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));
        pager = findViewById(R.id.pager);

        final PagerTitleStrip titleStrip = findViewById(R.id.pager_title_strip);

        // Each fragment gets a category key. All keys except "offline" match the names
        // DesignApp.getImagesForCategory accepts.
        offlineFragment = OfflineFragment.newInstance("offline");
        bridalFragment = BridalFragment.newInstance("bridal");
        handFragment = HandFragment.newInstance("hand");
        tattooFragment = TattooFragment.newInstance("tattoo");
        feetFragment = FeetFragment.newInstance("feet");
        arabicFragment = ArabFragment.newInstance("arab");
        // The order of addFragment calls sets the page order and the title shown for each page in
        // the title strip.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(offlineFragment, "Offline");
        pagerAdapter.addFragment(bridalFragment, "Bridal");
        pagerAdapter.addFragment(handFragment, "Hand");
        pagerAdapter.addFragment(tattooFragment, "Body/ Tattoo");
        pagerAdapter.addFragment(feetFragment, "Feet");
        pagerAdapter.addFragment(arabicFragment, "Arabic");
        pager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive, so neighbours are ready for a
        // swipe while farther pages can be released.
        pager.setOffscreenPageLimit(1);
        // Opens on index 0, the Offline page, which was added first.
        pager.setCurrentItem(0);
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
        int id = item.getItemId();
        // Ids not matched here fall through to the superclass, and its result is returned.
        switch (id) {
            case R.id.privacyPolicy: {
                showPrivacyPolicyDialog();
                return true;
            }
            case R.id.tellAFriend: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is a fixed line followed by the link that
                // ConnectivityChecker.getShareLink builds for this context.
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Get Latest 2017 Mehndi designs" + "\n" + ConnectivityChecker.getShareLink(this));
                sendIntent.setType("text/plain");
                // If no app can handle the plain-text send, ActivityNotFoundException is caught
                // and a toast is shown instead of crashing.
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
                // ACTION_SENDTO with a mailto URI limits the match to email apps. The subject,
                // body and recipient are pre-filled, and the chooser lets the user pick an app.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "support@design-app.example", null));
                email.putExtra(Intent.EXTRA_SUBJECT, "Mehndi Design 2019 HD");
                email.putExtra(Intent.EXTRA_TEXT, "Hi Support team,");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@design-app.example"});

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
        // The banner is paused before the superclass pause and resumed after the superclass
        // resume, so it is only active while the activity is in the foreground.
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
