package app.callback;

import android.graphics.Bitmap;

/**
 * Receives the generated QR code image; null when it could not be made.
 */
public interface QrCodeListener {
    /**
     * Check the bitmap for null before drawing or saving it.
     */
    void onQrCodeCreated(Bitmap bitmap);
}
