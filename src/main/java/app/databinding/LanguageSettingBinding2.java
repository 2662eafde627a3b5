/*
 * Binds a language selection screen: a back image, a scroll view and five language rows under a
 * LinearLayout root. The fragment setter is a no-op, so no variable reaches the views. Dirty flags
 * exist only so a rebind runs and clears them after construction and after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Setting_Language;

public class LanguageSettingBinding2 extends LanguageSettingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 7 for id-found views; the root takes slot 0 through its tag.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.back, 1);
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.korean_layout, 3);
        viewIdMap.put(R.id.english_layout, 4);
        viewIdMap.put(R.id.vietnam_layout, 5);
        viewIdMap.put(R.id.japaneseLayout, 6);
        viewIdMap.put(R.id.chineseLayout, 7);
    }

    private final LinearLayout rootLayout;
    /**
     * The initial -1 is replaced by 0x2 before construction finishes.
     */
    private long dirtyFlags = -1L;

    public LanguageSettingBinding2(DataBindingComponent inflater, View root) {
        // 8 slots cover the root plus the seven mapped views.
        this(inflater, root, ViewDataBinding.mapBindings(inflater, root, 8, includes, viewIdMap));
    }

    // This layout does not use the fragment variable.
    @Override
    public void setFragment(Fragment_5_Setting_Language variable) {
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            // Any nonzero value counts as pending, because nothing tests individual bits.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clears the flag; there are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }

    private LanguageSettingBinding2(DataBindingComponent inflater, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, for example the row at slot 7 comes
        // second, so each cast must match the view type at its slot.
        super(inflater, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[3], (ScrollView) bindings[2], (ConstraintLayout) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag after lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one pass pending so hasPendingBindings is true until it runs.
        markDirtyAndRebind();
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
