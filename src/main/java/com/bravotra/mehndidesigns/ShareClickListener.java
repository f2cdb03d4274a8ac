/*
 * Click handler for the offline viewer's share control: every tap goes to ShowImageOffline, which
 * does all the work, and the clicked view is not used.
 */
package com.bravotra.mehndidesigns;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final ShowImageOffline offline;

    ShareClickListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onClick(View view) {
        // Sharing always goes through the permission-check path.
        offline.shareWithPermissionCheck();
    }
}
