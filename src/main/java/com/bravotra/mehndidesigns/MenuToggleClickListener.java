package com.bravotra.mehndidesigns;

import android.view.View;

/**
 * Each tap is null-guarded, so nothing is toggled when getSupportActionBar() returns null, and
 * actionMenu is only touched when it is set.
 */
class MenuToggleClickListener implements View.OnClickListener {
    final ShowImageOffline offline;

    MenuToggleClickListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onClick(View view) {
        // toggle the action bar and close the open floating action menu
        if (offline.getSupportActionBar() != null && offline.getSupportActionBar().isShowing()) {
            offline.getSupportActionBar().hide();
        } else if (offline.getSupportActionBar() != null) {
            offline.getSupportActionBar().show();
        }
        if (offline.actionMenu != null && offline.actionMenu.isOpened()) {
            offline.actionMenu.close(true);
        }
    }
}
