/*
 * Sends actions from the finish screen to Umeng analytics as "Finish" events, one fixed lowercase
 * label per public method, all through one private sender using the application context.
 */
package com.nordetix.video.christmas.analytics;

import com.nordetix.video.christmas.VideoMakerApplication;
import com.umeng.analytics.MobclickAgent;

public class FinishEvents {
    /**
     * Shared sender; the labels passed in are all lowercase and contain no spaces, for example
     * "previouspage" rather than a mixed-case form.
     */
    private static void sendEvent(String eventType) {
        MobclickAgent.onEvent(VideoMakerApplication.getAppContext(), "Finish", eventType);
    }

    public static void reportCancel() {
        sendEvent("cancel");
    }

    public static void reportShare() {
        sendEvent("share");
    }

    public static void reportHome(){
        sendEvent("home");
    }

    public static void reportPreviousPage(){
        sendEvent("previouspage");
    }

    public static void reportMore(){
        sendEvent("more");
    }

    public static void reportPreview(){
        sendEvent("preview");
    }
}
