/*
 * Glide target for ShowImageOffline that receives the decoded bitmap, shows it in the screen's
 * imageView and stores it in both bitmap and pendingBitmap.
 */
package com.bravotra.mehndidesigns;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BitmapTarget extends SimpleTarget<Bitmap> {
    final ShowImageOffline offline;

    BitmapTarget(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        offline.imageView.setImageBitmap(resource);
        offline.bitmap = resource;
        // This is a reference assignment, so pendingBitmap and bitmap point to the same Bitmap
        // object.
        offline.pendingBitmap = offline.bitmap;
    }
}
