/*
 * Click handler with an empty body, so taps on its view change nothing.
 */
package com.bravotra.mehndidesigns;

import android.view.View;

class ShowImageNoOpClickListener implements View.OnClickListener {
    final ShowImage showImage;

    ShowImageNoOpClickListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(View v) {
    }
}
