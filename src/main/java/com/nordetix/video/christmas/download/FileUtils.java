/*
 * Stream and file helpers plus a byte-level decoder for the app's encoded assets. decrypt buffers
 * a whole stream, shifts each byte and trims its tail; decodeBitmap and TextDecoder turn its
 * output into a Bitmap or a String, and filterOptions hands TextDecoder to the filter library as
 * its text loader.
 */
package com.nordetix.video.christmas.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nordetix.filter.opengl.FilterOptions;
import com.nordetix.filter.opengl.FilterOptionsBuilder;
import com.nordetix.filter.opengl.loader.TextLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    private static TextLoader decoder = new TextDecoder();

    public static FilterOptions filterOptions = new FilterOptionsBuilder().setTextLoader(decoder).build();

    public static void saveStream(InputStream is, File outFile)
            throws IOException {
        // Missing parent folders and the file are created first; the caller's input stream is left
        // open.
        if (!outFile.exists()) {
            createFile(outFile);
        }
        FileOutputStream fos = new FileOutputStream(outFile);
        try {
            copyStream(is, fos);
        } finally {
            fos.close();
        }
    }

    public static boolean createFile(File f) throws IOException {
        makeDirs(f.getParentFile());
        // Returns false, without error, when the file already exists.
        return f.createNewFile();
    }

    public static boolean makeDirs(File dir) {
        // True if the folder already exists or mkdirs makes it; a plain file at that path yields
        // false.
        return (dir.exists() && dir.isDirectory()) || dir.mkdirs();
    }

    public static void copyStream(InputStream in, OutputStream os)
            throws IOException {
        byte[] buff = new byte[1024];
        int c = -1;
        // Neither stream is closed here; closing stays with the caller.
        while ((c = in.read(buff)) != -1) {
            os.write(buff, 0, c);
        }
        os.flush();
    }

    public static Bitmap decodeBitmap(InputStream in) throws IOException {
        byte[] data = decrypt(in, "LKJdofuo2jsdi");
        // BitmapFactory returns null when the decoded bytes are not an image.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    // Shifts every byte down by one (0 wraps to 255); the trailing key-length bytes are dropped.
    static byte[] decrypt(InputStream is, String psw) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        copyStream(is, baos);
        baos.close();

        final int metaSize = 1024;
        int lastChunkLength = 0;
        // The key's characters are never used, only its length.
        long fileLength = baos.size() - psw.length();
        int pageCount = (int) (fileLength >> 10);

        // Worked example: 2600 input bytes and a 20-character key give fileLength 2580, two full
        // 1024-byte pages plus a 532-byte remainder, so pageCount is 3.
        lastChunkLength = (int) (fileLength % metaSize);
        if (lastChunkLength != 0) {
            pageCount++;
        }

        ByteArrayInputStream sbs = new ByteArrayInputStream(baos.toByteArray());
        ByteArrayOutputStream sbo = new ByteArrayOutputStream();
        byte[] buf = new byte[metaSize];
        byte[] out = new byte[metaSize];
        for (int i = 1; i <= pageCount; i++) {
            int read = sbs.read(buf);
            if (read <= 0) {
                break;
            }
            int outSize;
            // On the last page of that example the read returns 552 bytes, and outSize 532 cuts
            // off the 20 extra.
            if (lastChunkLength != 0 && i == pageCount) {
                outSize = lastChunkLength;
            } else {
                outSize = read;
            }

            for (int k = 0; k < outSize; k++) {
                out[k] = buf[k] == '\0' ? (byte) 255 : (byte) (buf[k] - 1);
            }
            sbo.write(out, 0, outSize);
        }
        sbo.close();

        sbs.close();

        return sbo.toByteArray();
    }
}
