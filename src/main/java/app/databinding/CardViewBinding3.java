/*
 * Exposes the views of a shared card: two images, a name text and a share button. A concrete
 * subclass passes the views in and implements bindCardView to attach a FriendsSharingViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel;

/**
 * Base binding for the shared card view; the view model is kept in mCardViewModel for subclasses.
 */
public abstract class CardViewBinding3 extends ViewDataBinding {
    // views
    public final ImageView profileIv;
    public final ImageView qrIv;
    public final Button shareBtn;
    public final TextView nameTv;
    // Views under the names the screens use.
    public final Button sendCardButton;
    public final TextView mobileNumberTv;
    public final ImageView callIv;
    public final ImageView smsIv;
    // variables
    protected FriendsSharingViewModel mCardViewModel;

    /**
     * The four aliases reuse primary views: sendCardButton is shareBtn, mobileNumberTv is nameTv
     * (from companyName), callIv is qrIv and smsIv is profileIv. Writing through an alias changes
     * the widget the primary field shows.
     */
    protected CardViewBinding3(Object bindingComponent, View root, int localFieldCount
            , ImageView codeIv
            , ImageView cardIv
            , TextView companyName
            , TextView companyTv
            , Button shareBtn) {
        super(bindingComponent, root, localFieldCount);
        this.profileIv = codeIv;
        this.qrIv = cardIv;
        this.nameTv = companyName;
        this.shareBtn = shareBtn;
        this.sendCardButton = shareBtn;
        this.mobileNumberTv = companyName;
        this.callIv = cardIv;
        this.smsIv = codeIv;
    }

    /**
     * The concrete subclass decides how the model's values reach the views.
     */
    public abstract void bindCardView(FriendsSharingViewModel cardViewModel);
}
