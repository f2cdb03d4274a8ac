package com.bravotra.mehndidesigns;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class ShowImageStoragePermissionListener implements DialogInterface.OnClickListener {
    final ShowImage showImage;

    ShowImageStoragePermissionListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without the permission, it is requested with request code 2, which the result callback
        // must match. With it, the image is saved at once.
        if (ContextCompat.checkSelfPermission(showImage, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(showImage, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            showImage.saveImage();
        }
    }
}
