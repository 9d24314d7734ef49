// Stand-in for the ad SDK's banner web view.
package com.facebook.ads.internal.view;

import android.content.Context;
import android.webkit.WebView;

public class a extends WebView {
    public a(Context context) {
        super(context);
    }
}
