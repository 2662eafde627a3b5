/*
 * Holds the views of a group-friends selection screen, each under its layout name and a screen
 * name. It declares setRequest so a subclass can accept a Group_Friends_Select_Request or null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.networking.groupfriends.Group_Friends_Select_Request;

public abstract class GroupFriendsSelectBinding extends ViewDataBinding {
  public final TextView description;

  /**
   * Filled from the awardTxt argument, so it is the same view as titleText even though the field
   * name and the parameter name differ.
   */
  public final TextView ghFragmentTitle;

  public final TextView groupHostMember;

  public final ImageView groupImage;

  public final EditText groupPw;

  public final RecyclerView groupRecycler;

  public final ImageView searchIcon;
  // Views under the names the screens use.
  public final ImageView clearIcon;
  public final TextView countText;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView avatarImage;
  public final EditText searchInput;
  public final RecyclerView friendsRecyclerView;

  protected GroupFriendsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardTxt, TextView description, ConstraintLayout createGroupHost, ImageView gallery,
      TextView groupHostMember, ImageView groupImage, EditText groupPw,
      ConstraintLayout groupPwContainer, RecyclerView groupRecycler,
      ConstraintLayout mainContainer2, View view23, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.ghFragmentTitle = awardTxt;
    this.groupHostMember = groupHostMember;
    this.groupImage = groupImage;
    this.groupPw = groupPw;
    this.groupRecycler = groupRecycler;
    this.searchIcon = searchIcon;
    // clearIcon and searchIcon hold one ImageView, so a listener set under either name replaces
    // the one set under the other.
    this.clearIcon = searchIcon;
    this.countText = groupHostMember;
    this.titleText = awardTxt;
    this.subtitleText = description;
    this.avatarImage = groupImage;
    // searchInput is the EditText passed as groupPw, and friendsRecyclerView is groupRecycler.
    // Text typed into searchInput can therefore be read through groupPw as well. countText is
    // groupHostMember, subtitleText is description and avatarImage is groupImage.
    this.searchInput = groupPw;
    this.friendsRecyclerView = groupRecycler;
  }

  public abstract void setRequest(@Nullable Group_Friends_Select_Request request);
}
