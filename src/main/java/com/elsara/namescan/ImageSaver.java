/*
 * Static bitmap helpers that read image sizes, decode with subsampling, rotate, and write JPEG
 * files. The region saver chains them: it writes raw encoded bytes to a temporary file beside the
 * output and decodes only the requested rectangle from it. It then rotates the result if asked,
 * compresses it to the output path and recycles each intermediate bitmap. Out-of-memory and I/O
 * failures in the decode, rotate and save steps come back as null or 0 rather than as exceptions.
 */
package com.elsara.namescan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

class ImageSaver {
    static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
    }

    static int[] getImageSize(String filePath) {
        int[] bounds = {0, 0};
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated; the result is {width, height}.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        bounds[0] = options.outWidth;
        bounds[1] = options.outHeight;
        return bounds;
    }

    static Bitmap decodeSampled(String filePath, int inSampleSize) {
        Bitmap result = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // A sample size of 4 decodes roughly a quarter of the width and height, one sixteenth
            // of the pixels.
            options.inSampleSize = inSampleSize;
            result = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            Log.e("BitmapHelper", "loadBitmap(): Out of Memory !!!");
        }
        return result;
    }

    static boolean ensureDirectory(String fullPathName) {
        File directory = new File(fullPathName);
        // Returns true only when this call created the folder; an existing folder gives false.
        if (!directory.isDirectory()) {
            return directory.mkdirs();
        }
        return false;
    }

    static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        // Angle 0 gives null rather than the input, so callers must keep their own bitmap in that
        // case, as the region saver does.
        if (angle == 0 || bitmap == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = null;
        try {
            WeakReference<Bitmap> m_bmp = new WeakReference<>(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
            rotatedBitmap = m_bmp.get();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return rotatedBitmap;
    }

    static int saveJpeg(Bitmap bitmap, String filePath, int quality) {
        if (bitmap == null) return 0;
        if (filePath == null) return 0;

        try {
            FileOutputStream stream = new FileOutputStream(new File(filePath));
            // Returns 1 once the stream closes without an IOException, and 0 for a null bitmap, a
            // null path or an I/O failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            stream.close();
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    static int saveJpeg(byte[] data, Rect border, int border_offset, int jpeg_encode_quality, String outPutFilePath, int rotateAngle) {
        Log.d("BitmapHelper", "saveBitmapRgn():: Border [" + border.left + "," + border.top + "," + border.right + "," + border.bottom + "]");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPurgeable = true;
        options.inSampleSize = 1;

        // The encoded bytes go to a file so BitmapRegionDecoder can read just the border region
        // instead of decoding the whole image.
        String tempDataFileName = outPutFilePath + ".tmp";
        Bitmap bitmap = null;

        try {
            FileOutputStream stream = new FileOutputStream(new File(tempDataFileName));
            stream.write(data);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }

        try {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(tempDataFileName, true);
            if (decoder != null) {
                options.inJustDecodeBounds = false;
                options.inDither = false;
                options.inPurgeable = true;
                options.inInputShareable = true;
                // 16 * 1024 * 4 is a 65536-byte scratch buffer for decoding.
                options.inTempStorage = new byte[16 * 1024 * 4];
                bitmap = decoder.decodeRegion(border, options);
                decoder.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }

        if (bitmap != null) {
            if (rotateAngle != 0) {
                Bitmap rotatedBitmap = rotateBitmap(bitmap, rotateAngle);
                // The unrotated bitmap is recycled only after the rotated copy exists, and the
                // copy then replaces it.
                recycleBitmap(bitmap);
                bitmap = rotatedBitmap;
            }
            saveJpeg(bitmap, outPutFilePath, jpeg_encode_quality);
            recycleBitmap(bitmap);
            return 1;
        }
        return 0;
    }
}
