package com.bravotra.mehndidesigns;

import android.view.View;

/**
 * Click handler with an empty body, so taps on its view have no effect.
 */
class NoOpClickListener implements View.OnClickListener {
    final ShowImageOffline offline;

    NoOpClickListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onClick(View v) {
    }
}
