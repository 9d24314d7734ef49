/*
 * Sends front-page actions to Umeng analytics as "FrontPage" events through one private sender
 * bound to the application context.
 */
package com.nordetix.video.christmas.analytics;

import com.nordetix.video.christmas.VideoMakerApplication;
import com.umeng.analytics.MobclickAgent;

public class FrontPageEvents {

    /**
     * The labels passed here are capitalized, unlike the lowercase ones in the other event
     * classes, so analytics queries must match that exact case.
     */
    private static void sendEvent(String eventType) {
        MobclickAgent.onEvent(VideoMakerApplication.getAppContext(), "FrontPage", eventType);
    }

    public static void reportStart() {
        sendEvent("Start");
    }

    public static void reportRateUs() {
        sendEvent("Rateus");
    }

    public static void reportFeedback() {
        sendEvent("FeedBack");
    }

    public static void reportShare(){
        sendEvent("Share");
    }

}
