/*
 * Names and places the app's files: temp files under AppSetup.tempDir and output videos under
 * AppSetup.outputDir.
 */
package com.nordetix.video.christmas.download;

import com.nordetix.video.christmas.AppSetup;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoFiles {

    public static File newTempFile() {
        // Only builds the name from the current milliseconds; the file itself is not created.
        return new File(AppSetup.tempDir, System.currentTimeMillis() + "");
    }

    public static File createVideoFile() throws IOException {
        File videoFile = new File(AppSetup.outputDir, createVideoFileName());
        // If a video from the same second already exists, createFile returns false and that file
        // is returned as is.
        FileUtils.createFile(videoFile);
        return videoFile;
    }

    public static String createVideoFileName() {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.ENGLISH).format(new Date());
        final StringBuilder sb = new StringBuilder();
        sb.append("xmasvideo").append(timeStamp).append(".mp4");
        return sb.toString();
    }
}
