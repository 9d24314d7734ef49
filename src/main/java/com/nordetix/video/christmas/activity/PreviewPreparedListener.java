/*
 * When the MediaPlayer finishes asynchronous preparation, stores it on the preview, seeks to the
 * start and makes the play button visible so the user can start playback.
 */
package com.nordetix.video.christmas.activity;

import android.media.MediaPlayer;
import android.view.View;

class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    final PreviewActivity preview;

    PreviewPreparedListener(PreviewActivity preview) {
        this.preview = preview;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        preview.mediaPlayer = mp;
        preview.mediaPlayer.seekTo(0);
        preview.playButton.setVisibility(View.VISIBLE);
    }
}
