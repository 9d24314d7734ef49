// Stand-in for the ad SDK's AdChoices animation: widens or narrows the view, the label taking the difference.
package com.facebook.ads;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class d extends Animation {
    private final AdChoicesView view;
    private final int from;
    private final int to;

    d(AdChoicesView view, int from, int to) {
        this.view = view;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        int width = (int) (this.from + (this.to - this.from) * interpolatedTime);
        this.view.getLayoutParams().width = width;
        this.view.textView.getLayoutParams().width = width - Math.min(this.from, this.to);
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
