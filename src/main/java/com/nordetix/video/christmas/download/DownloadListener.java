/*
 * Callbacks DownloadManager fires for each download, keyed by its url; onSuccess also gets the
 * saved file path.
 */
package com.nordetix.video.christmas.download;

public interface DownloadListener {
    void onProgress(String url, int total, int downloaded);

    void onSuccess(String url, String filePath);

    void onFailed(String url);

    void onCancelled(String url);
}
