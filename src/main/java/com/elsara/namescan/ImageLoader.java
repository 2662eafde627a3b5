/*
 * Shows a server image in an ImageView, checking the app's cache directory first and downloading
 * over HTTP only when the cached file is absent. load starts a LoadTask. executeInBackground fills
 * bitmap and bitmapRef, saving any fresh download as a JPEG in the cache, and onResult then puts
 * that bitmap, or null on failure, into the view. The view is held only through a WeakReference,
 * so a task that outlives its screen does not keep the view alive.
 */
package com.elsara.namescan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

class ImageLoader {
    class LoadTask extends BackgroundTask {
        private String fileName;
        private final WeakReference<ImageView> viewRef;
        private WeakReference<Bitmap> bitmapRef;
        private Bitmap bitmap;

        LoadTask(String fileName, ImageView imageView) {
            this.fileName = fileName;
            this.viewRef = new WeakReference<>(imageView);
            System.out.println(">>> ThreadBitmapLoader():: t_fileName=" + this.fileName);
        }

        @Override
        protected String executeInBackground() {
            // Reset first so that a failed run leaves bitmapRef null, and onResult then clears the
            // view.
            bitmapRef = null;
            URLConnection connection;
            String destFullPathName;

            destFullPathName = AppInit.cacheDir + "/" + fileName;

            if (!FileUtil.fileExists(destFullPathName)) {
                // A name of four characters or fewer returns FAIL without any network call, and
                // load already filters these out.
                if (fileName.length() > 4) {
                    String urld = "http://203.0.113.10/ncard/" + "images/" + fileName;
                    try {
                        // The connection is wrapped by Firebase Performance monitoring and allows
                        // 10 seconds to connect and 15 seconds to read.
                        connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urld).openConnection());
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(15000);
                        connection.connect();
                        BufferedInputStream bis = new BufferedInputStream(connection.getInputStream());
                        bitmap = BitmapFactory.decodeStream(bis);
                        bitmapRef = new WeakReference<Bitmap>(bitmap);
                        bis.close();

                        // keep a copy in the cache directory
                        if (bitmapRef != null && bitmapRef.get() != null) {
                            ImageSaver.saveJpeg(bitmapRef.get(), destFullPathName, 100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "FAIL";
                    }
                } else {
                    return "FAIL";
                }
            } else {
                bitmap = ImageSaver.decodeSampled(destFullPathName, 1);
                bitmapRef = new WeakReference<>(bitmap);
            }
            return "OK";
        }

        @Override
        protected void onResult(String result) {   //post UI thread
            System.out.println(">>> onPostExecute():: t_fileName=" + fileName + ", result=" + result);
            // If the view has been collected, the result is dropped.
            ImageView view = this.viewRef.get();
            if (view == null) return;
            if (bitmapRef != null) {
                // The OK/FAIL string is only logged, and what the view shows depends on bitmapRef
                // alone.
                view.setImageBitmap(bitmapRef.get());
            } else
                view.setImageBitmap(null);
        }
    }

    void load(String fileName, ImageView imageView) {
        if (fileName != null && fileName.length() > 4) {
            LoadTask task = new LoadTask(fileName, imageView);
            task.start();
        }
    }
}
