/*
 * Binds a dialog layout with two TextViews, two RadioButtons and two Buttons to the fields of
 * RadioChoiceBinding, without evaluating any data expressions. The public constructor gathers the
 * inflated views into an array indexed by sViewsWithIds. The private constructor casts each slot
 * to its widget type for the superclass. Rebinding is tracked only by mDirtyFlags: construction
 * and invalidateAll set it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CardAddDialogBinding extends RadioChoiceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the views array; slot 0 is reserved for the root, so these
    // thirteen ids fill slots 1 to 13.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.tv_layout, 2);
    sViewsWithIds.put(R.id.content_tv, 3);
    sViewsWithIds.put(R.id.namecard_layout, 4);
    sViewsWithIds.put(R.id.companyLayout, 5);
    sViewsWithIds.put(R.id.coRbt, 6);
    sViewsWithIds.put(R.id.addLayout, 7);
    sViewsWithIds.put(R.id.addRbt, 8);
    sViewsWithIds.put(R.id.view, 9);
    sViewsWithIds.put(R.id.button_layout, 10);
    sViewsWithIds.put(R.id.cancel_btn, 11);
    sViewsWithIds.put(R.id.v, 12);
    sViewsWithIds.put(R.id.accept_btn, 13);
  }

  // views
  private final ConstraintLayout mRootLayout;

  /**
   * Starts at -1L, with every bit set, so the binding reads as dirty before markAllDirty runs;
   * only 0 means clean.
   */
  private long mDirtyFlags = -1L;

  public CardAddDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The 14 is the array size: the root plus the thirteen ids above, so it must grow with any id
    // added to sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public void markAllDirty() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  private CardAddDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Arguments follow the superclass's parameter order, not slot order: accept_btn sits at 13, so
    // views[13] is cast to Button and passed first.
    super(bindingComponent, root, 0
        , (android.widget.Button) views[13]
        , (android.widget.LinearLayout) views[7]
        , (android.widget.RadioButton) views[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[10]
        , (android.widget.Button) views[11]
        , (android.widget.RadioButton) views[6]
        , (android.widget.LinearLayout) views[5]
        , (android.widget.TextView) views[3]
        , (android.widget.LinearLayout) views[4]
        , (android.widget.TextView) views[1]
        , (android.widget.LinearLayout) views[2]
        , (android.view.View) views[12]
        , (android.view.View) views[9]
        );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.mRootLayout.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    markAllDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
