/*
 * Robolectric tests of the home screen and SelectImage. Each test builds activities through full
 * start-up and drives them with menu clicks, grid item clicks and back presses. What they start is
 * read through getNextStartedActivity after idling the main looper, so posted work has run.
 * DesignApp's static lists and current category are set directly wherever a screen reads them.
 */
package com.bravotra.mehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravotra.mehndidesigns.prefs.LaunchCounter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen: tabs, grids, menus, rating prompt and house banner; SelectImage too. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The market-scheme store page of this app; both the rating menu item and the rating prompt
     * open it.
     */
    private static final String STORE_PAGE = "market://details?id=com.bravotra.mehndidesigns";

    @Before
    public void setUp() throws Exception {
        // Every test points the app at the local image host, so online grid entries resolve
        // against a host the test run controls.
        Robo.useImageHost();
    }

    private static MainActivity home() {
        // setup runs create, start and resume, so the launch counter has been bumped and the tabs
        // exist on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static View tab(MainActivity home, int index) {
        ViewPager pager = home.findViewById(R.id.pager);
        // Selecting the page and idling lets the pager attach that page's fragment, whose view is
        // then read back through the adapter.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static Intent started(Activity activity) {
        // Idling first lets starts posted to the main looper be counted. getNextStartedActivity
        // also removes what it returns, so each call sees only newer starts.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits until Glide has put the design, 500 px square, into a grid cell. */
    private static void assertCellLoads(GridView grid, int position) throws Exception {
        // A fresh cell is built for the position instead of reusing one already on screen.
        View cell = grid.getAdapter().getView(position, null, grid);
        ImageView image = cell.findViewById(R.id.gridImage);
        assertTrue(image instanceof CustomImageView);
        Robo.waitFor(() -> image.getDrawable() != null
                && image.getDrawable().getIntrinsicWidth() == 500);
    }

    @Test
    public void homeShowsSixTabsAndCountsEachLaunch() {
        MainActivity home = home();
        ViewPager pager = home.findViewById(R.id.pager);
        String titles = "";
        // Titles are joined with a trailing comma, so the expected text ends in one.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles += pager.getAdapter().getPageTitle(i) + ",";
        }
        assertEquals("Offline,Bridal,Hand,Body/ Tattoo,Feet,Arabic,", titles);
        assertTrue(home.getSupportActionBar().isShowing());
        assertTrue(home.findViewById(R.id.btn_install).getAnimation().hasStarted());
        // A second home screen in the same test brings the stored count to 2, which also shows
        // that each test starts from 0.
        home();
        assertEquals(2, new LaunchCounter(home).getLaunchCount());
    }

    @Test
    public void offlineTabShowsTheBundledDesignsAndATapOpensTheOfflineViewer() throws Exception {
        Robo.setOnline(false);
        MainActivity home = home();
        GridView grid = tab(home, 0).findViewById(R.id.gridView);
        // Offline, the first tab lists all 109 bundled designs, and position 108 is the last cell.
        assertEquals(109, grid.getAdapter().getCount());
        assertCellLoads(grid, 108);
        // The clicked position, 7, comes back as the IMAGESTRING extra of the viewer's intent.
        grid.performItemClick(null, 7, 0);
        Intent open = started(home);
        assertEquals(ShowImageOffline.class.getName(), open.getComponent().getClassName());
        assertEquals(7, open.getIntExtra("IMAGESTRING", -1));
    }

    @Test
    public void eachOnlineTabShowsItsCategoryAndATapOpensTheViewerThere() throws Exception {
        MainActivity home = home();
        // Tabs 1 to 5 map, in this order, to these categories, and each grid is as long as its
        // DesignApp list.
        String[] categories = {"bridal", "hand", "tattoo", "feet", "arab"};
        for (int i = 1; i <= 5; i++) {
            GridView grid = tab(home, i).findViewById(R.id.gridView);
            assertEquals(DesignApp.getImagesForCategory(categories[i - 1]).size(),
                    grid.getAdapter().getCount());
            // A tap records its tab's category in DesignApp.currentCategory, and ShowImage is
            // opened at the tapped index.
            grid.performItemClick(null, 12, 0);
            assertEquals(categories[i - 1], DesignApp.currentCategory);
            Intent open = started(home);
            assertEquals(ShowImage.class.getName(), open.getComponent().getClassName());
            assertEquals(12, open.getIntExtra("IMAGESTRING", -1));
        }
        GridView bridal = tab(home, 1).findViewById(R.id.gridView);
        // Bridal positions 0 to 10 are bundled and 11 onward come from the image host, so both
        // load paths are covered.
        assertCellLoads(bridal, 0); // bundled
        assertCellLoads(bridal, 11); // from the image host
    }

    @Test
    public void offlineAnOnlineTabShowsThePanelAndRetryBringsTheGridBack() {
        Robo.setOnline(false);
        View tab = tab(home(), 2);
        GridView grid = tab.findViewById(R.id.gridView);
        // Offline, an online tab shows its inner panel over a hidden grid.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.innerLayout).getVisibility());
        assertEquals(View.INVISIBLE, grid.getVisibility());
        DesignApp.currentCategory = null;
        // A tap while offline only shows a toast and starts nothing.
        grid.performItemClick(null, 3, 0);
        assertEquals("Internet Unavailable", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((Activity) tab.getContext()).getNextStartedActivity());

        // Retry while still offline keeps the grid hidden and adds a second toast. Once the
        // network is back, retry swaps the panel for the grid.
        tab.findViewById(R.id.retry).performClick();
        assertEquals(View.INVISIBLE, grid.getVisibility());
        assertEquals(2, ShadowToast.shownToastCount());
        Robo.setOnline(true);
        tab.findViewById(R.id.retry).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.innerLayout).getVisibility());
    }

    @Test
    public void menuActionsWorkOnEveryScreen() throws Exception {
        // The screens are built without an IMAGESTRING extra, so the lists are loaded and a
        // category is set beforehand.
        DesignApp.loadImageLists();
        DesignApp.currentCategory = "feet";
        Activity[] screens = {home(), Robolectric.buildActivity(SelectImage.class).setup().get(),
                Robolectric.buildActivity(ShowImage.class).setup().get(),
                Robolectric.buildActivity(ShowImageOffline.class).setup().get()};
        for (Activity screen : screens) {
            // Drains anything a screen started while being created, so the later started calls see
            // only the menu actions.
            started(screen);
            shadowOf(screen).clickMenuItem(R.id.privacyPolicy);
            Dialog policy = ShadowDialog.getLatestDialog();
            assertTrue(policy.isShowing());
            policy.findViewById(R.id.btnOk).performClick();
            assertFalse(policy.isShowing());

            shadowOf(screen).clickMenuItem(R.id.tellAFriend);
            Intent send = started(screen);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // Tell a friend sends plain text that ends in this app's store page id.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                    .endsWith("details?id=com.bravotra.mehndidesigns"));

            shadowOf(screen).clickMenuItem(R.id.rateUs);
            assertEquals(Uri.parse(STORE_PAGE), started(screen).getData());

            shadowOf(screen).clickMenuItem(R.id.feedback);
            // Feedback starts a chooser; the mailto intent is its EXTRA_INTENT and carries the
            // app's subject line.
            Intent email = started(screen).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("mailto", email.getData().getScheme());
            assertEquals("Mehndi Design 2019 HD", email.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void withoutAnAppForThemMenuActionsToastAndRatingFallsBackToTheWebPage() {
        MainActivity home = home();
        // checkActivities makes starting an intent with no matching activity throw
        // ActivityNotFoundException. Only the web store page is given a handler here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=com.bravotra.mehndidesigns"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);

        // Rate us fails on the market scheme and falls back to the registered web page.
        shadowOf(home).clickMenuItem(R.id.rateUs);
        assertEquals(web.getData(), started(home).getData());
        // Share and feedback find no app, so each only shows a toast.
        shadowOf(home).clickMenuItem(R.id.tellAFriend);
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        shadowOf(home).clickMenuItem(R.id.feedback);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheThirdAndSeventhLaunchAsksForARatingFirst() {
        // Each pass builds a new home screen, so the stored count equals the pass number.
        for (int launch = 1; launch <= 8; launch++) {
            MainActivity home = home();
            assertEquals(launch, new LaunchCounter(home).getLaunchCount());
            home.onBackPressed();
            // On launches 3 and 7, back shows the rating prompt and the screen stays open. On
            // every other launch, back finishes at once.
            boolean asks = launch == 3 || launch == 7;
            assertEquals(asks, !home.isFinishing());
            if (asks) {
                Dialog prompt = ShadowDialog.getLatestDialog();
                assertTrue(prompt.isShowing());
                // Launch 3 answers Rate us, which opens the store page. Launch 7 answers No
                // thanks, which opens nothing.
                prompt.findViewById(launch == 3 ? R.id.btnRateUs : R.id.btnNoThanks).performClick();
                assertFalse(prompt.isShowing());
                Intent store = started(home);
                assertEquals(launch == 3 ? Uri.parse(STORE_PAGE) : null,
                        store == null ? null : store.getData());
                // Once the prompt is answered, a second back finishes the screen.
                home.onBackPressed();
                assertTrue(home.isFinishing());
            }
        }
    }

    @Test
    public void theHouseBannerAndItsButtonOpenTheAdvertisedAppsStorePage() {
        MainActivity home = home();
        // The banner and its install button both open the advertised app's store page, not this
        // app's.
        Uri advertised = Uri.parse("market://details?id=com.bravotra.hennadesigns");
        home.findViewById(R.id.adView).performClick();
        assertEquals(advertised, started(home).getData());
        home.findViewById(R.id.btn_install).performClick();
        assertEquals(advertised, started(home).getData());
    }

    @Test
    public void adsAreRequestedAndReleasedWithoutFillingOnEveryScreen() {
        DesignApp.loadImageLists();
        DesignApp.currentCategory = "hand";
        for (Class<? extends Activity> screen : java.util.List.of(MainActivity.class,
                SelectImage.class, ShowImage.class, ShowImageOffline.class)) {
            // Each screen goes through create, a pause and resume pair, and teardown, so ad
            // requests and their release must not throw at any step.
            Robolectric.buildActivity(screen).setup().pause().resume().pause().stop().destroy();
        }
        ShowImage viewer = Robolectric.buildActivity(ShowImage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the looper is idled, the interstitial does not report loaded in the test
        // environment.
        assertFalse(viewer.interstitialAd.isLoaded());
    }

    @Test
    public void selectImageShowsTheCurrentCategoryAndATapOpensTheViewerAfterTheAd() {
        DesignApp.loadImageLists();
        DesignApp.currentCategory = "hand";
        SelectImage select = Robolectric.buildActivity(SelectImage.class).setup().get();
        // The action bar shows a custom TextView, and the banner frame holds exactly one child.
        assertTrue(select.getSupportActionBar().getCustomView() instanceof android.widget.TextView);
        android.widget.FrameLayout banner = select.findViewById(R.id.adView);
        assertEquals(1, banner.getChildCount());
        GridView grid = select.findViewById(R.id.gridView);
        assertEquals(DesignApp.handImages.size(), grid.getAdapter().getCount());
        // A height above 0 shows the grid has been laid out, and nothing is started while the
        // screen opens.
        assertTrue(grid.getHeight() > 0);
        assertNull(started(select));

        grid.performItemClick(null, 9, 0); // online: the interstitial fails to load, then it opens
        Intent open = started(select);
        assertEquals(ShowImage.class.getName(), open.getComponent().getClassName());
        assertEquals(9, open.getIntExtra("IMAGESTRING", -1));
        Robo.setOnline(false);
        // Offline, a tap at position 4 still opens the viewer with that index.
        grid.performItemClick(null, 4, 0);
        assertEquals(4, started(select).getIntExtra("IMAGESTRING", -1));

        // a pick whose interstitial then fills opens at once, and only once
        select.intent = new Intent(select, ShowImage.class);
        // The listener is driven by hand. onAdLoaded starts the activity's pending intent, and a
        // later failure callback finds nothing left to start.
        SelectImageAdListener ad = new SelectImageAdListener(select);
        ad.onAdLoaded();
        assertEquals(ShowImage.class.getName(), started(select).getComponent().getClassName());
        ad.onAdFailedToLoad(3);
        assertNull(started(select));
    }
}
