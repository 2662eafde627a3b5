/*
 * Exposes the views of an image list screen: a close icon, a title text and a GridView. A concrete
 * subclass implements bindImageList to attach a CompanyChatImageListActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatImageListActivity;

public abstract class ImageListBinding extends ViewDataBinding {
    // views
    public final ImageView closeIv;
    public final GridView imageGrid;
    public final TextView titleTv;
    // Views under the names the screens use.
    public final ImageView backButton;
    public final TextView emptyTv;
    public final GridView gridView;

    /**
     * The three aliases share views with primary fields: backButton is closeIv, emptyTv is titleTv
     * (both from textTv), and gridView is imageGrid (both from imageView). Changing the text
     * through emptyTv changes the title.
     */
    protected ImageListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView closeIv
            , ConstraintLayout imageLayout
            , GridView imageView
            , TextView textTv
            , View topShadow) {
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.imageGrid = imageView;
        this.titleTv = textTv;
        this.backButton = closeIv;
        this.emptyTv = textTv;
        this.gridView = imageView;
    }

    public abstract void bindImageList(CompanyChatImageListActivity image);
}
