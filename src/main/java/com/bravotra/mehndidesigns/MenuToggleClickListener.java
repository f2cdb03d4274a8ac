package com.bravotra.mehndidesigns;

import android.view.View;

/**
 * Each tap is null-guarded, so nothing is toggled when h() returns null, and actionMenu is only
 * touched when it is set.
 */
class MenuToggleClickListener implements View.OnClickListener {
    final ShowImageOffline offline;

    MenuToggleClickListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onClick(View view) {
        // toggle the action bar and close the open floating action menu
        if (offline.h() != null && offline.h().k()) {
            offline.h().i();
        } else if (offline.h() != null) {
            offline.h().n();
        }
        if (offline.actionMenu != null && offline.actionMenu.a()) {
            offline.actionMenu.a(true);
        }
    }
}
