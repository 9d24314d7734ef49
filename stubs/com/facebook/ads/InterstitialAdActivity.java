// Stand-in for the ad SDK's interstitial screen: a full-screen frame with a close button; no ad content is served here.
package com.facebook.ads;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class InterstitialAdActivity extends Activity {
    RelativeLayout a;
    View b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.a = new RelativeLayout(this);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(new CloseButtonClickListener(this));
        this.b = close;
        this.a.addView(this.b);
        setContentView(this.a);
    }

    void a(String link) {
        com.facebook.ads.internal.util.j.a(this, Uri.parse(link));
    }
}
