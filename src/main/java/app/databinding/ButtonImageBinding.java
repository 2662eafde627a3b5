/*
 * Abstract base binding for a layout with an image and a button. Subclasses pass in the scroll
 * view and caption text as well, but only the icon and the button are exposed as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final Button actionButton;

    protected ButtonImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ScrollView scrollView, Button actionButton, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }
}
