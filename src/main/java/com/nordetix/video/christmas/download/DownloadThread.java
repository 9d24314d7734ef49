package com.nordetix.video.christmas.download;

import java.io.IOException;

class DownloadThread extends Thread {
    final Downloader task;

    DownloadThread(Downloader task) {
        super();
        this.task = task;
    }

    @Override
    public void run() {
        super.run();
        int what = task.successWhat;
        String url = task.url;
        try {
            task.download();
            // A loop ended by running going false is reported as cancelled, not as success.
            if (!task.running) {
                what = task.cancelWhat;
            }
        } catch (IOException e) {
            e.printStackTrace();
            what = task.failWhat;
        }
        task.postMessage(what, url);
        // Cleared only after the result is posted, so start2 cannot begin a new thread before
        // then.
        task.downloading = false;
    }
}
