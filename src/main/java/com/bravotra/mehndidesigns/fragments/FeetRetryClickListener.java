/*
 * When retry is pressed the connection is tested again. If a connection is reported,
 * FeetFragment.showGrid restores the grid and hides the button; otherwise a short toast appears
 * and the panel stays.
 */
package com.bravotra.mehndidesigns.fragments;

import android.view.View;
import android.widget.Toast;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class FeetRetryClickListener implements View.OnClickListener {
    final FeetFragment fragment;

    FeetRetryClickListener(FeetFragment fragment) {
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
