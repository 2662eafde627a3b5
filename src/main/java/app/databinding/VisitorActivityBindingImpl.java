/*
 * Connects a visitor screen layout to its binding; the layout has a title bar, logo, title and
 * content texts, start and end date texts, an accept button and a note area. Fifteen ids map to
 * slots, mapBindings fills the slots from the view tree, and the views go to the parent binding in
 * the parent's own argument order. The root ConstraintLayout is kept here. A dirty flag set in the
 * constructor schedules one rebind, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class VisitorActivityBindingImpl extends VisitorBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.titleLayout, 1);
    viewIds.put(R.id.back, 2);
    viewIds.put(R.id.logoIv, 3);
    viewIds.put(R.id.view, 4);
    viewIds.put(R.id.title, 5);
    viewIds.put(R.id.titleTv, 6);
    viewIds.put(R.id.content, 7);
    viewIds.put(R.id.contentTv, 8);
    viewIds.put(R.id.start, 9);
    viewIds.put(R.id.stDTTv, 10);
    viewIds.put(R.id.end, 11);
    viewIds.put(R.id.eDTTv, 12);
    viewIds.put(R.id.acceptBtn, 13);
    viewIds.put(R.id.psLayout, 14);
    viewIds.put(R.id.psTv, 15);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VisitorActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 16 is the root plus the fifteen mapped ids, which fill slots 1 to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
  }
  private VisitorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's argument order, not slot order: 13, 2, 7, 8, 12, 11, 3, 14,
    // 15, 10, 9, 5, 1, 6, 4. So the first argument is the accept button and the last is the plain
    // view. Each slot must hold the cast type, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[4]
        );
    // Slot 0 is the root ConstraintLayout, which the parent constructor is not given, so it is
    // held here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root for later lookup
    // from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting with a pending flag means executeBindings runs once after construction.
    markDirty();
  }

  public void markDirty() {
    // Writing 0x2 under the lock replaces the all-ones start value and keeps the write from racing
    // the clear in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that markDirty and executeBindings use, so it sees
      // their latest write.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setActivity(com.evveren.user.shift.dynamicactivity.VisitorActivity Activity) {
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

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
