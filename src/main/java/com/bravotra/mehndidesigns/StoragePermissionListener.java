package com.bravotra.mehndidesigns;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

class StoragePermissionListener implements DialogInterface.OnClickListener {
    final ShowImageOffline offline;

    StoragePermissionListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without write storage permission, a request with code 2 is made instead of sharing, and
        // the permission result callback receives that code.
        if (a.g.a.a_2.a(offline, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.b_2.a(offline, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            offline.shareImage();
        }
    }
}
