/*
 * Abstract base for a layout binding that keeps seven views as public final fields and requires
 * subclasses to accept a Group_Friends_Room through setGroupFriendsRoom.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveren.user.shift.mainactivity.networking.groupfriends.Group_Friends_Room;

public abstract class GroupFriendsBinding2 extends ViewDataBinding {
  public final ImageView avatarIv;

  public final TextView nameTv;

  public final RecyclerView friendsRecycler;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView closeIv;

  public final EditText searchEt;

  public final TextView emptyTv;

  /**
   * Views arrive in a fixed positional order that subclasses must follow; each field takes the
   * parameter of the same name.
   */
  protected GroupFriendsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView nameTv, RecyclerView friendsRecycler, ImageView backIv,
      SwipeRefreshLayout refreshLayout, ImageView closeIv, EditText searchEt, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.friendsRecycler = friendsRecycler;
    this.refreshLayout = refreshLayout;
    this.closeIv = closeIv;
    this.searchEt = searchEt;
    this.emptyTv = emptyTv;
  }

  /**
   * Implementations decide how the room value reaches the views; this class holds no variable
   * itself.
   */
  public abstract void setGroupFriendsRoom(Group_Friends_Room groupFriendsRoom);
}
