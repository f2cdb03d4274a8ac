/*
 * When retry is pressed the connection is checked again. If it is up, the grid is restored via
 * showGrid; otherwise a short toast appears and the no-connection panel stays.
 */
package com.bravotra.mehndidesigns.fragments;

import android.view.View;
import android.widget.Toast;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class ArabRetryClickListener implements View.OnClickListener {
    final ArabFragment fragment;

    ArabRetryClickListener(ArabFragment fragment) {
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
