/*
 * When retry is tapped the connection is re-checked. If it is up, HandFragment.showGrid brings the
 * grid back and hides the button; otherwise a short toast is shown and nothing else changes.
 */
package com.bravotra.mehndidesigns.fragments;

import android.view.View;
import android.widget.Toast;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class HandRetryClickListener implements View.OnClickListener {
    final HandFragment fragment;

    HandRetryClickListener(HandFragment fragment) {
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
