/*
 * When retry is pressed the connection is checked again. If it is up, TattooFragment.showGrid
 * restores the grid and hides the button; otherwise a short toast appears and the panel stays.
 */
package com.bravotra.mehndidesigns.fragments;

import android.view.View;
import android.widget.Toast;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class TattooRetryClickListener implements View.OnClickListener {
    final TattooFragment fragment;

    TattooRetryClickListener(TattooFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ConnectivityChecker.isConnected(fragment.context)) {
            fragment.showGrid();
        } else {
            Toast.makeText(fragment.context, "Internet Unvailable", Toast.LENGTH_SHORT).show();
        }
    }
}
