package com.bravotra.mehndidesigns;

import android.view.View;

class ShowImageFabClickListener implements View.OnClickListener {
    final ShowImage showImage;

    ShowImageFabClickListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(View v) {
        // h() is called again for each check, and both branches need it to be non-null.
        if (showImage.h() != null && showImage.h().k()) {
            showImage.h().i();
        } else if (showImage.h() != null) {
            showImage.h().n();
        }

        // fabMenu may be null, so it is checked before use.
        if (showImage.fabMenu != null && showImage.fabMenu.a()) {
            showImage.fabMenu.a(true);
        }
    }
}
