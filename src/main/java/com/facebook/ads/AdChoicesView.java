/*
 * Builds the "AdChoices" label shown with a native ad as a RelativeLayout that holds a text view
 * and, when expandable, a logo image sized from the ad's icon in density-independent units.
 * AdChoicesTouchListener reads opensLink on each press. When the view is not expandable, the flag
 * starts true and a press opens the link. When it is expandable, the first press calls expand,
 * which sets the flag and animates the width to reveal the text, so later presses open the link.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdChoicesView extends RelativeLayout {
    final Context context;
    final NativeAd nativeAd;
    boolean opensLink;
    TextView textView;
    private final DisplayMetrics displayMetrics;

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        this.opensLink = false;
        this.context = context;
        this.nativeAd = nativeAd;
        this.displayMetrics = this.context.getResources().getDisplayMetrics();
        z icon = nativeAd.k();
        // -2 is WRAP_CONTENT for both dimensions; the expandable branch replaces these with a
        // fixed size.
        LayoutParams rlLayoutParams = new LayoutParams(-2, -2);
        setOnTouchListener(new AdChoicesTouchListener(this));
        this.textView = new TextView(this.context);
        addView(this.textView);
        LayoutParams textViewParams = new LayoutParams(-2, -2);
        if (expandable) {
            // The logo is built only in this branch. The text starts at width 0 so it stays hidden
            // until expand widens the view.
            textViewParams.addRule(11, createLogoView(icon).getId());
            textViewParams.width = 0;
            // The container is the icon size plus 4dp wide and 2dp tall; for example, a 16x16 icon
            // at density 2.0 gives round(20*2)=40 by round(18*2)=36 pixels.
            rlLayoutParams.width = Math.round(((float) (icon.b() + 4)) * this.displayMetrics.density);
            rlLayoutParams.height = Math.round(((float) (icon.c() + 2)) * this.displayMetrics.density);
            this.opensLink = false;
        } else {
            this.opensLink = true;
        }
        setLayoutParams(rlLayoutParams);
        // Rule 15 is CENTER_VERTICAL, and -1 is RelativeLayout.TRUE.
        textViewParams.addRule(15, -1);
        this.textView.setLayoutParams(textViewParams);
        this.textView.setSingleLine();
        this.textView.setText("AdChoices");
        this.textView.setTextSize(10.0f);
        this.textView.setTextColor(-4341303);
    }

    /**
     * Adds the logo ImageView to this layout sized by the icon's b() and c() values times density,
     * pins it left (rule 9) and centred vertically, and lets NativeAd.a fill it from the icon.
     */
    private ImageView createLogoView(z logos) {
        ImageView logoView = new ImageView(this.context);
        addView(logoView);
        LayoutParams layoutParams = new LayoutParams(Math.round(((float) logos.b()) * this.displayMetrics.density), Math.round(((float) logos.c()) * this.displayMetrics.density));
        layoutParams.addRule(9);
        layoutParams.addRule(15, -1);
        layoutParams.setMargins(Math.round(4.0f * this.displayMetrics.density), Math.round(2.0f * this.displayMetrics.density), Math.round(2.0f * this.displayMetrics.density), Math.round(2.0f * this.displayMetrics.density));
        logoView.setLayoutParams(layoutParams);
        NativeAd.a(logos, logoView);
        return logoView;
    }

    /**
     * Measures "AdChoices" at the text view's current size plus 4dp and animates from the current
     * width to that much wider; for example, a width of 40px with text measuring 100px at density
     * 2.0 gives a target of 148px. opensLink is set before the 300 ms animation starts, so a press
     * during or after it opens the link instead of expanding again, and setFillAfter keeps the
     * final frame.
     */
    final void expand() {
        Paint textPaint = new Paint();
        textPaint.setTextSize(this.textView.getTextSize());
        int textLength = Math.round(textPaint.measureText("AdChoices") + (4.0f * this.displayMetrics.density));
        final int currentWidth = getWidth();
        final int expandedWidth = textLength + currentWidth;
        this.opensLink = true;
        Animation animation = new d(this, currentWidth, expandedWidth);
        animation.setAnimationListener(new e(this, expandedWidth, currentWidth));
        animation.setDuration(300);
        animation.setFillAfter(true);
        startAnimation(animation);
    }
}
