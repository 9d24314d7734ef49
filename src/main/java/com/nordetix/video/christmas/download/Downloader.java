/*
 * Downloads one url into one local file on a background DownloadThread and reports through an
 * Android Handler. The constructor creates the target file, and configure must supply the handler
 * and the four message codes before start. start launches the thread only if the file exists,
 * running is set and no download is in flight; DownloadThread posts the final code after download
 * returns.
 */
package com.nordetix.video.christmas.download;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class Downloader {
    private int totalSize;
    private File file;
    private Handler handler;
    /**
     * Cleared to stop the read loop; download then deletes the partial file and DownloadThread
     * reports cancelWhat instead of successWhat.
     */
    boolean running = true;
    /**
     * Set by start and cleared by DownloadThread after the result is posted; start refuses to
     * launch while it is set.
     */
    boolean downloading = false;

    String url;
    int successWhat;
    int failWhat;
    private int progressWhat;
    int cancelWhat;

    public Downloader(String url, String path, int totalSize)
            throws FileNotFoundException {
        super();
        this.file = prepareFile(path);
        if (file == null) {
            throw new FileNotFoundException("cannot create file");
        }
        this.url = url;
        this.totalSize = totalSize;
    }

    private File prepareFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // createNewFile failures are only logged; this existence check decides, and a null return
        // makes the constructor throw.
        if (!file.exists()) {
            file = null;
        }
        return file;
    }

    public void start() {
        if (!file.exists()) {
            return;
        }
        if (!running || isDownloading()) {
            return;
        }
        downloading = true;
        new DownloadThread(this).start();
    }

    final void download() throws IOException {
        // Opening the stream truncates any existing content, so each run rewrites the file from
        // byte zero.
        FileOutputStream fos = new FileOutputStream(file);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream is = null;
        try {
            // Timeouts are set before getHeaderFields, which is the call that actually connects.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            Map<String, List<String>> headers = connection.getHeaderFields();
            List<String> contentLength = headers.get("Content-Length");
            // The server's Content-Length replaces the size given to the constructor; without that
            // header the caller's value is reported as the total.
            if (contentLength != null && !contentLength.isEmpty()) {
                totalSize = Integer.parseInt(contentLength.get(0));
            }
            is = connection.getInputStream();
            // Each read takes up to 1 MiB and posts one progress message with the running byte
            // count, e.g. reads of 1048576 then 500000 bytes post 1048576 then 1548576.
            byte[] buff = new byte[1024 * 1024];
            int downloadLength = 0;
            while (running) {
                int read = is.read(buff);
                if (read == -1) {
                    break;
                }
                fos.write(buff, 0, read);
                downloadLength += read;
                postProgress(progressWhat, totalSize, downloadLength, url);
            }
            fos.flush();
        } finally {
            fos.close();
            if (is != null) {
                is.close();
            }
            connection.disconnect();
        }
        if (!running) {
            file.delete();
        }
    }

    final void postMessage(int what, Object o) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage(what, o);
        handler.sendMessage(msg);
    }

    private void postProgress(int what, int total, int downloaded, String url) {
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.arg1 = total;
        msg.arg2 = downloaded;
        msg.obj = url;
        handler.sendMessage(msg);
    }

    public synchronized void configure(Handler handler, int successWhat,
                                       int failWhat, int progressWhat, int cancelWhat) {
        this.handler = handler;
        this.failWhat = failWhat;
        this.successWhat = successWhat;
        this.progressWhat = progressWhat;
        this.cancelWhat = cancelWhat;
    }

    public boolean isDownloading() {
        return downloading;
    }
}
