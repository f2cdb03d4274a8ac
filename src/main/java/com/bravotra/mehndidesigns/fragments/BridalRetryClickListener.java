/*
 * When retry is tapped the connection is re-checked. If it is up, BridalFragment.showGrid brings
 * back the grid and hides the button; if not, a short toast is shown and nothing else changes.
 */
package com.bravotra.mehndidesigns.fragments;

import android.view.View;
import android.widget.Toast;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class BridalRetryClickListener implements View.OnClickListener {
    final BridalFragment fragment;

    BridalRetryClickListener(BridalFragment fragment) {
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
