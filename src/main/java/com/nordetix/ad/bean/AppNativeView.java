/*
 * Renders a promoted AndroidApp into a native-ad layout and makes the whole layout clickable. bind
 * first runs the impression runnable and fills the views found by the facebook_native_ad_* ids. It
 * then stores this object as the layout's tag and sets itself as the click listener on every view
 * in the tree, so any tap runs the click runnable. The tag lets the next binder of the same layout
 * unbind this one. Icons and detail images load through the Universal Image Loader singleton,
 * which must already be initialised.
 */
package com.nordetix.ad.bean;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.ad.R;
import com.nordetix.apps.bean.AndroidApp;

public class AppNativeView implements View.OnClickListener, AdViewBinder {
    private AndroidApp app;
    /**
     * Run on any tap inside the bound layout; when null, taps only log.
     */
    private Runnable clickListener;
    /**
     * Run once per bind, before any view is filled; may be null.
     */
    private Runnable impressionListener;

    public AppNativeView(AndroidApp app) {
        this.app = app;
    }


    public void setClickListener(Runnable clickListener) {
        this.clickListener = clickListener;
    }

    public void setImpressionListener(Runnable impressionListener) {
        this.impressionListener = impressionListener;
    }

    public String getCategory() {
        return app.getCate();
    }

    public String getAppName() {
        return app.getAppName();
    }

    public String getDescription() {
        return app.getDesc();
    }

    public void loadIcon(ImageView imageView) {
        ImageLoader.getInstance().displayImage(this.app.getIconUrl(), imageView);
    }

    public void loadDetailImage(ImageView imageView) {
        ImageLoader.getInstance().displayImage(this.app.getDetailUrl(), imageView);
    }

    @Override
    public void bind(View view) {
        fill(view);
        attach(view);
    }

    /**
     * Each child lookup is null-checked, so a layout may leave out any of these views; only the
     * root is forced visible.
     */
    private void fill(View placeholder) {
        if (this.impressionListener != null) {
            this.impressionListener.run();
        }
        // Text mapping: the title and the button both show the app name, and the social line shows
        // the category.
        String title = getTitle();
        String category = getCategory();
        String callToAction = getAppName();
        String description = getDescription();
        placeholder.setVisibility(View.VISIBLE);
        ImageView nativeAdIcon = placeholder.findViewById(R.id.facebook_native_ad_icon);
        View nativeAdImage = placeholder.findViewById(R.id.facebook_native_ad_image);
        TextView nativeAdTitle = placeholder.findViewById(R.id.facebook_native_ad_title);
        TextView nativeAdBody = placeholder.findViewById(R.id.facebook_native_ad_desc);
        TextView nativeAdSocialContext = placeholder.findViewById(R.id.facebook_native_ad_social);
        Button nativeAdCallToAction = placeholder.findViewById(R.id.facebook_native_ad_btn);
        RatingBar rating = placeholder.findViewById(R.id.facebook_native_ad_rating);
        // The choices container is emptied so that an AdChoices view added by an earlier
        // FacebookNativeView binding does not stay under a promo app.
        View choicesLayout = placeholder.findViewById(R.id.facebook_native_ad_choices_container);
        if (choicesLayout instanceof ViewGroup) {
            ((ViewGroup) choicesLayout).removeAllViewsInLayout();
        }
        if (nativeAdTitle != null) {
            nativeAdTitle.setText(title);
        }
        if (nativeAdBody != null) {
            nativeAdBody.setText(description);
        }
        if (nativeAdSocialContext != null) {
            nativeAdSocialContext.setText(category);
        }
        if (nativeAdCallToAction != null) {
            nativeAdCallToAction.setText(callToAction);
        }
        if (nativeAdIcon != null) {
            loadIcon(nativeAdIcon);
        }
        if (nativeAdImage != null) {
            // swap a non-ImageView placeholder for an ImageView at the same position
            if (!(nativeAdImage instanceof ImageView)) {
                // The replacement copies the id, layout params and child index, so lookups by id
                // and the layout position stay the same; if the view is not among its parent's
                // children, nothing is swapped and no detail image is shown.
                int id = nativeAdImage.getId();
                ViewGroup parent = (ViewGroup) nativeAdImage.getParent();
                ViewGroup.LayoutParams layoutParams = nativeAdImage.getLayoutParams();
                int actionIndex = indexOfChild(parent, nativeAdImage);
                if (actionIndex != -1) {
                    parent.removeView(nativeAdImage);
                    ImageView replaceView = new ImageView(placeholder.getContext());
                    replaceView.setLayoutParams(layoutParams);
                    replaceView.setId(id);
                    replaceView.setScaleType(ImageView.ScaleType.FIT_XY);
                    parent.addView(replaceView, actionIndex);
                    nativeAdImage = replaceView;
                }
            }
            if (nativeAdImage instanceof ImageView) {
                loadDetailImage((ImageView) nativeAdImage);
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

    public String getTitle() {
        return this.app.getAppName();
    }

    /**
     * Both the star count and the rating take the app level, so every star is filled: level 4
     * gives 4 of 4 stars, and level 0 gives none.
     */
    public void showRating(RatingBar bar) {
        int level = this.app.getLevel();
        bar.setVisibility(View.VISIBLE);
        bar.setNumStars(level);
        bar.setRating(level);
    }

    private void attach(View placeholder) {
        tagView(placeholder);
    }

    /**
     * The tag must hold an AdViewBinder or the cast fails. Unlike FacebookNativeView, this also
     * unbinds itself when it rebinds the same view; that only clears the root listener, which
     * setClickRecursive sets again below.
     */
    private void tagView(View view) {
        if (view.getTag() != null) {
            ((AdViewBinder) view.getTag()).unbind(view);
        }
        view.setTag(this);
        setClickRecursive(view);
    }

    /**
     * Depth-first over children, then the view itself, so every descendant and the root send taps
     * to onClick.
     */
    private void setClickRecursive(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setClickRecursive(((ViewGroup) view).getChildAt(i));
            }
        }
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Log.e("AD", "click ad");
        if (this.clickListener != null) {
            this.clickListener.run();
        }
    }

    @Override
    public void unbind(View view) {
        // Clears only the root's listener; the children keep theirs until the next binder
        // overwrites them.
        view.setOnClickListener(null);
    }
}
