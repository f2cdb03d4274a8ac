/*
 * Completion callback for ads SDK initialization whose body is empty, so finishing initialization
 * changes no state and the status argument is ignored.
 */
package com.bravotra.mehndidesigns;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class MainAdInitListener implements OnInitializationCompleteListener {
    final MainActivity mainActivity;

    MainAdInitListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
