/*
 * Share control handler for the online viewer. It holds only the ShowImage it forwards to, so all
 * permission and sharing logic sits there.
 */
package com.bravotra.mehndidesigns;

import android.view.View;

/**
 * Forwards every click to ShowImage.shareWithPermissionCheck; the view is ignored.
 */
class ShowImageShareClickListener implements View.OnClickListener {
    final ShowImage showImage;

    ShowImageShareClickListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(View v) {
        showImage.shareWithPermissionCheck();
    }
}
