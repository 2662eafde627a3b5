/*
 * Holds the views of a messaging screen: a top bar, a message list, an input row with an edit
 * field, an attachment menu of several ConstraintLayout entries, and a progress bar. A subclass
 * passes the views by position, and each stored view gets a layout-style field and an alias.
 * setActivity is the hook through which the concrete binding receives the MessageActivity.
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

import com.evveren.user.shift.mainactivity.friends.MessageActivity;

public abstract class MessageBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final ImageView Back;
    public final LinearLayout Search;
    public final LinearLayout bottomLayout;
    public final EditText messageEdit;
    public final RecyclerView messagesRecyclerView;
    public final LinearLayout Upload;
    public final ImageView Add;
    public final ConstraintLayout menuContainer;
    public final ConstraintLayout mPhoto;
    public final TextView messageText;
    public final ConstraintLayout layoutVideo;
    /**
     * progress_bar and the alias progressBar hold the same ProgressBar argument.
     */
    public final ProgressBar progress_bar;
    public final ImageView mCamera;
    public final ConstraintLayout mFormfile;
    public final ImageView mFile;
    // Views under the names the screens use.
    public final ConstraintLayout secondConstraint;
    public final TextView textView;
    public final ImageView imageView;
    public final ImageView fourthImage;
    public final RecyclerView recyclerView;
    public final LinearLayout topLinear;
    public final LinearLayout bottomLinear;
    public final LinearLayout secondLinear;
    public final ConstraintLayout firstConstraint;
    public final ImageView secondImage;
    public final ConstraintLayout thirdConstraint;
    public final ConstraintLayout middleLinear;
    public final ConstraintLayout fourthConstraint;
    public final ImageView thirdImage;
    public final ProgressBar progressBar;

    /**
     * Views are matched by position. menuContainer, layoutPhoto and mPhoto are consecutive
     * ConstraintLayout parameters, so moving any of them still compiles but changes which field
     * receives which view.
     */
    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView6, TextView textView10, LinearLayout TopLayout, ImageView Back, LinearLayout Search,
                             ImageView ListimageView, LinearLayout bottomLayout, TextView textView11, EditText messageEdit,
                             RecyclerView messagesRecyclerView, ConstraintLayout layoutImages, LinearLayout Upload, ImageView Add,
                             ConstraintLayout menuContainer, ImageView imageView10, TextView viewOne, ConstraintLayout layoutPhoto,
                             ConstraintLayout mPhoto, TextView messageText, ConstraintLayout layoutVideo, ProgressBar progressBar,
                             ImageView mCamera, ConstraintLayout mFormfile, ImageView mFile, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = TopLayout;
        this.Back = Back;
        this.Search = Search;
        this.bottomLayout = bottomLayout;
        this.messageEdit = messageEdit;
        this.messagesRecyclerView = messagesRecyclerView;
        this.Upload = Upload;
        this.Add = Add;
        this.menuContainer = menuContainer;
        this.mPhoto = mPhoto;
        this.messageText = messageText;
        this.layoutVideo = layoutVideo;
        this.progress_bar = progressBar;
        this.mCamera = mCamera;
        this.mFormfile = mFormfile;
        this.mFile = mFile;


        this.secondConstraint = mPhoto;
        this.textView = messageText;
        this.imageView = Back;
        this.fourthImage = mFile;
        this.recyclerView = messagesRecyclerView;
        this.topLinear = TopLayout;
        this.bottomLinear = bottomLayout;
        this.secondLinear = Upload;
        this.firstConstraint = menuContainer;
        this.secondImage = Add;
        // thirdConstraint and middleLinear both receive layoutVideo, so one ConstraintLayout is
        // reachable as layoutVideo, thirdConstraint and middleLinear. middleLinear is typed
        // ConstraintLayout.
        this.thirdConstraint = layoutVideo;
        this.middleLinear = layoutVideo;
        this.fourthConstraint = mFormfile;
        this.thirdImage = mCamera;
        this.progressBar = progressBar;
    }
    /**
     * Abstract, and this class has no field for the activity, so each concrete binding decides how
     * to keep it.
     */
    public abstract void setActivity(MessageActivity activity);
}
