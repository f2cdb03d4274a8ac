package com.bravotra.mehndidesigns;

import android.graphics.Bitmap;

class ShowImageBitmapTarget extends b.a.a.f.a.f<Bitmap> {
    final ShowImage showImage;

    ShowImageBitmapTarget(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public void a(Bitmap resource, b.a.a.f.b.b_2<? super Bitmap> transition) {
        showImage.imageView.setImageBitmap(resource);
        // loadedBitmap and displayedBitmap point to the same bitmap object until one of them is
        // reassigned.
        showImage.loadedBitmap = resource;
        showImage.displayedBitmap = showImage.loadedBitmap;
    }
}
