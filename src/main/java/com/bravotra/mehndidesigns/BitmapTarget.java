package com.bravotra.mehndidesigns;

import android.graphics.Bitmap;

class BitmapTarget extends b.a.a.f.a.f<Bitmap> {
    final ShowImageOffline offline;

    BitmapTarget(ShowImageOffline offline) {
        this.offline = offline;
    }

    @Override
    public void a(Bitmap resource, b.a.a.f.b.b_2<? super Bitmap> transition) {
        offline.imageView.setImageBitmap(resource);
        // The view and both fields now point to the same Bitmap instance, not to copies.
        offline.bitmap = resource;
        offline.pendingBitmap = offline.bitmap;
    }
}
