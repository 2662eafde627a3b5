/*
 * Binds an account screen's views to an AccountViewModel2 handler. It reads a company info list, a
 * company code and a set of change dates from the handler's LiveData, turns them into texts, view
 * visibilities and badge visibilities through handler methods, and sends clicks back to the
 * handler. Observers and setters record work as bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits and updates only the view groups whose mask
 * matches. The constructor ends with invalidateAll, so the first pass binds everything, including
 * the click listeners. Those listeners feed _internalCallbackOnClick with fixed ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;

import app.model.CompanyInfo;
import app.model.ContentDates;

import callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;

/**
 * Extends AccountDetailBinding, which holds the view fields and the accountFragment handler used
 * here. It implements ClickHandler so the ClickCallback listeners built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class CompanyFamilyAccountBinding extends AccountDetailBinding implements ClickCallback.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slots in the bindings array. The static block fills slots 45
     * to 59, which are exactly the indices the constructor casts for views located by resource id.
     */
    @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * There is one listener per clickable view. Each wraps this binding together with the id that
     * _internalCallbackOnClick switches on. They are created once and attached only when the 0x20
     * bit is set.
     */
    @Nullable private final View.OnClickListener mCallback14;
    @Nullable private final View.OnClickListener mCallback1;
    @Nullable private final View.OnClickListener mCallback15;
    @Nullable private final View.OnClickListener mCallback8;
    @Nullable private final View.OnClickListener mCallback12;
    @Nullable private final View.OnClickListener mCallback7;
    @Nullable private final View.OnClickListener mCallback13;
    @Nullable private final View.OnClickListener mCallback6;
    @Nullable private final View.OnClickListener mCallback10;
    @Nullable private final View.OnClickListener mCallback5;
    @Nullable private final View.OnClickListener mCallback11;
    @Nullable private final View.OnClickListener mCallback4;
    @Nullable private final View.OnClickListener mCallback16;
    @Nullable private final View.OnClickListener mCallback3;
    @Nullable private final View.OnClickListener mCallback9;
    @Nullable private final View.OnClickListener mCallback2;
    /**
     * Pending-change bits: 0x1 companyInfos, 0x2 companyInfoDetail, 0x4 companyCode, 0x8 change
     * dates, 0x10 handler, 0x20 full invalidation. It starts at -1 so every bit is set before the
     * first bind. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view lives at slot 0 and is not among the views passed to the superclass, so this
     * class keeps it itself.
     */
    @NonNull private final FrameLayout rootFrameLayout;

    static {
        // Each put ties a view id to the array index the constructor reads. For example,
        // companyNameTv goes to 45 and is cast to TextView as the third view argument. Changing an
        // index here without the matching cast below puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.companyNameTv, 45);
        sViewsWithIds.put(R.id.infoTitleTv, 46);
        sViewsWithIds.put(R.id.explanationLayout, 47);
        sViewsWithIds.put(R.id.product2Iv, 48);
        sViewsWithIds.put(R.id.irIv, 49);
        sViewsWithIds.put(R.id.promotionTitleTv, 50);
        sViewsWithIds.put(R.id.promotionOgLayout, 51);
        sViewsWithIds.put(R.id.historyTitleTv, 52);
        sViewsWithIds.put(R.id.newsTitleTv, 53);
        sViewsWithIds.put(R.id.newsOg1Layout, 54);
        sViewsWithIds.put(R.id.newsOg2Layout, 55);
        sViewsWithIds.put(R.id.newsOg3Layout, 56);
        sViewsWithIds.put(R.id.newsOg4Layout, 57);
        sViewsWithIds.put(R.id.newsOg5Layout, 58);
        sViewsWithIds.put(R.id.noneTv, 59);
    }

    /**
     * mapBindings walks the root view into a 60-slot array (indices 0 to 59), then the private
     * constructor casts those slots into view fields.
     */
    public CompanyFamilyAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private CompanyFamilyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. The argument order must match the superclass constructor
        // exactly, and each cast must match the view type in the layout at that slot.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[45]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (LinearLayout) bindings[47]
                , (ConstraintLayout) bindings[21]
                , (ImageView) bindings[22]
                , (TextView) bindings[52]
                , (TextView) bindings[23]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[46]
                , (TextView) bindings[6]
                , (ImageView) bindings[16]
                , (ImageView) bindings[49]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[24]
                , (ImageView) bindings[27]
                , (ConstraintLayout) bindings[25]
                , (ImageView) bindings[31]
                , (ConstraintLayout) bindings[29]
                , (ImageView) bindings[35]
                , (ConstraintLayout) bindings[33]
                , (ImageView) bindings[39]
                , (ConstraintLayout) bindings[37]
                , (ImageView) bindings[43]
                , (ConstraintLayout) bindings[41]
                , (TextView) bindings[26]
                , (TextView) bindings[30]
                , (TextView) bindings[34]
                , (TextView) bindings[38]
                , (TextView) bindings[42]
                , (ImageView) bindings[28]
                , (ConstraintLayout) bindings[54]
                , (ImageView) bindings[32]
                , (ConstraintLayout) bindings[55]
                , (ImageView) bindings[36]
                , (ConstraintLayout) bindings[56]
                , (ImageView) bindings[40]
                , (ConstraintLayout) bindings[57]
                , (ImageView) bindings[44]
                , (ConstraintLayout) bindings[58]
                , (TextView) bindings[53]
                , (TextView) bindings[59]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[14]
                , (ImageView) bindings[48]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[20]
                , (ConstraintLayout) bindings[51]
                , (TextView) bindings[50]
                , (TextView) bindings[19]
                , (NestedScrollView) bindings[1]
        );
        // Clearing the tags after mapping removes the markers used to locate these views while the
        // array was built.
        this.headerTitle.setTag(null);
        this.headerLayout.setTag(null);
        this.headerIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.infoLayout.setTag(null);
        this.rowLayoutA.setTag(null);
        this.rowIconA.setTag(null);
        this.rowTextA.setTag(null);
        this.rowLayoutB.setTag(null);
        this.rowIconB.setTag(null);
        this.rowTextB.setTag(null);
        this.rowIconC.setTag(null);
        this.rowLayoutC.setTag(null);
        // The root is assigned here, just before its tag is cleared, because it is the one mapped
        // view this class stores itself.
        this.rootFrameLayout = (FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.rowLayoutD.setTag(null);
        this.rowIconD.setTag(null);
        this.rowLayoutE.setTag(null);
        this.rowIconE.setTag(null);
        this.rowLayoutF.setTag(null);
        this.rowIconF.setTag(null);
        this.rowLayoutG.setTag(null);
        this.rowIconG.setTag(null);
        this.rowLayoutH.setTag(null);
        this.rowIconH.setTag(null);
        this.rowLayoutI.setTag(null);
        this.rowTitleA.setTag(null);
        this.rowTitleB.setTag(null);
        this.rowTitleC.setTag(null);
        this.rowTitleD.setTag(null);
        this.rowTitleE.setTag(null);
        this.rowIconI.setTag(null);
        this.rowIconJ.setTag(null);
        this.rowIconK.setTag(null);
        this.rowIconL.setTag(null);
        this.rowIconM.setTag(null);
        this.rowIconN.setTag(null);
        this.rowIconO.setTag(null);
        this.rowLayoutO.setTag(null);
        this.rowIconP.setTag(null);
        this.rowLayoutP.setTag(null);
        this.rowLayoutQ.setTag(null);
        this.rowIconQ.setTag(null);
        this.rowIconR.setTag(null);
        this.rowTitleG.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new ClickCallback(this, 14);
        // Ids 1 to 16 must stay unique. Two listeners with the same id would make two different
        // views run the same case.
        mCallback1 = new ClickCallback(this, 1);
        mCallback15 = new ClickCallback(this, 15);
        mCallback8 = new ClickCallback(this, 8);
        mCallback12 = new ClickCallback(this, 12);
        mCallback7 = new ClickCallback(this, 7);
        mCallback13 = new ClickCallback(this, 13);
        mCallback6 = new ClickCallback(this, 6);
        mCallback10 = new ClickCallback(this, 10);
        mCallback5 = new ClickCallback(this, 5);
        mCallback11 = new ClickCallback(this, 11);
        mCallback4 = new ClickCallback(this, 4);
        mCallback16 = new ClickCallback(this, 16);
        mCallback3 = new ClickCallback(this, 3);
        mCallback9 = new ClickCallback(this, 9);
        mCallback2 = new ClickCallback(this, 2);
        // Sets 0x20 and schedules the first bind. 0x20 is set only by invalidateAll (and by the -1
        // start value), so this is what attaches the click listeners.
        invalidateAll();
    }

    /**
     * Returns true while any bit is set, meaning a change has been recorded but executeBindings
     * has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the id passed to
     * updateLiveDataRegistration: 0 and 1 carry company info lists, 2 the code, 3 the change
     * dates. A true return marks the binding for a rebind. Unknown ids return false and nothing is
     * rebound.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object bindObject, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCompanyInfos((MutableLiveData<ArrayList<CompanyInfo>>) bindObject, fieldId);
            }
            case 1: {
                return onChangeCompanyInfoDetail((MutableLiveData<ArrayList<CompanyInfo>>) bindObject, fieldId);
            }
            case 2: {
                return onChangeCompanyCode((MutableLiveData<String>) bindObject, fieldId);
            }
            case 3: {
                return onChangeCompanyChangeInfo((MutableLiveData<ContentDates>) bindObject, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It ORs in 0x1, which belongs to the 0x31 mask and
     * therefore drives the news layout visibility. Other field ids return false and leave the bits
     * unchanged.
     */
    private boolean onChangeCompanyInfos(MutableLiveData<ArrayList<CompanyInfo>> companyInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which drives the 0x32 branch: the texts and row visibilities taken from the first
     * company info.
     */
    private boolean onChangeCompanyInfoDetail(MutableLiveData<ArrayList<CompanyInfo>> companyInfoDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so the next pass reevaluates only the scroll view visibility through the 0x34
     * mask.
     */
    private boolean onChangeCompanyCode(MutableLiveData<String> companyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, selecting the 0x38 branch that recomputes every badge icon from the change dates.
     */
    private boolean onChangeCompanyChangeInfo(MutableLiveData<ContentDates> companyChangeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x10 bit set here is part of every section mask (0x31, 0x32, 0x34, 0x38), so a new
     * handler recomputes all data-driven views. The listeners need no rebind, because clicks read
     * accountFragment at the moment they happen.
     */
    @Override
    public void setHandler(@Nullable AccountViewModel2 Handler) {
        this.accountFragment = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Reports the property change to observers before the rebind is requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Assigns 0x20 rather than ORing it, so any pending bits are replaced. Nothing is lost,
     * because 0x20 is part of every mask checked in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings({"unchecked", "NullableProblems"})
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The handler is read once into a local, so one pass uses a single handler. With a null
        // handler every LiveData below is null and its registration is cleared.
        AccountViewModel2 handler = this.accountFragment;

        String companyName = null;
        String infoContent = null;
        String historyContent = null;
        String promotionTitle = null;
        String firstIntroUrl = null;
        String secondIntroUrl = null;
        String thirdIntroUrl = null;
        String fourthIntroUrl = null;
        String firstNewsTitle = null;
        String secondNewsTitle = null;
        String thirdNewsTitle = null;
        String fourthNewsTitle = null;
        String fifthNewsTitle = null;

        // Visibility values default to 0, which is View.VISIBLE, so views stay shown whenever the
        // handler is null.
        int newsLayoutVisible = 0;
        int companyNameVisible = 0;
        int infoContentVisible = 0;
        int historyContentVisible = 0;
        int promotionTitleVisible = 0;
        int firstIntroUrlVisible = 0;
        int secondIntroUrlVisible = 0;
        int thirdIntroUrlVisible = 0;
        int fourthIntroUrlVisible = 0;
        int firstNewsTitleVisible = 0;
        int secondNewsTitleVisible = 0;
        int thirdNewsTitleVisible = 0;
        int fourthNewsTitleVisible = 0;
        int fifthNewsTitleVisible = 0;
        int companyCodeVisible = 0;

        // Badge results come from handler.setBadge and also default to 0 (View.VISIBLE) when there
        // is no handler.
        int firstIntroBadge = 0;
        int secondIntroBadge = 0;
        int thirdIntroBadge = 0;
        int fourthIntroBadge = 0;
        int contentBadge = 0;
        int historyContentBadge = 0;
        int promotionBadge = 0;
        int firstNewsBadge = 0;
        int secondNewsBadge = 0;
        int thirdNewsBadge = 0;
        int fourthNewsBadge = 0;
        int fifthNewsBadge = 0;

        // 0x3f covers all six bits, so this guard skips the reads only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is companyInfos (0x1) | handler (0x10) | invalidate (0x20). Only the five news
            // titles are read here, to compute newsLayoutVisible.
            if ((dirtyFlags & 0x31L) != 0) {

                // read viewModel.companyInfos
                LiveData<ArrayList<CompanyInfo>> companyInfos = handler != null ? handler.getCompanyInfos() : null;
                // Registers or replaces the observer under id 0, so later emissions reach
                // onChangeCompanyInfos. A null LiveData clears the registration.
                updateLiveDataRegistration(0, companyInfos);

                ArrayList<CompanyInfo> companyInfosGet = null;
                if (companyInfos != null) {
                    // read viewModel.companyInfos.get()
                    companyInfosGet = companyInfos.getValue();
                }

                // The first element can itself be null; in that case every news title here stays
                // null.
                CompanyInfo companyInfosGet0 = null;
                // get(0) is read only when the list is neither null nor empty.
                if (companyInfosGet != null && !companyInfosGet.isEmpty()) {
                    // read viewModel.companyInfos.get()[0]
                    companyInfosGet0 = companyInfosGet.get(0);
                }

                if (companyInfosGet0 != null) {
                    thirdNewsTitle = companyInfosGet0.thirdNewsTitle;
                    firstNewsTitle = companyInfosGet0.firstNewsTitle;
                    fourthNewsTitle = companyInfosGet0.fourthNewsTitle;
                    fifthNewsTitle = companyInfosGet0.fifthNewsTitle;
                    secondNewsTitle = companyInfosGet0.secondNewsTitle;
                }

                // The handler decides one visibility for the whole news block from all five
                // titles. The value is applied to rowLayoutD in the 0x31 section at the end.
                if (handler != null) {
                    newsLayoutVisible = handler.setNewsLayout(firstNewsTitle, secondNewsTitle, thirdNewsTitle, fourthNewsTitle, fifthNewsTitle);
                }
            }
            // 0x32 is companyInfoDetail (0x2) | handler | invalidate. This branch runs after the
            // 0x31 one and overwrites the same title locals. newsLayoutVisible has already been
            // taken from them by then.
            if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.companyInfos
                LiveData<ArrayList<CompanyInfo>> companyInfoDetail = handler != null ? handler.getCompanyInfos() : null;
                // Registered under id 1, although it comes from the same getter as id 0. An
                // emission from that LiveData reaches both registrations and sets both 0x1 and
                // 0x2.
                updateLiveDataRegistration(1, companyInfoDetail);

                ArrayList<CompanyInfo> companyInfoDetailGet = null;
                if (companyInfoDetail != null) {
                    // read viewModel.companyInfos.get()
                    companyInfoDetailGet = companyInfoDetail.getValue();
                }

                CompanyInfo companyInfoDetailGet0 = null;
                if (companyInfoDetailGet != null && !companyInfoDetailGet.isEmpty()) {
                    // read viewModel.companyInfos.get()[0]
                    companyInfoDetailGet0 = companyInfoDetailGet.get(0);
                }

                // The else branch matters for the news titles: the 0x31 branch may already have
                // filled them. Without the reset, a null first element here would still push those
                // earlier titles into the views.
                if (companyInfoDetailGet0 != null) {
                    firstIntroUrl = companyInfoDetailGet0.firstIntroUrl;
                    infoContent = companyInfoDetailGet0.infoContent;
                    fifthNewsTitle = companyInfoDetailGet0.fifthNewsTitle;
                    firstNewsTitle = companyInfoDetailGet0.firstNewsTitle;
                    historyContent = companyInfoDetailGet0.historyContent;
                    secondNewsTitle = companyInfoDetailGet0.secondNewsTitle;
                    thirdNewsTitle = companyInfoDetailGet0.thirdNewsTitle;
                    fourthIntroUrl = companyInfoDetailGet0.fourthIntroUrl;
                    companyName = companyInfoDetailGet0.companyName;
                    fourthNewsTitle = companyInfoDetailGet0.fourthNewsTitle;
                    secondIntroUrl = companyInfoDetailGet0.secondIntroUrl;
                    promotionTitle = companyInfoDetailGet0.promotionTitle;
                    thirdIntroUrl = companyInfoDetailGet0.thirdIntroUrl;
                } else {
                    firstIntroUrl = null;
                    infoContent = null;
                    fifthNewsTitle = null;
                    firstNewsTitle = null;
                    historyContent = null;
                    secondNewsTitle = null;
                    thirdNewsTitle = null;
                    fourthIntroUrl = null;
                    companyName = null;
                    fourthNewsTitle = null;
                    secondIntroUrl = null;
                    promotionTitle = null;
                    thirdIntroUrl = null;
                }

                // Each field goes through handler.setVisibility to become a View visibility int.
                // The results are applied in the 0x32 section below, where for example
                // companyNameVisible controls headerLayout.
                if (handler != null) {
                    firstIntroUrlVisible = handler.setVisibility(firstIntroUrl);
                    infoContentVisible = handler.setVisibility(infoContent);
                    fifthNewsTitleVisible = handler.setVisibility(fifthNewsTitle);
                    firstNewsTitleVisible = handler.setVisibility(firstNewsTitle);
                    historyContentVisible = handler.setVisibility(historyContent);
                    secondNewsTitleVisible = handler.setVisibility(secondNewsTitle);
                    thirdNewsTitleVisible = handler.setVisibility(thirdNewsTitle);
                    fourthIntroUrlVisible = handler.setVisibility(fourthIntroUrl);
                    companyNameVisible = handler.setVisibility(companyName);
                    fourthNewsTitleVisible = handler.setVisibility(fourthNewsTitle);
                    secondIntroUrlVisible = handler.setVisibility(secondIntroUrl);
                    promotionTitleVisible = handler.setVisibility(promotionTitle);
                    thirdIntroUrlVisible = handler.setVisibility(thirdIntroUrl);
                }
            }
            // 0x34 is companyCode (0x4) | handler | invalidate. Only the code's value matters
            // here, through setVisibility, and the result is applied to scrollView.
            if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.companyCode
                LiveData<String> companyCode = handler != null ? handler.getCompanyCode() : null;
                // Id 2 routes emissions to onChangeCompanyCode.
                updateLiveDataRegistration(2, companyCode);

                String companyCodeGet = null;
                if (companyCode != null) {
                    // read viewModel.companyCode.get()
                    companyCodeGet = companyCode.getValue();
                }

                if (handler != null) {
                    companyCodeVisible = handler.setVisibility(companyCodeGet);
                }
            }
            // 0x38 is change dates (0x8) | handler | invalidate. A null ContentDates leaves all
            // twelve date strings null.
            if ((dirtyFlags & 0x38L) != 0) {

                // read viewModel.companyChangeDate
                LiveData<ContentDates> companyChangeDate = handler != null ? handler.getCompanyChangeDate() : null;
                // Id 3 routes emissions to onChangeCompanyChangeInfo.
                updateLiveDataRegistration(3, companyChangeDate);

                ContentDates contentDatesGet = null;
                if (companyChangeDate != null) {
                    // read viewModel.companyChangeDate.get()
                    contentDatesGet = companyChangeDate.getValue();
                }

                String contentDatesGetFourthNewsDate = null;
                String contentDatesGetFirstIntroDate = null;
                String contentDatesGetFirstNewsDate = null;
                String contentDatesGetFifthNewsDate = null;
                String contentDatesGetPromotionDate = null;
                String contentDatesGetThirdNewsDate = null;
                String contentDatesGetSecondIntroDate = null;
                String contentDatesGetContentDate = null;
                String contentDatesGetSecondNewsDate = null;
                String contentDatesGetThirdIntroDate = null;
                String contentDatesGetHistoryContentDate = null;
                String contentDatesGetFourthIntroDate = null;
                if (contentDatesGet != null) {
                    contentDatesGetFourthNewsDate = contentDatesGet.fourthNewsDate;
                    contentDatesGetFirstIntroDate = contentDatesGet.firstIntroDate;
                    contentDatesGetFirstNewsDate = contentDatesGet.firstNewsDate;
                    contentDatesGetFifthNewsDate = contentDatesGet.fifthNewsDate;
                    contentDatesGetPromotionDate = contentDatesGet.promotionDate;
                    contentDatesGetThirdNewsDate = contentDatesGet.thirdNewsDate;
                    contentDatesGetSecondIntroDate = contentDatesGet.secondIntroDate;
                    contentDatesGetContentDate = contentDatesGet.contentDate;
                    contentDatesGetSecondNewsDate = contentDatesGet.secondNewsDate;
                    contentDatesGetThirdIntroDate = contentDatesGet.thirdIntroDate;
                    contentDatesGetHistoryContentDate = contentDatesGet.historyContentDate;
                    contentDatesGetFourthIntroDate = contentDatesGet.fourthIntroDate;
                }

                // Each date becomes one badge visibility. Null dates are passed in too, so
                // setBadge decides what a missing date shows.
                if (handler != null) {
                    fourthNewsBadge = handler.setBadge(contentDatesGetFourthNewsDate);
                    firstIntroBadge = handler.setBadge(contentDatesGetFirstIntroDate);
                    firstNewsBadge = handler.setBadge(contentDatesGetFirstNewsDate);
                    fifthNewsBadge = handler.setBadge(contentDatesGetFifthNewsDate);
                    promotionBadge = handler.setBadge(contentDatesGetPromotionDate);
                    thirdNewsBadge = handler.setBadge(contentDatesGetThirdNewsDate);
                    secondIntroBadge = handler.setBadge(contentDatesGetSecondIntroDate);
                    contentBadge = handler.setBadge(contentDatesGetContentDate);
                    secondNewsBadge = handler.setBadge(contentDatesGetSecondNewsDate);
                    thirdIntroBadge = handler.setBadge(contentDatesGetThirdIntroDate);
                    historyContentBadge = handler.setBadge(contentDatesGetHistoryContentDate);
                    fourthIntroBadge = handler.setBadge(contentDatesGetFourthIntroDate);
                }
            }
        }
        // Applies the texts and visibilities from the 0x32 branch. The pairings go by position,
        // not by name: historyContent goes to rowLayoutA and rowTextA, infoContent to rowLayoutB
        // and rowTextB, and firstIntroUrlVisible to infoLayout. Trace for a companyCode change
        // alone: 0x4 & 0x32 is 0, so none of this runs.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, companyName);
            this.headerLayout.setVisibility(companyNameVisible);
            this.infoLayout.setVisibility(firstIntroUrlVisible);
            this.rowLayoutA.setVisibility(historyContentVisible);
            TextViewBindingAdapter.setText(this.rowTextA, historyContent);
            this.rowLayoutB.setVisibility(infoContentVisible);
            TextViewBindingAdapter.setText(this.rowTextB, infoContent);
            this.rowLayoutC.setVisibility(fourthIntroUrlVisible);
            this.rowLayoutE.setVisibility(firstNewsTitleVisible);
            this.rowLayoutF.setVisibility(secondNewsTitleVisible);
            this.rowLayoutG.setVisibility(thirdNewsTitleVisible);
            this.rowLayoutH.setVisibility(fourthNewsTitleVisible);
            this.rowLayoutI.setVisibility(fifthNewsTitleVisible);
            TextViewBindingAdapter.setText(this.rowTitleA, firstNewsTitle);
            TextViewBindingAdapter.setText(this.rowTitleB, secondNewsTitle);
            TextViewBindingAdapter.setText(this.rowTitleC, thirdNewsTitle);
            TextViewBindingAdapter.setText(this.rowTitleD, fourthNewsTitle);
            TextViewBindingAdapter.setText(this.rowTitleE, fifthNewsTitle);
            this.rowLayoutO.setVisibility(secondIntroUrlVisible);
            this.rowLayoutP.setVisibility(thirdIntroUrlVisible);
            this.rowLayoutQ.setVisibility(promotionTitleVisible);
            TextViewBindingAdapter.setText(this.rowTitleG, promotionTitle);
        }
        // Badge visibilities go to the icon views, for example historyContentBadge to rowIconA and
        // firstIntroBadge to headerIcon. rowIconC gets a badge visibility here and also a click
        // listener below.
        if ((dirtyFlags & 0x38L) != 0) {
            this.headerIcon.setVisibility(firstIntroBadge);
            this.rowIconA.setVisibility(historyContentBadge);
            this.rowIconB.setVisibility(contentBadge);
            this.rowIconC.setVisibility(fourthIntroBadge);
            this.rowIconD.setVisibility(firstNewsBadge);
            this.rowIconE.setVisibility(secondNewsBadge);
            this.rowIconF.setVisibility(thirdNewsBadge);
            this.rowIconG.setVisibility(fourthNewsBadge);
            this.rowIconH.setVisibility(fifthNewsBadge);
            this.rowIconN.setVisibility(secondIntroBadge);
            this.rowIconP.setVisibility(thirdIntroBadge);
            this.rowIconQ.setVisibility(promotionBadge);
        }
        // Only a full invalidation (0x20) reaches this block. The id mapping is: infoIcon 1,
        // rowIconO 2, rowIconP 3, rowIconC 4 for the intro urls; rowTitleG 5 and rowIconR 6 for
        // the promotion; title and icon pairs 7/8 through 15/16 for news items 1 to 5.
        if ((dirtyFlags & 0x20L) != 0) {
            this.infoIcon.setOnClickListener(this.mCallback1);
            this.rowIconC.setOnClickListener(this.mCallback4);
            this.rowTitleA.setOnClickListener(this.mCallback7);
            this.rowTitleB.setOnClickListener(this.mCallback9);
            this.rowTitleC.setOnClickListener(this.mCallback11);
            this.rowTitleD.setOnClickListener(this.mCallback13);
            this.rowTitleE.setOnClickListener(this.mCallback15);
            this.rowIconI.setOnClickListener(this.mCallback8);
            this.rowIconJ.setOnClickListener(this.mCallback10);
            this.rowIconK.setOnClickListener(this.mCallback12);
            this.rowIconL.setOnClickListener(this.mCallback14);
            this.rowIconM.setOnClickListener(this.mCallback16);
            this.rowIconO.setOnClickListener(this.mCallback2);
            this.rowIconP.setOnClickListener(this.mCallback3);
            this.rowIconR.setOnClickListener(this.mCallback6);
            this.rowTitleG.setOnClickListener(this.mCallback5);
        }
        // rowLayoutD takes the combined news visibility. It sits apart from the 0x32 block because
        // it depends on 0x1, not on 0x2.
        if ((dirtyFlags & 0x31L) != 0) {
            this.rowLayoutD.setVisibility(newsLayoutVisible);
        }
        // The company code visibility is applied to the whole scroll view, so it shows or hides
        // everything inside it at once.
        if ((dirtyFlags & 0x34L) != 0) {
            this.scrollView.setVisibility(companyCodeVisible);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AccountViewModel2 accountFragment = this.accountFragment;
        // Dispatches on the id each ClickCallback was built with. Ids 1 to 4 open an intro url,
        // and 5 and 6 call onPromotion. Ids 7 to 16 call onOgImage with (id - 5) / 2 in integer
        // division; for example, id 10 gives 5 / 2 = 2. Every case does nothing when the handler
        // is null.
        switch(sourceId) {
            // The four url ids share one fall-through block, so the list lookup is written only
            // once.
            case 1:
            case 2:
            case 3:
            // The intro urls are read again from the live value at click time, so a click after an
            // update opens the current url. An empty list opens nothing.
            case 4: {
                // the intro links open a url of the first company info
                if (accountFragment != null) {
                    // Any null along the chain (the LiveData, the list or its first element) ends
                    // the click without effect. A null url field, however, is still passed on to
                    // onIntentActionView.
                    LiveData<ArrayList<CompanyInfo>> accountFragmentCompanyInfoDetail = accountFragment.getCompanyInfos();
                    if (accountFragmentCompanyInfoDetail != null) {
                        ArrayList<CompanyInfo> accountFragmentCompanyInfoDetailGet = accountFragmentCompanyInfoDetail.getValue();
                        if (accountFragmentCompanyInfoDetailGet != null && !accountFragmentCompanyInfoDetailGet.isEmpty()) {
                            CompanyInfo accountFragmentCompanyInfoDetailGet0 = accountFragmentCompanyInfoDetailGet.get(0);
                            if (accountFragmentCompanyInfoDetailGet0 != null) {
                                // Switches on the same sourceId again. The outer cases only fetch
                                // the first element, so this nested switch ties id 1 to
                                // firstIntroUrl through id 4 to fourthIntroUrl.
                                switch(sourceId) {
                                    case 1: {
                                        accountFragment.onIntentActionView(accountFragmentCompanyInfoDetailGet0.firstIntroUrl);
                                        break;
                                    }
                                    case 2: {
                                        accountFragment.onIntentActionView(accountFragmentCompanyInfoDetailGet0.secondIntroUrl);
                                        break;
                                    }
                                    case 3: {
                                        accountFragment.onIntentActionView(accountFragmentCompanyInfoDetailGet0.thirdIntroUrl);
                                        break;
                                    }
                                    case 4: {
                                        accountFragment.onIntentActionView(accountFragmentCompanyInfoDetailGet0.fourthIntroUrl);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Ids 5 and 6 (rowTitleG and rowIconR) do the same thing, so both the promotion row's
            // text and its icon trigger it.
            case 5: {
                if (accountFragment != null) {
                    accountFragment.onPromotion();
                }
                break;
            }
            case 6: {
                if (accountFragment != null) {
                    accountFragment.onPromotion();
                }
                break;
            }
            // Each news item has a title listener and an icon listener with the same effect. Id 7
            // (rowTitleA) and id 8 (rowIconI) both pass 1.
            case 7: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(1);
                }
                break;
            }
            case 8: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(1);
                }
                break;
            }
            // Ids 9 and 10 (rowTitleB, rowIconJ) both pass 2.
            case 9: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(2);
                }
                break;
            }
            case 10: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(2);
                }
                break;
            }
            // Ids 11 and 12 (rowTitleC, rowIconK) both pass 3.
            case 11: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(3);
                }
                break;
            }
            case 12: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(3);
                }
                break;
            }
            // Ids 13 and 14 (rowTitleD, rowIconL) both pass 4.
            case 13: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(4);
                }
                break;
            }
            case 14: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(4);
                }
                break;
            }
            // Ids 15 and 16 (rowTitleE, rowIconM) both pass 5.
            case 15: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(5);
                }
                break;
            }
            case 16: {
                if (accountFragment != null) {
                    accountFragment.onOgImage(5);
                }
                break;
            }
        }
    }

    /**
     * Returning false for every id leaves a value given through this generic path unused. The
     * handler takes effect only through setHandler.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
