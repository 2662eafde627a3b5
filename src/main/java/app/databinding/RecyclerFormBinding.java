/*
 * Abstract base binding for a form layout with a title, a text input, a submit button, a close
 * image, a loading bar and a RecyclerView list. Subclasses pass the views positionally to the
 * protected constructor, which keeps seven of them as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFormBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Button submitButton;
    public final ImageView closeImage;
    public final LinearLayout rootLayout;
    public final EditText inputEdit;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;

    /**
     * helpImage and emptyLayout are accepted but not assigned to any field, so they cannot be
     * reached through this binding.
     */
    protected RecyclerFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView titleText, ProgressBar loadingBar, RecyclerView listView, Button submitButton, ImageView closeImage, EditText inputEdit, ImageView helpImage, ConstraintLayout emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.inputEdit = inputEdit;
        this.loadingBar = loadingBar;
        this.listView = listView;
    }
}
