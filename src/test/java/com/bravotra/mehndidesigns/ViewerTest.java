/*
 * Robolectric tests of the two design viewers, ShowImage over DesignApp's current category and
 * ShowImageOffline over the bundled list. Both are run side by side wherever they behave the same.
 * Each viewer is opened with an IMAGESTRING index and the test waits for its bitmap. Gestures are
 * synthesized as MotionEvents, permission results are fed back by hand, and saved files are read
 * from ShowImage.getPicsDirectory.
 */
package com.bravotra.mehndidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.mehndidesigns.drawables.ImageLists;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

/** ShowImage over the current category's list and ShowImageOffline over the bundled list. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Before
    public void setUp() throws Exception {
        Robo.useImageHost();
        // Every test uses the bridal list, whose positions 0 to 10 are bundled and 11 onward
        // online.
        DesignApp.currentCategory = "bridal";
    }

    private static <T extends AppCompatActivity> T open(Class<T> viewer, int index)
            throws Exception {
        T activity = Robolectric.buildActivity(viewer,
                new Intent().putExtra("IMAGESTRING", index)).setup().get();
        // The viewer loads its design asynchronously, so waiting for the bitmap field keeps later
        // checks from racing the load.
        Robo.waitFor(() -> bitmap(activity) != null);
        return activity;
    }

    private static ShowImage online(int index) throws Exception {
        return open(ShowImage.class, index);
    }

    private static ShowImageOffline bundled(int index) throws Exception {
        return open(ShowImageOffline.class, index);
    }

    /**
     * The two viewers share no type that holds these fields, so each helper casts to whichever
     * viewer it was given.
     */
    private static Object bitmap(AppCompatActivity viewer) {
        return viewer instanceof ShowImage ? ((ShowImage) viewer).bitmap
                : ((ShowImageOffline) viewer).bitmap;
    }

    private static TouchImageView imageView(AppCompatActivity viewer) {
        return viewer.findViewById(R.id.ivProfilePic);
    }

    private static int index(AppCompatActivity viewer) {
        return viewer instanceof ShowImage ? ((ShowImage) viewer).imageIndex
                : ((ShowImageOffline) viewer).imageIndex;
    }

    private static Object interstitial(AppCompatActivity viewer) {
        return viewer instanceof ShowImage ? ((ShowImage) viewer).interstitialAd
                : ((ShowImageOffline) viewer).interstitialAd;
    }

    private static void fling(View view, float fromX, float toX) {
        // Three events 10 ms apart at a fixed height of 500. Going from 600 to 100 travels 500 px
        // in 20 ms, far past the swipe thresholds, and counts as left.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        float middle = (fromX + toX) / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, middle, 500,
                0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 500, 0));
    }

    @Test
    public void opensTheDesignAtItsIndexWithTheBarHidden() throws Exception {
        ShowImage design = online(11); // the first online bridal design, from the image host
        // The shown drawable wraps the same bitmap the activity holds, and index 11 loads from the
        // image host.
        assertSame(design.bitmap, ((BitmapDrawable) design.imageView.getDrawable()).getBitmap());
        assertSame(design.bitmap, design.pendingBitmap);
        // Viewers open with the action bar hidden; a tap shows it.
        assertFalse(design.getSupportActionBar().isShowing());
        View menu = design.findViewById(R.id.menu); // the design and its menu are on screen
        assertTrue(design.imageView.getHeight() > 0 && menu.getTop() >= 0);

        ShowImageOffline offline = bundled(5);
        assertSame(offline.bitmap, ((BitmapDrawable) offline.imageView.getDrawable()).getBitmap());
        assertFalse(offline.getSupportActionBar().isShowing());
        // Index 0 of the bridal list is bundled, and it still loads in the online viewer.
        assertNotNull(online(0).bitmap); // a bundled design in an online category
    }

    @Test
    public void tapTogglesTheBarAndClosesAnOpenMenu() throws Exception {
        for (AppCompatActivity viewer : new AppCompatActivity[] {online(10), bundled(0)}) {
            com.github.clans.fab.FloatingActionMenu menu = viewer.findViewById(R.id.menu);
            // The menu is opened without animation, and the looper is advanced so it reports open
            // before the tap.
            menu.open(false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(menu.isOpened());
            // One tap shows the bar and closes the menu; the next tap hides the bar again.
            imageView(viewer).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(viewer.getSupportActionBar().isShowing());
            assertFalse(menu.isOpened());
            imageView(viewer).performClick();
            assertFalse(viewer.getSupportActionBar().isShowing());
        }
    }

    @Test
    public void swipesStepThroughTheListAndWrapAtBothEnds() throws Exception {
        // Starting on each list's last design tests the wrap in both directions.
        int last = DesignApp.bridalImages.size() - 1;
        int lastBundled = ImageLists.offlineImages.size() - 1;
        for (AppCompatActivity viewer : new AppCompatActivity[] {online(last),
                bundled(lastBundled)}) {
            View view = imageView(viewer);
            fling(view, 600, 100); // left: from the last design to the first
            assertEquals(0, index(viewer));
            fling(view, 100, 600); // right: from the first back to the last
            int end = viewer instanceof ShowImage ? last : lastBundled;
            assertEquals(end, index(viewer));
            // A right swipe from the last design goes down by one, so left steps forward and right
            // steps back.
            fling(view, 100, 600);
            assertEquals(end - 1, index(viewer));
        }
    }

    @Test
    public void twoFingersZoomAndASwipeResetsTheZoom() throws Exception {
        ShowImageOffline viewer = bundled(0);
        TouchImageView view = viewer.imageView;
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(),
                new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(),
                new MotionEvent.PointerCoords()};
        at[0].y = at[1].y = 500;
        for (int step = 0; step <= 10; step++) { // two fingers spread from 200 px apart to 800
            // Fingers start at x 300 and x 500 and move out 30 px each per step, so after 10 steps
            // they are at 0 and 800.
            at[0].x = 300 - step * 30;
            at[1].x = 500 + step * 30;
            if (step == 0) {
                // The first finger goes down alone. Step 0 then adds the second as a pointer-down,
                // with pointer index 1 in the action bits.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, ids,
                        at, 0, 0, 1, 1, 0, 0, 0, 0));
            }
            int action = step > 0 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_POINTER_DOWN
                    | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, action, 2, ids, at,
                    0, 0, 1, 1, 0, 0, 0, 0));
        }
        // The spread asks for 4 times; the check needs only more than 2, and the view caps the
        // zoom at 4.
        assertTrue(view.zoom > 2);
        // A swipe sets the zoom back to exactly 1.
        fling(view, 600, 100);
        assertEquals(1f, view.zoom, 0);
    }

    @Test
    public void everySeventhSwipeAsksForAnInterstitial() throws Exception {
        for (AppCompatActivity viewer : new AppCompatActivity[] {online(10), bundled(0)}) {
            Object before = interstitial(viewer);
            // Six left swipes keep the same interstitial object; the seventh replaces it once the
            // looper runs.
            for (int i = 0; i < 6; i++) {
                fling(imageView(viewer), 600, 100);
            }
            assertSame(before, interstitial(viewer));
            fling(imageView(viewer), 600, 100);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, interstitial(viewer));
            // Seven swipes moved the index seven places from where it opened, 10 online and 0
            // bundled.
            assertEquals(7, index(viewer) - (viewer instanceof ShowImage ? 10 : 0));
        }
    }

    /** The explanation dialog: icon info, message set_message, button ok. Its button is pressed. */
    private static void confirmDialog(AppCompatActivity viewer) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(viewer.getString(R.string.set_message), shadowOf(dialog).getMessage());
        assertEquals(viewer.getString(R.string.ok),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertNotNull(shadowOf(dialog).getCustomTitleView());
        // Pressing OK and idling lets the viewer go on to request the permission.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File saved(AppCompatActivity viewer, String name) {
        // Both viewers save into the folder given by ShowImage.getPicsDirectory.
        return new File(ShowImage.getPicsDirectory(viewer), name);
    }

    @Test
    public void saveAsksForStorageThenWritesTheDesignUnderItsName() throws Exception {
        ShowImage online = online(11);
        ShowImageOffline offline = bundled(3);
        // Online index 11 is saved under its URL's file name, bridal0.jpg. Bundled index 3 is
        // saved under its drawable id plus .jpg.
        Object[][] cases = {{online, "bridal0.jpg"}, {offline, R.drawable.offline3 + ".jpg"}};
        for (Object[] c : cases) {
            AppCompatActivity viewer = (AppCompatActivity) c[0];
            viewer.findViewById(R.id.save).performClick();
            confirmDialog(viewer);
            // Save asks with request code 1. The grant is then delivered by hand, 0 being
            // PERMISSION_GRANTED.
            assertEquals(1, shadowOf(viewer).getLastRequestedPermission().requestCode);
            shadowOf(viewer.getApplication()).grantPermissions(STORAGE);
            viewer.onRequestPermissionsResult(1, new String[] {STORAGE}, new int[] {0});
            byte[] head = java.nio.file.Files.readAllBytes(saved(viewer, (String) c[1]).toPath());
            // The first two bytes must be 0xFF 0xD8, the JPEG start marker.
            assertEquals(0xFFD8, (head[0] & 0xFF) << 8 | head[1] & 0xFF); // a JPEG
            assertEquals(viewer.getString(R.string.img_dnld),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            // Denying the permission again makes the next case go through the dialog and the
            // request too.
            shadowOf(viewer.getApplication()).denyPermissions(STORAGE);
        }
        // With the permission granted up front, save skips the dialog.
        shadowOf(online.getApplication()).grantPermissions(STORAGE);
        // with the permission held it saves at once; a bundled design of an online category
        online.imageIndex = 2;
        online.findViewById(R.id.save).performClick();
        String entry = DesignApp.bridalImages.get(2);
        // A bundled entry's file name is the text after its last slash, here a resource id, plus
        // .jpg.
        assertTrue(saved(online, entry.substring(entry.lastIndexOf('/') + 1) + ".jpg").exists());
    }

    @Test
    public void aFailedWriteShowsNoSuccessAndSharesNothing() throws Exception {
        ShowImage online = online(11);
        // The permission is held from the start, so save writes without a dialog.
        shadowOf(online.getApplication()).grantPermissions(STORAGE);
        Object[][] cases = {{online, "bridal0.jpg"}, {bundled(3), R.drawable.offline3 + ".jpg"}};
        for (Object[] c : cases) {
            AppCompatActivity viewer = (AppCompatActivity) c[0];
            File file = saved(viewer, (String) c[1]);
            file.delete();
            assertTrue(file.mkdir()); // a folder stands where the design's file would go
            viewer.findViewById(R.id.save).performClick();
            AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
            // The progress dialog was made but is no longer showing, and no success dialog
            // replaced it as the latest.
            assertTrue(last instanceof ProgressDialog && !last.isShowing());
            // Share after the failed write starts nothing.
            viewer.findViewById(R.id.share).performClick();
            assertNull(shadowOf(viewer).getNextStartedActivity());
            file.delete();
        }
    }

    @Test
    public void shareAsksWithCodeTwoThenSendsTheDesignWithTheStoreLink() throws Exception {
        // online(10) is the last bundled bridal design, and bundled(0) is the first offline one.
        for (AppCompatActivity viewer : new AppCompatActivity[] {online(10), bundled(0)}) {
            viewer.findViewById(R.id.share).performClick();
            confirmDialog(viewer);
            // Share uses request code 2, where save uses 1.
            assertEquals(2, shadowOf(viewer).getLastRequestedPermission().requestCode);
            shadowOf(viewer.getApplication()).grantPermissions(STORAGE);
            viewer.onRequestPermissionsResult(2, new String[] {STORAGE}, new int[] {0});
            Intent chooser = shadowOf(viewer).getNextStartedActivity();
            // The send intent arrives inside a chooser, with the image as EXTRA_STREAM and text
            // ending in the store page id.
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                    .endsWith("details?id=com.bravotra.mehndidesigns"));

            viewer.findViewById(R.id.share).performClick(); // permission held: at once
            assertEquals(Intent.ACTION_CHOOSER,
                    shadowOf(viewer).getNextStartedActivity().getAction());
            shadowOf(viewer.getApplication()).denyPermissions(STORAGE);
        }
    }

    @Test
    public void aDeniedOrUnknownPermissionResultDoesNothing() throws Exception {
        ShowImageOffline viewer = bundled(4);
        File file = saved(viewer, R.drawable.offline4 + ".jpg");
        file.delete();
        // -1 is PERMISSION_DENIED: refused results for codes 1 and 2 do nothing.
        viewer.onRequestPermissionsResult(1, new String[] {STORAGE}, new int[] {-1});
        viewer.onRequestPermissionsResult(2, new String[] {STORAGE}, new int[] {-1});
        shadowOf(viewer.getApplication()).grantPermissions(STORAGE);
        // Code 3 matches neither save nor share, so even a grant for it does nothing.
        viewer.onRequestPermissionsResult(3, new String[] {STORAGE}, new int[] {0});
        // With no file and no started activity, none of the three results acted.
        assertFalse(file.exists());
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void backAsksForAnInterstitialWithANetworkThenCloses() throws Exception {
        for (AppCompatActivity viewer : new AppCompatActivity[] {online(10), bundled(0)}) {
            Object before = interstitial(viewer);
            // Back requests a fresh interstitial, seen as a new object, and still finishes.
            viewer.onBackPressed();
            assertNotSame(before, interstitial(viewer));
            assertTrue(viewer.isFinishing());
        }
    }
}
