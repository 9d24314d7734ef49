/*
 * Checks that the Facebook and AdMob interstitial wrappers, loaded under Robolectric with no ad
 * served, report a no-fill failure to their listener with each network's own code and nothing
 * else.
 */
package com.nordetix.ad.bean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.nordetix.ad.listener.AdListener2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Loads the ad and returns the events its listener heard. */
    private List<String> loadAndListen(BaseAd ad) {
        // Events are kept in arrival order, so one toString shows both the kind and the count of
        // the callbacks.
        final List<String> events = new ArrayList<>();
        ad.addListener(new AdListener2() {
            public void onAdFailed(int errorReason) {
                events.add("failed " + errorReason);
            }

            public void onAdLoaded() {
                // onAdLoaded is logged as "opened".
                events.add("opened");
            }

            public void onAdClicked() {
                events.add("clicked");
            }

            public void onAdClosed() {
                events.add("closed");
            }
        });
        ad.load();
        // Delivers any callbacks posted to the main looper before display runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing loaded, so display shows nothing and reports nothing.
        ad.display();
        return events;
    }

    @Test
    public void wrappersReportNoFillToTheirListener() throws Exception {
        List<String> facebook = loadAndListen(new FacebookInterstitialAd(context));
        // Exactly one entry is expected, so any loaded, clicked or closed callback would fail the
        // test.
        assertEquals("[failed " + AdError.NO_FILL.getErrorCode() + "]", facebook.toString());
        List<String> admob = loadAndListen(new AdmobInterstitialAd(context));
        assertEquals("[failed " + AdRequest.ERROR_CODE_NO_FILL + "]", admob.toString());
    }
}
