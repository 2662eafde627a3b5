/*
 * Keeps the close and share images, the zoomable PhotoView and a caption text of an image layout,
 * and declares setHandler for a Chat_Item_Image_View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.friends.Chat_Item_Image_View;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {

    public final ImageView closeImage;

    public final PhotoView photoView;

    public final TextView captionText;

    public final ImageView shareImage;

    /**
     * topBar, saveImage, constraintLayout and both separators are not stored, so the save image
     * cannot be reached through a field.
     */
    protected PhotoViewBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView closeImage, LinearLayout topBar,
                               ImageView saveImage, PhotoView photoView,
                               TextView messageText, ImageView shareImage,
                               ConstraintLayout constraintLayout, View separator1,
                               View separator2) {

        super(bindingComponent, root, localFieldCount);

        this.closeImage = closeImage;
        this.photoView = photoView;
        // captionText is assigned from the argument named messageText.
        this.captionText = messageText;
        this.shareImage = shareImage;

    }

    public abstract void setHandler(Chat_Item_Image_View handler);

}
