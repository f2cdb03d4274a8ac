/*
 * Handles taps on the "feet" grid by opening ShowImage at the tapped position. It opens it only
 * when a connection is reported and the fragment is attached.
 */
package com.bravotra.mehndidesigns.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bravotra.mehndidesigns.DesignApp;
import com.bravotra.mehndidesigns.ShowImage;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class FeetItemClickListener implements AdapterView.OnItemClickListener {
    final FeetFragment fragment;

    FeetItemClickListener(FeetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // These run before the connectivity check, so DesignApp.currentCategory becomes "feet"
            // even when the tap is refused.
            fragment.intent = new Intent(fragment.context, ShowImage.class);
            // Zero-based position as an int; for example, the second cell sends 1.
            fragment.intent.putExtra("IMAGESTRING", position);
            DesignApp.currentCategory = "feet";
            // A detached fragment returns null from getActivity() and cannot start an activity, so
            // it gets the offline toast too.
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
