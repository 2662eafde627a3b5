/*
 * Renders text as a square QR bitmap sized to the screen and reports it through a listener, or
 * reports null when encoding fails. setListener must be called first. An empty string returns
 * without calling the listener.
 */
package app.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import app.callback.QrCodeListener;

import androidmads.library.qrgenearator.QRGEncoder;

import com.google.zxing.WriterException;

public class QrCodeGenerator {

    private QrCodeListener listener;

    public void showQrCode(Context context, String qrData) {
        try {
            if (qrData.length() > 0) {
                WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = manager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                int width = point.x;
                int height = point.y;
                //이미지 크기는 필요한 크기로 설정하면 된다.
                int smallerDimension = width < height ? width : height;
                // The side is three quarters of the shorter screen edge, using integer math: a
                // 1080x2340 screen gives 1080 * 3 / 4 = 810 pixels.
                smallerDimension = smallerDimension * 3 / 4;

                QRGEncoder qrgEncoder = new QRGEncoder(qrData, null, "TEXT_TYPE", smallerDimension);
                try {
                    Bitmap qrBitmap = qrgEncoder.encodeAsBitmap();// getting QR Code in bitmap form

                    listener.onQrCodeCreated(qrBitmap);

                } catch (WriterException e) {
                    // An encoding failure is reported as a null bitmap, so listeners must handle
                    // null.
                    listener.onQrCodeCreated(null);

                }
            }

        } catch (ActivityNotFoundException ignored) {
            // This exception also ends in a null callback, the same as an encoding failure.
            listener.onQrCodeCreated(null);
        }
    }

    public void setListener(QrCodeListener listener) {
        this.listener = listener;
    }

}
