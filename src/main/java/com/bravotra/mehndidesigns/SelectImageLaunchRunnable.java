package com.bravotra.mehndidesigns;

class SelectImageLaunchRunnable implements Runnable {
    final SelectImage selectImage;

    SelectImageLaunchRunnable(SelectImage selectImage) {
        this.selectImage = selectImage;
    }

    @Override
    public void run() {
        // Each pick is launched once: with none waiting, nothing is launched.
        if (selectImage.intent != null) {
            selectImage.startActivity(selectImage.intent);
            selectImage.intent = null;
        }

        System.gc();
    }
}
