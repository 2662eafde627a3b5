/*
 * Binds the preview layout behind CreateCompanyPreviewBinding, which has no data expressions. The
 * constructor maps the root and twelve views with ids into the superclass fields; these include
 * two WebViews, a ProgressBar, a TabLayout and a ViewPager. The dirty bits follow the usual
 * ViewDataBinding cycle, but executeBindings only clears them and sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyKorPreviewActivity;

public class MakePngPreviewBinding extends CreateCompanyPreviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.makepng_webview, 1);
    sViewsWithIds.put(R.id.person, 2);
    sViewsWithIds.put(R.id.back_layout, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.complete_tv, 5);
    sViewsWithIds.put(R.id.frame, 6);
    sViewsWithIds.put(R.id.webView, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.viewpager_layout, 9);
    sViewsWithIds.put(R.id.tabs, 10);
    sViewsWithIds.put(R.id.view, 11);
    sViewsWithIds.put(R.id.viewpager, 12);
  }

  private long dirtyFlags = -1L;

  /**
   * mapBindings fills thirteen slots: the root at 0 and the ids at 1 through 12.
   */
  public MakePngPreviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MakePngPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the CreateCompanyPreviewBinding constructor's order, not slot order. For
    // example, slot 4 (back) is passed before slot 3 (back_layout). Each index must match the id's
    // slot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.webkit.WebView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (android.view.View) bindings[11]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.webkit.WebView) bindings[7]
        );
    // Resets the tag of contentLayout before setRootTag ties the binding to the root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }

  /**
   * Sets bit 1 and requests a rebind, so hasPendingBindings reports true until the next pass.
   */
  public void markDirty() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // A pass has nothing to set; it only clears the flags.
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
  public void bindPreview(CreateCompanyKorPreviewActivity mPreview) {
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
