package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import b3.j_2;

import g2.r_2;
import g2.v_2;

public abstract class DrawableResource<T extends Drawable> implements v_2<T>, r_2 {
    protected final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = j_2.d(drawable);
    }

    @Override
    public void a(){
        // Prepares the backing bitmap for drawing ahead of time; other drawable types are left
        // alone.
        if(drawable instanceof BitmapDrawable){
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        }else if(drawable instanceof s2.c_2){
            ((s2.c_2) drawable).e().prepareToDraw();
        }
    }

    @NonNull
    @Override
    public final T get(){
        // Drawables sharing a constant state get a fresh instance each time, so callers don't
        // mutate a shared one; without a constant state the same object is returned.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if(constantState == null){
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

}
