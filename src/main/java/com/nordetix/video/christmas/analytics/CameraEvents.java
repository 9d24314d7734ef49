/*
 * Sends camera-screen actions to Umeng analytics, each as a "Camera" event whose value is the
 * action's fixed lowercase label, using the application-wide context.
 */
package com.nordetix.video.christmas.analytics;

import com.nordetix.video.christmas.VideoMakerApplication;
import com.umeng.analytics.MobclickAgent;

public class CameraEvents {

    /**
     * Every public report method goes through here, so the "Camera" event id and the context
     * source are set in one place.
     */
    private static void sendEvent(String eventType) {
        MobclickAgent.onEvent(VideoMakerApplication.getAppContext(), "Camera", eventType);
    }

    public static void reportStart() {
        sendEvent("start");
    }

    public static void reportPause() {
        sendEvent("pause");
    }

    public static void reportShoot(){
        sendEvent("shoot");
    }

    public static void reportDone(){
        sendEvent("done");
    }

}
