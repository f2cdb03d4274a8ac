/*
 * On retry, a reported connection hides the retry button via hideRetry; otherwise a short toast
 * appears and the button stays. The grid itself is not touched either way.
 */
package com.bravotra.mehndidesigns.fragments;

import android.view.View;
import android.widget.Toast;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class OfflineRetryClickListener implements View.OnClickListener {
    final OfflineFragment fragment;

    OfflineRetryClickListener(OfflineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ConnectivityChecker.isConnected(fragment.context)) {
            fragment.hideRetry();
        } else {
            Toast.makeText(fragment.context, "Internet Unvailable", Toast.LENGTH_SHORT).show();
        }

    }
}
