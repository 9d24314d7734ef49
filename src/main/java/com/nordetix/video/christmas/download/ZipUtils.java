/*
 * Extracts every entry of a zip archive into a target folder, creating the folder and any nested
 * folders as needed, and overwriting files that already exist.
 */
package com.nordetix.video.christmas.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    public static void unzip(String zipFileDir, String unzipFileDir)
            throws IOException {
        unzip(new File(zipFileDir), unzipFileDir);
    }

    public static void unzip(File zipFile, String unzipFileDir)
            throws IOException {
        File unzipDir = new File(unzipFileDir);
        if (!unzipDir.exists() || !unzipDir.isDirectory()) {
            unzipDir.mkdirs();
        }
        // The archive is closed in the finally block even when an entry fails to extract.
        ZipFile z = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> en = z.entries();
            while (en.hasMoreElements()) {
                ZipEntry entry = en.nextElement();
                String entryFilePath = entry.getName();
                // Example: with target /data/out, entry ../x resolves to /data/x, which lacks the
                // /data/out/ prefix and is skipped; the trailing separator also rejects a sibling
                // such as /data/outside.
                File realFile = new File(unzipDir, entryFilePath);
                // Skip entries that would escape the target directory.
                if (!realFile.getCanonicalPath().startsWith(unzipDir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                String destPath = realFile.getPath();
                System.out.println(destPath);
                // A folder entry only makes its folder; a file entry makes its parent folders.
                if (entry.isDirectory()) {
                    realFile.mkdirs();
                    continue;
                }
                realFile.getParentFile().mkdirs();
                InputStream in = z.getInputStream(entry);
                // FileOutputStream truncates an existing file, so repeated unzips overwrite
                // earlier output.
                OutputStream out = new FileOutputStream(destPath);
                try {
                    FileUtils.copyStream(in, out);
                } finally {
                    // Both streams are closed per entry, so only one entry's streams are open at a
                    // time.
                    in.close();
                    out.close();
                }
            }
        } finally {
            z.close();
        }
        System.out.println("******************解压完毕********************");
    }
}
