/*
 * Receives AdController callbacks for an ExitAdDialog and acts only on onBeanLoaded, binding the
 * ad into the dialog's content view; the other callbacks are empty.
 */
package com.nordetix.ad.widget;

import android.widget.Button;

import com.nordetix.ad.R;
import com.nordetix.ad.bean.AppNativeView;
import com.nordetix.ad.bean.AdViewBinder;
import com.nordetix.ad.listener.AdBeanListener;

class ExitAdLoadListener implements AdBeanListener {

    final ExitAdDialog dialog;

    ExitAdLoadListener(ExitAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(int errorCode) {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onBeanLoaded(AdViewBinder bean) {
        dialog.adLoaded = true;
        // The icon and image are cleared before binding so no earlier bitmap stays in them ahead
        // of what the bean sets.
        dialog.iconView.setImageBitmap(null);
        dialog.imageView.setImageBitmap(null);
        bean.bind(dialog.adContainer);
        // For app-native beans the action button text is overwritten after bind with the install
        // label.
        if (bean instanceof AppNativeView) {
            Button actionButton = dialog.contentView.findViewById(R.id.facebook_native_ad_btn);
            actionButton.setText(R.string.com_nordetix_ad_sdk_exit_install);
        }
        // The exit and cancel buttons are wired only here, so until a bean loads their taps do not
        // reach ExitAdDialog.onClick.
        dialog.contentView.findViewById(R.id.tv_exit).setOnClickListener(dialog);
        dialog.contentView.findViewById(R.id.tv_cancel).setOnClickListener(dialog);
    }
}
