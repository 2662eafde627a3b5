/*
 * Static file helpers taking path strings. fileExists, ensureDirectory and deleteFile return false
 * for a null path, while copyFile reports success as 1 or 0.
 */
package com.brivilin.NCRLib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class FileUtils {
    private FileUtils() {
    }

    static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    static boolean ensureDirectory(String path) {
        if (path == null) return false;
        File dir = new File(path);
        // True when the directory exists or was created with its parents. False when the path is
        // taken by a file or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    static boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        // False both when nothing exists at the path and when deletion fails.
        return file.exists() && file.delete();
    }

    static int copyFile(String inputFile, String outputFile) {
        try (InputStream input = new FileInputStream(inputFile);
             OutputStream output = new FileOutputStream(outputFile)) {
            byte[] buf = new byte[8192];
            int len;
            // read returns -1 at end of stream. Data is copied in 8 KB chunks, and both streams
            // close through try-with-resources, on error too.
            while ((len = input.read(buf, 0, buf.length)) > -1) {
                output.write(buf, 0, len);
            }
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets callers still see the interruption after the sleep
            // is cut short.
            Thread.currentThread().interrupt();
        }
    }
}
