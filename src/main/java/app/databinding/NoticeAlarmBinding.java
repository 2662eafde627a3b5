/*
 * Binds a history-entry screen to a History object by wiring seven click handlers: the back icon,
 * the add-history row and text, the cancel text, the date and time fields and the alarm row.
 * setHistory stores the object and sets dirty bit 0x1; the next executeBindings points one lazily
 * created listener per handler at that History and attaches it. Each listener forwards the clicked
 * view to one History method. Views without expressions are found by id through sViewsWithIds,
 * while the seven clickable views and the root are found by binding tags that the constructor then
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoticeAlarmBinding extends HistoryFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 8 through 32; slots 0 to 7 are not listed here, so mapBindings fills
        // them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.titleLayout, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.title_tv, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.view5, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.add_iv, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.add_tv, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.memo_layout, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.linearLayout, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.birth_btn, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.birth_btn_1, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.linearLayout6, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.content_et, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.alarm_off, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.alarm_on, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.time_layout, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.radioGroup, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.one_hour_rbt, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.six_hour_rbt, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.twelve_hour_rbt, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.twentyfour_hour_rbt, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox_layout, 27);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkBox, 28);
        sViewsWithIds.put(com.evveren.user.shift.R.id.calenderShareCb, 29);
        sViewsWithIds.put(com.evveren.user.shift.R.id.constraintLayout4, 30);
        sViewsWithIds.put(com.evveren.user.shift.R.id.recyclerview, 31);
        sViewsWithIds.put(com.evveren.user.shift.R.id.progressBar, 32);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mAddHistoryLayoutListener;
    /**
     * Each listener field is created on the first bind that has a History and then reused, so
     * rebinding to another History retargets the same object instead of allocating a new one.
     */
    private OnClickListenerImpl1 mSetAlarmListener;
    private OnClickListenerImpl2 mSetTimeListener;
    private OnClickListenerImpl3 mAddHistoryListener;
    private OnClickListenerImpl4 mSetDateListener;
    private OnClickListenerImpl5 mOnBackListener;
    private OnClickListenerImpl6 mCancelHistoryListener;

    public NoticeAlarmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 33-slot array, slots 0 through 32, from both the tag-found views and
        // the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private NoticeAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; each cast must
        // match the widget at that slot, e.g. slot 15 (birth_btn) as an ImageButton and slot 22
        // (radioGroup) as a RadioGroup.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags mapBindings used to find these views, so code reading a view's
        // plain tag later gets null rather than a binding marker; the root is cleared the same way
        // below.
        this.addHistoryLayout.setTag(null);
        this.alarmLayout.setTag(null);
        this.backIv.setTag(null);
        this.cancelTv.setTag(null);
        this.dateEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addHistoryTv.setTag(null);
        this.timeEt.setTag(null);
        // Records this binding on the root, then marks it dirty so the first pass runs with flag
        // 0x2 even before any History is set.
        setRootTag(root);
        markDirty();
    }

    @Override
    public void setHistory(com.evveren.user.shift.mainactivity.history.History HistoryArg) {
        this.history = HistoryArg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Replaces all flags with 0x2 instead of OR-ing, so a pending 0x1 is dropped; because
     * executeBindings tests both bits with one mask, the next pass still rebuilds every listener.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setHistory that lands during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads history once into a local so all seven listeners built in this pass target the
        // same object.
        com.evveren.user.shift.mainactivity.history.History HistoryArg = history;
        OnClickListenerImpl addHistoryLayoutListener = null;
        OnClickListenerImpl1 setAlarmListener = null;
        OnClickListenerImpl2 setTimeListener = null;
        OnClickListenerImpl3 addHistoryListener = null;
        OnClickListenerImpl4 setDateListener = null;
        OnClickListenerImpl5 onBackListener = null;
        OnClickListenerImpl6 cancelHistoryListener = null;

        // Mask 0x3 covers the History bit and the full-rebind bit. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 is 2, so this runs with history still null and every
        // listener stays null; after setHistory the flags are 0x1 and the same branch builds all
        // seven.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null History no listener is built, and the branch below passes null to
                // setOnClickListener, removing any handler left from an earlier History.
                if (HistoryArg != null) {
                    // read History::addHisotryLayout
                    addHistoryLayoutListener = (((mAddHistoryLayoutListener == null) ? (mAddHistoryLayoutListener = new OnClickListenerImpl()) : mAddHistoryLayoutListener).setValue(HistoryArg));
                    // read History::setAlarm
                    setAlarmListener = (((mSetAlarmListener == null) ? (mSetAlarmListener = new OnClickListenerImpl1()) : mSetAlarmListener).setValue(HistoryArg));
                    // read History::setTime
                    setTimeListener = (((mSetTimeListener == null) ? (mSetTimeListener = new OnClickListenerImpl2()) : mSetTimeListener).setValue(HistoryArg));
                    // read History::addHistory
                    addHistoryListener = (((mAddHistoryListener == null) ? (mAddHistoryListener = new OnClickListenerImpl3()) : mAddHistoryListener).setValue(HistoryArg));
                    // read History::setDate
                    setDateListener = (((mSetDateListener == null) ? (mSetDateListener = new OnClickListenerImpl4()) : mSetDateListener).setValue(HistoryArg));
                    // read History::onBack
                    onBackListener = (((mOnBackListener == null) ? (mOnBackListener = new OnClickListenerImpl5()) : mOnBackListener).setValue(HistoryArg));
                    // read History::cancelHistory
                    cancelHistoryListener = (((mCancelHistoryListener == null) ? (mCancelHistoryListener = new OnClickListenerImpl6()) : mCancelHistoryListener).setValue(HistoryArg));
                }
        }
        // Same mask as above, so listeners are attached exactly when they were recomputed; backIv
        // gets onBack, alarmLayout setAlarm, dateEt setDate, timeEt setTime, cancelTv
        // cancelHistory, addHistoryTv addHistory and addHistoryLayout addHisotryLayout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addHistoryLayout.setOnClickListener(addHistoryLayoutListener);
            this.alarmLayout.setOnClickListener(setAlarmListener);
            this.backIv.setOnClickListener(onBackListener);
            this.cancelTv.setOnClickListener(cancelHistoryListener);
            this.dateEt.setOnClickListener(setDateListener);
            this.addHistoryTv.setOnClickListener(addHistoryListener);
            this.timeEt.setOnClickListener(setTimeListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The History this listener calls; set by setValue before the listener is attached.
         */
        private com.evveren.user.shift.mainactivity.history.History value;
        /**
         * Returns this only for a non-null History, so the result can go straight to
         * setOnClickListener and yield no handler for null; executeBindings only calls it with a
         * non-null History, so an attached listener always has a target.
         */
        public OnClickListenerImpl setValue(com.evveren.user.shift.mainactivity.history.History History) {
            value = History;
            return History == null ? null : this;
        }
        /**
         * Forwards the clicked view to History.addHisotryLayout; the six classes below share this
         * shape and differ only in the History method onClick calls.
         */
        @Override
        public void onClick(android.view.View arg0) { value.addHisotryLayout(arg0); }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.evveren.user.shift.mainactivity.history.History value;
        public OnClickListenerImpl1 setValue(com.evveren.user.shift.mainactivity.history.History History) {
            value = History;
            return History == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.setAlarm(arg0); }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.evveren.user.shift.mainactivity.history.History value;
        public OnClickListenerImpl2 setValue(com.evveren.user.shift.mainactivity.history.History History) {
            value = History;
            return History == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.setTime(arg0); }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private com.evveren.user.shift.mainactivity.history.History value;
        public OnClickListenerImpl3 setValue(com.evveren.user.shift.mainactivity.history.History History) {
            value = History;
            return History == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.addHistory(arg0); }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private com.evveren.user.shift.mainactivity.history.History value;
        public OnClickListenerImpl4 setValue(com.evveren.user.shift.mainactivity.history.History History) {
            value = History;
            return History == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.setDate(arg0); }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private com.evveren.user.shift.mainactivity.history.History value;
        public OnClickListenerImpl5 setValue(com.evveren.user.shift.mainactivity.history.History History) {
            value = History;
            return History == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.onBack(arg0); }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private com.evveren.user.shift.mainactivity.history.History value;
        public OnClickListenerImpl6 setValue(com.evveren.user.shift.mainactivity.history.History History) {
            value = History;
            return History == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { value.cancelHistory(arg0); }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L)History
        flag 1 (0x2L)null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setHistory
        // or markDirty until the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No field is observed one by one (local field count 0); History changes reach this binding
     * only through setHistory.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Delegates to markDirty, so a forced refresh rebuilds and reattaches all seven listeners from
     * the current history.
     */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
