/*
 * Handles taps on the "hand" grid, opening ShowImage at the tapped position when a connection is
 * reported and the fragment still has an activity.
 */
package com.bravotra.mehndidesigns.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bravotra.mehndidesigns.DesignApp;
import com.bravotra.mehndidesigns.ShowImage;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class HandItemClickListener implements AdapterView.OnItemClickListener {
    final HandFragment fragment;

    HandItemClickListener(HandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Set before the check, so a refused tap still leaves DesignApp.currentCategory as
            // "hand".
            fragment.intent = new Intent(fragment.context, ShowImage.class);
            // Zero-based position as an int, so the fourth cell sends 3.
            fragment.intent.putExtra("IMAGESTRING", position);
            DesignApp.currentCategory = "hand";
            // A null getActivity() marks a detached fragment, which cannot start an activity; it
            // shows the same toast as no network.
            if (!ConnectivityChecker.isConnected(fragment.context) || fragment.getActivity() == null) {
                Toast.makeText(fragment.context, "Internet Unavailable", Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.openImage();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
