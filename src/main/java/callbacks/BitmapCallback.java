/*
 * Single-method callback that hands a loaded Bitmap back to its caller.
 */
package callbacks;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onImageLoaded(Bitmap bitmap);
}
