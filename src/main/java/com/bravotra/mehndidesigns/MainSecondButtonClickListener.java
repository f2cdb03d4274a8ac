/*
 * Each click calls ConnectivityChecker.performButtonAction with the held MainActivity, the same
 * call MainButtonClickListener makes, so both buttons trigger one action.
 */
package com.bravotra.mehndidesigns;

import android.view.View;

import com.bravotra.mehndidesigns.prefs.ConnectivityChecker;

class MainSecondButtonClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainSecondButtonClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        ConnectivityChecker.performButtonAction(mainActivity);
    }
}
