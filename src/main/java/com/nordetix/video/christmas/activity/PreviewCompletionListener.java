/*
 * Rewinds the player to the start and pauses it when a video ends, then restores the preview's
 * play button so the next press plays the video again from the beginning.
 */
package com.nordetix.video.christmas.activity;

import android.media.MediaPlayer;

class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    final PreviewActivity preview;

    PreviewCompletionListener(PreviewActivity preview) {
        this.preview = preview;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
        mp.pause();
        preview.resetPlayButton();
    }
}
