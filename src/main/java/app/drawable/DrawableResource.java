/*
 * Base Glide resource that holds a non-null drawable and prepares its bitmap for drawing on
 * initialize. Each get call returns a new Drawable instance built from the drawable's constant
 * state when one exists.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public DrawableResource(T drawable) {
        // Rejects null up front, so subclasses can use drawable without checking it.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public void initialize(){
        // Only bitmap and GIF drawables are prepared, and for a GIF only its first frame is.
        if(drawable instanceof BitmapDrawable){
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        }else if(drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable){
            ((com.bumptech.glide.load.resource.gif.GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    @NonNull
    @Override
    public final T get(){
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state, every caller receives the same instance.
        if(constantState == null){
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

}
