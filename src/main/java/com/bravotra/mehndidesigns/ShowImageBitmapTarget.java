package com.bravotra.mehndidesigns;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ShowImageBitmapTarget extends SimpleTarget<Bitmap> {
    final ShowImage showImage;

    ShowImageBitmapTarget(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        showImage.imageView.setImageBitmap(resource);
        // bitmap and pendingBitmap point to the same bitmap object until one of them is
        // reassigned.
        showImage.bitmap = resource;
        showImage.pendingBitmap = showImage.bitmap;
    }
}
