/*
 * Binds a page layout with a header title, a logo image, and tab, pager and vertical-pager views
 * that are handed to TabsBinding, all driven by an AccountViewModel2 handler. The title shows the
 * title of the ShareItem held in the handler's jsonShareListModel LiveData, which is observed as
 * slot 0. setHandler sets bit 2, a LiveData change sets bit 1, and construction or invalidateAll
 * sets bit 4. The logo's click listener is created once and goes through _internalCallbackOnClick,
 * which looks up the handler at click time and calls its onOptionMenu.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import app.model.ShareItem;
import com.evveren.user.shift.R;
import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;
import com.google.android.material.tabs.TabLayout;

public class WebViewBinding7 extends TabsBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are absent: the logo and the title have no id here, so they are found through
     * tags that the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.person, 4);
        sViewsWithIds.put(R.id.webView_layout, 5);
        sViewsWithIds.put(R.id.webView_viewpager, 6);
        sViewsWithIds.put(R.id.dotslayout, 7);
        sViewsWithIds.put(R.id.viewpager_layout, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    private final LinearLayout mRootLayout;
    private final TextView mTitleView;
    /**
     * Made once in the constructor with this binding as its ClickHandler and id 1.
     */
    private final android.view.View.OnClickListener mOptionMenuListener;
    // 1: share data changed, 2: handler changed, 4: full rebind
    private long mDirtyFlags = -1L;

    public WebViewBinding7(DataBindingComponent bindingComponent, View view) {
        // 12 slots: the root, the two tagged views and nine id views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private WebViewBinding7(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // One observable field slot, used for the ShareItem LiveData.
        super(bindingComponent, view, 1, (ImageView)bindings[3], (LinearLayout)bindings[7], (ImageView)bindings[1], (LinearLayout)bindings[4], (TabLayout)bindings[9], (View)bindings[10], (ViewPager)bindings[11], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[5], (WebView_Vertical_Adapter)bindings[6]);
        mRootLayout = (LinearLayout)bindings[0];
        mRootLayout.setTag(null);
        mTitleView = (TextView)bindings[2];
        mTitleView.setTag(null);
        logoImage.setTag(null);
        setRootTag(view);
        // Built after the super call so this can be passed as handler; it is attached to the logo
        // during the first pass, whose flags are 4.
        mOptionMenuListener = new ClickCallback(this, 1);
        markDirtyAndRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // Only observed slot 0 is handled; any other slot returns false and schedules nothing.
        return i != 0 ? false : onChangeShareLiveData((MutableLiveData) obj, j);
    }

    private boolean onChangeShareLiveData(MutableLiveData<ShareItem> shareitemLiveData, int i) {
        // Field id 0 means the whole value changed; this sets bit 1 and returns true so a pass
        // follows.
        if(i == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setHandler(AccountViewModel2 accountviewmodel) {
        // Stored before the bit is set so the pass sees the new handler. The logo listener is not
        // reattached, because it reads the handler on each click.
        accountHandler = accountviewmodel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l = 0L;
        LiveData shareitemLiveData;
        ShareItem shareitem;
        synchronized (this) {
            // Copying and clearing under the lock means any change made during the pass schedules
            // another one.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String s = null;

        AccountViewModel2 accountviewmodel = accountHandler;

        // Mask 7 covers all three bits, so every pass recomputes the title.
        if ((l & 7L) != 0) {
            shareitemLiveData = null;
            if (accountviewmodel != null) {
                shareitemLiveData = accountviewmodel.jsonShareListModel;
            }
            // Registration follows the handler's current LiveData; with no handler, null is passed
            // and the old observation is dropped.
            updateLiveDataRegistration(0, shareitemLiveData);
            shareitem = null;
            if (shareitemLiveData != null) {
                shareitem = (ShareItem) shareitemLiveData.getValue();
            }
            // A missing handler, an unset LiveData value or a null ShareItem each leave s null,
            // which clears the title.
            if (shareitem != null) {
                String s1 = shareitem.title;

                s = s1;

            }
        }
        if ((l & 7L) != 0) {
            TextViewBindingAdapter.setText(mTitleView, s);
        }
        // Worked case: setHandler alone gives flags 2. Since 2 & 4 is 0, the listener attached in
        // the first pass stays, while 2 & 7 still refreshes the title.
        if ((l & 4) != 0) {
            logoImage.setOnClickListener(mOptionMenuListener);
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            mDirtyFlags = ((long) (4));
        }
        requestRebind();
    }

    /**
     * Handles clicks routed through ClickCallback. The id is not checked because this binding
     * creates only one callback, and a click with no handler set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        AccountViewModel2 accountviewmodel = accountHandler;
        boolean flag;
        if(accountviewmodel != null) flag = true;
        else flag = false;
        if (flag) {
            accountviewmodel.onOptionMenu(view);
        }
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
