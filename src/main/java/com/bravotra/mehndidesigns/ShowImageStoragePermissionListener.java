package com.bravotra.mehndidesigns;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class ShowImageStoragePermissionListener implements DialogInterface.OnClickListener {
    final ShowImage showImage;

    ShowImageStoragePermissionListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A nonzero result requests the permission with request code 2, which the result callback
        // must match. Zero saves the image at once.
        if (ContextCompat.checkSelfPermission(showImage, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(showImage, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
        } else {
            showImage.saveImage();
        }
    }
}
