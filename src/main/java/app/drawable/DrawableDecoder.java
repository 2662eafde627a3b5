package app.drawable;

import android.graphics.drawable.Drawable;

import d2.f_2;

import g2.v_2;

public class DrawableDecoder implements f_2<Drawable, Drawable> {

    /**
     * Every drawable source is accepted, whatever the options.
     */
    @Override
    public boolean a(Drawable source, d2.e_2 options) {
        return true;
    }

    /**
     * The size arguments are ignored; the source is wrapped as it is.
     */
    @Override
    public v_2<Drawable> b(Drawable source, int width, int height, d2.e_2 options) {
        return SimpleDrawableResource.wrap(source);
    }
}
