/*
 * Fills a profile detail layout from an AccountViewModel2 handler. It shows five school names with
 * their visibility, taken from the handler's schoolModel LiveData, and sets four image click
 * listeners that forward to the handler. setHandler stores the handler and sets bit 2, a change in
 * the observed LiveData sets bit 1 through onFieldChange, and construction or invalidateAll sets
 * bit 4. executeBindings takes and clears the flags under the lock, re-registers the LiveData as
 * observed slot 0, and rewrites text and visibility on any bit. Listeners are reattached only when
 * bit 2 or 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.SchoolInfo;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;

public class ProfileDetailBinding3 extends ProfileDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 10 to 26 only. Slots 1 to 9 hold views without ids, which are found through
     * their binding tags; the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * These four listener objects are created on first need and then kept, so later passes reuse
     * them and only point them at the current handler.
     */
    private TwitterClickListener mTwitterListener;
    private FacebookClickListener mFacebookListener;
    private NaverClickListener mNaverListener;
    private InstaClickListener mInstaListener;

    // 1: school data changed, 2: handler changed, 4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The root NestedScrollView from slot 0, held here because the parent receives only the inner
     * views.
     */
    private final NestedScrollView mRootScrollView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.aboutMeAllLayout, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.aboutMeLayout, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.aboutMeTitleTv, 12);

        sViewsWithIds.put(com.evveren.user.shift.R.id.aboutMeTv, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.aboutMeIv, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.certificationLayout, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.certificationTitleTv, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.certificationTv, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.careerLayout, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.careerTitleTv, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.schoolLayout, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateRecyclerView, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobbyLayout, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobbyTitleTv, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobby_tv, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.snsLayout, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.snsTitleTv, 26);
    }

    public ProfileDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // 27 slots: the root, the nine tagged views and the seventeen id views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding3(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // The 1 declares one observable field slot, the school LiveData that executeBindings
        // registers as slot 0. Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[10], (ImageView) bindings[14], (ConstraintLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (ConstraintLayout) bindings[18], (TextView) bindings[19], (ConstraintLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (RecyclerView) bindings[21], (TextView) bindings[1], (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (ImageView) bindings[6], (TextView) bindings[2], (ImageView) bindings[9], (LinearLayout) bindings[20], (ConstraintLayout) bindings[25], (TextView) bindings[26], (ImageView) bindings[8], (TextView) bindings[4]);
        // Each tagged view's tag is cleared after mapping has used it to find the view.
        roleText.setTag(null);
        editImage.setTag(null);
        countText.setTag(null);
        titleText.setTag(null);
        chevronImage.setTag(null);
        mRootScrollView = (NestedScrollView) bindings[0];
        mRootScrollView.setTag(null);
        valueText.setTag(null);
        iconImage.setTag(null);
        closeImage.setTag(null);
        hintText.setTag(null);
        setRootTag(view);
        // This sets the flags to 4, so the first pass runs both the text block and the listener
        // block.
        markDirtyAndRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // Only observed slot 0 is handled. A true result tells the base class to schedule a pass.
        return i == 0 && onChangeSchoolLiveData((MutableLiveData) obj, j);
    }

    private boolean onChangeSchoolLiveData(MutableLiveData<SchoolInfo> schoolInfoLiveData, int i) {
        // Field id 0 means the whole LiveData value changed; any other id leaves the flags
        // untouched and returns false.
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
        // The handler is stored before its bit is set, so the pass this schedules reads the new
        // handler.
        accountHandler = accountviewmodel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change arriving during the pass
            // then sets fresh bits and causes another pass instead of being lost.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountViewModel2 accountviewmodel = accountHandler;
        TwitterClickListener twitterclicklistener = null;
        FacebookClickListener facebookclicklistener1 = null;
        NaverClickListener naverclicklistener1 = null;
        InstaClickListener instaclicklistener1 = null;

        String elementaryName = null;
        String graduateName = null;
        String highName = null;
        String middleName = null;
        String universityName = null;
        // These defaults are 0, which is View.VISIBLE, and the views keep that value when no
        // handler is set.
        int elementaryVisibility = 0;
        int graduateVisibility = 0;
        int highVisibility = 0;
        int middleVisibility = 0;
        int universityVisibility = 0;
        // Mask 7 matches any of the three bits, so every pass enters this block; the inner mask 6
        // leaves out a pass caused only by school data.
        if ((l & 7L) != 0) {
            // With no handler, the four listener locals stay null, and the listener block below
            // then clears all four click listeners.
            if ((l & 6L) != 0 && accountviewmodel != null) {
                TwitterClickListener twitterclicklistener1 = mTwitterListener;
                if (twitterclicklistener1 == null) {
                    twitterclicklistener1 = new TwitterClickListener();
                    mTwitterListener = twitterclicklistener1;
                }
                // bindViewModel updates the cached listener's model and returns that same
                // instance.
                twitterclicklistener = twitterclicklistener1.bindViewModel(accountviewmodel);

                FacebookClickListener facebookclicklistener = mFacebookListener;
                if (facebookclicklistener == null) {
                    facebookclicklistener = new FacebookClickListener();
                    mFacebookListener = facebookclicklistener;
                }
                facebookclicklistener1 = facebookclicklistener.bindViewModel(accountviewmodel);

                NaverClickListener naverclicklistener = mNaverListener;
                if (naverclicklistener == null) {
                    naverclicklistener = new NaverClickListener();
                    mNaverListener = naverclicklistener;
                }
                naverclicklistener1 = naverclicklistener.bindViewModel(accountviewmodel);

                InstaClickListener instaclicklistener = mInstaListener;
                if (instaclicklistener == null) {
                    instaclicklistener = new InstaClickListener();
                    mInstaListener = instaclicklistener;
                }
                instaclicklistener1 = instaclicklistener.bindViewModel(accountviewmodel);
            }

            LiveData schoolInfoLiveData = null;
            if (accountviewmodel != null) {
                schoolInfoLiveData = accountviewmodel.schoolModel;
            }
            // Registering again on each pass follows a handler whose schoolModel is a different
            // LiveData. Passing null when there is no handler drops the earlier observation, so
            // the old LiveData no longer sets bit 1.
            updateLiveDataRegistration(0, schoolInfoLiveData);

            SchoolInfo schoolinfo = null;
            if (schoolInfoLiveData != null) {
                schoolinfo = (SchoolInfo) schoolInfoLiveData.getValue();
            }
            String elementaryDetail = null;
            String graduateDetail = null;
            String highDetail = null;
            String middleDetail = null;
            String universityDetail = null;
            // While the LiveData holds no value, all five names stay null and the text views are
            // cleared.
            if (schoolinfo != null) {
                highName = schoolinfo.highName;
                universityDetail = schoolinfo.universityDetail;
                universityName = schoolinfo.universityName;
                middleDetail = schoolinfo.middleDetail;
                graduateDetail = schoolinfo.graduateDetail;
                graduateName = schoolinfo.graduateName;
                elementaryName = schoolinfo.elementaryName;
                highDetail = schoolinfo.highDetail;
                elementaryDetail = schoolinfo.elementaryDetail;
                middleName = schoolinfo.middleName;
            }
            // Each level's visibility comes from the handler given that level's name and detail;
            // the detail strings are used only here and are never put on screen.
            if (accountviewmodel != null) {
                universityVisibility = accountviewmodel.setSchoolVisibility(universityName, universityDetail);
                graduateVisibility = accountviewmodel.setSchoolVisibility(graduateName, graduateDetail);
                highVisibility = accountviewmodel.setSchoolVisibility(highName, highDetail);
                elementaryVisibility = accountviewmodel.setSchoolVisibility(elementaryName, elementaryDetail);
                middleVisibility = accountviewmodel.setSchoolVisibility(middleName, middleDetail);
            }
        }
        // Worked case: a school-only change leaves the flags at 1. Since 1 & 7 is nonzero, texts
        // and visibility are rewritten, but 1 & 6 is 0, so the listeners set on an earlier pass
        // stay attached.
        if ((l & 7L) != 0) {
            // The parent's text views are reused per level: roleText shows elementary, countText
            // graduate, titleText high, valueText middle and hintText university.
            TextViewBindingAdapter.setText(roleText, elementaryName);
            roleText.setVisibility(elementaryVisibility);
            TextViewBindingAdapter.setText(countText, graduateName);
            countText.setVisibility(graduateVisibility);
            TextViewBindingAdapter.setText(titleText, highName);
            titleText.setVisibility(highVisibility);
            TextViewBindingAdapter.setText(valueText, middleName);
            valueText.setVisibility(middleVisibility);
            TextViewBindingAdapter.setText(hintText, universityName);
            hintText.setVisibility(universityVisibility);
        }
        // editImage gets the FacebookClickListener, chevronImage the InstaClickListener, iconImage
        // the NaverClickListener and closeImage the TwitterClickListener. Each is null when no
        // handler is set, which removes that view's listener.
        if ((l & 6) != 0) {
            editImage.setOnClickListener(facebookclicklistener1);
            chevronImage.setOnClickListener(instaclicklistener1);
            iconImage.setOnClickListener(naverclicklistener1);
            closeImage.setOnClickListener(twitterclicklistener);
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            // Assigns rather than ORs, but bit 4 falls under both masks, so the pass rewrites
            // every part.
            mDirtyFlags = ((long) (4));
        }
        requestRebind();
    }

    /**
     * Click listener that forwards to the bound model's openInsta.
     */
    public static class InstaClickListener implements android.view.View.OnClickListener {

        private AccountViewModel2 mViewModel;

        public InstaClickListener bindViewModel(AccountViewModel2 accountviewmodel) {
            mViewModel = accountviewmodel;
            InstaClickListener instaclicklistener;
            // A null model yields null, so setOnClickListener removes the listener instead of
            // attaching one that has no model.
            if(accountviewmodel == null) instaclicklistener = null;
            else
                instaclicklistener = this;
            return instaclicklistener;
        }

        @Override
        public void onClick(View view) {
            mViewModel.openInsta(view);
        }
    }
    /**
     * Click listener that forwards to the bound model's openNaver; it binds the same way as the
     * others.
     */
    public static class NaverClickListener implements android.view.View.OnClickListener {

        private AccountViewModel2 mViewModel;

        public NaverClickListener bindViewModel(AccountViewModel2 accountviewmodel) {
            mViewModel = accountviewmodel;
            NaverClickListener naverclicklistener;
            if(accountviewmodel == null) naverclicklistener = null;
            else
                naverclicklistener = this;
            return naverclicklistener;
        }

        @Override
        public void onClick(View view) {
            mViewModel.openNaver(view);
        }
    }
    /**
     * Click listener that forwards to the bound model's openFb.
     */
    public static class FacebookClickListener implements android.view.View.OnClickListener {

        private AccountViewModel2 mViewModel;

        public FacebookClickListener bindViewModel(AccountViewModel2 accountviewmodel) {
            mViewModel = accountviewmodel;
            FacebookClickListener facebookclicklistener;
            if(accountviewmodel == null) facebookclicklistener = null;
            else
                facebookclicklistener = this;
            return facebookclicklistener;
        }

        @Override
        public void onClick(View view) {
            mViewModel.openFb(view);
        }
    }
    /**
     * Click listener that forwards to the bound model's openTwitter.
     */
    public static class TwitterClickListener implements android.view.View.OnClickListener {

        private AccountViewModel2 mViewModel;

        public TwitterClickListener bindViewModel(AccountViewModel2 accountviewmodel) {
            mViewModel = accountviewmodel;
            TwitterClickListener twitterclicklistener;
            if(accountviewmodel == null) twitterclicklistener = null;
            else
                twitterclicklistener = this;
            return twitterclicklistener;
        }

        @Override
        public void onClick(View view) {
            mViewModel.openTwitter(view);
        }
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to 4 and requests a pass, the same as at construction.
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
