/*
 * Handles taps on the "bridal" grid and opens ShowImage at the tapped position. It does so only if
 * a connection is reported and the fragment still has an activity.
 */
package com.bravotra.mehndidesigns.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bravotra.mehndidesigns.DesignApp;
import com.bravotra.mehndidesigns.ShowImage;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class BridalItemClickListener implements AdapterView.OnItemClickListener {
    final BridalFragment fragment;

    BridalItemClickListener(BridalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The intent and shared category are assigned before the check, so even an offline tap
            // leaves DesignApp.currentCategory as "bridal".
            fragment.intent = new Intent(fragment.context, ShowImage.class);
            // The position is zero-based and stored as an int, so the first cell sends 0 and the
            // fifth sends 4.
            fragment.intent.putExtra("IMAGESTRING", position);
            DesignApp.currentCategory = "bridal";
            // getActivity() is null once the fragment is detached, and then startActivity could
            // not run. That case shows the same toast as being offline.
            if (!ConnectivityChecker.isConnected(fragment.context) || fragment.getActivity() == null) {
                Toast.makeText(fragment.context, "Internet Unavailable", Toast.LENGTH_SHORT).show();
            } else {
                fragment.openImage();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
