/*
 * Reads and writes one integer in a private preferences file. Only get and set are offered, so
 * raising the count is a read followed by a write.
 */
package com.bravotra.mehndidesigns.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * How many times the home screen has been created, kept in the app's preferences so that it lasts
 * across launches.
 */
public class LaunchCounter {
    private final SharedPreferences preferences;

    public LaunchCounter(Context context) {
        preferences = context.getSharedPreferences("launches", Context.MODE_PRIVATE);
    }

    public int getLaunchCount() {
        // Gives 0 until a count has been stored.
        return preferences.getInt("launchCount", 0);
    }

    public void setLaunchCount(int launchCount) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putInt("launchCount", launchCount).apply();
    }
}
