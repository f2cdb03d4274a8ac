/*
 * Handles taps on the "tattoo" grid by opening ShowImage at the tapped position, but only if a
 * connection is reported and the fragment is attached.
 */
package com.bravotra.mehndidesigns.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bravotra.mehndidesigns.DesignApp;
import com.bravotra.mehndidesigns.ShowImage;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class TattooItemClickListener implements AdapterView.OnItemClickListener {
    final TattooFragment fragment;

    TattooItemClickListener(TattooFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // These run before the check, so even an offline tap overwrites
            // DesignApp.currentCategory with "tattoo".
            fragment.intent = new Intent(fragment.context, ShowImage.class);
            // The position is zero-based and sent as an int, so the sixth cell sends 5.
            fragment.intent.putExtra("IMAGESTRING", position);
            DesignApp.currentCategory = "tattoo";
            // getActivity() returns null after detaching, when no activity can be started, so that
            // case gets the offline toast as well.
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
