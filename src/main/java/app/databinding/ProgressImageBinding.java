/*
 * Abstract binding base for a layout with two images and a progress bar; the generated subclass
 * passes the three views in order and callers read them through final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * leftImage and rightImage share a type, so passing them in swapped order would compile but
     * bind each field to the other image.
     */
    protected ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView leftImage, ImageView rightImage, ProgressBar loadingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.loadingBar = loadingBar;
    }

}
