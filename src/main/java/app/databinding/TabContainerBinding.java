/*
 * Binding for a two-tab screen with a back image, two tab buttons with underline views, a fragment
 * container and a ViewPager inside a root LinearLayout. Ten slots are mapped; nine views are
 * handed to PagerBinding and the root is kept here. No values are bound, so each rebind only
 * clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;

import app.preview.ShiftViewModel;

public class TabContainerBinding extends PagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.tab1, 3);
    sViewsWithIds.put(R.id.tab2, 4);
    sViewsWithIds.put(R.id.tab1_underline, 5);
    sViewsWithIds.put(R.id.tab3_underline, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.fragment_container2, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
  }

  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TabContainerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TabContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow PagerBinding's order, not slot order: slot 8, the fragment container,
    // comes second, and the ViewPager in slot 9 comes last. Each cast must fit the view under that
    // slot's id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (Button) bindings[3]
        , (View) bindings[5]
        , (Button) bindings[4]
        , (View) bindings[6]
        , (View) bindings[7]
        , (ViewPager) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirtyForRebind();
  }
  public void markDirtyForRebind() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setTab(ShiftViewModel shift) {

  }

  @Override
  public void invalidateAll() {
    markDirtyForRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
