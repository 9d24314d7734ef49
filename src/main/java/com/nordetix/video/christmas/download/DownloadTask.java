/*
 * Per-url record: url and path are set at start, and total and downloaded are refreshed by each
 * progress message.
 */
package com.nordetix.video.christmas.download;

public class DownloadTask {
    public String url;
    public String path;
    public int total;
    public int downloaded;
}
