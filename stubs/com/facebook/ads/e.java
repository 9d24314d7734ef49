// Stand-in for the ad SDK's AdChoices animation listener: after a pause the expanded view folds back.
package com.facebook.ads;

import android.view.animation.Animation;

class e implements Animation.AnimationListener {
    private final AdChoicesView view;
    private final int expandedWidth;
    private final int collapsedWidth;

    e(AdChoicesView view, int expandedWidth, int collapsedWidth) {
        this.view = view;
        this.expandedWidth = expandedWidth;
        this.collapsedWidth = collapsedWidth;
    }

    public void onAnimationEnd(Animation animation) {
        this.view.postDelayed(new Runnable() {
            public void run() {
                view.opensLink = false;
                Animation back = new d(view, expandedWidth, collapsedWidth);
                back.setDuration(300);
                back.setFillAfter(true);
                view.startAnimation(back);
            }
        }, 3000);
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
