/*
 * Shows native ads in a frame that holds two copies of one inflated layout and swaps between them
 * with in and out animations. inflateViews picks the path. With a Facebook placement id from
 * metadata, it inflates both views and loads NativeAd objects into nativeAds, up to maxAds.
 * Without one, it loads an AdMob AdView, or a SmartBannerLayout when there is no AdMob key or the
 * device counts as a tablet. bindNextAd fills the two views in turn with ads chosen round-robin,
 * refresh timing runs through refreshHandler messages with what 0, and destroy sets destroyed,
 * which each load method checks.
 */
package com.nordetix.ad.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nordetix.ad.R;
import com.nordetix.ad.util.DeviceUtils;
import com.nordetix.moreapp.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that alternates two inflated views of Facebook native ads, falling back to an AdMob
 * banner or SmartBannerLayout.
 */
public class SmartNativeBannerLayout extends FrameLayout{
    /**
     * Values of flipState. bindNextAd uses them to pick the view to fill next, and flipToNext uses
     * them to pick the view to show.
     */
    private static final int STAT_FIRST_VIEW = 0;
    private static final int STAT_SECOND_VIEW = 1;

    private int flipState;
    private Context context;
    private String placementId;

    List<NativeAd> nativeAds = new ArrayList<NativeAd>();
    AdView adMobView;
    SmartBannerLayout fallbackBanner;

    private View firstView;
    private View secondView;
    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * Starts at -1 so the first bindNextAd picks index 0.
     */
    private int adIndex = -1;
    Handler refreshHandler = null;
    /**
     * Delay in ms between refreshes that resume schedules. The default is 15 seconds.
     */
    long refreshInterval = 15000;
    /**
     * The most NativeAd objects loadNativeAds will create. setAdSize changes it.
     */
    private int maxAds = 1;
    private long animDuration = 500;
    boolean paused;
    boolean autoRefresh;
    long lastSwitchTime;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    TYPE type;
    boolean started;
    boolean initialized;
    private boolean disabled;

    public SmartNativeBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setRefreshTime(long refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
        // When disabled, init returned before loading the animations, so they are null and must
        // not be touched.
        if (!disabled) {
            updateAnimDurations();
        }
    }

    /**
     * Despite its name, this sets maxAds, the count of native ads loaded, and not any view size.
     */
    public void setAdSize(int adSize) {
        this.maxAds = adSize;
    }

	public SmartNativeBannerLayout(Context context) {
		super(context);
        init(context, null);
	}

    /**
     * bindNextAd leaves flipState pointing away from the view it just filled, so here that state
     * shows that view. Filling firstView sets STAT_SECOND_VIEW, and this branch then shows
     * firstView.
     */
    final void flipToNext() {
        switch (flipState) {
        case STAT_FIRST_VIEW:
            firstView.startAnimation(outAnimation);
            secondView.startAnimation(inAnimation);

            firstView.setVisibility(GONE);
            secondView.setVisibility(VISIBLE);
            break;
        case STAT_SECOND_VIEW:
            firstView.startAnimation(inAnimation);
            secondView.startAnimation(outAnimation);

            firstView.setVisibility(VISIBLE);
            secondView.setVisibility(GONE);
            break;
        default:
            break;
        }
        
        // Posted after animDuration so the next step runs only once the swap animation has had
        // time to finish.
        refreshHandler.postDelayed(new BannerRefreshTask(this), animDuration);
    }

    private void init(Context context, AttributeSet attrs) {
        // AppUtils.getScreenSize is split on "*" and the second part is read as the height. At 320
        // or less, the widget disables itself at zero height and skips all other setup, leaving
        // context and the animations null.
        String screenSize = AppUtils.getScreenSize(context);
        String[] screenSizeStr = screenSize.split("\\*");
        String screenHeightStr = screenSizeStr[1];
        if (!TextUtils.isEmpty(screenHeightStr)) {
            int screenHeight = Integer.parseInt(screenHeightStr);
            if (screenHeight <= 320) {
                disabled = true;
                setLayoutParams(new LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return;
            }
        }
        
        this.context = context;
        placementId = AppUtils.getMetaDataString(this.context,
                this.context.getString(R.string.facebook_key_native_banner));
        inAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.com_nordetix_ad_sdk_banner_ad_in);
        outAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.com_nordetix_ad_sdk_banner_ad_out);
        updateAnimDurations();


        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.com_nordetix_ad_sdk_native_banner_icon)
                .showImageForEmptyUri(R.drawable.com_nordetix_ad_sdk_native_banner_icon)
                .showImageOnFail(R.drawable.com_nordetix_ad_sdk_native_banner_icon)
                .cacheInMemory(true).considerExifParams(true)
                .build();
    }
    
    

    private void updateAnimDurations() {
        // The in animation runs 10 ms shorter than the out animation. For example, 500 gives 490
        // and 500.
        inAnimation.setDuration(animDuration - 10);
        outAnimation.setDuration(animDuration);
    }

    final void loadNativeAds() {
        // destroyed is checked first, so after destroy has set nativeAds to null the size call is
        // never reached.
        if (destroyed || nativeAds.size() >= maxAds) {
            return;
        }
        final NativeAd ad = new NativeAd(context, placementId);
        // The ad is stored in the list before it loads, so the maxAds cap counts ads still loading
        // as well as loaded ones.
        nativeAds.add(ad);
        ad.a(new FacebookNativeAdListener(this));
        // Initiate a request to load an ad.
        ad.b();
    }

    final void loadAdMobBanner() {
        if (destroyed) {
            return;
        }
        String key = AppUtils.getMetaDataString(context,
                context.getString(R.string.admob_key_native_banner));
        // Tablets, with a diagonal of 6 inches or more, and apps without an AdMob key go to the
        // SmartBannerLayout path instead.
        if (!TextUtils.isEmpty(key) && !DeviceUtils.isTablet(context)) {
            adMobView = new AdView(context);
            // A fixed 320x65 AdSize, built directly rather than taken from one of AdMob's preset
            // constants.
            AdSize adSize = new AdSize(320, 65);
            adMobView.setAdSize(adSize);
            adMobView.setAdUnitId(key);
            adMobView.setAdListener(new AdMobNativeListener(this));
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobView.loadAd(adRequest);
        } else {
            loadFallbackBanner();
        }
    }
    
    final void loadFallbackBanner() {
        if (destroyed) {
            return;
        }
        // Only the fallback banner and its ready listener are created here. Adding it to the
        // layout is left to that listener.
        fallbackBanner = new SmartBannerLayout(context, type);
        fallbackBanner.setAdReadyListener(new BannerReadyListener(this));
       
    }


    /**
     * Binds the first ad into firstView, which inflateViews left INVISIBLE, and records when it
     * was shown.
     */
    final void showFirstView() {
        bindNextAd();
        this.firstView.setVisibility(View.VISIBLE);
        lastSwitchTime = System.currentTimeMillis();
    }

    final void bindNextAd() {
        View targetView = null;
        // Fills the view named by flipState and flips the state, so successive calls alternate
        // between firstView and secondView.
        switch (flipState) {
        case STAT_FIRST_VIEW:
            targetView = firstView;
            flipState = STAT_SECOND_VIEW;
            break;
        case STAT_SECOND_VIEW:
            targetView = secondView;
            flipState = STAT_FIRST_VIEW;
            break;
        default:
            break;
        }
        adIndex++;

        // Wraps round-robin over the ads loaded so far. With two ads, the index goes -1, 0, 1, 0,
        // and so on.
        if (adIndex >= nativeAds.size()) {
            adIndex = 0;
        }

        final NativeAd ad = nativeAds.get(adIndex);
        ImageView adIcon = (ImageView) targetView
                .findViewById(R.id.banner_native_ad_icon);
        TextView adTitle = (TextView) targetView
                .findViewById(R.id.banner_native_ad_title);
        TextView adSubtitle = (TextView) targetView
                .findViewById(R.id.banner_native_ad_desc);
        Button adBtn = (Button) targetView
                .findViewById(R.id.banner_native_ad_btn);

        // Each child view is optional, so a layout passed to inflateViews may leave any of these
        // ids out.
        if (adIcon != null) {
            com.facebook.ads.z imageInfo = ad.d();
            if(imageInfo != null) {
                String uri = imageInfo.a();
                imageLoader.displayImage(uri, adIcon, displayOptions);
            }
        }

        if (adTitle != null) {
            adTitle.setText(ad.f());
        }

        if (adSubtitle != null) {
            adSubtitle.setText(ad.g());
        }

        if (adBtn != null) {
            adBtn.setText(ad.h());
        }
        
        // The view's tag holds the ad that was last bound to it. That ad gets p() before the new
        // ad is attached with a(targetView) and stored in the tag for the next swap.
        NativeAd preNativeAd = (NativeAd) targetView.getTag();
        if(preNativeAd != null) {
            preNativeAd.p();
        }
        ad.a(targetView);
        targetView.setTag(ad);
        
        ViewGroup adChoicesContainer = targetView.findViewById(R.id.facebook_native_ad_choices_container);
        if(adChoicesContainer != null) {
            com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(
                    targetView.getContext(), ad, true);
            // Cleared first so that rebinding the same view does not stack AdChoices views from
            // earlier ads.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adChoicesView);
        }
    }
    
    
    public void setType(TYPE type) {
        // The type is kept for the SmartBannerLayout fallback and must be set before a load
        // reaches loadFallbackBanner. This always inflates the default edit-banner layout.
        this.type = type;
        inflateViews(R.layout.com_nordetix_ad_sdk_edit_banner_ad_layout);
    }
    
    public void inflateViews(int resource) {
        if(disabled) {
            return;
        }
        // With no Facebook placement id, no views are inflated and refreshHandler stays null, so
        // only the AdMob or fallback banner is used.
        if(TextUtils.isEmpty(placementId)) {
            loadAdMobBanner();
        } else {
            refreshHandler = new BannerRefreshHandler(this);
            this.firstView = LayoutInflater.from(context).inflate(resource,
                    null);
            this.secondView = LayoutInflater.from(context)
                    .inflate(resource, null);
            // Both copies stay in the frame all the time. Only their visibility changes when they
            // swap.
            this.addView(firstView);
            this.addView(secondView);
            // 初始状态下第二个页面在第一个页面的上方
            firstView.setVisibility(View.INVISIBLE);
            secondView.setVisibility(View.GONE);

            // 异步加载广告
            loadNativeAds();
        }
        
       
    }

    public void pause() {
        // Only when autoRefresh is set are the pending refresh messages with what 0 removed.
        if(autoRefresh) {
            refreshHandler.removeMessages(0);
        }
        if(fallbackBanner != null) {
            fallbackBanner.pause();
        }
    }

    public void resume() {
        if(autoRefresh) {
            // Pending messages are removed before posting, so repeated resume calls leave only one
            // refresh scheduled.
            refreshHandler.removeMessages(0);
            refreshHandler.sendEmptyMessageDelayed(0, refreshInterval);
        }
        if(fallbackBanner != null) {
            fallbackBanner.resume();
        }
    }

    boolean destroyed;

    public void destroy() {
        // Set before anything is released, so listener callbacks that arrive later find destroyed
        // true and start no new loads.
        destroyed = true;
        releaseAds();
        
        if(adMobView != null) {
            adMobView.destroy();
        }
        
        if(fallbackBanner != null) {
            fallbackBanner.destroy();
        }
    }
    
    private void releaseAds(){
        if(refreshHandler != null) {
            refreshHandler.removeMessages(0);
            refreshHandler = null;
        }
        // Every loaded ad gets a() before the list is cleared and set to null. Later code must
        // check destroyed before using nativeAds.
        if(nativeAds != null && nativeAds.size() > 0) {
            for (int i = 0; i < nativeAds.size(); i++) {
                nativeAds.get(i).a();
            }
            nativeAds.clear();
            nativeAds = null;
        }
    }

    /**
     * Passed on to SmartBannerLayout when the fallback banner is created.
     */
    public enum TYPE {
        ALL,FBNATIVE_AND_ADMOBBANNER
    }

}
