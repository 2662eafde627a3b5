/*
 * Holds the views of a chat layout (a message list, an input box, send and attach controls, a
 * reply preview and a title) for a concrete subclass that passes them to the protected
 * constructor. Each stored view is held under a positional name such as layoutFifth or textFirst,
 * and most are held again under a name for the role the screen uses, such as attachButton or
 * replyNameText. Both names refer to one object, so a change made through either shows on the same
 * widget. The activity reaches the subclass through setCompanyChatActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;

public abstract class CompanyChatBinding extends ViewDataBinding {

    /**
     * Positional names follow the order of the constructor arguments, not the widget's place on
     * screen; the role names below say which view does what.
     */
    public final LinearLayout layoutFirst;
    public final ImageView spare0;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final EditText editText;
    public final LinearLayout layoutFourth;
    public final ImageView imageSecond;
    public final ConstraintLayout layoutFifth;
    public final ImageView imageThird;
    public final ConstraintLayout layoutSixth;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ImageView imageFourth;
    public final ConstraintLayout layoutSeventh;
    public final ImageView imageFifth;
    public final ConstraintLayout layoutEighth;
    public final TextView textFifth;
    // Views under the names the screens use.
    public final androidx.recyclerview.widget.RecyclerView chatRecyclerView;
    public final android.widget.EditText messageEditText;
    public final android.widget.EditText messageInput;
    public final android.widget.ImageView sendButton;
    public final androidx.constraintlayout.widget.ConstraintLayout sendButtonLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout attachButton;
    public final android.widget.ImageView addFileButton;
    public final androidx.constraintlayout.widget.ConstraintLayout addFileLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout addFileAnimLayout;
    public final android.widget.LinearLayout albumButton;
    public final android.widget.LinearLayout cameraButton;
    public final android.widget.LinearLayout fourthImageButton;
    public final android.widget.ImageView firstImageButton;
    public final android.widget.ImageView thirdImageButton;
    public final android.widget.ImageView menuButton;
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout replyLayout;
    public final android.widget.TextView replyMessageText;
    public final android.widget.TextView replyNameText;
    public final android.widget.TextView replyDepartText;
    public final android.widget.TextView replyPositionText;

    /**
     * The view arguments follow the three base arguments and are matched by position alone. Among
     * them are eight TextViews and eight ImageViews, so a call in another order still compiles yet
     * moves role names onto the wrong widgets.
     */
    protected CompanyChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView spareImage1
        , android.widget.TextView spareText1
        , android.widget.LinearLayout layoutFirst
        , android.widget.ImageView spare0
        , android.widget.LinearLayout layoutSecond
        , android.widget.ImageView spareImage2
        , android.widget.LinearLayout layoutThird
        , android.widget.TextView spareText2
        , android.widget.EditText editText
        , androidx.constraintlayout.widget.ConstraintLayout spareLayout1
        , android.widget.LinearLayout layoutFourth
        , android.widget.ImageView imageSecond
        , androidx.constraintlayout.widget.ConstraintLayout layoutFifth
        , android.widget.ImageView spareImage3
        , android.widget.TextView spareText3
        , android.widget.ImageView imageThird
        , androidx.constraintlayout.widget.ConstraintLayout layoutSixth
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , android.widget.TextView textThird
        , android.widget.TextView textFourth
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView imageFourth
        , androidx.constraintlayout.widget.ConstraintLayout layoutSeventh
        , android.widget.ImageView imageFifth
        , androidx.constraintlayout.widget.ConstraintLayout layoutEighth
        , androidx.constraintlayout.widget.ConstraintLayout spareLayout2
        , android.widget.TextView textFifth
        , android.view.View spareView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spare0 = spare0;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.editText = editText;
        this.layoutFourth = layoutFourth;
        this.imageSecond = imageSecond;
        this.layoutFifth = layoutFifth;
        this.imageThird = imageThird;
        this.layoutSixth = layoutSixth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.imageFourth = imageFourth;
        this.layoutSeventh = layoutSeventh;
        this.imageFifth = imageFifth;
        this.layoutEighth = layoutEighth;
        this.textFifth = textFifth;
        // The list and the input box map straight across, but editText fills both messageEditText
        // and messageInput, and layoutSixth fills both addFileLayout and addFileAnimLayout.
        // Showing or animating either name therefore moves the same container.
        this.chatRecyclerView = recyclerView;
        this.messageEditText = editText;
        this.messageInput = editText;
        this.sendButton = imageFifth;
        this.sendButtonLayout = layoutEighth;
        this.attachButton = layoutFifth;
        this.addFileButton = imageSecond;
        this.addFileLayout = layoutSixth;
        this.addFileAnimLayout = layoutSixth;
        // Attachment choices: albumButton, cameraButton and fourthImageButton are the
        // LinearLayouts layoutFirst, layoutThird and layoutFourth, while firstImageButton and
        // thirdImageButton are the ImageViews spare0 and imageFourth.
        this.albumButton = layoutFirst;
        this.cameraButton = layoutThird;
        this.fourthImageButton = layoutFourth;
        this.firstImageButton = spare0;
        this.thirdImageButton = imageFourth;
        this.menuButton = imageThird;
        this.titleText = textFifth;
        // Reply preview: replyLayout is layoutSeventh. The labels cross over: replyNameText takes
        // textThird while replyDepartText takes textSecond. To re-point a reply label, change this
        // block, not the argument order.
        this.replyLayout = layoutSeventh;
        this.replyMessageText = textFirst;
        this.replyNameText = textThird;
        this.replyDepartText = textSecond;
        this.replyPositionText = textFourth;
    }
    /**
     * Subclasses implement this to receive the activity instance; this class keeps no reference to
     * it.
     */
    public abstract void setCompanyChatActivity(CompanyChatActivity companyChatActivity);

}
