/*
 * Glide decoder that accepts any Drawable source and passes it through unchanged by wrapping it in
 * SimpleDrawableResource. It ignores the requested width, height and options, and a null source
 * yields a null resource.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public boolean handles(Drawable source, com.bumptech.glide.load.Options options) {
        return true;
    }

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height, com.bumptech.glide.load.Options options) {
        return SimpleDrawableResource.wrap(source);
    }
}
