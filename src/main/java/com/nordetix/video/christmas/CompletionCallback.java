/*
 * Single signal fired when background setup work has finished.
 */
package com.nordetix.video.christmas;

public interface CompletionCallback {
    void onComplete();
}
