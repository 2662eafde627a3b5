/*
 * Exposes a close icon and a PhotoView from the PhotoView library, and declares setActivity for
 * handing the SearchUserImageActivity to the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.networking.search.SearchUserImageActivity;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class SearchUserImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final PhotoView photoView;

    public abstract void setActivity(@Nullable SearchUserImageActivity activity);

    protected SearchUserImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView headerLayout, PhotoView imageView) {
        super(bindingComponent, root, localFieldCount);
        // The ImageView parameter named headerLayout is the one stored as closeIcon, and imageView
        // becomes photoView.
        this.closeIcon = headerLayout;
        this.photoView = imageView;
    }
}
