/*
 * Connects a layout to GridImageBinding without binding values. The layout holds five tab
 * ImageView and LinearLayout pairs, a FrameLayout, another LinearLayout and three other
 * ImageViews. The public constructor fills a sixteen-slot array from sViewsWithIds, and the
 * private constructor casts each slot for the superclass. setViewModel accepts a MainViewModel but
 * does nothing with it, so the views are driven from outside the binding. mDirtyFlags records only
 * whether executeBindings still has to run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

import app.ui.MainViewModel;

public class MainTabBinding2 extends GridImageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Tab ids come in pairs, layout then image: bt_tab1_layout is 6 and bt_tab1 is 7, up to
    // bt_tab5 at 15.
    sViewsWithIds.put(R.id.fastMenuIv, 1);
    sViewsWithIds.put(R.id.shift_logo_iv, 2);
    sViewsWithIds.put(R.id.notifi_icon, 3);
    sViewsWithIds.put(R.id.fragment_container, 4);
    sViewsWithIds.put(R.id.linearLayout, 5);
    sViewsWithIds.put(R.id.bt_tab1_layout, 6);
    sViewsWithIds.put(R.id.bt_tab1, 7);
    sViewsWithIds.put(R.id.bt_tab2_layout, 8);
    sViewsWithIds.put(R.id.bt_tab2, 9);
    sViewsWithIds.put(R.id.bt_tab3_layout, 10);
    sViewsWithIds.put(R.id.bt_tab3, 11);
    sViewsWithIds.put(R.id.bt_tab4_layout, 12);
    sViewsWithIds.put(R.id.bt_tab4, 13);
    sViewsWithIds.put(R.id.bt_tab5_layout, 14);
    sViewsWithIds.put(R.id.bt_tab5, 15);
  }

  // views
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public MainTabBinding2(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: the LinearLayout root at 0 plus the fifteen ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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

  private MainTabBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Each tab is passed image first, then its layout: views[7] (bt_tab1) as ImageView, then
    // views[6] (bt_tab1_layout) as LinearLayout, repeated through tab five.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) views[7]
        , (android.widget.LinearLayout) views[6]
        , (android.widget.ImageView) views[9]
        , (android.widget.LinearLayout) views[8]
        , (android.widget.ImageView) views[11]
        , (android.widget.LinearLayout) views[10]
        , (android.widget.ImageView) views[13]
        , (android.widget.LinearLayout) views[12]
        , (android.widget.ImageView) views[15]
        , (android.widget.LinearLayout) views[14]
        , (android.widget.ImageView) views[1]
        , (android.widget.FrameLayout) views[4]
        , (android.widget.LinearLayout) views[5]
        , (android.widget.ImageView) views[3]
        , (android.widget.ImageView) views[2]
        );
    this.mRootLayout = (android.widget.LinearLayout) views[0];
    // The root's tag is cleared, then setRootTag links this binding to it.
    this.mRootLayout.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * No body; the view model is neither stored nor bound.
   */
  @Override
  public void setViewModel(MainViewModel viewModel) {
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
