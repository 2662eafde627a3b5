/*
 * Holds the text view of a small layout for a concrete subclass that supplies it through the
 * protected constructor; the activity reaches that subclass through setDeepLinkActivity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.dynamicactivity.DeepLink_Activitiy;

public abstract class DeepLinkBinding extends ViewDataBinding {

    public final android.widget.TextView textView;

    protected DeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView2
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    /**
     * Implementations take the activity instance; this class stores none of it.
     */
    public abstract void setDeepLinkActivity(DeepLink_Activitiy deepLink_activitiy);

}
