/*
 * Static helpers for network state and the app store. isConnected asks the ConnectivityManager for
 * the active network. The link methods build a store web address from a package id. openStorePage
 * tries the store app's market scheme before falling back to the web page. This app's own id and
 * the banner's advertised id both go through that same path.
 */
package com.bravotra.mehndidesigns.prefs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.bravotra.mehndidesigns.MainActivity;

/**
 * Network state and the store page links used by the menus, the rating prompt and the house
 * banner.
 */
public class ConnectivityChecker {
    /** The app that the house banner on the home screen advertises. */
    static final String BANNER_APP_ID = "com.bravotra.hennadesigns";

    /** True while a network is connected. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both give false rather than an exception.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Returns exactly what isConnected returns.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /** The web address of this app's store page. */
    public static String getAppLink(Context context) {
        return storePage(context.getPackageName());
    }

    /**
     * Shared text uses the same web address as getAppLink, built from this app's own package name.
     */
    public static String getShareLink(Context context) {
        return getAppLink(context);
    }

    /** Opens this app's store page, in the store app where one takes it, else in the browser. */
    public static void rateApp(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    /** The rating prompt's "Rate us" button. */
    public static void performConfirmAction(MainActivity mainActivity) {
        rateApp(mainActivity);
    }

    /** The house banner and its install button: the store page of the app it advertises. */
    public static void performButtonAction(MainActivity mainActivity) {
        openStorePage(mainActivity, BANNER_APP_ID);
    }

    private static void openStorePage(Activity activity, String appId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            // When no app handles the market scheme, the same id is opened as a web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage(appId))));
        }
    }

    private static String storePage(String appId) {
        return "https://play.google.com/store/apps/details?id=" + appId;
    }
}
