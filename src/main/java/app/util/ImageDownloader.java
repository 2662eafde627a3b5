/*
 * The constructor's thread opens the connection and decodes the stream directly into a Bitmap. It
 * then posts the bitmap to the main looper for ImageSaver. The connection is disconnected on
 * success and failure alike, and callers get no result.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.base.ImageSaver;
import app.base.Logger;

/**
 * Downloads the image at the URL on a background thread and saves it to the gallery
 * (ImageSaver), starting as soon as it is constructed. A failed download is only logged.
 */
public class ImageDownloader {

    public ImageDownloader(Context context, String url) {
        // The application context is kept, so the thread holds no reference to the caller's
        // context.
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Ten-second connect and read timeouts limit how long the thread can wait. A
                // timeout lands in the catch below and is logged.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // decodeStream returns null for data that is not a decodable image, such as an
                    // error page.
                    if (bitmap != null) {
                        mainHandler.post(() -> ImageSaver.saveBitmap(appContext, bitmap));
                    } else {
                        Logger.log("ImageDownloader: not an image :: " + url);
                    }
                }
            } catch (Exception e) {
                Logger.log("ImageDownloader e :: " + e.toString());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }
}
