/*
 * Holds the views of a list screen in final fields: a header, a search field, a swipe-to-refresh
 * container wrapping a RecyclerView, and five floating action buttons. A subclass passes the views
 * by position. The constructor stores most of them under two names, a layout-style name and the
 * alias name in the second block, and both names refer to the same object. The model field and the
 * abstract setModel give subclasses one place to keep the MainViewModel that their bindings read.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.MainViewModel;

public abstract class FriendsListBinding2 extends ViewDataBinding {
    public final TextView listNumb;
    public final FrameLayout TopLayout;
    public final ConstraintLayout plusTopLayout;
    public final ImageView friendsMypeople;
    public final TextView friendtoolkit;
    public final TextView listCnt;
    public final FloatingActionButton friendsAdd;
    public final LinearLayout linearLayout;
    public final TextView Chat;
    public final FloatingActionButton FabChatting;
    public final RecyclerView recyclerView;
    public final ConstraintLayout ChatLayout;
    public final FloatingActionButton FabOutside;
    public final ConstraintLayout ChaLayout;
    /**
     * The three line fields cross over with their arguments: line2 holds the argument line, line
     * holds line1, and line1 holds line2. The aliases follow the arguments, so dividerTop is the
     * same View as the field line2.
     */
    public final View line2;
    public final View line;
    public final FloatingActionButton FabFav;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView font;
    public final FloatingActionButton FabNewAdd;
    public final ImageView line3;
    public final EditText Search;
    public final View line1;
    // Views under the names the screens use.
    public final FrameLayout headerFrame;
    public final TextView subtitleText;
    public final ImageView searchIcon;
    public final FloatingActionButton fourthFab;
    public final FloatingActionButton addButton;
    public final FloatingActionButton thirdFab;
    public final FloatingActionButton fifthFab;
    public final FloatingActionButton secondFab;
    public final TextView hintText;
    public final TextView titleText;
    public final SwipeRefreshLayout swipeRefresh;
    public final View dividerTop;
    public final View dividerBottom;
    public final LinearLayout tabsLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout toolbarLayout;
    public final TextView emptyText;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;
    public final View divider;
    public final TextView countText;
    public final ImageView clearButton;
    public final EditText searchEdit;
    /**
     * Java sets it to null, and it stays null until a subclass's setModel stores a model. Code
     * reading it before then must handle null. Nothing in this class observes it, so changing the
     * model does not trigger a rebind by itself.
     */
    protected MainViewModel model;

    /**
     * Views are matched by position. The ListLayout and Catoegory arguments have no layout-style
     * field and are reachable only through the aliases frameLayout and emptyText.
     */
    protected FriendsListBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView listNumb, FrameLayout TopLayout,
                                  ConstraintLayout plusTopLayout, ImageView friendsMypeople, TextView friendtoolkit, TextView listCnt,
                                  FloatingActionButton friendsAdd, LinearLayout linearLayout, TextView Chat, FloatingActionButton FabChatting,
                                  RecyclerView recyclerView, ConstraintLayout ChatLayout, FloatingActionButton FabOutside,
                                  ConstraintLayout ChaLayout, FrameLayout ListLayout, View line, TextView Catoegory,
                                  View line1, FloatingActionButton FabFav, ProgressBar UserProgressbar, ImageView notFound,
                                  SwipeRefreshLayout swipeLayout, TextView font, FloatingActionButton FabNewAdd,
                                  ImageView line3, EditText Search, View line2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listNumb = listNumb;
        this.TopLayout = TopLayout;
        this.plusTopLayout = plusTopLayout;
        this.friendsMypeople = friendsMypeople;
        this.friendtoolkit = friendtoolkit;
        this.listCnt = listCnt;
        this.friendsAdd = friendsAdd;
        this.linearLayout = linearLayout;
        this.Chat = Chat;
        this.FabChatting = FabChatting;
        this.recyclerView = recyclerView;
        this.ChatLayout = ChatLayout;
        this.FabOutside = FabOutside;
        this.ChaLayout = ChaLayout;
        this.line2 = line;
        this.line = line1;
        this.FabFav = FabFav;
        this.swipeLayout = swipeLayout;
        this.font = font;
        this.FabNewAdd = FabNewAdd;
        this.line3 = line3;
        this.Search = Search;
        this.line1 = line2;
        // Each alias shares a reference with a field set above; for example, addButton and
        // friendsAdd are one FloatingActionButton, and searchEdit and Search are one EditText.
        // Each of the five action buttons is reachable under two names.
        this.headerFrame = TopLayout;
        this.subtitleText = Chat;
        this.searchIcon = friendsMypeople;
        this.fourthFab = FabFav;
        this.addButton = friendsAdd;
        this.thirdFab = FabOutside;
        this.fifthFab = FabNewAdd;
        this.secondFab = FabChatting;
        this.hintText = font;
        this.titleText = listNumb;
        this.swipeRefresh = swipeLayout;
        this.dividerTop = line;
        this.dividerBottom = line1;
        this.tabsLayout = linearLayout;
        this.bottomLayout = ChaLayout;
        this.toolbarLayout = plusTopLayout;
        this.emptyText = Catoegory;
        this.contentLayout = ChatLayout;
        this.frameLayout = ListLayout;
        this.divider = line2;
        this.countText = listCnt;
        this.clearButton = line3;
        this.searchEdit = Search;
    }
    /**
     * Subclasses store the model in model for their bindings to use.
     */
    public abstract void setModel(MainViewModel model);
}
