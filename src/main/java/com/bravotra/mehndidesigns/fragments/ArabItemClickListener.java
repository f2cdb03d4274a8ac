/*
 * Handles taps on the "arab" grid by opening ShowImage at the tapped position. It does so only
 * when a connection is reported and the fragment is still attached to an activity.
 */
package com.bravotra.mehndidesigns.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bravotra.mehndidesigns.DesignApp;
import com.bravotra.mehndidesigns.ShowImage;
import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class ArabItemClickListener implements AdapterView.OnItemClickListener {
    final ArabFragment fragment;

    ArabItemClickListener(ArabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The intent and DesignApp.currentCategory are set before the connectivity check, so a
            // rejected tap still overwrites the shared category.
            fragment.intent = new Intent(fragment.context, ShowImage.class);
            // The zero-based grid position goes in as an int, so tapping the third cell sends 2.
            fragment.intent.putExtra("IMAGESTRING", position);
            DesignApp.currentCategory = "arab";
            // A null getActivity() means the fragment is detached, and Fragment.startActivity
            // needs a host. Such taps get the same toast as an offline one.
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
