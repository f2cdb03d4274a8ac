/*
 * Opens the tapped offline design in ShowImageOffline, passing the grid position under
 * "IMAGESTRING".
 */
package com.bravotra.mehndidesigns.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravotra.mehndidesigns.ShowImageOffline;

/**
 * Offline designs open in ShowImageOffline with no connectivity check and without touching
 * DesignApp.currentCategory.
 */
class OfflineItemClickListener implements AdapterView.OnItemClickListener {
    final OfflineFragment fragment;

    OfflineItemClickListener(OfflineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            fragment.intent = new Intent(fragment.context, ShowImageOffline.class);
            // The position is a zero-based int, so the first cell sends 0.
            fragment.intent.putExtra("IMAGESTRING", position);
            // Any failure, including one while building the intent, is caught below and printed.
            fragment.openImage();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
