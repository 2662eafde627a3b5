/*
 * Connects a layout with an ImageView, a ConstraintLayout, a GridView, a TextView and a plain View
 * to ChatImageViewBinding, and never binds a value into these views. The inflated views are
 * collected into a six-slot array, with the LinearLayout root in slot 0. The private constructor
 * casts the other slots for the superclass. Only mDirtyFlags records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.Chat_Image_View;

public class ChatImageViewBinding2 extends ChatImageViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout3, 1);
    sViewsWithIds.put(R.id.back_iv, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.gridView, 4);
    sViewsWithIds.put(R.id.noneImageTv, 5);
  }

  // views
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public ChatImageViewBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root in slot 0 plus the five ids above, so views[4] is the GridView found
    // under gridView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
      // Only resets the flag; there is no expression to evaluate, so no view changes here.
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

  private ChatImageViewBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) views[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[1]
        , (android.widget.GridView) views[4]
        , (android.widget.TextView) views[5]
        , (android.view.View) views[3]
        );
    this.mRootLayout = (android.widget.LinearLayout) views[0];
    // Clears the root's tag before setRootTag(root) attaches this binding to the root view.
    this.mRootLayout.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Accepts the activity but neither stores it nor schedules a rebind, since the layout reads no
   * variables.
   */
  @Override
  public void setActivity(Chat_Image_View activity) {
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
