/*
 * Generic Drawable wrapper used by the decoder; its size counts four bytes per intrinsic pixel,
 * and recycle releases nothing.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

final class SimpleDrawableResource extends DrawableResource<Drawable> {

    private SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * Returns null for a null drawable instead of letting the base constructor throw.
     */
    static Resource<Drawable> wrap(Drawable drawable) {
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public int getSize() {
        // A 100×50 drawable gives 100 × 50 × 4 = 20000; a zero or negative product, such as one
        // side being -1 for no intrinsic size, is raised to 1 so the size stays positive.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
