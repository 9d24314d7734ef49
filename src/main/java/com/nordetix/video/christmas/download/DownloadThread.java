package com.nordetix.video.christmas.download;

import java.io.IOException;

class DownloadThread extends Thread {
    final Downloader downloader;

    DownloadThread(Downloader downloader) {
        super();
        this.downloader = downloader;
    }

    @Override
    public void run() {
        super.run();
        int what = downloader.successWhat;
        String url = downloader.url;
        try {
            downloader.download();
            // A loop ended by running going false is reported as cancelled, not as success.
            if (!downloader.running) {
                what = downloader.cancelWhat;
            }
        } catch (IOException e) {
            e.printStackTrace();
            what = downloader.failWhat;
        }
        downloader.postMessage(what, url);
        // Cleared only after the result is posted, so start cannot begin a new thread before
        // then.
        downloader.downloading = false;
    }
}
