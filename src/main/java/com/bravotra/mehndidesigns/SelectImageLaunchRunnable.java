package com.bravotra.mehndidesigns;

class SelectImageLaunchRunnable implements Runnable {
    final SelectImage selectImage;

    SelectImageLaunchRunnable(SelectImage selectImage) {
        this.selectImage = selectImage;
    }

    @Override
    public void run() {
        // If no item has been picked yet, nothing is launched.
        if (selectImage.intent != null) {
            selectImage.startActivity(selectImage.intent);
        }

        System.gc();
    }
}
