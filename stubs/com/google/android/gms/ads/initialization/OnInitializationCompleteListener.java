/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad service is reached, no ad ever fills. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
