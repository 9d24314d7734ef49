/*
 * Runs on the handler's thread and turns each message a Downloader posts into the matching
 * DownloadManager call, which updates the task map and notifies listeners.
 */
package com.nordetix.video.christmas.download;

import android.os.Handler;
import android.os.Message;

class DownloadHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // With no listener registered the message is dropped whole, so the task also stays in
        // DownloadManager's map.
        if (DownloadManager.listeners.isEmpty()) {
            return;
        }
        String url = (String) msg.obj;
        switch (msg.what) {
            case DownloadManager.SUCCESS:
                DownloadManager.finishTask(url);
                break;
            case DownloadManager.CANCELLED:
                DownloadManager.cancelTask(url);
                break;
            case DownloadManager.FAILED:
                DownloadManager.failTask(url);
                break;
            case DownloadManager.PROGRESS:
                DownloadManager.updateProgress(url, msg.arg1, msg.arg2);
                break;
        }
    }
}
