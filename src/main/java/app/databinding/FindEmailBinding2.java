/*
 * Connects a form layout with an ImageView, two EditTexts, a Button and two TextViews to
 * FindEmailBinding, and binds no data into them. The public constructor maps the inflated tree
 * into a seven-slot array. The private constructor passes each slot, cast to its widget type, to
 * the superclass in parameter order. A pending rebind is tracked only by mDirtyFlags, under this
 * object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Find_Email;

public class FindEmailBinding2 extends FindEmailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here fix the array index: name_et at 2 and phone_number_et at 3 become the
    // first and second EditText arguments.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.name_et, 2);
    sViewsWithIds.put(R.id.phone_number_et, 3);
    sViewsWithIds.put(R.id.find_email_btn, 4);
    sViewsWithIds.put(R.id.textview, 5);
    sViewsWithIds.put(R.id.find_password_tv, 6);
  }

  // views
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public FindEmailBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public void markAllDirty() {
    // Every read and write of mDirtyFlags happens under this lock, and requestRebind runs after
    // the lock is released.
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

  private FindEmailBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) views[1]
        , (android.widget.Button) views[4]
        , (android.widget.TextView) views[6]
        , (android.widget.EditText) views[2]
        , (android.widget.EditText) views[3]
        , (android.widget.TextView) views[5]
        );
    this.mRootLayout = (android.widget.LinearLayout) views[0];
    this.mRootLayout.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Has no body: the activity is neither kept nor bound, so calling it has no effect on the views.
   */
  @Override
  public void setActivity(Find_Email activity) {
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
