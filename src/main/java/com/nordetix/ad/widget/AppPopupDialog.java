/*
 * Shows a promoted app as a custom-themed popup: on creation it stretches its window to full
 * width, loads the app's detail image and icon through the shared ImageLoader, fills in name and
 * description, and gives both clickable views one AppPopupClickListener. The AndroidApp passed to
 * the constructor is read here and by that listener, so it must be non-null by the time the dialog
 * is shown.
 */
package com.nordetix.ad.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.ad.R;
import com.nordetix.apps.bean.AndroidApp;
import com.nordetix.moreapp.util.AspectRatioBitmapDisplayer;

public class AppPopupDialog extends Dialog {

    /**
     * Icons decode as RGB_565 and are cached on disk; while loading, on failure and for an empty
     * URL a transparent color is shown instead of a placeholder.
     */
    private DisplayImageOptions iconOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnLoading(android.R.color.transparent).showImageOnFail(android.R.color.transparent).showImageForEmptyUri(android.R.color.transparent).cacheOnDisc(true)
            .build();
    /**
     * Same settings as the icon options, but drawn through AspectRatioBitmapDisplayer in place of
     * the default displayer.
     */
    private DisplayImageOptions detailOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(android.R.color.transparent)
            .showImageOnFail(android.R.color.transparent).showImageForEmptyUri(android.R.color.transparent).displayer(new AspectRatioBitmapDisplayer()).cacheOnDisc(true).build();

    /**
     * One listener serves both the click area and the close button; it tells them apart by view
     * id.
     */
    private View.OnClickListener clickListener = new AppPopupClickListener(this);

    AndroidApp app;

    public AppPopupDialog(Context context, AndroidApp app) {
        super(context, R.style.Theme_Dialog_Custom);
        this.app = app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_nordetix_ad_sdk_dialog_popup);
        // Copying the current window attributes first means only width and height change, and the
        // theme's other window settings are kept.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        bindData();

        // Taps outside the window leave the popup open.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Must run after setContentView, since each findViewById here looks in the popup layout and
     * finds nothing before it is set.
     */
    private void bindData() {
        ImageView ivDetail = findViewById(R.id.iv_detail);
        ImageView ivIcon = findViewById(R.id.iv_icon);
        TextView tvName = findViewById(R.id.tv_app_name);
        TextView tvDesc = findViewById(R.id.tv_app_desc);
        ImageLoader imageLoader = ImageLoader.getInstance();

        imageLoader.displayImage(app.getDetailUrl(), ivDetail, detailOptions);
        imageLoader.displayImage(app.getIconUrl(), ivIcon, iconOptions);
        tvName.setText(app.getAppName());
        tvDesc.setText(app.getDesc());
        findViewById(R.id.view_click).setOnClickListener(clickListener);
        findViewById(R.id.ib_close).setOnClickListener(clickListener);
    }
}
