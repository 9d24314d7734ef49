/*
 * Handles taps inside an AppPopupDialog: the click area logs the click, opens the promoted app's
 * download URL and reports the click in the background, while the close button dismisses the
 * dialog.
 */
package com.nordetix.ad.widget;

import android.view.View;

import com.nordetix.ad.R;
import com.nordetix.apps.analytics.PopupEvents;
import com.nordetix.apps.report.AdClickReporter;
import com.nordetix.moreapp.util.AppUtils;
import com.nordetix.moreapp.util.BackgroundExecutor;

class AppPopupClickListener implements View.OnClickListener {

    final AppPopupDialog dialog;

    AppPopupClickListener(AppPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.view_click) {
            PopupEvents.logClick(dialog.getContext(), dialog.app.getAppName());
            AppUtils.openUrl(dialog.getContext(), dialog.app.getDownloadUrl());
            // The report is handed to BackgroundExecutor, so onClick returns without waiting for
            // it to finish.
            BackgroundExecutor.getInstance().execute(new AdClickReporter(dialog.getContext(), dialog.app.getAppId(), 3));
        } else if (id == R.id.ib_close) {
            dialog.dismiss();
        }
    }
}
