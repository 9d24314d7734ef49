/*
 * Exit-confirmation dialog that carries a native ad: the constructor inflates the layout and
 * starts an AdController load at once, so the ad can arrive before the dialog is shown.
 * ExitAdLoadListener binds the loaded ad into this dialog's views, sets adLoaded and wires the
 * exit and cancel buttons to onClick, which dismisses on cancel and hands exit to the caller's
 * ExitAdClickListener. show() tracks an impression only when isAdReady holds, and release() blocks
 * later shows and destroys the controller.
 */
package com.nordetix.ad.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nordetix.ad.AdController;
import com.nordetix.ad.R;
import com.nordetix.ad.exception.ExitAdCloseException;

public class ExitAdDialog extends Dialog implements View.OnClickListener {

    private static String LOG_TAG = "ExitAd";

    /**
     * Theme ids callers can pass to the constructor, one for a full-screen and one for a windowed
     * dialog.
     */
    public static final int FULLSCREEN_THEME = R.style.com_nordetix_ad_sdk_exit_dialog_fullscreen;
    public static final int UNFULLSCREEN_THEME = R.style.com_nordetix_ad_sdk_exit_dialog_unfullscreen;
    private ExitAdClickListener exitListener;

    /**
     * Set by ExitAdLoadListener when a bean is bound; isAdReady also checks the controller itself.
     */
    protected boolean adLoaded;

    /**
     * Once release() sets this, show() does nothing.
     */
    private boolean released;

    private Context context;
    private AdController adController;
    View contentView;
    View adContainer;
    RoundImageView iconView;
    ImageView imageView;

    public ExitAdDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // Neither the back key nor outside taps close the dialog; closing goes through the buttons
        // or a direct dismiss call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Views are inflated here rather than in onCreate so the load listener can bind into them
        // before the dialog is first shown.
        initViews();
        loadAd();
    }

    private void initViews() {
        // Inflated with no parent because the view only becomes the dialog's content in onCreate.
        contentView = LayoutInflater.from(context).inflate(R.layout.com_nordetix_ad_sdk_exit_ad_layout, null);
        adContainer = contentView.findViewById(R.id.linear_ad_container);
        iconView = contentView.findViewById(R.id.facebook_native_ad_icon);
        imageView = contentView.findViewById(R.id.facebook_native_ad_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    private void loadAd() {
        try {
            adController = new AdController(getContext());
            adController.setListener(new ExitAdLoadListener(this));
            adController.load();
        } catch (ExitAdCloseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        if (!released) {
            super.show();
            // The impression is tracked only after super.show(), and only when a bean was bound
            // and the controller still reports a loaded ad.
            if (isAdReady()) {
                adController.trackImpression();
            }
        }
    }

    public void setExitListener(ExitAdClickListener exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses; exit does nothing by itself unless an ExitAdClickListener was
        // set, which then receives this dialog.
        if (v.getId() == R.id.tv_cancel) {
            Log.i(LOG_TAG, "cancel");
            dismiss();
        } else if (v.getId() == R.id.tv_exit) {
            if (exitListener != null) {
                exitListener.onExitClick(this);
            }
        }
    }

    /**
     * Marks the dialog released so later show() calls are ignored, then destroys the controller; a
     * dialog already on screen is not dismissed here.
     */
    public void release() {
        released = true;
        if (adController != null) {
            adController.destroy();
        }
    }

    /**
     * Whether an exit ad has been loaded and can be shown.
     */
    public boolean isAdReady() {
        // All three must hold: a bean was bound by ExitAdLoadListener, the controller was created,
        // and it still reports a loaded ad.
        return adLoaded && adController != null && adController.isAdLoaded();
    }
}
