/*
 * Static helpers for file work: copying a stream or a file into a path, deleting the plain files
 * in a directory, and building or splitting file names. The copy methods report success as 1 and
 * failure as 0 instead of throwing. The path checks return false or null for a null path rather
 * than failing.
 */
package com.elsara.namescan;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtil {
    static void deleteFiles(File path) {
        if (path == null) {
            return;
        }

        // listFiles gives null when path is not a readable directory, and the null check turns
        // that into a no-op. Subdirectories and their contents are left in place.
        File[] list = path.listFiles();
        try {
            if (list != null) {
                for (File file : list) {
                    if (!file.isDirectory()) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int writeStreamToFile(InputStream input, String path) {
        if (input == null) {
            return 0;
        }

        try {
            OutputStream output = new FileOutputStream(path);
            byte[] buf = new byte[8192];
            int len;
            while ((len = input.read(buf, 0, buf.length)) > -1) {
                output.write(buf, 0, len);
            }

            // On success the caller's input stream is closed here along with the output, so the
            // caller must not reuse it.
            input.close();
            output.close();
            return 1;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    static int copyFile(String inputFile, String outputFile) {
        try {
            InputStream input = new FileInputStream(inputFile);
            OutputStream output = new FileOutputStream(outputFile);
            byte[] buf = new byte[8192];
            int len;
            while ((len = input.read(buf, 0, buf.length)) > -1) {
                output.write(buf, 0, len);
            }

            input.close();
            output.close();
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    static String makeTimestampName(String prefix, String suffix) {
        prefix = prefix == null ? "" : prefix;

        long now = System.currentTimeMillis();
        Date date = new Date(now);
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String fileName = df.format(date);
        // Removing slashes and colons and turning the space into an underscore leaves
        // yyyyMMdd_HHmmss. Names sort by time but repeat within the same second.
        fileName = fileName.replace("/", "");
        fileName = fileName.replace(":", "");
        fileName = fileName.replace(" ", "_");
        fileName = prefix + fileName;
        fileName += suffix == null ? "" : suffix;
        return fileName;
    }

    static String getFileName(String path) {
        if (path == null) {
            return null;
        }

        String[] list = path.split("/");
        // split drops trailing empty strings, so "a/b/" gives "b", and a path with no slash comes
        // back whole.
        return list[list.length - 1];
    }

    static boolean fileExists(String path) {
        if (path == null) {
            return false;
        }

        File file = new File(path);
        return file.exists() ? true : false;
    }

    static boolean createDirectory(String path) {
        if (path == null) {
            return false;
        }

        boolean ret = false;
        File file = new File(path);
        // Returns true only when this call created the directory. An existing directory gives
        // false, and so does a plain file at path that makes mkdirs fail.
        if (!file.isDirectory()) {
            Log.i("UtilFile", "makePath:" + path);
            ret = file.mkdirs();
        }

        return ret;
    }
}
