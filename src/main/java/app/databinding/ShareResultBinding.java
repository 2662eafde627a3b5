/*
 * Binds a layout's title text and menu image to an OcrViewModel: the title shows companyName from
 * the view model's OCR card LiveData, and the menu image's visibility comes from
 * setOptionVisibility applied to the share item's option. setHandler stores the view model and
 * sets its dirty bit, LiveData changes set theirs through onFieldChange, and executeBindings takes
 * and clears the bits under the lock, re-registers both observers, reads current values and writes
 * only the views whose masks match.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.OcrCardInfo;
import app.model.ShareItem;

import com.evveren.user.shift.R;
import com.evveren.user.shift.common.ViewPagerSwipeEnabled;
import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.companyfamily.account.OcrViewModel;
import com.google.android.material.tabs.TabLayout;

public class ShareResultBinding extends CompanyAccountTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ViewIds: layouts without includes.
     * The key is the id of the View with a given ID and the value is the index
    of that View into the array of Views in the binding. */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices start at 3 because slots 1 and 2, the menu image and title text, are bound views
        // with no id entry; mapBindings reaches them through their layout binding tags.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.backIv, 3);

        sViewsWithIds.put(R.id.webView_layout, 4);

        sViewsWithIds.put(R.id.verticalAt, 5);

        sViewsWithIds.put(R.id.dotsLayout, 6);

        sViewsWithIds.put(R.id.tabLayout, 7);

        sViewsWithIds.put(R.id.viewPager, 8);

    }

    // Bits: 0x1 ocr card, 0x2 share list, 0x4 handler, 0x8 rebind all.
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ShareResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShareResultBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 reserves two observed local fields, ids 0 and 1, which updateLiveDataRegistration
        // uses for the card and the share list.
        super(bindingComponent, root, 2
            , (ImageView) views[3]
            , (TextView) views[2]
            , (LinearLayout) views[6]
            , (ImageView) views[1]
            , (TabLayout) views[7]
            , (WebView_Vertical_Adapter) views[5]
            , (ViewPagerSwipeEnabled) views[8]
            , (ConstraintLayout) views[4]
            );

        // Bound views keep a mapping tag, so the title, root and menu image are cleared before
        // setRootTag attaches the binding.
        titleText.setTag(null);
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        menuImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the rebind-all bit; it is in both masks of executeBindings, so the next pass
            // refreshes the title and the menu visibility.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the slot given to updateLiveDataRegistration: 0 is the OCR card LiveData, 1
        // the share list.
        switch (localFieldId) {
            case 0 :
                return onChangeOcrShareCard((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeJsonShareList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOcrShareCard(MutableLiveData<OcrCardInfo> ocrShareCardModel, int fieldId) {
        // LiveData reports changes with fieldId 0; any other id leaves the flags alone and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJsonShareList(MutableLiveData<ShareItem> jsonShareListModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(OcrViewModel Handler) {
        this.accountFragment = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners with id 39, then schedules a bind pass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shareResultModelGetCompanyName = null;
        OcrViewModel accountFragment = this.accountFragment;
        int setShowOrGoneShareListModelOptionVisibility = 0;
        LiveData<OcrCardInfo> ocrShareCardModel = null;
        LiveData<ShareItem> jsonShareListModel = null;
        OcrCardInfo ocrShareCard = null;
        ShareItem shareListModelOption = null;

        // 0xd is bits 0x1, 0x4 and 0x8. Example: dirtyFlags 0x1 gives 0x1 & 0xd = 0x1 but 0x1 &
        // 0xe = 0, so a card change redoes only the title.
        if ((dirtyFlags & 0xdL) != 0) {

                if (accountFragment != null) {
                    // read accountFragment.ocrShareCardModel
                    ocrShareCardModel = accountFragment.ocrShareCardModel;
                }
                // Runs even with a null LiveData, so the observer on slot 0 is dropped when the
                // handler or its LiveData is gone.
                updateLiveDataRegistration(0, ocrShareCardModel);


                if (ocrShareCardModel != null) {
                    // read accountFragment.ocrShareCardModel.getValue()
                    ocrShareCard = ocrShareCardModel.getValue();
                }
                if (ocrShareCard != null) {
                    shareResultModelGetCompanyName = ocrShareCard.companyName;
                }
        }
        // 0xe is bits 0x2, 0x4 and 0x8: a share-list change, a new handler or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {

                if (accountFragment != null) {
                    // read accountFragment.jsonShareListModel
                    jsonShareListModel = accountFragment.jsonShareListModel;
                }
                updateLiveDataRegistration(1, jsonShareListModel);


                if (jsonShareListModel != null) {
                    // read accountFragment.jsonShareListModel.getValue()
                    shareListModelOption = jsonShareListModel.getValue();
                }


                // Passes a null option when the list has no value; with no handler the visibility
                // stays 0, View.VISIBLE.
                if (accountFragment != null) {
                    // read accountFragment.setOptionVisibility(accountFragment.jsonShareListModel.getValue().option)
                    setShowOrGoneShareListModelOptionVisibility = accountFragment.setOptionVisibility(shareListModelOption != null ? shareListModelOption.option : null);
                }
        }
        // Views are written only after all reads and under the same masks, so each view changes
        // only when one of its inputs may have.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, shareResultModelGetCompanyName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.menuImage.setVisibility(setShowOrGoneShareListModelOptionVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
