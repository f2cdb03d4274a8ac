/*
 * Save control handler for the online viewer: each tap hands ShowImage's current index to its
 * saveImageAt, which does the saving.
 */
package com.bravotra.mehndidesigns;

import android.view.View;

class ShowImageSaveClickListener implements View.OnClickListener {
    final ShowImage showImage;

    ShowImageSaveClickListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(View v) {
        // imageIndex is read at click time, so it reflects any swipes made before the click.
        showImage.saveImageAt(showImage.imageIndex);
    }
}
