/*
 * Click handler for the offline viewer's save control: each tap is passed to
 * ShowImageOffline.saveImageAt with that activity's index, and the clicked view is ignored.
 */
package com.bravotra.mehndidesigns;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final ShowImageOffline offline;

    SaveClickListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onClick(View view) {
        // Uses the image index that is current when the tap happens, not the one current when this
        // listener was created.
        offline.saveImageAt(offline.imageIndex);
    }
}
