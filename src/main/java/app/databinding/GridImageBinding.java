/*
 * Holds references to a screen with a back icon, a header and rows of icons, and declares
 * setViewModel for passing a MainViewModel to the layout. The constructor renames positional
 * arguments into ordinal fields. For the first four rows, iconN becomes the Nth icon field and
 * itemN the Nth row field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.MainViewModel;

public abstract class GridImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final ImageView fourthIcon;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final ImageView fifthIcon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView sixthIcon;
    @NonNull
    public final ImageView seventhIcon;

    /**
     * A concrete subclass implements this; the annotation lets null be passed to clear the model.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    /**
     * For the first four entries the arguments alternate icon then row. After icon5 come a
     * FrameLayout container and item5, then icon6 and icon7. A caller must keep this exact order,
     * or later icons land in the wrong fields.
     */
    protected GridImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, LinearLayout headerLayout, ImageView icon1, LinearLayout item1, ImageView icon2, LinearLayout item2, ImageView icon3, LinearLayout item3, ImageView icon4, LinearLayout item4, ImageView icon5, FrameLayout container, LinearLayout item5, ImageView icon6, ImageView icon7) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        this.firstIcon = icon1;
        this.firstRow = item1;
        this.secondIcon = icon2;
        this.secondRow = item2;
        this.thirdIcon = icon3;
        this.thirdRow = item3;
        this.fourthIcon = icon4;
        this.fourthRow = item4;
        this.fifthIcon = icon5;
        this.sixthIcon = icon6;
        this.seventhIcon = icon7;
    }
}
