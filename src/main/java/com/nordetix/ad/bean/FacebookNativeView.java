/*
 * Binds a loaded Facebook NativeAd into the same facebook_native_ad_* layout that AppNativeView
 * uses. bind fills the texts, icon, media and rating, then passes the layout to the ad and
 * installs a fresh AdChoices view. The object stays in the view's tag so that a later binder can
 * unbind it.
 */
package com.nordetix.ad.bean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.ValueScale;
import com.facebook.ads.z;
import com.nordetix.ad.R;

public class FacebookNativeView implements AdViewBinder {
    private NativeAd nativeAd;

    public FacebookNativeView(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getSocialContext() {
        return this.nativeAd.i();
    }

    public String getTitle() {
        return this.nativeAd.f();
    }

    public String getDescription() {
        return this.nativeAd.g();
    }

    /**
     * Leaves the ImageView untouched when nativeAd.d() returns null.
     */
    public void loadIcon(ImageView imageView) {
        z nativeAdIcon = this.nativeAd.d();
        if (nativeAdIcon != null) {
            NativeAd.a(nativeAdIcon, imageView);
        }
    }

    @Override
    public void bind(View view) {
        // bindView runs first, so the tag and any swapped-in MediaView are already in place when
        // nativeAd.a(view) is called.
        bindView(view);
        this.nativeAd.a(view);
        attachChoices(view);
    }

    private void attachChoices(View container) {
        // Does nothing when the layout has no choices container; otherwise it clears the container
        // first, so rebinding does not stack AdChoices views.
        ViewGroup vgChoices = container.findViewById(R.id.facebook_native_ad_choices_container);
        if (vgChoices != null) {
            final com.facebook.ads.AdChoicesView choicesView = new com.facebook.ads.AdChoicesView(container.getContext(), this.nativeAd, true);
            vgChoices.removeAllViews();
            vgChoices.addView(choicesView);
        }
    }

    private void bindView(View view) {
        // The previous binder is unbound only when it is a different object, so rebinding the same
        // view with this binder skips unbind; the tag must hold an AdViewBinder or the cast fails.
        if (view.getTag() != null) {
            AdViewBinder previousBinder = (AdViewBinder) view.getTag();
            if (this != previousBinder) {
                previousBinder.unbind(view);
            }
        }
        view.setTag(this);
        String callToAction = getCallToAction();
        String socialContext = getSocialContext();
        String title = getTitle();
        String description = getDescription();
        // Only the root is forced visible; every child lookup is null-checked, so a layout may
        // leave out any of these views.
        view.setVisibility(View.VISIBLE);
        ImageView nativeAdIcon = view.findViewById(R.id.facebook_native_ad_icon);
        View nativeAdImage = view.findViewById(R.id.facebook_native_ad_image);
        TextView nativeAdTitle = view.findViewById(R.id.facebook_native_ad_title);
        TextView nativeAdBody = view.findViewById(R.id.facebook_native_ad_desc);
        TextView nativeAdSocialContext = view.findViewById(R.id.facebook_native_ad_social);
        Button nativeAdCallToAction = view.findViewById(R.id.facebook_native_ad_btn);
        RatingBar rating = view.findViewById(R.id.facebook_native_ad_rating);
        if (nativeAdTitle != null) {
            nativeAdTitle.setText(title);
        }
        if (nativeAdBody != null) {
            nativeAdBody.setText(description);
        }
        if (nativeAdSocialContext != null) {
            nativeAdSocialContext.setText(socialContext);
        }
        if (nativeAdCallToAction != null) {
            nativeAdCallToAction.setText(callToAction);
        }
        if (nativeAdIcon != null) {
            loadIcon(nativeAdIcon);
        }
        if (nativeAdImage != null) {
            // swap a non-MediaView placeholder for a MediaView at the same position
            if (!(nativeAdImage instanceof MediaView)) {
                // The MediaView takes the old view's id, layout params and index; if the old view
                // is not found in its parent, nothing is swapped and no media is attached.
                int id = nativeAdImage.getId();
                ViewGroup.LayoutParams layoutParams = nativeAdImage.getLayoutParams();
                ViewGroup parent = (ViewGroup) nativeAdImage.getParent();
                int index = indexOfChild(parent, nativeAdImage);
                if (index != -1) {
                    parent.removeView(nativeAdImage);
                    MediaView mediaView = new MediaView(view.getContext());
                    mediaView.setLayoutParams(layoutParams);
                    mediaView.setId(id);
                    parent.addView(mediaView, index);
                    nativeAdImage = mediaView;
                }
            }
            if (nativeAdImage instanceof MediaView) {
                ((MediaView) nativeAdImage).setNativeAd(this.nativeAd);
            }
        }
        if (rating != null) {
            showRating(rating);
        }
    }

    /**
     * Scans by identity and returns -1 when the child is absent.
     */
    private int indexOfChild(ViewGroup parent, View child) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) == child) {
                return i;
            }
        }
        return -1;
    }

    public String getCallToAction() {
        return this.nativeAd.h();
    }

    public void showRating(RatingBar bar) {
        // With no rating the bar is hidden; otherwise the star count is the scale cut to an int
        // and the fill is the value, so scale 5.0 with value 4.3 gives 4.3 of 5 stars, and a scale
        // of 4.8 would give 4 stars.
        ValueScale rating = this.nativeAd.j();
        if (rating != null) {
            bar.setVisibility(View.VISIBLE);
            bar.setNumStars((int) rating.getScale());
            bar.setRating((float) rating.getValue());
        } else {
            bar.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the next, different binder of the same layout, which finds this object through the
     * tag.
     */
    @Override
    public void unbind(View view) {
        this.nativeAd.p();
    }
}
