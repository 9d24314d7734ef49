/*
 * Keeps a static registry of in-flight downloads keyed by url and fans their outcomes out to
 * registered listeners. start builds a Downloader that posts to the shared DownloadHandler, which
 * then calls finishTask, failTask, cancelTask or updateProgress. Each of these updates the map and
 * notifies every listener. They and start are synchronized on the class.
 */
package com.nordetix.video.christmas.download;

import android.os.Handler;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadManager {

    /**
     * Message.what codes handed to each Downloader and matched in DownloadHandler's switch; they
     * must stay distinct.
     */
    static final int SUCCESS = 10000;
    static final int CANCELLED = 10001;
    static final int FAILED = 10002;
    static final int PROGRESS = 100003;

    /**
     * Iterated over a snapshot, so a listener may unregister itself from its callback.
     */
    static Set<DownloadListener> listeners = new CopyOnWriteArraySet<DownloadListener>();

    /**
     * One task per url; a second start with the same url replaces the stored entry.
     */
    private static Map<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();

    private static Handler handler = new DownloadHandler();

    public static synchronized void start(String url, String path,
                                          int totalSize) throws FileNotFoundException {
        // Throws FileNotFoundException here, before any thread starts or any task is stored, when
        // the path cannot be created.
        Downloader downloader = new Downloader(url, path, totalSize);
        downloader.configure(handler, SUCCESS, FAILED, PROGRESS, CANCELLED);
        downloader.start();
        DownloadTask task = new DownloadTask();
        task.url = url;
        task.path = path;
        tasks.put(url, task);
    }

    static synchronized void finishTask(String url) {
        // Only a known url is reported as a success, since the listener needs the path recorded at
        // start.
        DownloadTask task = tasks.remove(url);
        if (task == null) {
            return;
        }
        String path = task.path;
        for (DownloadListener l : listeners) {
            l.onSuccess(url, path);
        }
    }

    static synchronized void failTask(String url) {
        tasks.remove(url);
        for (DownloadListener l : listeners) {
            l.onFailed(url);
        }
    }

    static synchronized void cancelTask(String url) {
        tasks.remove(url);
        for (DownloadListener l : listeners) {
            l.onCancelled(url);
        }
    }

    static synchronized void updateProgress(String url, int total, int downloaded) {
        DownloadTask task = tasks.get(url);
        task.total = total;
        task.downloaded = downloaded;
        for (DownloadListener l : listeners) {
            l.onProgress(url, total, downloaded);
        }
    }

    public static synchronized void addListener(DownloadListener l) {
        listeners.add(l);
    }

    public static synchronized void removeListener(DownloadListener l) {
        listeners.remove(l);
    }

    public static boolean hasTask(String url) {
        return !TextUtils.isEmpty(url) && tasks.containsKey(url);
    }

    public static DownloadTask getTask(String url) {
        return tasks.get(url);
    }
}
