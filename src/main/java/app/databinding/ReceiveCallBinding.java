/*
 * Declares a binding base that keeps two of the six views its constructor receives, headerImage
 * and confirmButton, as public final fields. It leaves setFragment for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_ReceiveCall;

public abstract class ReceiveCallBinding extends ViewDataBinding {

    protected ReceiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headerImage, android.widget.Button thirdButton, android.widget.TextView bodyLabel, android.widget.Button confirmButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.confirmButton = confirmButton;
    }

    public final android.widget.ImageView headerImage;
    public final android.widget.Button confirmButton;

    /**
     * Abstract: each subclass decides how the Fragment_5_ReceiveCall reference is kept and used.
     */
    public abstract void setFragment(Fragment_5_ReceiveCall fragment);

}
