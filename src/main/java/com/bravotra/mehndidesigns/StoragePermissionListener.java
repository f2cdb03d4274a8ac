/*
 * Dialog button handler for ShowImageOffline that shares the current image when write-storage
 * permission is already granted, and otherwise asks for that permission with request code 2.
 */
package com.bravotra.mehndidesigns;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class StoragePermissionListener implements DialogInterface.OnClickListener {
    final ShowImageOffline offline;

    StoragePermissionListener(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ContextCompat.checkSelfPermission(offline, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so this click does not share. The user's answer reaches
            // the activity's permission-result callback under request code 2.
            ActivityCompat.requestPermissions(offline, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            offline.shareImage();
        }
    }
}
