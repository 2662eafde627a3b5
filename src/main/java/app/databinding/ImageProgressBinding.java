/*
 * Abstract base binding for a layout with one image and one progress bar. Subclasses pass both
 * views to the protected constructor, which stores them and forwards the binding component, root
 * and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ProgressBar progressBar;

    protected ImageProgressBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
