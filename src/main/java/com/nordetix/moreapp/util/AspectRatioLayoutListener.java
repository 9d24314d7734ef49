/*
 * Resizes an ImageView once, after a global layout, so its height equals its measured width
 * divided by the stored aspect ratio.
 */
package com.nordetix.moreapp.util;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ImageView view;
    private final float aspectRatio;

    AspectRatioLayoutListener(ImageView view, float aspectRatio) {
        this.view = view;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void onGlobalLayout() {
    	// Removing itself first makes this one-shot; setLayoutParams below causes another layout
    	// pass that would otherwise call it again.
    	view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int measuredWidth = view.getMeasuredWidth();
        int targetHeight = (int) ((float)measuredWidth / aspectRatio);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = measuredWidth; //update width
        lp.height = targetHeight;
        view.setLayoutParams(lp);
    }
}
