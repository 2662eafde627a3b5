/*
 * Minimal binding that only forwards its first three arguments to ViewDataBinding and keeps
 * neither photoView nor titleText, so it exposes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    protected ImageTextBinding2(Object bindingComponent, View root, int localFieldCount,
                                ImageView photoView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
    }

}
