/*
 * Runnable that ends the splash screen: it stops the splash animation, starts MainActivity and
 * finishes the splash activity, so back does not return to it.
 */
package com.bravotra.mehndidesigns;

import android.content.Intent;
import android.view.animation.Animation;

class SplashTimeoutTask implements Runnable {
    final SplashScreen screen;
    final Animation animation;

    SplashTimeoutTask(SplashScreen screen, Animation animation) {
        this.screen = screen;
        this.animation = animation;
    }

    @Override
    public void run() {
        // Cancelling and then resetting stops the running animation and returns it to its start
        // state before the screen leaves.
        animation.cancel();
        animation.reset();
        Intent intent = new Intent(screen, MainActivity.class);
        screen.startActivity(intent);
        screen.finish();
    }
}
