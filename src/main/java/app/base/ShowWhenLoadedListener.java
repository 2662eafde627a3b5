/*
 * Holds one view and sets it VISIBLE from Glide's ready callback for the request this listener is
 * attached to; nothing is done on failure.
 */
package app.base;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows the view once its image has loaded, so a load that outlasts a delayed "hide if empty"
 * check still shows. A failed load leaves the view as it is; both callbacks return false, leaving
 * the default handling to Glide.
 */
public class ShowWhenLoadedListener implements RequestListener<Drawable> {

    /**
     * Kept for as long as Glide keeps this listener, which is the life of the request.
     */
    private final View view;

    public ShowWhenLoadedListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The view is shown before false is returned, so Glide still puts the drawable into the
        // target itself; a view still GONE at that point would get the image without showing it.
        view.setVisibility(View.VISIBLE);
        return false;
    }
}
