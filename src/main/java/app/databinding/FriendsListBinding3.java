/*
 * Exposes the views of a list screen: header texts and layouts, three floating action buttons, a
 * FastScrollView list, a SwipeRefreshLayout, and a search row with an edit field and a cancel
 * text. A subclass passes the views positionally to the protected constructor, which keeps sixteen
 * of them in final fields. The subclass also supplies setHandler for a MainViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveren.user.shift.mainactivity.friends.FastScrollView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.MainViewModel;

public abstract class FriendsListBinding3 extends ViewDataBinding {

    public final TextView headerText;

    public final LinearLayout headerLayout;

    public final ConstraintLayout listLayout;

    public final TextView emptyText;

    public final LinearLayout bottomLayout;

    public final LinearLayout actionLayout;

    public final FloatingActionButton addFab;

    public final TextView countText;

    public final FloatingActionButton scrollFab;

    public final FloatingActionButton topFab;

    public final FastScrollView friendList;

    public final SwipeRefreshLayout refreshLayout;

    public final ImageView searchIcon;

    public final EditText searchEdit;

    public final ConstraintLayout searchLayout;

    public final TextView searchCancel;

    /**
     * photoLayout, textView3333 and imageView41 are not stored. The three FloatingActionButton
     * arguments fab, fab2 and fab3 are not contiguous, since textView5 sits between the first and
     * second. Their order alone decides which becomes addFab, scrollFab and topFab.
     */
    protected FriendsListBinding3(Object bindingComponent, View root, int localFieldCount,
                                  TextView textView3, FrameLayout photoLayout,
                                  TextView textView3333, LinearLayout linearLayout1,
                                  ConstraintLayout constraintLayout1, TextView textView4,
                                  LinearLayout linearLayout2,
                                  LinearLayout linearLayout3, FloatingActionButton fab,
                                  TextView textView5, FloatingActionButton fab2,
                                  FloatingActionButton fab3,
                                  FastScrollView recyclerView,
                                  SwipeRefreshLayout refreshLayout,
                                  ImageView imageView39, EditText editText3,
                                  ImageView imageView41,
                                  ConstraintLayout constraintLayout4, TextView textView6) {

        super(bindingComponent, root, localFieldCount);

        // headerText comes from textView3; textView3333, passed third, is a different view and is
        // left out.
        this.headerText = textView3;
        this.headerLayout = linearLayout1;
        this.listLayout = constraintLayout1;
        this.emptyText = textView4;
        this.bottomLayout = linearLayout2;
        this.actionLayout = linearLayout3;
        this.addFab = fab;
        this.countText = textView5;
        this.scrollFab = fab2;
        this.topFab = fab3;
        // friendList takes the argument named recyclerView, whose declared type is FastScrollView.
        this.friendList = recyclerView;
        this.refreshLayout = refreshLayout;
        // searchIcon takes imageView39; imageView41, passed two places later, is skipped.
        this.searchIcon = imageView39;
        this.searchEdit = editText3;
        this.searchLayout = constraintLayout4;
        this.searchCancel = textView6;

    }

    public abstract void setHandler(MainViewModel handler);

}
