/*
 * Static bitmap helpers that return null or 0 instead of throwing on unreadable files or
 * out-of-memory. loadScaledBitmap first reads the size, then decodes with a power-of-two sample
 * size, then scales down to fit.
 */
package com.brivilin.NCRLib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Returns {width, height} of the image file, or {0, 0} if it cannot be read. */
    static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so no pixels are allocated. outWidth and outHeight are -1 when
        // decoding fails, and max turns that into 0.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(0, options.outWidth), Math.max(0, options.outHeight)};
    }

    static Bitmap decodeFileSampled(String path, int samples) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Values below 1 are raised to 1. A value of 4 decodes a quarter of each side.
            options.inSampleSize = Math.max(1, samples);
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            Log.e("BitmapUtils", "decodeFileSampled(): Out of Memory");
            return null;
        }
    }

    /** Ratio of the image width to the given width (1 when the size is unknown). */
    static float getImageScale(String path, int width) {
        int[] size = getImageSize(path);
        if (size[0] < 1 || width < 1) return 1.0f;
        return (float) size[0] / width;
    }

    /** Decodes the image so that it fits into width x height, keeping its aspect ratio. */
    static Bitmap loadScaledBitmap(String path, int width, int height) {
        int[] size = getImageSize(path);
        if (size[0] < 1 || size[1] < 1 || width < 1 || height < 1) return null;
        int samples = 1;
        // Doubles the sample while the halved image still covers the box. For 4000x3000 into
        // 1000x800: 2 passes (2000>=1000, 1500>=800), 4 stops (750<800), so it decodes at
        // 2000x1500.
        while (size[0] / (samples * 2) >= width && size[1] / (samples * 2) >= height) {
            samples *= 2;
        }
        Bitmap bitmap = decodeFileSampled(path, samples);
        if (bitmap == null) return null;
        // Continuing the example, min(1000/2000, 800/1500) = 0.5 gives 1000x750.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // A decoded image already inside the box is returned as is, so smaller images are never
        // enlarged.
        if (scale >= 1.0f) return bitmap;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        // createScaledBitmap can return the same object, which must not be recycled because it is
        // returned.
        if (scaled != bitmap) recycleBitmap(bitmap);
        return scaled;
    }

    static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        try {
            // Returns null when memory runs out; the caller keeps ownership of the source bitmap.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 1 once the stream is written and closed, and 0 for null input or an I/O error.
     */
    static int saveBitmapAsJpeg(Bitmap bitmap, String path, int quality) {
        if (bitmap == null || path == null) return 0;
        try (FileOutputStream stream = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }
}
