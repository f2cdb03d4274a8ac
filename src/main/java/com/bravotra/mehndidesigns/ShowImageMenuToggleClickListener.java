/*
 * Tap handler for the online viewer's picture. It flips ShowImage's action bar between shown and
 * hidden, and if the floating action menu is open it closes it, animated. One tap therefore both
 * reveals the bar and folds away a menu left open.
 */
package com.bravotra.mehndidesigns;

import android.view.View;

class ShowImageMenuToggleClickListener implements View.OnClickListener {
    final ShowImage showImage;

    ShowImageMenuToggleClickListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(View v) {
        // getSupportActionBar() is called again for each check, and both branches need it to be
        // non-null.
        if (showImage.getSupportActionBar() != null && showImage.getSupportActionBar().isShowing()) {
            showImage.getSupportActionBar().hide();
        } else if (showImage.getSupportActionBar() != null) {
            showImage.getSupportActionBar().show();
        }

        // actionMenu may be null, so it is checked before use.
        if (showImage.actionMenu != null && showImage.actionMenu.isOpened()) {
            showImage.actionMenu.close(true);
        }
    }
}
