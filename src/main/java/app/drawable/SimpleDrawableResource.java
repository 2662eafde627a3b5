package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import g2.v_2;

final class SimpleDrawableResource extends DrawableResource<Drawable> {

    private SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    /**
     * A null drawable yields a null resource instead of an exception.
     */
    static v_2<Drawable> wrap(Drawable drawable) {
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }

    /**
     * Size in bytes at four per pixel, floored at 1 because intrinsic sizes may be -1 or 0; e.g.
     * 10x20 gives 800.
     */
    @Override
    public int d() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @NonNull
    @Override
    public Class<Drawable> e() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public void c() {
        // Do nothing.
    }
}
