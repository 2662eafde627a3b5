/*
 * Binds the layout behind BringFromPhoneBinding, which has views but no data expressions. The
 * constructor maps the root and nine views with ids into the superclass fields, and
 * executeBindings only clears the dirty bits. markDirty, invalidateAll and hasPendingBindings
 * still keep the usual flag cycle, so ViewDataBinding can schedule and finish passes even though a
 * pass sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.Bring_From_Phone_Main;

public class FriendsBringBinding extends BringFromPhoneBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.backIv, 1);
    sViewsWithIds.put(R.id.person, 2);
    sViewsWithIds.put(R.id.frame, 3);
    sViewsWithIds.put(R.id.templateIv, 4);
    sViewsWithIds.put(R.id.bookmarkIv, 5);
    sViewsWithIds.put(R.id.nameTv, 6);
    sViewsWithIds.put(R.id.mobileNumberTv, 7);
    sViewsWithIds.put(R.id.tabs, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
  }

  private long dirtyFlags = -1L;

  /**
   * mapBindings fills ten slots: slot 0 is the root and slots 1 through 9 are the ids in
   * sViewsWithIds.
   */
  public FriendsBringBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FriendsBringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses a local field count of 0 because nothing observable is registered, so onFieldChange
    // never has a field to handle.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (com.evveren.user.shift.common.ViewPagerSwipeEnabled) bindings[9]
        );
    // Only the root is reset here; the other nine views are located through sViewsWithIds.
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }

  /**
   * Sets bit 1 and requests a rebind; that pass only clears the flags again.
   */
  public void markDirty() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate. Clearing the flags is what makes hasPendingBindings
    // return false afterwards.
    synchronized (this) {
      dirtyFlags = 0L;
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void bindFromPhone(Bring_From_Phone_Main mFromPhone) {
  }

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
