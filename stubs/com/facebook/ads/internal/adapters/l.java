// Stand-in for the ad SDK's view tracker: logs one impression when the registered view is on screen; clicks are not tracked.
package com.facebook.ads.internal.adapters;

import android.view.View;

import java.util.List;

public class l {
    private View view;
    private k events;
    private boolean impressions;

    public void a(View view) {
        this.view = view;
    }

    public void a(List<View> clickViews) {
    }

    public void a(k events) {
        this.events = events;
    }

    public void b(boolean clicks) {
    }

    public void c(boolean impressions) {
        this.impressions = impressions;
    }

    public void a() {
        if (this.impressions && this.events != null && this.view != null && this.view.isShown()) {
            this.events.b();
        }
    }
}
